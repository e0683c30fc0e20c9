package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.JSONArray;

/** A row of tags, up to three; a group's first row also carries the group's title and id. */
public class InterestSearchUserItem {
    private String title;
    private String group_id;
    private JSONArray item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public JSONArray getItem() {
        return item;
    }

    public void setItem(JSONArray item) {
        this.item = item;
    }
}
