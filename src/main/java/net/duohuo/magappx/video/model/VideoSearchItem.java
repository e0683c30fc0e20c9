package net.duohuo.magappx.video.model;

/** A video found by a search. */
public class VideoSearchItem extends VideoListBean {
}
