/*
 * Checks that the message types keep what they are built from: a MachineStats wraps a machine and
 * a four-entry Stats and returns the entries in order, and a msgBody keeps its public flag and
 * comment, while a Stats given three entries fails.
 */
package elod.tool.msg;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class MessagesTest {

    @Test
    public void composesAMachineStatsMessage() {
        Machines machine = new Machines("10.0.0.7", "build box");
        MachineStats record = new MachineStats(machine, new Stats(new String[]{"0.25", "37", "net", "80"}));
        // A second record on the same machine shows that each record keeps its own entries.
        MachineStats other = new MachineStats(machine, new Stats(new String[]{"0.5", "40", "net2", "70"}));

        assertEquals(Arrays.asList("0.25", "37", "net", "80"), record.getInfo());
        assertEquals(Arrays.asList("0.5", "40", "net2", "70"), other.getInfo());
        assertEquals(4, record.size());
        assertTrue(record.getDate().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        msgBody msg = new msgBody(record.getDate(), "high cpu", "alert", true, "check it");
        assertTrue(msg.getPublic());
        assertEquals("check it", msg.getComment());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void statsNeedFourEntries() {
        new Stats(new String[]{"0.25", "37", "net"});
    }
}
