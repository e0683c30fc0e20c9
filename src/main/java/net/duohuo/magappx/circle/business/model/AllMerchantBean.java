/*
 * A plain holder for one merchant: String fields, an int click count and a list of the nested Tags
 * type, each with a getter and setter and no checks or derived values.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/** A merchant of the merchant list: head, name, description, tags, address, likes, distance. */
public class AllMerchantBean {
    private String userId;
    private String openBusinessHome;
    private String head;
    private String name;
    private String des;
    /**
     * Stays null unless set; no empty list is put here by default.
     */
    private List<Tags> tags;
    private String shopAddress;
    /**
     * An int, so it reads 0 when never set, while the String fields read null.
     */
    private int click;
    /**
     * Kept as text; nothing here parses it into a number or a unit.
     */
    private String distance;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getOpenBusinessHome() { return openBusinessHome; }
    public void setOpenBusinessHome(String openBusinessHome) { this.openBusinessHome = openBusinessHome; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public List<Tags> getTags() { return tags; }
    public void setTags(List<Tags> tags) { this.tags = tags; }
    public String getShopAddress() { return shopAddress; }
    public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }
    public int getClick() { return click; }
    public void setClick(int click) { this.click = click; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }

    /** A tag: its name and its colour (#rrggbb, or empty for the default). */
    public static class Tags {
        private String name;
        /**
         * Held as given; nothing here checks the colour's format.
         */
        private String color;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
    }
}
