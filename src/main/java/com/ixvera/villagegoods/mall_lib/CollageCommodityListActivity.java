/*
 * Paged list of group-buy goods with pull-to-refresh and load-more. onRefresh sets page to 1 and
 * onLoadMore increments it. Both call getOrderList, which posts the page with ten rows per page.
 * showData replaces the list on page 1 and appends on later pages. srlComplete ends whichever
 * indicator matches the page and installs the no-data view. Tapping an item opens
 * CommodityDetActivity with the goods id, type 2 and the activity id.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.adapter.CollageCommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CollageCommodityListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CollageCommodityListActivity extends BaseStateActivity<LayoutRecyclerRefreshBinding>
        implements OnRefreshLoadMoreListener {

    /**
     * One-based page of the last request. It is raised before a load-more request and lowered
     * again when that request fails, so the next load-more asks for the same page.
     */
    private int page = 1;
    private CollageCommodityListAdapter listAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("超值拼单", Title.BLACK_TITLE);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.srlRefresh.setBackgroundResource(R.color.color_F8F8F8);

        // A single column with 12dp spacing between the cards.
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(12), true));

        binding.rvContent.setAdapter(listAdapter = new CollageCommodityListAdapter());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the goods id as a string, the fixed type 2 and the item's activity id,
                // which CommodityDetActivity reads from the bundle.
                bundle.putString("id", String.valueOf(listAdapter.getItem(position).getGoods_id()));
                bundle.putInt("type", 2);
                bundle.putString("activity_id",listAdapter.getData().get(position).getGoodsactivity_id());
                openActivity(CommodityDetActivity.class, bundle);
            }
        });

        // The first load goes through onRefresh so it starts from page 1 with the progress view
        // showing.
        showProgressView("加载中");
        onRefresh(binding.srlRefresh);
    }

    private void getOrderList() {
        // When not logged in, no request is made: srlComplete finishes the indicator, and
        // showContentView is not called.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/63623e7fd8d0c"));
        builder.addParam("page", page);
        // Ten rows per page. The server's page size decides when an empty page ends loading.
        builder.addParam("list_rows", 10);
        builder.build().postAsync(true, new ICallback<BaseBean<ListBean<CollageCommodityListBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<CollageCommodityListBean>> data) {
                if (isFinishing()) {
                    return;
                }
                if (data.isSucc()) {
                    showData(data.getData());
                    // More pages are assumed while a page returns any rows, so the last request is
                    // often the one that comes back empty. For example, a 3rd page with no rows
                    // calls finishLoadMoreWithNoMoreData.
                    srlComplete(true, !data.getData().getList().isEmpty());
                } else {
                    srlComplete(false, false);
                    // On an unsuccessful response page drops back by one, except on page 1, so
                    // load-more retries the same page.
                    if (page > 1) {
                        page--;
                    }
                }
                // Runs after either kind of response and replaces the progress view.
                showContentView();
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                srlComplete(false, false);
                // A failure on page 1 shows "加载失败" in place of the content. On later pages only
                // the page counter is rolled back.
                if (page == 1) {
                    showEmptyView("加载失败", 0);
                } else {
                    page--;
                }
            }
        });

    }


    private void srlComplete(boolean isSuccess, boolean isHasNext) {
        // On page 1 only the refresh indicator is finished and isHasNext is ignored; load-more
        // results only matter on later pages.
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
        // The no-data placeholder is only installed after a request completes, so it cannot appear
        // while the first load is still running.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<CollageCommodityListBean> list) {
        // Page 1 replaces everything, so a refresh drops rows from earlier load-more pages.
        if (page == 1) {
            listAdapter.setList(list.getList());
        } else {
            listAdapter.addData(list.getList());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getOrderList();
    }

    @Override
    protected void onClickEvent(View v) {

    }
}
