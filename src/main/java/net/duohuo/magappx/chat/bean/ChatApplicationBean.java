/*
 * Holds one friend request as four strings behind getters and setters. ChatApplicationDataView
 * shows head, name and content, and posts friend_id when the request is agreed to or deleted.
 */
package net.duohuo.magappx.chat.bean;

/** A friend request: the user who asked (id, name, head) and what they wrote. */
public class ChatApplicationBean {
    /**
     * This is the value sent as the "friend_id" parameter to both the agree URL and the delete
     * URL.
     */
    private String friend_id;
    private String name;
    private String head;
    /**
     * The row shows this text in its sign slot.
     */
    private String content;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
