package elod.tool.msg;

class msgBody {

    private final String date;
    private final String msg;
    private final String type;
    private final boolean Public;
    private final String comments;

    /**
     * The notification argument is stored as Public and free as comments; callers must pass them
     * in this order.
     */
    public msgBody(String date, String msg, String type, boolean notification, String free) {
        this.date = date;
        this.msg = msg;
        this.type = type;
        this.Public = notification;
        this.comments = free;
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
