package net.duohuo.magappx.circle.show.model;

/** A circle's info. Whether the user has joined it is the "isjoined" key. */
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
