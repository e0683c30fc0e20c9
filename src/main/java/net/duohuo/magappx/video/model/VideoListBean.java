package net.duohuo.magappx.video.model;

/** A video as the video lists show it: cover, title, length and the link of its page. */
public class VideoListBean {
    /**
     * Keeps the server's key name cover_pic_url, which the detail page also reads.
     */
    private String cover_pic_url;
    private String title;
    /**
     * Duration is display text, not a number of seconds.
     */
    private String duration;
    private String link;

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
