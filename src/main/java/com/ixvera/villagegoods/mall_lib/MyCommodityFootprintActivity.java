/*
 * Shows the user's paged browsing footprints, grouped into dated sections, and lets them select
 * and delete entries. onRefresh and onLoadMore set the shared page counter and call getData. Its
 * callback feeds showData, which replaces or appends adapter data, and srlComplete, which closes
 * the refresh or load-more state and rolls page back after a failed load-more. A title-bar toggle
 * switches the adapter and bottom bar into edit mode, where section taps and the select-all
 * control change selection flags on the adapter's data. deleteFootprint sends the selected ids
 * and, on success, reloads from page 1.
 */
package com.ixvera.villagegoods.mall_lib;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.mall_lib.adapter.FootprintCommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.bean.FootprintBean;
import com.ixvera.villagegoods.mall_lib.bean.FootprintListBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityMyFootprintBinding;
import com.ixvera.villagegoods.mall_lib.event.FootprintEditSelectCommodityEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe: 我的浏览足迹
 */
public class MyCommodityFootprintActivity extends BaseStateActivity<ActivityMyFootprintBinding> implements OnRefreshLoadMoreListener {
    /**
     * Assigned in initViewsAndEvents before the first request is sent, so the callbacks and click
     * handlers can use it.
     */
    private FootprintCommodityListAdapter listAdapter;
    /**
     * 1-based page of the latest request; onRefresh resets it to 1, onLoadMore increments it, and
     * srlComplete decrements it when a load-more fails so the same page is requested again.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的足迹", Title.BLACK_TITLE);
        // The right title text doubles as the edit-mode toggle and starts as Edit in the neutral
        // color.
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("编辑");
        inflate.icCommonTitleBar.rightTitle.setTextColor(getResources().getColor(R.color.color_333333));

        binding.rvContent.setAdapter(listAdapter = new FootprintCommodityListAdapter());
        // With no item animator, notifyItemChanged on a toggled section redraws it without a
        // change animation.
        binding.rvContent.setItemAnimator(null);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps on a section's time header act only in edit mode: they flip that section's
            // select-all flag, redraw the row, and post an event so the bottom select-all icon can
            // be recomputed.
            if (view.getId() == R.id.tv_time &&
                    listAdapter.isEdit()) {
                listAdapter.getData().get(position).setSelectAll(!listAdapter.getData().get(position).isSelectAll());
                listAdapter.notifyItemChanged(position);
                EventBus.getDefault().post(new FootprintEditSelectCommodityEvent());
            }
        });

        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(this::onClickEvent);
        binding.tvSelectAll.setOnClickListener(this::onClickEvent);
        setClick(binding.tvDelete);

        showProgressView("加载中");
        // Loads page 1 through the same path as a pull-to-refresh, with the progress view shown
        // until the first response arrives.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {
        // The select-all control reads the adapter's overall selection state, sets the opposite,
        // and shows the matching check icon.
        if (view.getId() == R.id.tv_selectAll) {
            if (listAdapter.isSelectAll()) {
                listAdapter.setSelectAll(false);
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
            } else {
                listAdapter.setSelectAll(true);
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_selected, 0, 0, 0);
            }
        } else if (view.getId() == R.id.tv_delete) {
            deleteFootprint();
        } else if (view.getId() == R.id.right_title) {
            // The bottom bar's visibility records edit mode. If it is visible, edit mode is left
            // and Edit is restored; otherwise edit mode is entered, Done is shown in the theme
            // color, and the select-all icon is reset to unchecked.
            if (binding.rlEdit.getVisibility() == View.VISIBLE) {
                inflate.icCommonTitleBar.rightTitle.setTextColor(getResources().getColor(R.color.color_333333));
                inflate.icCommonTitleBar.rightTitle.setText("编辑");
                binding.rlEdit.setVisibility(View.GONE);
                listAdapter.setEdit(false);
            } else {
                inflate.icCommonTitleBar.rightTitle.setTextColor(getResources().getColor(R.color.theme_color));
                inflate.icCommonTitleBar.rightTitle.setText("完成");
                binding.rlEdit.setVisibility(View.VISIBLE);
                listAdapter.setEdit(true);
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
            }
        }
    }

    /**
     * Ignores the event's contents and only syncs the select-all icon with the adapter's state,
     * which is why showData can call it with null.
     */
    @Subscribe
    public void footprintEditSelectEvent(FootprintEditSelectCommodityEvent event) {
        if (listAdapter.isSelectAll()) {
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_selected, 0, 0, 0);
        } else {
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
        }
    }

    //获取数据
    private void getData() {
        // Posts a request for the current page with type 1; page is read when the request is
        // built, so callers must set it first.
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5ff4289075e49"))
                .addParam("page", page)
                .addParam("type", 1)
                .build().postAsync(true, new ICallback<BaseBean<List<FootprintListBean>>>() {

                    @Override
                    public void onSuccess(BaseBean<List<FootprintListBean>> bean) {
                        if (isFinishing()) return;
                        if (bean.isSucc()) {
                            // A null payload becomes an empty list so showData and the hasMore
                            // check below work unchanged; an empty page counts as no more data.
                            if (bean.getData() == null) {
                                bean.setData(new ArrayList<>());
                            }

                            showData(bean.getData());
                            srlComplete(true, !bean.getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                        // Both the success and failure paths end on the content view, replacing
                        // the initial progress view.
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        srlComplete(false, false);
                        showContentView();
                    }
                });
    }

    //结束刷新
    private void srlComplete(boolean success, boolean hasMore) {
        /**结束刷新和加载*/
        if (page == 1) {
            // Page 1 is a refresh, so only the refresh state is closed and page stays at 1.
            binding.srlRefresh.finishRefresh(success);
        } else {
            if (success) {
                if (hasMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    // An empty page, for example page 3 returning no items, marks the footer as
                    // having no more data.
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // After a failed load of page 3, page goes back to 2, so the next onLoadMore asks
                // for page 3 again.
                page--;
            }
        }
        /**设置空布局*/
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    //数据填充到列表
    private void showData(List<FootprintListBean> beans) {
        // Page 1 replaces the whole list and resyncs the select-all icon; later pages are
        // appended.
        if (page == 1) {
            listAdapter.addNewData(beans);
            footprintEditSelectEvent(null);
        } else {
            listAdapter.addData(beans);
        }

        // If a refresh empties the list during edit mode, edit mode is closed as the title toggle
        // would close it. Otherwise the select-all icon is matched to the new data, since appended
        // sections may be unselected.
        if (listAdapter.isEdit()) {
            if (listAdapter.getData().isEmpty()) {
                inflate.icCommonTitleBar.rightTitle.setTextColor(getResources().getColor(R.color.color_333333));
                inflate.icCommonTitleBar.rightTitle.setText("编辑");
                binding.rlEdit.setVisibility(View.GONE);
                listAdapter.setEdit(false);
            } else {
                if (listAdapter.isSelectAll()) {
                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_selected, 0, 0, 0);
                } else {
                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Checks whether every section is selected and sets all sections to the opposite. If all were
     * selected they become unselected; if any was not, all become selected. For an empty list the
     * flag stays true, so the flip sets false and shows the unchecked icon.
     */
    public void upSelectAll() {
        boolean selectAll = true;
        for (FootprintListBean bean : listAdapter.getData()) {
            if (!bean.isSelectAll()) {
                selectAll = false;
                break;
            }
        }
        selectAll = !selectAll;

        for (FootprintListBean bean : listAdapter.getData()) {
            bean.setSelectAll(selectAll);
        }
        listAdapter.notifyDataSetChanged();
        binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(selectAll ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected, 0, 0, 0);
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

    /**
     * Joins the ids of every selected entry across all sections into a comma-separated string, for
     * example selected ids 12 and 15 give "12,15". With nothing selected it only shows a prompt
     * and sends nothing.
     */
    private void deleteFootprint() {
        String aids = "";
        for (FootprintListBean bean : listAdapter.getData()) {
            for (FootprintBean b : bean.getDate()) {
                if (b.isSelect()) {
                    if (TextUtils.isEmpty(aids)) {
                        aids = b.getAid();
                    } else {
                        aids = aids + "," + b.getAid();
                    }
                }
            }

        }

        if (TextUtils.isEmpty(aids)) {
            toast("请选择要删除的足迹");
            return;
        }

        // Posts the joined ids with type 3; on success it shows the server message and reloads
        // from page 1 so the list is rebuilt.
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5d8a1c18cf048"))
                .addParam("aid", aids)
                .addParam("type", 3)
                .build().postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (isFinishing()) return;
                        if (bean.isSucc()) {
                            toast(bean.getMsg());
                            onRefresh(binding.srlRefresh);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });
    }
}
