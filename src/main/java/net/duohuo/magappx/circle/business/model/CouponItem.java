package net.duohuo.magappx.circle.business.model;

/** A merchant's coupon: title and what it gives. */
public class CouponItem {
    private String title;
    /**
     * des is plain text that says what the coupon gives.
     */
    private String des;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
}
