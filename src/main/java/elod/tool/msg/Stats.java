/*
 * Holds four stat values as strings, taken from an array in the order cpu, ram, network, hdd;
 * getData hands them back in that same order.
 */
package elod.tool.msg;

import java.util.Date;

class Stats {
    private String cpu;
    private String ram;
    private String network;
    private String hdd;
    /**
     * dateTime is never set and stays null.
     */
    private Date dateTime;

    /**
     * The array needs at least four entries or indexing throws ArrayIndexOutOfBoundsException; any
     * further entries are ignored.
     */
    public Stats(String[] data) {
        this.cpu = data[0];
        this.ram = data[1];
        this.network = data[2];
        this.hdd = data[3];
    }

    public String[] getData() {
        return new String[]{cpu, ram, network, hdd};
    }

    public String getCpu() {
        return cpu;
    }

    public String getRam() {
        return ram;
    }

    public String getNetwork() {
        return network;
    }

    public String getHdd() {
        return hdd;
    }

}
