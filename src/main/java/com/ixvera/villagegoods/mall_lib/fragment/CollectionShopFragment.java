/*
 * Shows a paged list of collected shops with pull-to-refresh and load-more. Tapping a row opens
 * the shop, and the row's cancel button removes that one shop from the collection. getData fetches
 * the page held in page, showData replaces or extends the list, and srlComplete stops the refresh
 * or load-more and rolls page back when a load-more fails. A successful removal reloads from page
 * 1, and server replies that arrive after the fragment has left its activity are ignored.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.CollectionShopAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CollectionListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/*
 * @描述 收藏店铺
 */
public class CollectionShopFragment extends BaseFragment<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {
    /**
     * The current 1-based page; onLoadMore advances it and srlComplete rolls it back on failure.
     */
    private int page = 1;
    private CollectionShopAdapter listAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        mainLayout.setBackgroundResource(R.color.white);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 16dp above every item, and 16dp below only the last one.
        binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ConvertUtils.dp2px(16);
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = ConvertUtils.dp2px(16);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        binding.rvContent.setAdapter(listAdapter = new CollectionShopAdapter());
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The shop is identified by the item's collect id, passed under the key "shopId".
                bundle.putString("shopId", listAdapter.getData().get(position).getCollect_id());
                routeActivity("/malllib/ShopMainActivity", bundle);
            }
        });

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the cancel view triggers removal; other child clicks are ignored.
                if (view.getId() == R.id.tv_cancel) {
                    cancelCollection(listAdapter.getItem(position).getCollect_id());
                }
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first load runs lazily through the refresh path, starting at page 1.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    /**
     * Removes a single shop, identified by its collect id, sending type 4. Failures and
     * unsuccessful replies show nothing to the user; only a success shows a toast and reloads the
     * list.
     */
    private void cancelCollection(String id) {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62ecea6ad793d"))
                .addParam("collect_id", id)
                .addParam("type", 4)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (!data.isSucc()) {
                            return;
                        }
                        toast(data.getMsg());
                        onRefresh(binding.srlRefresh);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                    }
                });
    }

    private void getData() {
        // Uses the current page, which onLoadMore or onRefresh sets beforehand.
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62fef362de260"))
                .addParam("page", page)
                .addParam("type", 1)
                .build()
                .getAsync(true, new ICallback<BaseBean<ListBean<CollectionListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CollectionListBean>> data) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (!data.isSucc() || data.getData() == null) {
                            srlComplete(false, false);
                            return;
                        }
                        showData(data.getData());
                        // More data is assumed whenever the returned page is non-empty; only an
                        // empty page stops load-more.
                        srlComplete(true, !data.getData().getData().isEmpty());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }

    private void srlComplete(boolean isSuccess, boolean hasMore) {
        // A refresh reports only success or failure; hasMore matters for load-more alone.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (hasMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // Undoes the advance: a failed page 2 leaves page at 1, so the next load-more asks
                // for page 2 again.
                page--;
            }
        }
        // The adapter shows this view only while it holds no items.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<CollectionListBean> data) {
        // Page 1 goes through addNewData; later pages are appended with addData.
        if (page == 1) {
            listAdapter.addNewData(data.getData());
        } else {
            listAdapter.addData(data.getData());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is rolled back if the request fails, so the next load-more asks for the
        // failed page again.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset first so the reply is handled as a refresh.
        page = 1;
        getData();
    }
}
