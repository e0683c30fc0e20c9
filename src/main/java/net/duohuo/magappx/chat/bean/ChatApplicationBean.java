package net.duohuo.magappx.chat.bean;

/** A friend request: the user who asked. */
public class ChatApplicationBean {
    private String friend_id;
    private String name;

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
}
