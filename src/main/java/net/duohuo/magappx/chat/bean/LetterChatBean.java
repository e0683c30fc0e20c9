package net.duohuo.magappx.chat.bean;

/** A private message: its sender's name and head, its text, and is_self "1" for the signed-in user's own. */
public class LetterChatBean {
    private String name;
    private String content;
    private String head;
    /**
     * Compared as the string "1"; any other value, null included, shows the message as someone
     * else's.
     */
    private String is_self;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }
}
