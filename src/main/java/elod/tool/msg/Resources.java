package elod.tool.msg;

import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.util.Iterator;

import org.hyperic.sigar.CpuPerc;
import org.hyperic.sigar.Mem;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

public class Resources {

    Sigar sigar;

    public Resources(Sigar sigar, String path) {
        this.sigar = sigar;
        System.setProperty("org.hyperic.sigar.path", path);
    }

    public Resources(Sigar sigar) {
        this.sigar = sigar;
    }

    /**
     * Return as a percentage on cpu usage and -1 for error
     */

    public double getAllCpus() throws InterruptedException {
        double percent = 0.0;
        int count = 0;
        try {
            CpuPerc[] cpuPercs = sigar.getCpuPercList();

            // Takes three passes one second apart, so a call blocks about three seconds.
            while (count < 3) {
                for (CpuPerc cpuPerc : cpuPercs) {
                    percent += cpuPerc.getCombined();
                }
                Thread.sleep(1000);
                cpuPercs = sigar.getCpuPercList();
                count++;
            }

            // Sums three samples per core, so dividing by cores times three gives the mean
            // fraction, e.g. 4 cores with 12 readings totalling 3.0 yields 0.25.
            percent = percent / (cpuPercs.length * 3);

        } catch (SigarException e) {
            e.printStackTrace();
            return -1;
        }
        return percent;
    }

    /**
     * Return the network metrics string from NetworkData, or null after more than five failed attempts
     * or when interrupted.
     */
    public String getNetwork() {
        int errorCount = 0;
        // The sixth Sigar failure returns null, as does an interrupt, which stays set; each attempt
        // first waits one second.
        while (true) {
            try {

                Thread.sleep(1000);
                NetworkData networkData = new NetworkData(sigar);
                return networkData.newMetricThread();

            } catch (SigarException e) {
                e.printStackTrace();
                errorCount++;
                if (errorCount > 5) {
                    return null;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /**
     * Return a double of percentage of used ram
     */
    public double getMemory() throws SigarException {
        Mem mem = sigar.getMem();
        // Multiplying before dividing keeps precision; the result is truncated to a whole percent,
        // e.g. 3 of 8 GB gives 37.
        return (mem.getActualUsed() * 100) / mem.getTotal();
    }

    /**
     * Return a whole-number percentage of free hdd space and -1 for error
     */
    public double getFreeHddPerc() throws SigarException {
        FileSystem fs = FileSystems.getDefault();
        long total = 0,
                totalFree = 0;
        Iterator<FileStore> it = fs.getFileStores().iterator();
        FileStore root;
        try {
            root = Files.getFileStore(fs.getPath("/"));
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }

        while (it.hasNext()) {
            FileStore store = it.next();
            try {
                // only count device-backed stores, drive letters (a Windows store shows as "Label (C:)")
                // and the store of the root, e.g. an overlay "/" in a container
                if (store.name().contains("/dev/") || store.toString().contains(":)")
                        || store.equals(root)) {
                    total = total + store.getTotalSpace();
                    totalFree = totalFree + store.getUsableSpace();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            }

        }
        // An IOException on any store has returned -1 above.
        return (totalFree * 100) / total;
    }
}
