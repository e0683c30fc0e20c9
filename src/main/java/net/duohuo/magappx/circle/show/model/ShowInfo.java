package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

/** A circle's info (circleView). Whether the user has joined it is the "is_join" key (0 or 1). */
public class ShowInfo {
    private String name;
    private boolean isjoined;
    private boolean business;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isjoined() {
        return isjoined;
    }

    /**
     * The annotation maps the key "is_join" onto this setter. fastjson reads 1 as true and 0 as
     * false.
     */
    @JSONField(name = "is_join")
    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
