/*
 * Holds one entry of a seckill item list as a flat set of fields with plain getters and setters
 * and no checks, conversions or derived values. The declared types vary: prices and some flags are
 * Strings, most counts and ids are ints, and four fields are raw Objects. Callers must therefore
 * parse or cast before use. Because the class is Serializable, an instance can be written out
 * whole only if each Object field holds a serializable value at run time.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import java.io.Serializable;

public class SeckillCommodityListBean implements Serializable {

    /**
     * Typed as Object, so a stored value keeps its runtime type; callers must check and cast it,
     * and for the bean to serialize it must itself be serializable.
     */
    private Object id;
    private int aid;
    private int member_id;
    private int uid;
    /**
     * create_time is a String while update_time below is an int, so the two times need different
     * handling when they are compared or shown.
     */
    private String create_time;
    private int update_time;
    private int sort;
    private int is_del;
    private int status;
    private int create_id;
    private Object row_lock;
    private String goods_id;
    private int goodstypespec_id;
    /**
     * Start and end are Strings, and nothing here checks their order, so a caller comparing them
     * must parse both first.
     */
    private String start_time;
    private String end_time;
    private int goodsactivity_id;
    private String activity_type;
    /**
     * This and the other prices are Strings that keep whatever text was set, e.g. "9.90", and must
     * be parsed before any arithmetic.
     */
    private String activity_price;
    private int join_number;
    private int unlimited;
    private int run_type;
    private String member_activity_price;
    private int limit;
    private int sales_integral;
    private String deposit;
    /**
     * is_pure_integral is a String while is_del and unlimited are ints, so a test on it must
     * compare text with equals, not use == on a number.
     */
    private String is_pure_integral;
    private String bargain_max;
    private String bargain_min;
    private int least_count;
    private int sales_sum;
    private int partner_id;
    private String goods_name;
    private String goodssku_id;
    private String market_price;
    private String shop_price;
    private String thumb;
    /**
     * discounts and share_award_money are untyped like id, so the caller decides their structure.
     */
    private Object discounts;
    private int stock;
    private int rate;
    private int have_sum;
    private Object share_award_money;
    private String member_price;
    private int balance;

    /**
     * Its field is declared after these accessors and is a String, while goodsactivity_id is an
     * int; they are separate fields, and setting one never updates the other.
     */
    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    private String activity_id;

    /**
     * Int getters like this one return 0 for a field that was never set, so that 0 cannot be told
     * apart from an explicit zero.
     */
    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreate_id() {
        return create_id;
    }

    public void setCreate_id(int create_id) {
        this.create_id = create_id;
    }

    /**
     * Returns the stored reference itself, so changes made through a mutable value also show up
     * here.
     */
    public Object getRow_lock() {
        return row_lock;
    }

    public void setRow_lock(Object row_lock) {
        this.row_lock = row_lock;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoodstypespec_id() {
        return goodstypespec_id;
    }

    public void setGoodstypespec_id(int goodstypespec_id) {
        this.goodstypespec_id = goodstypespec_id;
    }

    /**
     * Returned as stored with no parsing or format check, so an empty or null value passes through
     * unchanged.
     */
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getGoodsactivity_id() {
        return goodsactivity_id;
    }

    public void setGoodsactivity_id(int goodsactivity_id) {
        this.goodsactivity_id = goodsactivity_id;
    }

    /**
     * activity_price and member_activity_price are independent Strings; nothing here chooses
     * between them or falls back from one to the other.
     */
    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public int getJoin_number() {
        return join_number;
    }

    public void setJoin_number(int join_number) {
        this.join_number = join_number;
    }

    public int getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(int unlimited) {
        this.unlimited = unlimited;
    }

    public String getMember_activity_price() {
        return member_activity_price;
    }

    public void setMember_activity_price(String member_activity_price) {
        this.member_activity_price = member_activity_price;
    }

    /**
     * limit, least_count and join_number are plain ints with no range checks, so a negative value
     * is kept as set.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSales_integral() {
        return sales_integral;
    }

    public void setSales_integral(int sales_integral) {
        this.sales_integral = sales_integral;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getIs_pure_integral() {
        return is_pure_integral;
    }

    public void setIs_pure_integral(String is_pure_integral) {
        this.is_pure_integral = is_pure_integral;
    }

    /**
     * bargain_max and bargain_min are not checked against each other, so max can hold a lower
     * value than min if set that way.
     */
    public String getBargain_max() {
        return bargain_max;
    }

    public void setBargain_max(String bargain_max) {
        this.bargain_max = bargain_max;
    }

    public String getBargain_min() {
        return bargain_min;
    }

    public void setBargain_min(String bargain_min) {
        this.bargain_min = bargain_min;
    }

    public int getLeast_count() {
        return least_count;
    }

    public void setLeast_count(int least_count) {
        this.least_count = least_count;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }

    public String getGoodssku_id() {
        return goodssku_id;
    }

    public void setGoodssku_id(String goodssku_id) {
        this.goodssku_id = goodssku_id;
    }

    /**
     * market_price, shop_price and member_price have no fallback between them, so one that was
     * never set returns null.
     */
    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    /**
     * balance is an int while the prices are Strings, so combining them needs a conversion first.
     */
    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Returns the raw Object: an id set as Integer 5 comes back as Integer 5, and casting it to
     * String would throw ClassCastException.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public int getHave_sum() {
        return have_sum;
    }

    public void setHave_sum(int have_sum) {
        this.have_sum = have_sum;
    }

    /**
     * rate and have_sum are ints stored as set; nothing here derives one from the other or from
     * stock.
     */
    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * Can return null or any object type that was set, so callers must handle both.
     */
    public Object getDiscounts() {
        return discounts;
    }

    public void setDiscounts(Object discounts) {
        this.discounts = discounts;
    }

    public Object getShare_award_money() {
        return share_award_money;
    }

    public void setShare_award_money(Object share_award_money) {
        this.share_award_money = share_award_money;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    /**
     * Like every other accessor here, this does no validation, so an unexpected value reaches
     * callers unchanged.
     */
    public int getRun_type() {
        return run_type;
    }

    public void setRun_type(int run_type) {
        this.run_type = run_type;
    }
}
