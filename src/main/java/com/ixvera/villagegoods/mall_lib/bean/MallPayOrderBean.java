/*
 * Holds the fields of one pay order as plain values with matching getters and setters, with no
 * checks or derived values.
 */
package com.ixvera.villagegoods.mall_lib.bean;

public class MallPayOrderBean {

    private String order_sn_total;
    private String order_sn;
    /**
     * Kept as a String, so the caller must parse it before doing any arithmetic, e.g. "12.50".
     */
    private String payable_money;
    private int pay_status;
    /**
     * Both int fields default to 0 when never set, and nothing here fixes the unit of timeout.
     */
    private int timeout;

    public String getOrder_sn_total() {
        return order_sn_total;
    }

    public void setOrder_sn_total(String order_sn_total) {
        this.order_sn_total = order_sn_total;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
