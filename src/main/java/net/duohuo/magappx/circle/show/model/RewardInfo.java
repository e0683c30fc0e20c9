/*
 * Plain holder with no logic: eight private fields, each with a getter and setter that store and
 * return the value unchecked. reward_type is the only int and starts at 0. reward_value and
 * reward_time_str are kept as text, so any number or time formatting happens where they are
 * produced or shown.
 */
package net.duohuo.magappx.circle.show.model;

/** One reward of a post: who gave it, how much, with what words and when. */
public class RewardInfo {
    private String user_id;
    private String name;
    private String head;
    private String certPicUrl;
    private int reward_type;
    /**
     * Held as text, like the money amount RewardBottomDialog sends, so no arithmetic is done on it
     * here.
     */
    private String reward_value;
    private String remark;
    private String reward_time_str;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public String getReward_value() {
        return reward_value;
    }

    public void setReward_value(String reward_value) {
        this.reward_value = reward_value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReward_time_str() {
        return reward_time_str;
    }

    public void setReward_time_str(String reward_time_str) {
        this.reward_time_str = reward_time_str;
    }
}
