/*
 * Shows a paged list of collected commodities with pull-to-refresh and load-more, and offers an
 * edit mode for removing several items at once. getData fetches the page held in page, then
 * showData and srlComplete use that same counter to decide whether to replace or extend the list
 * and which spinner to stop. In edit mode, item clicks toggle selection and keep the host-supplied
 * select-all label's icon in step; outside it they open the commodity detail. The host must pass
 * that label through setSelectAll and call setEdit only after the views exist, because both the
 * adapter and the label are used directly.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixvera.villagegoods.mall_lib.adapter.CollectionCommodityAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CollectionListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/*
 * @描述 删除收藏
 */
public class CollectionCommodityFragment extends BaseFragment<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {
    /**
     * The 1-based page of the latest request; it is raised before a load-more and lowered again if
     * that request fails.
     */
    private int page = 1;
    private CollectionCommodityAdapter listAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        mainLayout.setBackgroundResource(R.color.white);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every item gets 16dp above it, and only the last adapter position also gets 16dp below,
        // so the list ends with the same gap it starts with.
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
        binding.rvContent.setAdapter(listAdapter = new CollectionCommodityAdapter());
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggling one item re-derives the select-all state by scanning the whole list, so
                // a single unselected item (for example one of three) leaves the icon unchecked.
                if (isEdit) {
                    listAdapter.getData().get(position).setSelect(!listAdapter.getData().get(position).isSelect());
                    boolean isAllSelect = true;
                    for (CollectionListBean bean : listAdapter.getData()) {
                        if (!bean.isSelect()) {
                            isAllSelect = false;
                            break;
                        }
                    }
                    selectAll.setCompoundDrawablesWithIntrinsicBounds(isAllSelect ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected, 0, 0, 0);
                    listAdapter.notifyDataSetChanged();
                } else {
                    // Outside edit mode the click opens the detail screen, passing the item's
                    // collect id under the key "id".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listAdapter.getData().get(position).getCollect_id());
                    routeActivity("/malllib/CommodityDetActivity", bundle);
                }
            }
        });
    }

    @Override
    public void lazyInit(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // The first load runs lazily through the same refresh path a pull would take, so page
        // starts at 1.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    /**
     * Mirrors the adapter's edit flag: setEdit keeps the two in step, and the click handler reads
     * this copy.
     */
    private boolean isEdit = false;

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * This needs initViewsAndEvents to have run first, because listAdapter is created there.
     * Existing selections are left as they are.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        listAdapter.setEdit(edit);
    }

    public void delete() {
        cancelCollection();
    }

    /**
     * Works as a toggle: if every item is already selected, all are cleared; otherwise all are
     * selected. With three items and two selected, all three end up selected. With an empty list
     * nothing is unselected, so the result is cleared and the icon unchecked.
     */
    public void upSelectAll() {
        boolean isAllSelect = true;
        for (CollectionListBean bean : listAdapter.getData()) {
            if (!bean.isSelect()) {
                isAllSelect = false;
                break;
            }
        }
        boolean isSelect = !isAllSelect;
        for (CollectionListBean bean : listAdapter.getData()) {
            bean.setSelect(isSelect);
        }
        listAdapter.notifyDataSetChanged();
        selectAll.setCompoundDrawablesWithIntrinsicBounds(isSelect ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected, 0, 0, 0);
    }

    /**
     * A label outside this fragment whose left drawable shows the select-all state; it must be set
     * through setSelectAll before edit mode is used.
     */
    private TextView selectAll;

    public void setSelectAll(TextView selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Joins the aid values of the selected items with commas, so selected a and b become "a,b".
     */
    private void cancelCollection() {
        String aid = "";
        for (CollectionListBean bean : listAdapter.getData()) {
            if (bean.isSelect()) {
                if (TextUtils.isEmpty(aid)) {
                    aid = bean.getAid();
                } else {
                    aid += "," + bean.getAid();
                }
            }
        }
        // With nothing selected, no request is sent and the user is asked to choose items.
        if (TextUtils.isEmpty(aid)) {
            toast("请选择要取消收藏的商品");
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5d8a1c18cf048"))
                .addParam("aid", aid)
                .addParam("type", 1)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Replies that arrive after the fragment has left its activity are
                        // dropped, so no view or toast is touched.
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (!data.isSucc()) {
                            toast(data.getMsg());
                            return;
                        }
                        // On success the list reloads from page 1, which drops the removed items
                        // and any remaining selection.
                        toast(data.getMsg());
                        onRefresh(binding.srlRefresh);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        toast(msg);
                    }
                });
    }

    private void getData() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5d89f2123b6be"))
                .addParam("page", page)
                .addParam("type",1)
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
                        // Only an empty page ends the list; any non-empty page, however short,
                        // allows another load-more.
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
        // Page 1 is a refresh, so only success or failure is reported, hasMore is ignored and page
        // is never lowered.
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
                // Undoes the advance made in onLoadMore; for example, a failed page 3 leaves page
                // at 2.
                page--;
            }
        }
        // Set after every completion; the adapter shows it only while it holds no items.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<CollectionListBean> data) {
        // Page 1 goes through addNewData, so a refresh starts from its result; later pages are
        // appended with addData.
        if (page == 1) {
            listAdapter.addNewData(data.getData());
        } else {
            listAdapter.addData(data.getData());
        }
        // A page arriving in edit mode comes unselected, so the select-all is off.
        if (listAdapter.isEdit()) {
            selectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request is sent and is rolled back on failure. The next
        // load-more therefore asks for the failed page again.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so showData and srlComplete treat the reply as a refresh.
        page = 1;
        getData();
    }
}
