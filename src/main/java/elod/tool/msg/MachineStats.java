/*
 * Bundles one machine with one stats reading, that reading's values as a list, and the local time
 * the bundle was built, formatted as text.
 */
package elod.tool.msg;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class MachineStats {
    private final Machines Machine;
    private final Stats Stat;
    private final String date;
    private final List<String> statInfo;


    public MachineStats(Machines machine, Stats stat) {
        this.Machine = machine;
        this.Stat = stat;
        // Arrays.asList gives a fixed-size list over the fresh array from getData, so adding or
        // removing entries throws.
        this.statInfo = Arrays.asList(stat.getData());
        this.date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    public String getDate() {
        return date;
    }

    public Machines getMachine() {
        return Machine;
    }

    public Stats getStats() {
        return Stat;
    }

    public List<String> getInfo() {
        return statInfo;
    }

    /**
     * Always four, because getData always returns the four stat fields.
     */
    public int size() {
        return statInfo.size();
    }
}
