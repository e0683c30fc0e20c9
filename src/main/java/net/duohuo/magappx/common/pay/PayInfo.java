package net.duohuo.magappx.common.pay;

/** An order to pay, as the server answers it: its id, what it is for and the amount in yuan. */
public class PayInfo {
    private String order_id;
    private String title;
    /**
     * Kept as text as the server sends it; the sheet shows it with 元 appended.
     */
    private String money;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
