/*
 * Holds one user row as four strings. FansShowDataView shows head, name and sign, and so does
 * NearByDataView through NearByUserInfo. Both open the home of user_id on a tap.
 */
package net.duohuo.magappx.chat.bean;

/** A fan or a followed user. */
public class FansData {
    private String user_id;
    private String name;
    private String head;
    /**
     * Shown under the name in a row.
     */
    private String sign;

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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
