/*
 * Holds the head data of a business circle as fields with accessors: plain circle values, a
 * NaviiconsBean for its icon grid, a list of BusinessBean merchants, a list of CouponItem coupons
 * and a Share. MerchantRecommendDataView takes a list of BusinessBean and reads each one's name
 * and userId. Nothing here computes or checks values.
 */
package net.duohuo.magappx.circle.business.model;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.common.comp.share.Share;

import java.util.List;

/**
 * The head of a business circle: cover, icon, name, badge, short text, whether the user has joined
 * it, its icon grid, its recommended merchants, its first coupons and its share.
 */
public class BusinessListHeadItem {
    /**
     * Public and also behind getCircleId and setCircleId, so it can be read or written either way;
     * both reach the same field.
     */
    public String circleId;
    private String name;
    private String coverPic;
    private String icon;
    private String groupIcon;
    private String simpleDes;
    /**
     * The getter is named isjoined() to match setIsjoined; the field is false until set.
     */
    private boolean isjoined;
    private NaviiconsBean naviicons;
    /**
     * Null until set; nothing fills in a default list.
     */
    private List<BusinessBean> business;
    private List<CouponItem> couponItems;
    private Share share;

    public String getCircleId() { return circleId; }
    public void setCircleId(String circleId) { this.circleId = circleId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCoverPic() { return coverPic; }
    public void setCoverPic(String coverPic) { this.coverPic = coverPic; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getGroupIcon() { return groupIcon; }
    public void setGroupIcon(String groupIcon) { this.groupIcon = groupIcon; }
    public String getSimpleDes() { return simpleDes; }
    public void setSimpleDes(String simpleDes) { this.simpleDes = simpleDes; }
    public boolean isjoined() { return isjoined; }
    public void setIsjoined(boolean isjoined) { this.isjoined = isjoined; }
    public NaviiconsBean getNaviicons() { return naviicons; }
    public void setNaviicons(NaviiconsBean naviicons) { this.naviicons = naviicons; }
    public List<BusinessBean> getBusiness() { return business; }
    public void setBusiness(List<BusinessBean> business) { this.business = business; }
    public List<CouponItem> getCouponItems() { return couponItems; }
    public void setCouponItems(List<CouponItem> couponItems) { this.couponItems = couponItems; }
    public Share getShare() { return share; }
    public void setShare(Share share) { this.share = share; }

    /** The icon grid: shown when display is 1. */
    public static class NaviiconsBean {
        /**
         * The type's comment says the grid shows when this is 1; nothing in this type acts on it,
         * and it reads 0 when unset.
         */
        private int display;
        /**
         * Row count and icons per row; both read 0 when unset.
         */
        private int line;
        private int lineItemCount;
        /**
         * Raw JSONObject entries, so no field here fixes which keys an icon carries.
         */
        private List<JSONObject> items;

        public int getDisplay() { return display; }
        public void setDisplay(int display) { this.display = display; }
        public int getLine() { return line; }
        public void setLine(int line) { this.line = line; }
        public int getLineItemCount() { return lineItemCount; }
        public void setLineItemCount(int lineItemCount) { this.lineItemCount = lineItemCount; }
        public List<JSONObject> getItems() { return items; }
        public void setItems(List<JSONObject> items) { this.items = items; }
    }

    /** A merchant of the circle, as its card shows it. */
    public static class BusinessBean {
        /**
         * The snake_case fields are public with no accessors and are read or written directly; the
         * camelCase ones below are private, behind getters and setters.
         */
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;
        /**
         * The id that MerchantRecommendDataView passes to UrlSchemeProxy.userHome when a card is
         * tapped.
         */
        private String userId;
        private String name;
        private String head;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getHead() { return head; }
        public void setHead(String head) { this.head = head; }
    }
}
