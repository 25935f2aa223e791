/*
 * Holds one shop's profile, address, wallet, rating and listing data as plain serializable fields,
 * each with a getter and setter named after its snake_case field. Setters assign without checks,
 * so null strings and negative numbers pass through unchanged. getDistanceStr is the only method
 * with logic: it turns the stored distance into display text, using a metre suffix below 1000 and
 * rewriting a "k" marker to "km" at or above it. Implementing Serializable lets a whole instance
 * be put into a Bundle or Intent.
 */
package com.ixvera.villagegoods.mall_lib.shop.beans;

import com.ixvera.base.utils.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it and breaks reading instances serialized before the
 * change.
 */
public class ShopBean implements Serializable {
    private String id;// 主键id
    private String member_id;// 店铺所属用户
    private String member_name;// 用户名
    private String store_name;// 商户名称
    private String store_logo;// 店铺logo
    private String store_logo_id;//修改店铺资料时的参数
    /**
     * The region ids are int, so an unset id reads as 0 and cannot be told apart from an id of 0;
     * the matching names are Strings and stay null when unset.
     */
    private int store_province_id;// 省id
    private String store_province_name;// 省名称
    private int store_city_id;// 市id
    private String store_city_name;// 市名称
    private int store_district_id;// 区县id
    private String store_district_name;// 区名称
    private String store_address;// 详细地址
    private String business_licence;// 营业执照
    private String contacts_name;// 联系人
    private String contacts_phone;// 联系电话
    /**
     * Role is an int code while status below is a String, so comparisons must use == for one and
     * equals for the other.
     */
    private int role;//公司性质
    private String status;//状态
    private String range;//经营范围
    /**
     * Stored as an int, so it holds whole numbers only and is 0 when absent.
     */
    private int create_time;//创建时间
    private int store_collection_num;//店铺收藏数量
    /**
     * goods_num and user_follow are ints whose accessors sit next to the distance accessors rather
     * than in field order.
     */
    private int goods_num;
    private int user_follow;
    private String store_backdrop;//店铺背景

    /* ============ 商家钱包 ================ */
    private String user_money;//可提取金额
    private String ali_qr_code;//支付宝二维码
    private String ali_true_name;//支付宝真实姓名
    private String wx_qr_code;//微信二维码
    private String wx_true_name;//微信真实姓名
    private int stay_time;//店铺打烊时间
    private String main_industry;//主营类目
    /**
     * apply_type is an int code; its values are not interpreted anywhere in this class.
     */
    private int apply_type;//保底费用类型
    /**
     * Like the wallet amounts, pay_money and withdraw_handling_fee are Strings and need parsing
     * before use in calculations.
     */
    private String pay_money;//支付金额
    private int store_level;//门店等级
    private String withdraw_handling_fee;//提现手续费

    /**
     * workday and business_hours are free Strings with no format enforced here.
     */
    private String workday;
    private String business_hours;

    private String store_introduce;//门店介绍

    /**
     * An int like create_time, so 0 means no value was set.
     */
    private int expiration_time;//到期时间

    private String member_account;//会员号
    /**
     * An int, so fractional ratios cannot be stored in this field.
     */
    private int merchant_ratio;//特别折扣

    /**
     * A float rating; 0 is both the default and a possible real value.
     */
    private float store_star;    //店铺评星
    private int store_type;
    /**
     * Another money String, parsed by the caller like user_money.
     */
    private String freeze_money;//冻结金额

    private String service_phone;//客服电话

    /**
     * run_type and store_type are int codes whose meanings are not defined in this class.
     */
    private int run_type;

    private String level_name;//商家等级
    /**
     * recommend and sort are ints defaulting to 0; this class applies no ordering by sort itself.
     */
    private int recommend;//推荐
    private int sort;//排序

    private int sale_number;//销量

    /**
     * getDistanceStr treats this value as metres; 0 doubles as no distance and makes that method
     * return an empty string.
     */
    private double distance;//距离

    /**
     * Three cases: exactly 0 gives "", a value such as 350 takes the first branch and gets the 米
     * suffix after StringUtils.getQianStr formats it, and a value such as 2500 takes the second
     * branch, where any "k" in the formatted text becomes "km". The 0 test is exact, so a tiny
     * positive distance still shows. Negative values fall into the below-1000 branch.
     */
    public String getDistanceStr() {
        if (this.distance == 0)
            return "";
        if (distance < 1000)
            return StringUtils.getQianStr(distance) + "米";
        else
            return StringUtils.getQianStr(distance).replace("k", "km");
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Plain accessor; this and the setters below store or return the value as given.
     */
    public int getStore_collection_num() {
        return store_collection_num;
    }

    public void setStore_collection_num(int store_collection_num) {
        this.store_collection_num = store_collection_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getUser_follow() {
        return user_follow;
    }

    public void setUser_follow(int user_follow) {
        this.user_follow = user_follow;
    }

    /**
     * Declared between accessors; a String, unlike the int fields, so compare its values with
     * equals.
     */
    private String certification_status;


    /**
     * Ids are Strings, so equality checks need equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public int getStore_province_id() {
        return store_province_id;
    }

    public void setStore_province_id(int store_province_id) {
        this.store_province_id = store_province_id;
    }

    public String getStore_province_name() {
        return store_province_name;
    }

    public void setStore_province_name(String store_province_name) {
        this.store_province_name = store_province_name;
    }

    public int getStore_city_id() {
        return store_city_id;
    }

    public void setStore_city_id(int store_city_id) {
        this.store_city_id = store_city_id;
    }

    public String getStore_city_name() {
        return store_city_name;
    }

    public void setStore_city_name(String store_city_name) {
        this.store_city_name = store_city_name;
    }

    public int getStore_district_id() {
        return store_district_id;
    }

    public void setStore_district_id(int store_district_id) {
        this.store_district_id = store_district_id;
    }

    public String getStore_district_name() {
        return store_district_name;
    }

    public void setStore_district_name(String store_district_name) {
        this.store_district_name = store_district_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getBusiness_licence() {
        return business_licence;
    }

    public void setBusiness_licence(String business_licence) {
        this.business_licence = business_licence;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getStore_backdrop() {
        return store_backdrop;
    }

    public void setStore_backdrop(String store_backdrop) {
        this.store_backdrop = store_backdrop;
    }

    /**
     * Returns the raw String; callers parse it for arithmetic.
     */
    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getAli_qr_code() {
        return ali_qr_code;
    }

    public void setAli_qr_code(String ali_qr_code) {
        this.ali_qr_code = ali_qr_code;
    }

    public String getAli_true_name() {
        return ali_true_name;
    }

    public void setAli_true_name(String ali_true_name) {
        this.ali_true_name = ali_true_name;
    }

    public String getWx_qr_code() {
        return wx_qr_code;
    }

    public void setWx_qr_code(String wx_qr_code) {
        this.wx_qr_code = wx_qr_code;
    }

    public String getWx_true_name() {
        return wx_true_name;
    }

    public void setWx_true_name(String wx_true_name) {
        this.wx_true_name = wx_true_name;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    /**
     * Returns the int as stored, 0 when never set.
     */
    public int getMerchant_ratio() {
        return merchant_ratio;
    }

    public void setMerchant_ratio(int merchant_ratio) {
        this.merchant_ratio = merchant_ratio;
    }

    public int getStay_time() {
        return stay_time;
    }

    public void setStay_time(int stay_time) {
        this.stay_time = stay_time;
    }

    public String getMain_industry() {
        return main_industry;
    }

    public void setMain_industry(String main_industry) {
        this.main_industry = main_industry;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public int getStore_level() {
        return store_level;
    }

    public void setStore_level(int store_level) {
        this.store_level = store_level;
    }

    public String getWithdraw_handling_fee() {
        return withdraw_handling_fee;
    }

    public void setWithdraw_handling_fee(String withdraw_handling_fee) {
        this.withdraw_handling_fee = withdraw_handling_fee;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRun_type() {
        return run_type;
    }

    public void setRun_type(int run_type) {
        this.run_type = run_type;
    }

    public String getWorkday() {
        return workday;
    }

    public void setWorkday(String workday) {
        this.workday = workday;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getStore_introduce() {
        return store_introduce;
    }

    public void setStore_introduce(String store_introduce) {
        this.store_introduce = store_introduce;
    }

    public int getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(int expiration_time) {
        this.expiration_time = expiration_time;
    }

    public String getMember_account() {
        return member_account;
    }

    public void setMember_account(String member_account) {
        this.member_account = member_account;
    }

    public float getStore_star() {
        return store_star;
    }

    public void setStore_star(float store_star) {
        this.store_star = store_star;
    }

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getSale_number() {
        return sale_number;
    }

    public void setSale_number(int sale_number) {
        this.sale_number = sale_number;
    }

    /**
     * Separate from store_logo: both are Strings set independently, so changing one does not
     * update the other.
     */
    public String getStore_logo_id() {
        return store_logo_id;
    }

    public void setStore_logo_id(String store_logo_id) {
        this.store_logo_id = store_logo_id;
    }

    /**
     * shopName is a separate field from store_name; setting one leaves the other unchanged, so
     * callers must read the one that was filled.
     */
    private String shopName;// 店铺名称
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(String certification_status) {
        this.certification_status = certification_status;
    }

    /**
     * Returns store_status, whose field is declared after this method at the end of the class;
     * Java allows the forward reference.
     */
    public String getStore_status() {
        return store_status;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }

    /**
     * A String code, so the existing 1 and 2 values are compared as text, e.g. "1", not as ints.
     */
    private String store_status;// 1 开放 2 打烊
}
