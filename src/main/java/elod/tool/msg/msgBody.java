/*
 * Holds a message's date, text, type, public flag and comments, each set once in the constructor
 * and read back through accessors.
 */
package elod.tool.msg;

class msgBody {

    private final String date;
    private final String msg;
    private final String type;
    private final boolean Public;
    private final String comments;

    /**
     * The date is stored as the string given and is neither parsed nor checked.
     */
    public msgBody(String date, String msg, String type, boolean isPublic, String comments) {
        this.date = date;
        this.msg = msg;
        this.type = type;
        this.Public = isPublic;
        this.comments = comments;
    }

    public String date() {
        return date;
    }

    public String message() {
        return msg;
    }

    public String type() {
        return type;
    }

    public boolean getPublic() {
        return Public;
    }

    public String getComment() {
        return comments;
    }
}
