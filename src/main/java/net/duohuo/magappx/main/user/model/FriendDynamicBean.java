/*
 * Holds one timeline post as read from JSON. It keeps the post's id, author, title, content, time,
 * circle and topic names and a link, plus four share fields. Every field is a plain getter and
 * setter pair with no checks, so any field stays null when its key is absent. The author is kept
 * as a raw JSONObject, so callers read its keys themselves.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.JSONObject;

/** A post of a timeline (the post square), with the share data the square's header shows. */
public class FriendDynamicBean {
    private String id;
    /**
     * Kept as untyped JSON; no key inside it is checked or converted here.
     */
    private JSONObject user;
    private String title;
    private String content;
    private String time;
    /**
     * The snake-case field names are matched by setters spelled the same way, so each one lines up
     * with a key of that exact form.
     */
    private String circle_name;
    private String topic_name;
    private String link;
    /**
     * The four share fields are kept apart from title, content and link, so a share can carry its
     * own text and picture.
     */
    private String shareTitle;
    private String shareDes;
    private String shareLinkurl;
    private String sharepicurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public JSONObject getUser() {
        return user;
    }

    public void setUser(JSONObject user) {
        this.user = user;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public void setShareLinkurl(String shareLinkurl) {
        this.shareLinkurl = shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }
}
