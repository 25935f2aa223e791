/*
 * Represents one shopping cart line. It has plain accessors, an is_choose flag exposed as a
 * boolean, a shop_price that defaults to "0.00", and an attached CommodityDetBean. The class is
 * both Serializable and Parcelable: writeToParcel writes the fields in one fixed order, and both
 * the Parcel constructor and readFromParcel read them back in that same order. CREATOR builds
 * instances through the protected constructor, so a field added to the parcel must go in at the
 * same position in all three methods.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Describe:购物车列表
 */
public class ShoppingCartBean implements Serializable, Parcelable {

    private String id;
    private int user_id;
    private String goods_id;
    private String goods_name;
    private String sku_id;
    private String sku_name;
    private String shop_price;
    /**
     * num and stock are independent ints; nothing here keeps num within stock.
     */
    private int num;
    private String goods_thumb;
    private int is_choose;
    private String create_time;
    private int stock;
    private String member_price;
    private int is_sale;
    private int is_valid;
    private int coupon;
    private int status;
    private int is_shop_reduce_price;
    private int shop_reduce_price;
    private int is_wholesale;
    /**
     * Declared near the end but written to the parcel second, right after id; the parcel order,
     * not the declaration order, is what has to stay matched.
     */
    private String aid;
    private String live_stream;
    /**
     * Parceled with writeSerializable, so CommodityDetBean must implement Serializable, and the
     * object and everything it references are serialized into the parcel.
     */
    private CommodityDetBean commodityDetBean;


    public String getLive_stream() {
        return live_stream;
    }

    public void setLive_stream(String live_stream) {
        this.live_stream = live_stream;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public CommodityDetBean getCommodityDetBean() {
        return commodityDetBean;
    }

    public void setCommodityDetBean(CommodityDetBean commodityDetBean) {
        this.commodityDetBean = commodityDetBean;
    }


    /**
     * Only a value of exactly 1 counts as selected; is_choose 2, set through setIs_choose, reads
     * as false.
     */
    public boolean isSelect() {
        return is_choose == 1;
    }

    /**
     * Writes 1 or 0 into is_choose, so this and setIs_choose share one field and the last call
     * wins.
     */
    public void setSelect(boolean b) {
        is_choose = b ? 1 : 0;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getShop_price() {
        // An empty or null price becomes "0.00" and is stored back, so a later writeToParcel sends
        // "0.00" rather than null.
        if (TextUtils.isEmpty(shop_price)) {
            shop_price = "0.00";
        }
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public int getIs_choose() {
        return is_choose;
    }

    public void setIs_choose(int is_choose) {
        this.is_choose = is_choose;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_shop_reduce_price() {
        return is_shop_reduce_price;
    }

    public void setIs_shop_reduce_price(int is_shop_reduce_price) {
        this.is_shop_reduce_price = is_shop_reduce_price;
    }

    public int getShop_reduce_price() {
        return shop_reduce_price;
    }

    public void setShop_reduce_price(int shop_reduce_price) {
        this.shop_reduce_price = shop_reduce_price;
    }

    public int getIs_wholesale() {
        return is_wholesale;
    }

    public void setIs_wholesale(int is_wholesale) {
        this.is_wholesale = is_wholesale;
    }

    @Override
    public int describeContents() {
        // 0 means the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. Each call here pairs with the read at the same
        // position in readFromParcel and the Parcel constructor, and swapping any two would shift
        // every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.aid);
        dest.writeInt(this.user_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.sku_id);
        dest.writeString(this.sku_name);
        dest.writeString(this.shop_price);
        dest.writeInt(this.num);
        dest.writeString(this.goods_thumb);
        dest.writeInt(this.is_choose);
        dest.writeString(this.create_time);
        dest.writeInt(this.stock);
        dest.writeString(this.member_price);
        dest.writeInt(this.is_sale);
        dest.writeInt(this.is_valid);
        dest.writeInt(this.coupon);
        dest.writeInt(this.status);
        dest.writeInt(this.is_shop_reduce_price);
        dest.writeInt(this.shop_reduce_price);
        dest.writeInt(this.is_wholesale);
        dest.writeString(this.live_stream);
        // Kept last; the reading side casts readSerializable's result back to CommodityDetBean.
        dest.writeSerializable(this.commodityDetBean);
    }

    /**
     * Fills an existing instance from a parcel using the same reads as the constructor, and must
     * keep writeToParcel's order or fields are assigned wrong values.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.aid = source.readString();
        this.user_id = source.readInt();
        this.goods_id = source.readString();
        this.goods_name = source.readString();
        this.sku_id = source.readString();
        this.sku_name = source.readString();
        this.shop_price = source.readString();
        this.num = source.readInt();
        this.goods_thumb = source.readString();
        this.is_choose = source.readInt();
        this.create_time = source.readString();
        this.stock = source.readInt();
        this.member_price = source.readString();
        this.is_sale = source.readInt();
        this.is_valid = source.readInt();
        this.coupon = source.readInt();
        this.status = source.readInt();
        this.is_shop_reduce_price = source.readInt();
        this.shop_reduce_price = source.readInt();
        this.is_wholesale = source.readInt();
        this.live_stream = source.readString();
        // The cast throws ClassCastException if the parcel holds a different Serializable type at
        // this position.
        this.commodityDetBean = (CommodityDetBean) source.readSerializable();
    }

    /**
     * Builds an empty cart line; every int starts at 0, so is_choose 0 means not selected until
     * set.
     */
    public ShoppingCartBean() {
    }

    /**
     * Protected and reached through CREATOR; it reads the fields in writeToParcel's order,
     * matching readFromParcel line for line.
     */
    protected ShoppingCartBean(Parcel in) {
        this.id = in.readString();
        this.aid = in.readString();
        this.user_id = in.readInt();
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.sku_id = in.readString();
        this.sku_name = in.readString();
        this.shop_price = in.readString();
        this.num = in.readInt();
        this.goods_thumb = in.readString();
        this.is_choose = in.readInt();
        this.create_time = in.readString();
        this.stock = in.readInt();
        this.member_price = in.readString();
        this.is_sale = in.readInt();
        this.is_valid = in.readInt();
        this.coupon = in.readInt();
        this.status = in.readInt();
        this.is_shop_reduce_price = in.readInt();
        this.shop_reduce_price = in.readInt();
        this.is_wholesale = in.readInt();
        this.live_stream = in.readString();
        this.commodityDetBean = (CommodityDetBean) in.readSerializable();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the given size with every slot null.
     */
    public static final Creator<ShoppingCartBean> CREATOR = new Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel source) {
            return new ShoppingCartBean(source);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };
}
