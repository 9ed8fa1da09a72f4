package elod.tool.msg;

import org.hyperic.sigar.Sigar;

class Example {

    /**
     * Reads this machine's stats and prints them as a record about the machine named by the
     * arguments: its ip and a comment.
     */
    public static void main(String[] args) throws Exception {
        Resources resources = new Resources(new Sigar());
        // Stats takes exactly four entries in this order: cpu, ram, network, free hdd.
        Stats stats = new Stats(new String[]{String.valueOf(resources.getAllCpus()),
                String.valueOf(resources.getMemory()), resources.getNetwork(),
                String.valueOf(resources.getFreeHddPerc())});
        // args[0] is the ip and args[1] the comment; running without both throws
        // ArrayIndexOutOfBoundsException.
        MachineStats record = new MachineStats(new Machines(args[0], args[1]), stats);
        msgBody msg = new msgBody(record.getDate(), "stats of " + args[0], "stats", false, args[1]);

        System.out.println(record.getDate() + " " + record.getMachine().getIp() + " ("
                + record.getMachine().getComment() + ")");
        System.out.println("cpu: " + stats.getCpu() + " ram: " + stats.getRam() + "% hdd free: "
                + stats.getHdd() + "% " + stats.getNetwork());
        System.out.println("message: " + msg.type() + " " + msg.message() + " " + msg.getComment());
    }
}
