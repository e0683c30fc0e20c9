/*
 * Holds one forum thread row as fields with accessors, as read by FroumDataViewStyleFriend. Two
 * getters compute their result: isReadContent merges the in-memory flag with ReadRecordUtil's
 * stored record, and getTitleSpannable runs the title through TextFaceUtil.parseFaceLink. PicsData
 * holds each picture's tburl, url and videoUrl.
 */
package net.duohuo.magappx.circle.forum.model;

import com.alibaba.fastjson.annotation.JSONField;

import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

import java.util.List;

/** A thread of a forum's list: title, text, author, reads, time, link, pictures and applauds. */
public class ForumDataItem {
    private String tid;
    private String title;
    private String des;
    private String link;
    /**
     * Kept as display text; the friend row shows it as given and falls back to "0阅读" when it is
     * empty.
     */
    private String click;
    private String userId;
    private String userName;
    private String head;
    private String headTag;
    private String lastpost;
    private List<PicsData> pics;
    /**
     * applaudCount and applaud are both overwritten from the server's reply after an applaud or
     * cancel call.
     */
    private int applaudCount;
    private boolean applaud;
    private boolean readContent;

    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getHeadTag() { return headTag; }
    public void setHeadTag(String headTag) { this.headTag = headTag; }
    public String getLastpost() { return lastpost; }
    public void setLastpost(String lastpost) { this.lastpost = lastpost; }
    public List<PicsData> getPics() { return pics; }
    public void setPics(List<PicsData> pics) { this.pics = pics; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isApplaud() { return applaud; }
    /**
     * With fastjson this maps the "is_applaud" key onto applaud when parsing.
     */
    @JSONField(name = "is_applaud")
    public void setApplaud(boolean applaud) { this.applaud = applaud; }

    /** Opened before, on this screen or (kept by ReadRecordUtil) earlier. */
    public boolean isReadContent() {
        // The || skips the stored check once the flag is true; otherwise ReadRecordUtil is asked
        // on every call, keyed by tid and "forum_item", the same key the friend row saves under.
        return readContent || ReadRecordUtil.isRead(tid, "forum_item");
    }

    public void setReadContent(boolean readContent) { this.readContent = readContent; }

    public CharSequence getTitleSpannable() {
        // Parsed on each call; nothing is cached.
        return TextFaceUtil.parseFaceLink(title);
    }

    /**
     * In the friend row, tburl is the image that gets loaded, and a non-empty videoUrl shows a
     * play icon over it.
     */
    public static class PicsData {
        private String tburl;
        private String url;
        private String videoUrl;

        public String getTburl() { return tburl; }
        public void setTburl(String tburl) { this.tburl = tburl; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    }
}
