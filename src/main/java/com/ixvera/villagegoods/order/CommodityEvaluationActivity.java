/*
 * Collects a review for each goods of an order and posts them together. getBundleData fills
 * orderId and goods from the extras. initViewsAndEvents shows one adapter row per goods and flips
 * the anonymous flag on tap, and the right title button starts submit. submit checks every row and
 * gathers picture paths with a count per row; when there are pictures it uploads them first. send
 * then cuts the returned URLs back into rows by those counts and posts one JSON array.
 */
package com.ixvera.villagegoods.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.order.adapter.CommodityEvaluationAdapter;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.ixvera.villagegoods.order.presenter.CommodityEvaluationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评价: stars, words and pictures for each goods of an order (extras order_id and
 * commodityList), posted through CommodityEvaluationPresenter once the pictures are uploaded.
 */
public class CommodityEvaluationActivity extends BaseActivity<LayoutRecyclerRefreshBinding> {

    private String orderId;
    private List<GoodsItemBean> goods = new ArrayList<>();
    private CommodityEvaluationAdapter adapter;

    @Override
    protected void getBundleData(Bundle bundle) {
        orderId = bundle.getString("order_id");
        // Without the extra, goods stays the empty list, and submit then posts an empty array.
        if (bundle.getParcelableArrayList("commodityList") != null) {
            goods = bundle.getParcelableArrayList("commodityList");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("发表评价");
        initRightTextTitle("发布");
        // Paging and pull-to-refresh are off because the list is only the goods passed in.
        binding.srlRefresh.setEnableRefresh(false);
        binding.srlRefresh.setEnableLoadMore(false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter = new CommodityEvaluationAdapter());
        // The anonymous mark is drawn on the tapped view itself: rebinding the row would empty its
        // picture picker.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            GoodsItemBean item = adapter.getItem(position);
            // type is the is_anonymous value later put in send; a tap turns 1 into 0 and any other
            // value into 1.
            item.setType(item.getType() == 1 ? 0 : 1);
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(item.getType() == 1 ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected, 0, 0, 0);
        });
        adapter.addNewData(goods);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.right_title) {
            submit();
        }
    }

    /**
     * Every goods needs stars and words; the pictures of all rows are uploaded in one go and
     * handed back to their rows in order.
     */
    private void submit() {
        List<String> paths = new ArrayList<>();
        // counts[i] is how many pictures row i adds to the flat paths list, so send can cut the
        // URL list back into rows; rows whose picker is null keep 0.
        int[] counts = new int[goods.size()];
        for (int i = 0; i < goods.size(); i++) {
            // Checks stop at the first row missing stars or words, so no upload starts until every
            // row passes.
            if (goods.get(i).getStar() <= 0) {
                toast("请为商品评分");
                return;
            }
            if (TextUtils.isEmpty(goods.get(i).getContent())) {
                toast("请填写评价内容");
                return;
            }
            PictureSelectorImageView pictures = adapter.getSelectImageView(i);
            if (pictures != null) {
                counts[i] = pictures.getSelectImageUrlList().size();
                paths.addAll(pictures.getSelectImageUrlList());
            }
        }
        // With no pictures there is nothing to upload, so send gets the empty list; every count is
        // then 0 and each thumb becomes an empty string.
        if (paths.isEmpty()) {
            send(paths, counts);
            return;
        }
        ProgressUtil.showProgress(this);
        OssUploadUtils.getInstance().uploadOss(this, paths, new OssUploadUtils.OssCallBack() {
            @Override
            public void onSuccess(List<String> urls) {
                ProgressUtil.hideProgress();
                send(urls, counts);
            }

            @Override
            public void onErroe() {
                ProgressUtil.hideProgress();
                toast("图片上传失败");
            }
        });
    }

    private void send(List<String> urls, int[] counts) {
        JSONArray comments = new JSONArray();
        int next = 0;
        for (int i = 0; i < goods.size(); i++) {
            GoodsItemBean item = goods.get(i);
            JSONObject comment = new JSONObject();
            comment.put("goods_id", item.getGoods_id());
            comment.put("sku_id", item.getSku_id());
            comment.put("sku_name", item.getSku_name());
            // The cast drops any fraction, so 4.5 stars are sent as 4.
            comment.put("star", (int) item.getStar());
            comment.put("content", item.getContent());
            // next walks the flat list. For counts [2, 0, 3], row 0 gets URLs 0 and 1 joined by a
            // comma, row 1 gets an empty string and row 2 gets URLs 2 to 4. urls must hold at
            // least the counts' sum in path order, or subList throws.
            comment.put("thumb", TextUtils.join(",", urls.subList(next, next + counts[i])));
            comment.put("is_anonymous", item.getType());
            next += counts[i];
            comments.add(comment);
        }
        new CommodityEvaluationPresenter(this).revokeRefundOrder(orderId, comments.toJSONString(), new CommonBack<BaseResponse>() {
            @Override
            public void getSucc(BaseResponse result) {
                toast(result.msg);
                // The server's message is shown either way; only a successful result closes the
                // screen, so a failed post can be sent again.
                if (result.isSucc()) {
                    finish();
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each row's picker has its row's position as request code.
        PictureSelectorImageView pictures = adapter.getSelectImageView(requestCode);
        if (pictures != null) {
            pictures.onActivityResult(requestCode, resultCode, data);
        }
    }
}
