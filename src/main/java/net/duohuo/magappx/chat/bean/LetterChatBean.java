package net.duohuo.magappx.chat.bean;

/** A private message: its sender's name and text. */
public class LetterChatBean {
    private String name;
    private String content;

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
}
