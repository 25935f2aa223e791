/*
 * Pairs one comment's detail with a ListBean of replies; both getters create and store an empty
 * object when the field is null, so callers never need a null check.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import com.ixvera.network.bean.ListBean;

public class EvaluationDetBean {

    private CommentListBean goods_comment_detail;
    /**
     * Uses the network ListBean, not the class nested in CartOrderInfoBean.
     */
    private ListBean<GoodsCommentReplyBean> goods_comment_reply_list;

    public CommentListBean getGoods_comment_detail() {
        if (goods_comment_detail == null) {
            goods_comment_detail = new CommentListBean();
        }
        return goods_comment_detail;
    }

    public void setGoods_comment_detail(CommentListBean goods_comment_detail) {
        this.goods_comment_detail = goods_comment_detail;
    }

    /**
     * Stores the new empty ListBean, so setting a null list and reading again gives a fresh empty
     * one rather than null.
     */
    public ListBean<GoodsCommentReplyBean> getGoods_comment_reply_list() {
        if (null == goods_comment_reply_list) {
            goods_comment_reply_list = new ListBean<>();
        }
        return goods_comment_reply_list;
    }

    public void setGoods_comment_reply_list(ListBean<GoodsCommentReplyBean> goods_comment_reply_list) {
        this.goods_comment_reply_list = goods_comment_reply_list;
    }
}
