/*
 * Holds one card row as four string fields with plain getters and setters. CardView shows its
 * title and des, and the card picker sends the whole object on as JSON.
 */
package net.duohuo.magappx.main.user.model;

/** A VIP card; a tap opens its link. */
public class Card {
    private String id;
    private String title;
    private String des;
    private String link;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
