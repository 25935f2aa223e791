/*
 * Lists items from the cookbook list endpoint, filtered by the bundle "category", so the user can
 * pick items to hand back. The bundle "type" picks the mode. Type 2 flags items on each tap and,
 * on confirm, asks SelectCookActivity to finish; getSelect gathers the flagged items. Any other
 * type keeps one current choice and returns its aid and title as the activity result. Refresh and
 * load-more share a page counter and close the refresh layout the same way as the home list.
 */
package com.ixvera.villagegoods.cookbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.SelectCookActivity;
import com.ixvera.villagegoods.cookbook.adapter.CookSelectAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.ixvera.villagegoods.cookbook.databinding.FragmentCookSelectBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 选择菜谱
 */

public class SelectCookFragment extends BaseFragment<FragmentCookSelectBinding> {
    private int page = 1;
    private CookSelectAdapter mAdapter;
    /**
     * 2 turns on multi-select; any other value means single-select.
     */
    private int type;
    private int category; //1:菜谱 2:饮品
    /**
     * The single-select choice; it stays null until a child view is tapped, and until then confirm
     * does nothing.
     */
    private CookbookListBean mCurSelect;

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type");
        category = bundle.getInt("category");
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        mAdapter = new CookSelectAdapter();
        // With no item animator, the notifyItemChanged and setSelectPosition redraws happen
        // without the default change animation.
        binding.rvContent.setItemAnimator(null);
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CookbookListBean item = (CookbookListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getAid());
                routeActivity("/cookbook/CookbookDetActivity", bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Multi-select flips the tapped item's flag and rebinds only that row;
                // single-select stores the item and passes its position to the adapter.
                if (type == 2) {
                    mAdapter.getItem(position).setSelect(!mAdapter.getItem(position).isSelect());
                    mAdapter.notifyItemChanged(position);
                } else {
                    mCurSelect = (CookbookListBean) adapter.getData().get(position);

                    mAdapter.setSelectPosition(position);
                }
            }
        });
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more always send an empty type_id and keyword.
                page = 1;
                getCookList("", "");
            }
        });
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCookList("", "");
            }
        });
        binding.tvAddOk.setOnClickListener(this);
        // The first load runs with page 1.
        getCookList("", "");
    }

    @Override
    public void lazyInit(View view, Bundle bundle) {

    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_add_ok) {
            if (type == 2) {
                // Confirm does nothing in multi-select mode when the host is not a
                // SelectCookActivity.
                if (getActivity() instanceof SelectCookActivity) {
                    ((SelectCookActivity) getActivity()).confirmSelection();
                }
            } else {
                if (mCurSelect != null) {
                    Intent intent = new Intent();
                    intent.putExtra("CookId", mCurSelect.getAid());
                    intent.putExtra("CookName", mCurSelect.getTitle());
                    // Returns result code 101 with the extras "CookId" and "CookName", then closes
                    // the host activity.
                    mActivity.setResult(101, intent);
                    mActivity.finish();
                }
            }
        }
    }

    /**
     * 获取菜谱列表
     */
    public void getCookList(String typeId, String kw) {
        // Sends the current page, category as "type", and the given filter strings as type_id and
        // keyword.
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/642fa89b5a84f")).addParam("page", page)
                .addParam("type", category)
                .addParam("type_id", typeId)
                .addParam("keyword", kw)
                .build().postAsync(true, new ICallback<BaseBean<ListBean<CookbookListBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<CookbookListBean>> data) {
                if (isDetached() || !isAdded()) return;
                if (data.isSucc()) {
                    if (data.getData() == null) {
                        data.setData(new ListBean<>());
                    }
                    showData(data.getData());
                    // An empty page counts as "no more data" and stops further load-more.
                    srlComplete(true, !data.getData().getData().isEmpty());
                } else {
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) return;
                srlComplete(false, false);
            }
        });
    }

    /**
     * 刷新完成
     */
    private void srlComplete(boolean isRefresh, boolean hasMore) {
        // Page 1 closes the refresh; later pages close load-more, and a failed load-more lowers
        // page so the same page is requested next time.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isRefresh);
        } else {
            if (isRefresh) {
                if (hasMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                page--;
            }
        }
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<CookbookListBean> data) {
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            mAdapter.setList(data.getData());
        } else {
            mAdapter.addData(data.getData());
        }
    }

    /**
     * Returns a new list of the flagged items in adapter order; it is empty when nothing is
     * flagged.
     */
    public ArrayList<CookbookListBean> getSelect() {
        ArrayList<CookbookListBean> result = new ArrayList<>();
        for (CookbookListBean listBean : mAdapter.getData()) {
            if (listBean.isSelect()) {
                result.add(listBean);
            }
        }
        return result;
    }
}
