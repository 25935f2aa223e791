/*
 * Holds one goods line of an order. It carries the goods and SKU identity, name and picture,
 * prices and money amounts as strings, counts and after-sale flags. It also carries the star,
 * content, anonymous flag and pictures of its review. It travels between screens as a Parcelable,
 * as in the commodityList extra that CommodityEvaluationActivity reads, and can also be written
 * with Java serialization. The parcel constructor and writeToParcel must handle the same fields in
 * the same order and types, since a Parcel carries no field names.
 */
package com.ixvera.villagegoods.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.io.Serializable;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class GoodsItemBean implements Serializable, Parcelable {
    /**
     * A fixed value keeps serialized data readable after compatible changes to the fields;
     * changing it makes data written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String goods_id;
    private String sku_id;
    private String sku_name;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String goods_money;
    private int num;
    private int goods_num;
    private String activity_id;
    private String express_no;
    private int goods_info_type;
    private int is_aftersale;
    private int nonrefundable;
    private String give_score;
    private String promote_amount;
    private String source;
    private String coupon_money;
    private String reduce_money;
    private String deduction_freeze_money;
    /**
     * In the review screen, type holds the is_anonymous value, with 1 for anonymous.
     */
    private int type;
    private String thumb;
    private List<String> thumbUrl;
    /**
     * Stars set in the review screen; they are sent as an int there, so any fraction is dropped.
     */
    private float star;
    private String content;

    /**
     * The no-argument constructor lets code and JSON binding create an empty bean and fill it
     * field by field.
     */
    public GoodsItemBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: strings with readString, ints
     * with readInt, the list with createStringArrayList and the stars with readFloat. A new field
     * must be added at the same place in both methods.
     */
    protected GoodsItemBean(Parcel in) {
        goods_id = in.readString();
        sku_id = in.readString();
        sku_name = in.readString();
        goods_name = in.readString();
        goods_thumb = in.readString();
        shop_price = in.readString();
        goods_money = in.readString();
        num = in.readInt();
        goods_num = in.readInt();
        activity_id = in.readString();
        express_no = in.readString();
        goods_info_type = in.readInt();
        is_aftersale = in.readInt();
        nonrefundable = in.readInt();
        give_score = in.readString();
        promote_amount = in.readString();
        source = in.readString();
        coupon_money = in.readString();
        reduce_money = in.readString();
        deduction_freeze_money = in.readString();
        type = in.readInt();
        thumb = in.readString();
        // A list written as null comes back as null, not as an empty list.
        thumbUrl = in.createStringArrayList();
        star = in.readFloat();
        content = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild beans and arrays of them from a parcel, as when the
     * commodityList extra is read back.
     */
    public static final Creator<GoodsItemBean> CREATOR = new Creator<GoodsItemBean>() {
        @Override
        public GoodsItemBean createFromParcel(Parcel in) {
            return new GoodsItemBean(in);
        }

        @Override
        public GoodsItemBean[] newArray(int size) {
            return new GoodsItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    /**
     * flags is not used; every field goes out in declaration order, matching the parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeString(sku_id);
        dest.writeString(sku_name);
        dest.writeString(goods_name);
        dest.writeString(goods_thumb);
        dest.writeString(shop_price);
        dest.writeString(goods_money);
        dest.writeInt(num);
        dest.writeInt(goods_num);
        dest.writeString(activity_id);
        dest.writeString(express_no);
        dest.writeInt(goods_info_type);
        dest.writeInt(is_aftersale);
        dest.writeInt(nonrefundable);
        dest.writeString(give_score);
        dest.writeString(promote_amount);
        dest.writeString(source);
        dest.writeString(coupon_money);
        dest.writeString(reduce_money);
        dest.writeString(deduction_freeze_money);
        dest.writeInt(type);
        dest.writeString(thumb);
        dest.writeStringList(thumbUrl);
        dest.writeFloat(star);
        dest.writeString(content);
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public int getNum() {
        return num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    /** The count the callers read back through getNum (the server's "num"). */
    public void setGoods_num(int goods_num) {
        this.num = goods_num;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getExpress_no() {
        return express_no;
    }

    public int getGoods_info_type() {
        return goods_info_type;
    }

    public int getIs_aftersale() {
        return is_aftersale;
    }

    public int getNonrefundable() {
        return nonrefundable;
    }

    public String getGive_score() {
        return give_score;
    }

    public String getPromote_amount() {
        return promote_amount;
    }

    public String getSource() {
        return source;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getReduce_money() {
        return reduce_money;
    }

    public String getDeduction_freeze_money() {
        return deduction_freeze_money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * thumbUrl has no setter; within this class only the parcel constructor assigns it.
     */
    public List<String> getThumbUrl() {
        return thumbUrl;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
