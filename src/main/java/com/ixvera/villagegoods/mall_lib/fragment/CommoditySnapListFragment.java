/*
 * Shows a paged list in a pull-to-refresh RecyclerView and opens SnapUpListActivity for a tapped
 * row. setCid and lazyInit call onRefresh, which bumps listGeneration, sets page to 1 and calls
 * getData. getData POSTs the page and an optional cate_id. Its callback discards replies from a
 * detached fragment or an older generation, then replaces or appends rows and closes the matching
 * indicator. Load-more increments page and reuses the same path, and onDestroy asks the adapter to
 * call cleanMapTime.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.SnapUpListActivity;
import com.ixvera.villagegoods.mall_lib.adapter.SnapAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommoditySnapListFragment extends BaseFragment<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {
    private CommoditySortFragment.SortType sortType = CommoditySortFragment.SortType.ZongHe;
    private CommoditySortFragment.LayoutType layoutType = CommoditySortFragment.LayoutType.GridLayout;
    private SnapAdapter listAdapter;
    /**
     * Starts at 0, but onRefresh sets it to 1 before any request, so the first request always
     * sends page 1.
     */
    private int page;
    /**
     * Bumped on every refresh, so replies sent before it can be told apart.
     */
    private int listGeneration;
    /**
     * Sent as cate_id only when non-empty; setCid updates it and reloads.
     */
    private String cate_id = null;

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        onRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Single-column vertical list; this fragment has no grid mode.
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(listAdapter = new SnapAdapter());
        binding.rvContent.setBackgroundColor(Color.parseColor("#F8F8F8"));
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        //点击事件
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's name and aid are passed on, with the aid under the key
                // "shoppingId".
                bundle.putString("name",listAdapter.getData().get(position).getName());
                bundle.putString("shoppingId",listAdapter.getData().get(position).getAid());
                openActivity(SnapUpListActivity.class,bundle);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    private void getData() {
        // Captured at send time so the callback can tell whether a refresh has happened since this
        // request went out.
        final int generation = listGeneration;
        final int reqPage = page;
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/629c4fb7ebc4d"))
                .addParam("page", page);
        if (!TextUtils.isEmpty(cate_id)) {
            builder.addParam("cate_id", cate_id);
        }
        // Uses POST, unlike the product list's GET. The callback follows the same detach and
        // staleness checks before touching views.
        builder.build().postAsync(new ICallback<BaseBean<ListBean<CommodityListBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<CommodityListBean>> data) {
                if (isDetached() || !isAdded()) {
                    return;
                }
                // Drops replies sent before the latest refresh so they cannot overwrite or extend
                // the newer list.
                if (isStaleList(generation, reqPage)) return;
                if (data.isSucc()) {
                    showData(data.getData());
                    // An empty page switches load-more to the no-more-data state, and a non-empty
                    // page leaves it enabled.
                    srlComplete(true, !data.getData().getData().isEmpty());
                } else {
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) {
                    return;
                }
                if (isStaleList(generation, reqPage)) return;
                srlComplete(false, false);
            }
        });
    }

    /**
     * Returns true when the request's generation is no longer current. For a load-more request it
     * closes the load-more indicator as failed, since srlComplete is skipped for stale replies.
     */
    private boolean isStaleList(int generation, int reqPage) {
        if (generation == listGeneration) {
            return false;
        }
        if (reqPage > 1) {
            binding.srlRefresh.finishLoadMore(false);
        }
        return true;
    }

    /**
     * 刷新的回调
     *
     * @param isSuccess 请求是否成功
     */
    private void srlComplete(boolean isSuccess, boolean isMoreLoad) {
        // Page 1 ends the refresh indicator, and any higher page ends load-more with a success,
        // no-more-data or failure result.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (isMoreLoad) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    //没有更多
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                //加载更多失败
                binding.srlRefresh.finishLoadMore(false);
                // Steps the page back after a failed load-more, so a failed page 2 is requested
                // again on the next pull.
                page--;
            }
        }
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);

    }

    private void showData(ListBean<CommodityListBean> data) {
        if (page == 1) {
            listAdapter.setList(data.getData());
        } else {
            listAdapter.addData(data.getData());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The generation must change before the page resets, so any reply still in flight is
        // recognised as stale.
        listGeneration++;
        page = 1;
        getData();
    }

    public void onRefresh() {
        onRefresh(binding.srlRefresh);
    }


    @Override
    protected void onClickEvent(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after initViewsAndEvents, hence the null check before
        // cleanMapTime.
        if (listAdapter != null) {
            listAdapter.cleanMapTime();
        }
    }

    public void setCid(String cid) {
        // Stored as cate_id and reloaded from page 1.
        this.cate_id = cid;
        onRefresh();
    }
}
