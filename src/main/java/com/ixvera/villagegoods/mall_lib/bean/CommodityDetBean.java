/*
 * Models one product page: base and activity prices, stock and sales, spec choices with their SKU
 * maps, shop, group-buy and activity info, coupons, comments, images and freight text. Static
 * nested classes give the shapes of the nested JSON objects, and most getters return the stored
 * value as is. Three list getters create an empty list on first call and keep it in the field.
 * Three setters let the sales count, collect flag and recommend count change after parsing, and
 * every other outer field is only read.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.io.Serializable;

/**
 * A product's detail as the server sends it (fields as the server names them). The coupon, comment
 * and image lists are empty, never null, when the answer leaves them out.
 */
public class CommodityDetBean implements Serializable {
    /**
     * A fixed version id lets a serialized instance still read back after compatible edits to the
     * class; each nested class declares its own.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String thumb;
    /**
     * Prices stay strings as received, so any sum or comparison must parse them first.
     */
    private String shop_price;
    private String market_price;
    private String activity_price;
    private int stock;
    private int sales_sum;
    private int limit;
    /**
     * Held as an int flag as sent, not as a boolean.
     */
    private int is_spec;
    /**
     * Normal and activity spec groups are kept as separate lists, and unlike coupon_list their
     * getters may return null.
     */
    private List<SpecList> spec_list;
    private List<SpecList> activity_spec_list;
    /**
     * SKUs are keyed by a string whose format comes from the server.
     */
    private Map<String,SkuBean> sku_list;
    private Map<String,SkuBean> activity_sku_list;
    private List<CouponsListBean> coupon_list;
    private ShopInfoBean shop_info;
    private ActivityGroup activity_group;
    private ActivityInfo activity_info;
    private List<CommentListBean> comment;
    private int comment_total;
    private String praise_rate;
    private String body;
    private String freight_name;
    private String freight_explain;
    private List<String> images;
    private String video;
    private String video_img;
    private int is_collect;
    private int recommend_num;
    private String give_score;
    private String promote_amount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public int getStock() {
        return stock;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    /**
     * Lets the sales count be changed on the parsed object without refetching it.
     */
    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public int getLimit() {
        return limit;
    }

    public int getIs_spec() {
        return is_spec;
    }

    public List<SpecList> getSpec_list() {
        return spec_list;
    }

    public List<SpecList> getActivity_spec_list() {
        return activity_spec_list;
    }

    public Map<String,SkuBean> getSku_list() {
        return sku_list;
    }

    public Map<String,SkuBean> getActivity_sku_list() {
        return activity_sku_list;
    }

    public List<CouponsListBean> getCoupon_list() {
        // Lazily stores a new empty list, so later calls return the same instance and anything
        // added through it stays in the bean.
        if (coupon_list == null) {
            coupon_list = new ArrayList<>();
        }
        return coupon_list;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public ActivityGroup getActivity_group() {
        return activity_group;
    }

    public ActivityInfo getActivity_info() {
        return activity_info;
    }

    public List<CommentListBean> getComment() {
        // Same lazy fallback as getCoupon_list, so callers can iterate without a null check.
        if (comment == null) {
            comment = new ArrayList<>();
        }
        return comment;
    }

    public int getComment_total() {
        return comment_total;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public String getBody() {
        return body;
    }

    public String getFreight_name() {
        return freight_name;
    }

    public String getFreight_explain() {
        return freight_explain;
    }

    public List<String> getImages() {
        // Same lazy fallback, so an absent image list reads as size 0.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_img() {
        return video_img;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * Settable so the collect state can change after parsing.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getRecommend_num() {
        return recommend_num;
    }

    public void setRecommend_num(int recommend_num) {
        this.recommend_num = recommend_num;
    }

    public String getGive_score() {
        return give_score;
    }

    public String getPromote_amount() {
        return promote_amount;
    }

    /**
     * One purchasable variant with its own id, key name, two prices and stock.
     */
    public static class SkuBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String sku_id;
        private String key_name;
        private String shop_price;
        private String activity_price;
        private int stock;

        public String getSku_id() {
            return sku_id;
        }

        public String getKey_name() {
            return key_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public int getStock() {
            return stock;
        }
    }

    /**
     * Group-buy data: a join count and the list of JoinBean entries.
     */
    public static class ActivityGroup implements Serializable {
        private static final long serialVersionUID = 1L;
        private int join_num;
        private List<JoinBean> join_list;

        public int getJoin_num() {
            return join_num;
        }

        public List<JoinBean> getJoin_list() {
            return join_list;
        }
    }

    public static class ActivityInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * A long remaining-time value; this class does not fix its unit.
         */
        private long surplus_time;

        public long getSurplus_time() {
            return surplus_time;
        }
    }

    public static class JoinBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String aid;
        /**
         * Stored as int and long with no derived values; nothing here checks the count against the
         * size of user_list.
         */
        private int few_people;
        private long timeout;
        private List<UserListBean> user_list;

        public String getAid() {
            return aid;
        }

        public int getFew_people() {
            return few_people;
        }

        public long getTimeout() {
            return timeout;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        /**
         * Static nested, so it is created without a JoinBean instance.
         */
        public static class UserListBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private String head_img;
            private String user_nickname;

            public String getHead_img() {
                return head_img;
            }

            public String getUser_nickname() {
                return user_nickname;
            }
        }
    }

    /**
     * A named spec group with its selectable values.
     */
    public static class SpecList implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        private List<SpecValue> spec_value;

        public String getName() {
            return name;
        }

        public List<SpecValue> getSpec_value() {
            return spec_value;
        }

        public static class SpecValue implements Serializable {
            private static final long serialVersionUID = 1L;
            private String id;
            private String item;
            private String thumb;
            /**
             * Selection flag with a setter, so the app can mark a chosen value on this object; it
             * is not transient, so it also travels with Java serialization.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getItem() {
                return item;
            }

            public String getThumb() {
                return thumb;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

}
