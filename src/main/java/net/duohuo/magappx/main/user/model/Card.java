package net.duohuo.magappx.main.user.model;

/** A VIP card; a tap opens its link. */
public class Card {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
