package net.duohuo.magappx.main.user.model;

/** A record of a card used or received. */
public class CardRecordItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
