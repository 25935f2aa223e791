/*
 * Describes one refund request with its order, goods, receiver and shop data as a read-only
 * record. Every field is private and has only a getter, and there is no constructor that takes
 * values, so anything set comes from the deserializer. Anything the source leaves out stays null,
 * or 0 for the int fields. The outer class and both nested classes implement Serializable, so a
 * whole instance can be written and read with Java serialization. Goods and receiver data appear
 * twice, as flat fields and as the nested Goods_info and Address objects, and nothing here links
 * the two copies.
 */
package com.ixvera.villagegoods.order.bean;

import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;

import java.util.List;
import java.io.Serializable;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class RefundOrderBean implements Serializable {
    /**
     * Kept at 1L across field changes; a different value would make streams written by the earlier
     * class fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String aid;
    private String order_id;
    private String order_sn;
    private String server_no;
    /**
     * Plain int, so a missing value reads as 0; what each status number means is not defined in
     * this class.
     */
    private int status;
    private String refund_id;
    private String refund_type;
    private String refund_type_title;
    private String refund_reason;
    private String refund_content;
    /**
     * May be null when absent; the getter returns this same list object, so a caller that edits it
     * changes the bean.
     */
    private List<String> refund_picture;
    /**
     * Amounts are kept as strings, so callers must parse them before doing arithmetic and must
     * handle an empty or non-numeric value.
     */
    private String refund_money;
    private String refund_account;
    private String refund_time;
    private String undo_time;
    private String reject_reason;
    private String express_no;
    private String create_time;
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_address;
    /**
     * Nested copy of the receiver details; the flat receiver_* fields above are filled
     * independently, and either or both may be null.
     */
    private Address address;
    private ShopInfoBean shop_info;
    private Goods_info goods_info;
    private String goods_id;
    private String sku_id;
    private String sku_name;
    private String goods_name;
    private String goods_thumb;
    private String goods_money;
    private int goods_num;

    public String getAid() {
        return aid;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getServer_no() {
        return server_no;
    }

    public int getStatus() {
        return status;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getRefund_type_title() {
        return refund_type_title;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_content() {
        return refund_content;
    }

    public List<String> getRefund_picture() {
        return refund_picture;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getRefund_account() {
        return refund_account;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getUndo_time() {
        return undo_time;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public Address getAddress() {
        return address;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public Goods_info getGoods_info() {
        return goods_info;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public int getGoods_num() {
        return goods_num;
    }

    /**
     * Static nested, so it holds no reference to the outer bean and serializes on its own, with
     * its own serialVersionUID kept apart from the outer class.
     */
    public static class Address implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class Goods_info implements Serializable {
        private static final long serialVersionUID = 1L;
        private String thumb;
        private String name;
        private String skuStr;
        private String goods_money;
        private String shop_price;
        /**
         * Quantity as an int, 0 when absent, unlike the string-typed price fields beside it.
         */
        private int num;

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getSkuStr() {
            return skuStr;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getNum() {
            return num;
        }
    }

}
