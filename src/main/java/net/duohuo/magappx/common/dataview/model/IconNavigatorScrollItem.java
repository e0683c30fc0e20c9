package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** An icon grid: its icons (name, pic, link), how many a line holds and how many lines show. */
public class IconNavigatorScrollItem {
    /**
     * A plain bean; nothing here checks that items fits lineItemCount times line.
     */
    private int lineItemCount;
    private int line;
    private List<JSONObject> items;

    public int getLineItemCount() { return lineItemCount; }
    public void setLineItemCount(int lineItemCount) { this.lineItemCount = lineItemCount; }
    public int getLine() { return line; }
    public void setLine(int line) { this.line = line; }
    public List<JSONObject> getItems() { return items; }
    public void setItems(List<JSONObject> items) { this.items = items; }
}
