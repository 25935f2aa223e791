/*
 * Describes one product for list screens and can be passed between Android components either by
 * Java serialization or by Parcel. The Parcel path moves a fixed sequence of nine fields, in the
 * same order in writeToParcel, readFromParcel and the Parcel constructor, so those three must
 * change together. getItemType always answers 0, putting every instance in one view type of a
 * multi-type adapter.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CommodityListBean implements MultiItemEntity, Serializable, Parcelable {

    private String aid;
    private String name;
    private String thumb;
    private String shop_price;
    private String market_price;
    private String give_score;  //积分
    private String discounts;//现价
    /**
     * promote_amount, start_at, end_at and description, like commission, coupon_list and the two
     * usermerchant fields below, are never written to a Parcel, so a copy made through CREATOR has
     * them null, while Java serialization keeps them.
     */
    private String promote_amount;
    private String start_at;
    private String end_at;
    private String description;
    private int sales_sum;//销量
    /**
     * Selection state kept on the object; it is written to a Parcel as a single byte.
     */
    private boolean isSelect = false;
    private String commission;//佣金

    private CouponsListBean coupon_list;
    private String usermerchant_store_name;
    private String usermerchant_id;

    /**
     * Leaves every field null, zero or false; the other constructor reads from a Parcel.
     */
    public CommodityListBean() {
    }

    public CouponsListBean getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(CouponsListBean coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getUsermerchant_store_name() {
        return usermerchant_store_name;
    }

    public void setUsermerchant_store_name(String usermerchant_store_name) {
        this.usermerchant_store_name = usermerchant_store_name;
    }

    public String getUsermerchant_id() {
        return usermerchant_id;
    }

    public void setUsermerchant_id(String usermerchant_id) {
        this.usermerchant_id = usermerchant_id;
    }

    public String getPromote_amount() {
        return promote_amount;
    }

    public void setPromote_amount(String promote_amount) {
        this.promote_amount = promote_amount;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGive_score() {
        return give_score;
    }

    public void setGive_score(String give_score) {
        this.give_score = give_score;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aid);
        dest.writeString(this.name);
        dest.writeString(this.thumb);
        dest.writeString(this.shop_price);
        dest.writeString(this.market_price);
        dest.writeString(this.discounts);
        dest.writeString(this.give_score);
        dest.writeInt(this.sales_sum);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills an existing instance from a Parcel in the same order as writeToParcel; fields outside
     * the nine-field sequence keep their current values rather than being cleared.
     */
    public void readFromParcel(Parcel source) {
        this.aid = source.readString();
        this.name = source.readString();
        this.thumb = source.readString();
        this.shop_price = source.readString();
        this.market_price = source.readString();
        this.discounts = source.readString();
        this.give_score = source.readString();
        this.sales_sum = source.readInt();
        // Any nonzero byte counts as selected, though writeToParcel only emits 1 or 0.
        this.isSelect = source.readByte() != 0;
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's order, so both must track writeToParcel.
     */
    protected CommodityListBean(Parcel in) {
        this.aid = in.readString();
        this.name = in.readString();
        this.thumb = in.readString();
        this.shop_price = in.readString();
        this.market_price = in.readString();
        this.discounts = in.readString();
        this.give_score = in.readString();
        this.sales_sum = in.readInt();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances and arrays of them from a Parcel; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<CommodityListBean> CREATOR = new Creator<CommodityListBean>() {
        @Override
        public CommodityListBean createFromParcel(Parcel source) {
            return new CommodityListBean(source);
        }

        @Override
        public CommodityListBean[] newArray(int size) {
            return new CommodityListBean[size];
        }
    };
}
