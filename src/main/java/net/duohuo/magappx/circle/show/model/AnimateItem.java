/*
 * Plain data holder with no logic: five private fields, each read and written only through its own
 * getter and setter with no checks, so rank and count stay 0 and the strings stay null until set.
 */
package net.duohuo.magappx.circle.show.model;

/** A user of a topic's active-user ranking: place, who, and how many posts under the topic. */
public class AnimateItem {
    private String user_id;
    private String name;
    private String head;
    private int rank;
    private int count;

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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
