package net.duohuo.magappx.main.user.model;

/** A ticket: a used card and when it was used, or a coupon held. */
public class Ticket {
    /**
     * Also serves as the coupon picker's row. The use_time key keeps its underscore for the JSON
     * mapping. When it is absent, the time view shows nothing.
     */
    private String id;
    private String title;
    private String des;
    private String use_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }
}
