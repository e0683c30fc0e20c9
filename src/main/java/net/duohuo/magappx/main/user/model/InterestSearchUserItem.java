package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.JSONArray;

/** A row of tags, up to three; a group's first row also carries the group's title. */
public class InterestSearchUserItem {
    private String title;
    /**
     * The row's tags stay an unparsed JSONArray, so each reader picks out their keys.
     */
    private JSONArray item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JSONArray getItem() {
        return item;
    }

    public void setItem(JSONArray item) {
        this.item = item;
    }
}
