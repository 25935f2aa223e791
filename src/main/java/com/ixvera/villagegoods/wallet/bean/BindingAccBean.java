package com.ixvera.villagegoods.wallet.bean;

/**
 * A payout account bound to the user (account_type 1 WeChat, 2 Alipay, 3 bank card): real name,
 * payment QR code picture, account number, bank and opening branch.
 */
public class BindingAccBean {
    private String true_name;
    private String qrcode;
    private String account_id;
    private String bank_name;
    private String bank_namea;

    public String getTrue_name() {
        return true_name;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_namea() {
        return bank_namea;
    }
}
