package net.duohuo.magappx.common.comp.share;

/** What a share sends: title, text, picture and link, to which platforms ("ALL" for every one). */
public class Share {
    /** shareType of a share that may also go into a chat (to toChatUrl). */
    public final int shareChat = 1;

    /**
     * Either "ALL" or one platform name, matched exactly against ShareDynamicPopWindow.NAMES.
     */
    public String platforms;
    public String title;
    public String description;
    public String pic;
    public String url;
    public int type;
    public int shareType;
    public String typeText;
    public String toChatUrl;
}
