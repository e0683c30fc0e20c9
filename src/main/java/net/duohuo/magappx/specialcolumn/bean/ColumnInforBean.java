/*
 * Holds the fields of one column entry as plain strings, each with a plain getter and setter and
 * no checks or conversion, so a field stays null until it is set. The price and the button value
 * are kept as text rather than numbers, and link is kept as a string.
 */
package net.duohuo.magappx.specialcolumn.bean;

/** A column as the column lists show it. */
public class ColumnInforBean {
    private String id;
    private String title;
    private String picCover;
    private String simpleDes;
    private String priceStr;
    private String btnStr;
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

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
