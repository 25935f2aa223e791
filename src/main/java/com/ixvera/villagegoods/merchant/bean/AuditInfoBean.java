/*
 * Plain data holder for one merchant application record, with no logic. It groups contact,
 * company, identity, store, opening-hours, settlement and payment details as public mutable
 * fields. Because it is Serializable, every field must stay serializable; each field here is a
 * String or an int, which keeps that true.
 */
package com.ixvera.villagegoods.merchant.bean;

import java.io.Serializable;

public class AuditInfoBean implements Serializable {

    /**
     * The int fields (type, apply_type, storelevel_id, joinin_state, account_type) are 0 until
     * assigned, so a 0 cannot be told apart from a value that was never set.
     */
    public int type;
    public String password;
    public int apply_type;
    public String contacts_name;
    public String contacts_phone;
    public String business_licence_id;
    public String business_licence;
    public String company_name;
    public String credit_code;
    public String company_province_name;
    public String company_city_name;
    public String company_district_name;
    public String company_address;
    /**
     * Image fields come in pairs: a *_id string sits next to a string with the same base name,
     * here for both sides of the identity card and for face.
     */
    public String idcard_front_id;
    public String idcard_front;
    public String idcard_reverse_id;
    public String idcard_reverse;
    public String face_id;
    public String face;
    public String idcard_no;
    public String store_backdrop_id;
    public String store_backdrop;
    public String store_logo_id;
    public String store_logo;
    public String store_name;
    public int storelevel_id;
    public String storelevel_name;
    public String storetrade_id;
    public String storetrade_name;
    public String store_introduce;
    public String store_location;
    public String store_province_id;
    public String store_province_name;
    public String store_city_id;
    public String store_city_name;
    public String store_district_id;
    public String store_district_name;
    /**
     * Coordinates, and the money amounts further down, are kept as strings, so any arithmetic on
     * them needs parsing first.
     */
    public String lat;
    public String lng;
    public String store_address;
    public String range;
    public String stay_time;
    public String stay_time_name;
    public String run_type;
    public String workday;
    public String business_hours;
    public String service_phone;
    public String settle_name;
    public String settle_account_name;
    public String settle_qrcode;
    public String settle_account;
    public String settle_bank_address;
    public String settle_branch_name;
    public String reason;

    public String enter_money;
    public int joinin_state;
    public String pay_remarks;
    public String service_fee;
    public String pay_money;
    public String margin;
    public int account_type;

    public String pay_img;
    public String mobile;
}
