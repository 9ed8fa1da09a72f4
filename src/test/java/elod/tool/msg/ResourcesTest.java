/*
 * Runs Resources against the live machine through Sigar, checking that cpu use comes back as a
 * fraction from 0 to 1, memory and free disk as percentages, and network traffic in the
 * download/upload form. A Sigar subclass that throws shows that those failures turn into -1 for
 * cpu and null for network rather than exceptions.
 */
package elod.tool.msg;

import static org.junit.Assert.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import org.hyperic.sigar.CpuPerc;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;
import org.junit.Test;

public class ResourcesTest {
    private final Resources resources = new Resources(new Sigar());

    @Test
    public void cpuIsAFraction() throws Exception {
        double cpu = resources.getAllCpus();
        assertTrue(cpu >= 0 && cpu <= 1);
    }

    @Test
    public void memoryIsAPercentage() throws Exception {
        double mem = resources.getMemory();
        assertTrue(mem > 0 && mem <= 100);
    }

    @Test
    public void freeHddIsAPercentage() throws Exception {
        double hdd = resources.getFreeHddPerc();
        assertTrue(hdd >= 0 && hdd <= 100);
    }

    @Test
    public void networkCountsLoopbackTraffic() throws Exception {
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            DatagramPacket packet = new DatagramPacket(new byte[64000], 64000, socket.getLocalSocketAddress());
            Thread sender = new Thread(() -> {
                // about 20 MB a second for four seconds, to the socket itself
                try {
                    // 1280 packets of 64000 bytes make 81,920,000 bytes, and a 50 ms pause on
                    // every sixteenth packet gives 80 pauses, so four seconds.
                    for (int i = 0; i < 1280; i++) {
                        socket.send(packet);
                        Thread.sleep(i % 16 == 0 ? 50 : 0);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            sender.start();
            String network = resources.getNetwork();
            // Joining before the try block ends keeps the socket open until the last send.
            sender.join();
            // The pattern expects both figures in megabytes, so the sent traffic must fall inside
            // the measured window.
            assertTrue(network, network.matches("download: *[0-9.]+M upload: *[0-9.]+M"));
        }
    }

    @Test
    public void sigarFailuresGiveErrorValues() throws Exception {
        Sigar broken = new Sigar() {
            @Override
            public CpuPerc[] getCpuPercList() throws SigarException {
                throw new SigarException("no cpu");
            }

            @Override
            public String[] getNetInterfaceList() throws SigarException {
                throw new SigarException("no interfaces");
            }
        };
        Resources resources = new Resources(broken);
        assertEquals(-1, resources.getAllCpus(), 0);
        assertNull(resources.getNetwork());
    }
}
