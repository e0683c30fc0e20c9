/*
 * Holds one blocked user as three strings behind plain getters and setters. Nothing is checked, so
 * any field stays null until it is set.
 */
package net.duohuo.magappx.chat.bean;

/** A blocked user (the server's user_id, name, head). */
public class BlackAlls {
    /**
     * Named in camel case here, whereas FansData keeps the underscored user_id.
     */
    private String userId;
    private String name;
    private String head;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
