/*
 * Shows a paged list of order messages with pull-to-refresh and load-more, and opens an order's
 * detail screen when an item is tapped. onRefresh and onLoadMore set the shared page counter and
 * call getData. Its callback hands results to showData, which replaces or appends adapter items,
 * and to srlComplete, which closes the refresh or load-more state. Each item's order id is parsed
 * from its link and passed on in a Bundle.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.mall_lib.adapter.OrderMsgListAdapter;
import com.ixvera.villagegoods.mall_lib.bean.OrderMsgListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @describe: 订单信息列表
 */
public class OrderMsgListActivity extends BaseStateActivity<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {
    /**
     * Assigned in initViewsAndEvents before the first request, so the callbacks can use it.
     */
    private OrderMsgListAdapter listAdapter;
    /**
     * 1-based page of the latest request; set by onRefresh and onLoadMore and rolled back by
     * srlComplete after a failed load-more.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Keeps the default title bar, which initTitle then labels.
        return true;
    }

    @Override
    protected void onClickEvent(View v) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("订单信息", Title.BLACK_TITLE);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setBackgroundResource(R.color.background_color);
        // A single-column spacing decoration with 12dp gaps, including the outer edges because the
        // last argument is true.
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(12), true));
        binding.rvContent.setAdapter(listAdapter = new OrderMsgListAdapter());

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle b = new Bundle();
                // The order id is read from the order_id parameter of the tapped item's link and
                // passed to the order detail route under the same key.
                b.putString("order_id", StringUtils.readValueFromUrlStrByParamName(listAdapter.getData().get(position).getLink(), "order_id"));
                routeActivity("/order/OrderDetActivity", b);
            }
        });

        binding.srlRefresh.setOnRefreshLoadMoreListener(this);

        showProgressView("加载中");
        onRefresh(binding.srlRefresh);
    }

    //获取数据
    private void getData() {
        // Fetches the current page with msgtype 3 via GET; page is read when the request is built,
        // so callers must set it first.
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5cc56966e9287"))
                .addParam("page", page)
                .addParam("msgtype", 3)
                .build().getAsync(new ICallback<BaseBean<ListBean<OrderMsgListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<OrderMsgListBean>> bean) {
                        if (isFinishing()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            showData(bean.getData());
                            // hasMore is whether the returned page had any items, so an empty page
                            // ends load-more.
                            srlComplete(true, !bean.getData().getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }

                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        srlComplete(false, false);
                        showContentView();
                    }
                });
    }

    //结束刷新
    private void srlComplete(boolean success, boolean hasMore) {
        /**结束刷新和加载*/
        if (page == 1) {
            binding.srlRefresh.finishRefresh(success);
        } else {
            if (success) {
                if (hasMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // Rolls back a failed load-more, for example a failed page 4 leaves page at 3 so
                // the next load-more asks for page 4 again.
                page--;
            }
        }
        /**设置空布局*/
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    //数据填充到列表
    private void showData(ListBean<OrderMsgListBean> beans) {
        // Page 1 replaces the adapter's items and later pages append them, in both cases taking
        // the list inside the ListBean wrapper.
        if (page == 1) {
            listAdapter.addNewData(beans.getData());
        } else {
            listAdapter.addData(beans.getData());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 before fetching, so the result replaces the list instead of being
        // appended.
        page = 1;
        getData();
    }
}
