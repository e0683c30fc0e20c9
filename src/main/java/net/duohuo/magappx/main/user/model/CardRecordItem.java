package net.duohuo.magappx.main.user.model;

/** A record of a card used or received: what happened (des) and when. */
public class CardRecordItem {
    /**
     * The time is kept as the server's text, and nothing here parses or orders it.
     */
    private String title;
    private String des;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
