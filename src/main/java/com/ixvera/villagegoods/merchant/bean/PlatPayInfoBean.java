/*
 * Serializable holder of payment details, all as strings: an amount, bank branch and address,
 * account name and id, three image strings and pay remarks.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class PlatPayInfoBean implements Serializable {

    public String aid;
    public String money;
    public String bank_branch;
    public String bank_address;
    public String account_name;
    public String account_id;
    public String pay_img;
    public String wxpay_qrcode;
    public String alipay_qrcode;
    public String pay_remarks;
}
