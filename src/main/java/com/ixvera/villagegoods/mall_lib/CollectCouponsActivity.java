/*
 * Coupon claiming screen. A single list is loaded from the server for the current user, and each
 * unclaimed coupon has a button that claims it. Load-more is switched off, so in practice only
 * onRefresh runs, with page 1. getData fills the list through showData and ends the refresh
 * through srlComplete. A successful claim calls onRefresh again, so the list shows the new claim
 * state from the server.
 */
package com.ixvera.villagegoods.mall_lib;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.widget.GridSpacingNotEqualItemDecoration;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.adapter.CollectCouponsAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CollectCouponsListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectCouponsActivity extends BaseStateActivity<LayoutRecyclerRefreshBinding>
        implements OnRefreshLoadMoreListener{

    /**
     * Stays 1 unless onLoadMore runs, which the disabled load-more gesture does not trigger.
     */
    private int page = 1;
    private CollectCouponsAdapter collectCouponsAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("领取优惠券", Title.BLACK_TITLE);
        // Sets a white background on the root view.
        binding.getRoot().setBackgroundResource(R.color.white);

        // With load-more off, the page greater than 1 branches in srlComplete and showData are not
        // reached from the layout's gestures.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);

        binding.rvContent.addItemDecoration(new GridSpacingNotEqualItemDecoration(1, ConvertUtils.dp2px(12), ConvertUtils.dp2px(16), true));
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(collectCouponsAdapter = new CollectCouponsAdapter());

        collectCouponsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.tv_btn) {
                    // The claim request is sent only for items whose is_receive is 0; for any
                    // other value the button does nothing.
                    if (collectCouponsAdapter.getItem(position).getIs_receive() == 0){
                        receiveCoupon(collectCouponsAdapter.getItem(position).getId());
                    }
                }
            }
        });

        showProgressView("加载中");
        onRefresh(binding.srlRefresh);
    }

    /**
     * Posts the coupon id and the current user id. On success it shows the server's message and
     * reloads page 1. An unsuccessful result or a failure changes nothing on screen.
     */
    private void receiveCoupon(String cid) {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62cf953d97fab"))
                .addParam("cid",cid)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            toast(data.getMsg());
                            // Reloading refreshes every item's is_receive, so the claimed coupon's
                            // button stops sending requests.
                            onRefresh(binding.srlRefresh);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * GET for the coupon list of the current page and user. The list is a plain List, not a paged
     * wrapper.
     */
    private void getData() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62cf8c67e41e6"))
                .addParam("page", page)
                .addParam("method", 3)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build()
                .getAsync(true, new ICallback<BaseBean<List<CollectCouponsListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CollectCouponsListBean>> data) {
                        if (isFinishing()){
                            return;
                        }
                        if (data.isSucc()){
                            // A null payload becomes an empty list, so showData and isEmpty get a
                            // list; page 1 then shows the no-data view.
                            if (data.getData() == null){
                                data.setData(new ArrayList<>());
                            }
                            showData(data.getData());
                            // A page counts as having a next page when it returned any coupons;
                            // that only matters for load-more pages.
                            srlComplete(true, !data.getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                        // Called for both kinds of response to replace the progress view.
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()){
                            return;
                        }
                        srlComplete(false, false);
                        // A network failure also shows the content area, so the no-data layout set
                        // in srlComplete replaces the progress view.
                        showContentView();
                    }
                });
    }

    private void srlComplete(boolean isSuccess, boolean isHasNext) {
        // Page 1 only finishes the refresh indicator, passing whether the request succeeded.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (isHasNext) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
            }
        }
        // The placeholder is set only after a response, so an empty list shows no placeholder
        // before the first load.
        collectCouponsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(List<CollectCouponsListBean> list) {
        // Page 1 replaces the whole list, so a refresh after a claim shows exactly what the server
        // returned.
        if (page == 1) {
            collectCouponsAdapter.setList(list);
        } else {
            collectCouponsAdapter.addData(list);
        }
    }

    @Override
    protected void onClickEvent(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
