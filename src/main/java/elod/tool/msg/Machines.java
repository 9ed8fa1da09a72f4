/*
 * Holds a machine's ip and comment as changeable strings; the no-argument constructor leaves both
 * null until the setters are called.
 */
package elod.tool.msg;

class Machines {
    private String ip;
    private String Comment;

    public Machines(String ip, String Comment) {
        this.ip = ip;
        this.Comment = Comment;
    }

    public Machines() {
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getIp() {
        return ip;
    }

    public String getComment() {
        return Comment;
    }
}
