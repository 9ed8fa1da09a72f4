package elod.tool.msg;

import org.hyperic.sigar.NetInterfaceStat;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

class NetworkData {
    private final Sigar sigar;
    private long rxBytes;
    private long txBytes;

    /**
     * Takes a first reading of the bytes received and sent over every interface.
     */
    public NetworkData(Sigar sigar) throws SigarException {
        this.sigar = sigar;
        read();
    }

    /**
     * Waits one second and returns what was received and sent in it, e.g.
     * "download: 1.2K upload: 800".
     */
    public String newMetricThread() throws SigarException, InterruptedException {
        // Copies the previous totals before read() overwrites them, so the difference covers about
        // one second: 1,000,000 before and 1,001,200 after gives 1,200.
        long rx = rxBytes, tx = txBytes;
        Thread.sleep(1000);
        read();
        return "download: " + Sigar.formatSize(rxBytes - rx) + " upload: " + Sigar.formatSize(txBytes - tx);
    }

    /**
     * Sums the received and sent byte counters over every interface.
     */
    private void read() throws SigarException {
        // The counters are cumulative, so each reading is rebuilt from zero and only differences
        // between readings mean anything.
        rxBytes = 0;
        txBytes = 0;
        for (String name : sigar.getNetInterfaceList()) {
            NetInterfaceStat stat = sigar.getNetInterfaceStat(name);
            rxBytes += stat.getRxBytes();
            txBytes += stat.getTxBytes();
        }
    }
}
