/*
 * Holds one checkout summary as a plain data tree: order-wide totals and flags at the top, a list
 * of per-shop groups in the nested ListBean, each group's items in GoodsBean, and a separate list
 * of GoodsBean items in list_fail. Apart from accessors, the only behaviour is three lazily
 * created defaults and a quantity fallback in GoodsBean.getNum. Every class in the tree implements
 * Serializable, so the whole object can go through Java serialization as long as the referenced
 * AddressListMallBean, CouponsListBean and ShopInfoBean types can too.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartOrderInfoBean implements Serializable {

    private AddressListMallBean address;
    private CouponsListBean coupon;
    /**
     * Amounts such as coupon_money, express_price, payable_money and order_money are stored as
     * String, not numbers; callers have to parse them before any arithmetic, and no getter in this
     * class rounds or converts them.
     */
    private String coupon_money;
    private int coupon_usable_num;
    private String express_price;
    private int order_type;
    /**
     * Stored as int flags; no method here reads them, so their values are whatever was set.
     */
    private int is_integral_reduce;
    private String payable_money;
    private String shop_express;
    private String order_money;
    /**
     * May be null until getList runs, which replaces null with an empty list.
     */
    private List<ListBean> list;

    /**
     * Holds item lines rather than groups, and unlike list it has no lazy default, so getList_fail
     * can return null.
     */
    private List<ListBean.GoodsBean> list_fail;

    public CouponsListBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponsListBean coupon) {
        this.coupon = coupon;
    }

    public AddressListMallBean getAddress() {
        return address;
    }

    public void setAddress(AddressListMallBean address) {
        this.address = address;
    }

    public String getShop_express() {
        return shop_express;
    }

    public void setShop_express(String shop_express) {
        this.shop_express = shop_express;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public int getCoupon_usable_num() {
        return coupon_usable_num;
    }

    public void setCoupon_usable_num(int coupon_usable_num) {
        this.coupon_usable_num = coupon_usable_num;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getExpress_price() {
        return express_price;
    }

    public void setExpress_price(String express_price) {
        this.express_price = express_price;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public int getIs_integral_reduce() {
        return is_integral_reduce;
    }

    public void setIs_integral_reduce(int is_integral_reduce) {
        this.is_integral_reduce = is_integral_reduce;
    }

    /**
     * Creates and stores an empty ArrayList on the first call when nothing was set, so callers can
     * iterate or add without a null check and additions stay in this object; setList(null) makes
     * the next call create a fresh empty list.
     */
    public List<ListBean> getList() {
        if (null == list) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean.GoodsBean> getList_fail() {
        return list_fail;
    }

    public void setList_fail(List<ListBean.GoodsBean> list_fail) {
        this.list_fail = list_fail;
    }

    /**
     * One group of the list, with its own totals, a coupon_id, a remarks string and the goods
     * inside it. ListBean here is this nested class, not the network ListBean used by
     * CommodityEvaluationBean and EvaluationDetBean.
     */
    public static class ListBean implements Serializable {
        private List<GoodsBean> goods;
        private int coupon_usable_num;
        private String express_price;
        private String coupon_money;
        private String shop_money;
        private String goods_money;
        private String coupon_id;
        private String remarks;
        /**
         * Kept separately from goods; nothing here recomputes it from the list size, so the two
         * can disagree if only one is updated.
         */
        private int goods_num;
        private ShopInfoBean shop_info;
        private String freight_explain;
        private String freight_name;
        private int isplatformVoucher;

        public int getIsplatformVoucher() {
            return isplatformVoucher;
        }

        public void setIsplatformVoucher(int isplatformVoucher) {
            this.isplatformVoucher = isplatformVoucher;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getCoupon_usable_num() {
            return coupon_usable_num;
        }

        public void setCoupon_usable_num(int coupon_usable_num) {
            this.coupon_usable_num = coupon_usable_num;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getShop_money() {
            return shop_money;
        }

        public void setShop_money(String shop_money) {
            this.shop_money = shop_money;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getExpress_price() {
            return express_price;
        }

        public void setExpress_price(String express_price) {
            this.express_price = express_price;
        }

        /**
         * Creates, keeps and returns an empty ShopInfoBean when none was set, so chained calls
         * such as getShop_info() followed by one of its getters never hit null; the placeholder's
         * fields hold whatever ShopInfoBean's defaults are.
         */
        public ShopInfoBean getShop_info() {
            if (null == shop_info) {
                shop_info = new ShopInfoBean();
            }
            return shop_info;
        }

        /**
         * A null passed here is replaced by a new ShopInfoBean on the next getShop_info call.
         */
        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        public String getFreight_explain() {
            return freight_explain;
        }

        public void setFreight_explain(String freight_explain) {
            this.freight_explain = freight_explain;
        }

        public String getFreight_name() {
            return freight_name;
        }

        public void setFreight_name(String freight_name) {
            this.freight_name = freight_name;
        }

        /**
         * Same lazy default as getList: a missing goods list becomes a stored empty ArrayList on
         * first access.
         */
        public List<GoodsBean> getGoods() {
            if (null == goods) {
                goods = new ArrayList<>();
            }
            return goods;
        }

        /**
         * Passing null makes the next getGoods call create a fresh empty list instead of returning
         * null.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One item line inside a group or inside list_fail; it carries two quantity fields, num
         * and number, reconciled by getNum.
         */
        public static class GoodsBean implements Serializable {
            private String amount_condition;
            private String partner_id;
            private String name;
            private String goods_id;
            private String sku_id;
            private String discounts;
            private String shop_price;
            private String member_price;
            private String market_price;
            private String thumb;
            private int number;
            /**
             * Plain int; nothing in this class checks num or number against it.
             */
            private int stock;
            private int is_shipping;
            private int freight_template_id;
            private int is_sale;
            private int status;
            private int weight;
            private String key_name;
            private String activity_id;
            private String reason;
            private int num;
            private int cid;
            private String activity_price;
            private String live_stream;

            public String getLive_stream() {
                return live_stream;
            }

            public void setLive_stream(String live_stream) {
                this.live_stream = live_stream;
            }

            public String getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(String activity_price) {
                this.activity_price = activity_price;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getDiscounts() {
                return discounts;
            }

            public void setDiscounts(String discounts) {
                this.discounts = discounts;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getMember_price() {
                return member_price;
            }

            public void setMember_price(String member_price) {
                this.member_price = member_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getIs_shipping() {
                return is_shipping;
            }

            public void setIs_shipping(int is_shipping) {
                this.is_shipping = is_shipping;
            }

            public int getFreight_template_id() {
                return freight_template_id;
            }

            public void setFreight_template_id(int freight_template_id) {
                this.freight_template_id = freight_template_id;
            }

            public int getIs_sale() {
                return is_sale;
            }

            public void setIs_sale(int is_sale) {
                this.is_sale = is_sale;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getAmount_condition() {
                return amount_condition;
            }

            public void setAmount_condition(String amount_condition) {
                this.amount_condition = amount_condition;
            }

            public String getPartner_id() {
                return partner_id;
            }

            public void setPartner_id(String partner_id) {
                this.partner_id = partner_id;
            }

            /**
             * Falls back to number when num is zero or negative and number is positive, and writes
             * that value into num. Example: with num 0 and number 3 it returns 3 and num stays 3,
             * so a later setNumber(5) no longer changes the result; with num 0 and number 0 it
             * returns 0, and with num 2 it returns 2 whatever number holds.
             */
            public int getNum() {
                if (num <= 0 && number > 0) {
                    num = number;
                }
                return num;
            }

            /**
             * Setting num to 0 or below re-enables the fallback to number on the next getNum call.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }
    }
}
