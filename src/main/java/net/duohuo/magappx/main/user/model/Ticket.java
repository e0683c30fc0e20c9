package net.duohuo.magappx.main.user.model;

/** A used card. */
public class Ticket {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
