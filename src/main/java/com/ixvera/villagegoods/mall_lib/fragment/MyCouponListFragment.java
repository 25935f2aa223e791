/*
 * Pages through the user's coupons of one type into a refreshable list. getInstance stores the
 * type in the arguments, initViewsAndEvents reads it back and hands the refresh layout's gestures
 * to this class, and lazyInit starts the first refresh. page is shared by the gesture handlers and
 * the request callback. Refresh resets it to 1 and replaces the rows, load-more increments it and
 * appends, and a failed load-more rolls it back.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.os.Bundle;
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
import com.ixvera.villagegoods.mall_lib.adapter.CouponsAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** One tab of "my coupons": type 1 all, 2 unused, 4 expired; pages of URL_COUPON_LIST. */
public class MyCouponListFragment extends BaseFragment<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {

    /**
     * Read from the arguments in initViewsAndEvents, defaulting to 1 when none are set.
     */
    private int type;
    /**
     * The 1-based page of the next request, kept in step with what the adapter holds.
     */
    private int page = 1;
    private CouponsAdapter adapter;

    public static MyCouponListFragment getInstance(int type) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Arguments survive the fragment being recreated, so the type is read from them rather
        // than passed to a constructor.
        type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter = new CouponsAdapter());
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first load goes through onRefresh so page is reset to 1 the same way a pull does.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {
    }

    private void getData() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl(MallRequestApi.URL_COUPON_LIST))
                .addParam("type", type)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<BaseBean<ListBean<CouponsListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CouponsListBean>> data) {
                        if (!isAdded()) {
                            return;
                        }
                        // Both are stopped because the callback does not know whether a pull or a
                        // load-more started the request.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (data.getData() == null) {
                            return;
                        }
                        // Page 1 replaces the list so a pull-to-refresh drops stale rows; later
                        // pages append.
                        if (page == 1) {
                            adapter.setList(data.getData().getData());
                        } else {
                            adapter.addData(data.getData().getData());
                        }
                        // The empty view is set with the data, so it appears when the first page
                        // comes back with no coupons.
                        adapter.setEmptyView(R.layout.layout_information_view_no_data);
                        // Load-more stays on while fewer rows are held than the server's total:
                        // with 10 held and a total of 25 it stays on; at 25 it turns off.
                        binding.srlRefresh.setEnableLoadMore(adapter.getData().size() < data.getData().getTotal());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the increment from onLoadMore so a retry asks for the same page
                        // again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (isAdded()) {
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; onFail decrements it again if the request fails.
        page++;
        getData();
    }
}
