package net.duohuo.magappx.video.model;

import java.util.List;

/** A block of the video home: an album's title, its link and its first videos. */
public class VideoGridHomeItem {
    private String title;
    private String link;
    /**
     * The block's videos, in the order received; they share the fields of the list rows.
     */
    private List<VideoListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<VideoListBean> getList() {
        return list;
    }

    public void setList(List<VideoListBean> list) {
        this.list = list;
    }
}
