/*
 * Holds the full detail of one order as the server sends it. It carries status, type and send
 * codes, times, payment type and money amounts, coupons and the shop. It also holds the receiver
 * block in Order_info, the goods lines as GoodsItemBean, and group data with users' head images.
 * Money and times stay strings as sent, and remaining_time is a long. The class and its nested
 * types are Serializable, so the whole object can be passed as a Serializable extra or written
 * with Java serialization.
 */
package com.ixvera.villagegoods.order.bean;

import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;

import java.util.List;
import java.io.Serializable;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class OrderDetailsBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized data readable after compatible changes; each
     * nested class declares its own.
     */
    private static final long serialVersionUID = 1L;
    private String aid;
    private String order_sn;
    private int status;
    private int order_type;
    private int send_type;
    private String create_time;
    private String cancel_time;
    private String receive_time;
    private String pay_type;
    private String pay_time;
    private String payable_money;
    private String real_money;
    private String goods_money;
    private String express_price;
    private String coupon_money;
    /**
     * Java serialization writes every non-transient field, so each type held here must itself be
     * Serializable; GoodsItemBean and the nested classes implement it.
     */
    private List<Coupon_info> coupon_info;
    private ShopInfoBean shop_info;
    private Order_info order_info;
    /**
     * Reuses GoodsItemBean, the same type the review screen reads from its commodityList extra.
     */
    private List<GoodsItemBean> order_goods_list;
    private Group_info group_info;
    /**
     * few_people is an int count and remaining_time a long, unlike the string fields around them.
     */
    private int few_people;
    private long remaining_time;
    /**
     * One entry per user in active_order_user, each keeping only a head image string.
     */
    private List<GroupUserInfo> active_order_user;
    private String qr_code;
    private String code;

    public String getAid() {
        return aid;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getSend_type() {
        return send_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public String getReal_money() {
        return real_money;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getExpress_price() {
        return express_price;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public List<Coupon_info> getCoupon_info() {
        return coupon_info;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public Order_info getOrder_info() {
        return order_info;
    }

    public List<GoodsItemBean> getOrder_goods_list() {
        return order_goods_list;
    }

    public Group_info getGroup_info() {
        return group_info;
    }

    public int getFew_people() {
        return few_people;
    }

    public long getRemaining_time() {
        return remaining_time;
    }

    public List<GroupUserInfo> getActive_order_user() {
        return active_order_user;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getCode() {
        return code;
    }

    /**
     * One coupon line: a type code and its price as a string.
     */
    public static class Coupon_info implements Serializable {
        private static final long serialVersionUID = 1L;
        private int type;
        private String price;

        public int getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Holds the receiver's name, sexStr and mobile, the address split into province, city,
     * district and receiver_address, the label, and the remark and business_message texts.
     */
    public static class Order_info implements Serializable {
        private static final long serialVersionUID = 1L;
        private String remark;
        private String label_name;
        private String receiver_name;
        private String sexStr;
        private String receiver_mobile;
        private String province;
        private String city;
        private String district;
        private String receiver_address;
        private String business_message;

        public String getRemark() {
            return remark;
        }

        public String getLabel_name() {
            return label_name;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getSexStr() {
            return sexStr;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getBusiness_message() {
            return business_message;
        }
    }

    /**
     * Unlike CollageOrderListBean.Group_info, goodsactivity_id is an int here and the class is
     * Serializable.
     */
    public static class Group_info implements Serializable {
        private static final long serialVersionUID = 1L;
        private int is_full;
        private int goodsactivity_id;

        public int getIs_full() {
            return is_full;
        }

        public int getGoodsactivity_id() {
            return goodsactivity_id;
        }
    }

    public static class GroupUserInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        private String head_img;

        public String getHead_img() {
            return head_img;
        }
    }

}
