/*
 * Carries six int counters as plain values with no derived logic: five per order state, as the
 * field comments label them, and one message count.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import java.io.Serializable;

public class OrderNumBean implements Serializable {

    /**
     * Every counter defaults to 0 when never set, so a reader cannot tell it apart from a real
     * count of zero.
     */
    private int no_pay;         //待付款订单
    private int deliver;        //待发货订单
    private int receiv;         //待收货订单
    private int refund;         //退款/售后订单
    private int evaluate;       //待评价订单

    private int msg_num;        //消息

    public int getNo_pay() {
        return no_pay;
    }

    public void setNo_pay(int no_pay) {
        this.no_pay = no_pay;
    }

    public int getDeliver() {
        return deliver;
    }

    public void setDeliver(int deliver) {
        this.deliver = deliver;
    }

    public int getReceiv() {
        return receiv;
    }

    public void setReceiv(int receiv) {
        this.receiv = receiv;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Set separately from the order counters, and nothing here adds it to them.
     */
    public int getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }
}
