/*
 * Shows a product's evaluations as a paged list, with a row of filter tabs above it, loaded from
 * one server endpoint that takes the goods id, star type and page number. Tapping a tab,
 * pull-to-refresh and load-more all change the shared type and page fields and then call getData.
 * Each refresh increments listGeneration, and every reply compares the generation captured when
 * its request was sent, so late replies from an earlier list are dropped. Replies also refill the
 * tab row and mark as selected the tab whose type name equals the current type.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.CommentListAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.CommentStateAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommentListBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityEvaluationBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentEvaluationBinding;
import com.ixvera.villagegoods.mall_lib.dialog.EvaluationReportPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class EvaluationFragment extends BaseFragment<FragmentEvaluationBinding> implements OnRefreshLoadMoreListener {


    private String goods_id = "";

    /**
     * Sent as star_type; starts as "all" and is replaced by the tapped tab's type name, which is
     * also what the tab selection is matched against.
     */
    private String type = "all";
    /**
     * One-based page counter shared by every request: reset to 1 on refresh, raised before a
     * load-more, and stepped back when that load fails so the next load-more asks for the same
     * page again.
     */
    private int page = 1;
    /**
     * Bumped on every refresh, so replies sent before it can be told apart.
     */
    private int listGeneration;
    private CommentStateAdapter mStateAdapter;
    private CommentListAdapter mListAdapter;


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        if (getArguments()!=null){
            goods_id = getArguments().getString("goods_id");
        }
        mStateAdapter = new CommentStateAdapter(mActivity);
        //创建LayoutManager
        FlowLayoutManager manager = new
                FlowLayoutManager();
        binding.rcvStateView.setLayoutManager(manager);
        binding.rcvStateView.setAdapter(mStateAdapter);
        binding.rcvStateView.setItemAnimator(null);

        // Only a tab with a different type name reloads the list; tapping the already-selected tab
        // just updates the highlight.
        mStateAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    mStateAdapter.setSelectState(position);
                    if (!TextUtils.equals(mStateAdapter.getData().get(position).getType_name(), type)) {
                        type = mStateAdapter.getData().get(position).getType_name();
                        // Going through onRefresh bumps the generation, so a reply still in flight
                        // for the old type is discarded.
                        onRefresh(binding.srlRefresh);
                    }
                }
        );
        mListAdapter = new CommentListAdapter();
        mListAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the name and avatar children open the report popup, which is anchored at
                // the avatar of that row; returning true consumes the long press for every child
                // either way.
                if (view.getId() == R.id.tv_comment_name || view.getId() == R.id.riv_head_view) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .atView(adapter.getViewByPosition(position, R.id.riv_head_view))
                            // 附加在某个View上
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(new EvaluationReportPopup(getContext(), new EvaluationReportPopup.Listener() {
                                @Override
                                public void onReport() {
                                    Bundle bundle = new Bundle();
                                    // The report screen reports the comment obj_id (isComm).
                                    bundle.putString("obj_id", mListAdapter.getItem(position).getId());
                                    bundle.putBoolean("isComm", true);
                                    ARouter.getInstance().build("/home/ReportActivity").with(bundle).navigation();

                                }
                            }))
                            .show();
                }
                return true;
            }
        });
        mListAdapter.setOnItemClickListener((adapter, view12, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mListAdapter.getItem(position).getId());
            routeActivity("/malllib/EvaluationDetActivity", bundle);
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvContent.setAdapter(mListAdapter);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        // The first load runs as a refresh, so it starts at page 1 with a new generation.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_evaluation;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }


    @Override
    protected void onClickEvent(View view) {

    }

    private void getData() {
        // Captured at send time so isStaleList can tell whether a refresh has started since.
        final int generation = listGeneration;
        final int reqPage = page;
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5def10d71d038"))
                .addParam("star_type", type)
                .addParam("page", page)
                .addParam("goods_id", goods_id)
                .build()
                .postAsync(true, new ICallback<BaseBean<CommodityEvaluationBean<CommentListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<CommodityEvaluationBean<CommentListBean>> data) {
                        // UI updates are skipped once the fragment is no longer attached.
                        if (!isDetached() && isAdded()) {
                            if (isStaleList(generation, reqPage)) return;
                            if (data.isSucc() && data.getData() != null) {
                                // The tab row is replaced only when the reply carries a non-empty
                                // tab list; an empty list keeps the current tabs.
                                if (data.getData().getTabList() != null && !data.getData().getTabList().isEmpty()) {
                                    for (CommodityEvaluationBean.TabList tabList : data.getData().getTabList()) {
                                        tabList.setSelect(TextUtils.equals(type, tabList.getType_name()));
                                    }
                                    mStateAdapter.addNewData(data.getData().getTabList());
                                }
                                showData(data.getData());
                                // hasMore is true when the returned page has any items, so an
                                // empty page 3 ends load-more with no more data.
                                srlComplete(true, !data.getData().getData().isEmpty());
                            } else {
                                srlComplete(false, false);
                                // A failed load of page 2 or later steps page back, e.g. page 3
                                // returns to 2 and the next load-more requests 3 again.
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isDetached() && isAdded()) {
                            if (isStaleList(generation, reqPage)) return;
                            srlComplete(false, false);
                        }
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Example: page 3 is loading under generation 1 when a tab tap refreshes to generation 2; the
     * page 3 reply is dropped, and its load-more indicator is finished as failed so it does not
     * keep spinning.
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
     * The first argument means the request succeeded. Page 1 finishes the refresh indicator; later
     * pages finish load-more as success, as no more data when the page was empty, or as failed.
     */
    private void srlComplete(boolean isRefresh, boolean hasMore) {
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
            }
        }
        // Set after each reply so the no-data layout appears whenever the list ends up empty.
        mListAdapter.setEmptyView(R.layout.layout_information_view_no_data);

    }

    /**
     * Page 1 replaces the whole list, while later pages append to it.
     */
    private void showData(ListBean<CommentListBean> data) {
        if (page == 1) {
            mListAdapter.addNewData(data.getData());
        } else {
            mListAdapter.addData(data.getData());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request because getData reads page when it builds the parameters.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Bumped before page is reset, so every request still pending belongs to an older
        // generation.
        listGeneration++;
        page = 1;
        getData();
    }
}
