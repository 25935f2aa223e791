/*
 * Shows the signed-in user's kitchen stock entries as a paged list with pull-to-refresh and
 * load-more, and opens the add/detail screen for them. Each resume resets to page 1 and reloads.
 * The shared page counter decides whether a response replaces or appends rows, and whether the
 * refresh or the load-more indicator is finished. A row tap opens an entry read-only, a row child
 * view opens it straight into editing, and the upload button opens an empty form.
 */
package com.ixvera.villagegoods.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.user.adapter.KitchenStockAdapter;
import com.ixvera.villagegoods.user.bean.KitchenStockBean;
import com.ixvera.villagegoods.user.databinding.ActivityKitchenStockBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class KitchenStockActivity extends BaseActivity<ActivityKitchenStockBinding> implements OnRefreshLoadMoreListener {

    /**
     * Page counter shared by getList, showData and srlComplete; 1 means the first page, whose
     * results replace the list instead of extending it.
     */
    private int page = 1;
    private KitchenStockAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("示例机构");
        mAdapter = new KitchenStockAdapter();
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the entry read-only: type 1 with isClick true makes the add screen lock
                // its fields until its bottom button is pressed.
                bundle.putString("aid", mAdapter.getItem(position).getAid());
                bundle.putInt("type", 1);
                bundle.putBoolean("isClick", true);
                openActivity(KitchenStockAddActivity.class, bundle);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Same entry and type as a row tap, but without isClick, which the add screen
                // reads as false, so it opens directly in edit mode.
                bundle.putString("aid", mAdapter.getItem(position).getAid());
                bundle.putInt("type", 1);
                openActivity(KitchenStockAddActivity.class, bundle);
            }
        });

        binding.srlRefresh.setOnRefreshLoadMoreListener(this);

        binding.tvStockUpload.setOnClickListener(this);
        // The empty view shows until the first page says otherwise.
        changeUploadBtnStatus(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume picks up entries added or changed on the screen
        // this one opens.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        // Either id opens an empty form: type 0 and no aid.
        if (id == R.id.right_title || id == R.id.tv_stock_upload) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            openActivity(KitchenStockAddActivity.class, bundle);
        }
    }


    public void changeUploadBtnStatus(boolean noData) {
        binding.llNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        binding.rvContent.setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    private void getList() {
        // When no one is logged in, no request is sent: the list is left as it is and the indicator finished.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }
        ProRequest.get(mActivity).setUrl(UserRequestApi.getUrl("/api/m3092/6433d2168b23e"))//厨房库存列表
                .addParam("page", page)
                .build().postAsync(true, new ICallback<BaseBean<ListBean<KitchenStockBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<KitchenStockBean>> data) {
                        // The response can arrive after the screen is closing; the binding is then
                        // left alone.
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            showData(data.getData());
                            // hasData is false when the page came back empty, which on a later
                            // page ends load-more with no more data.
                            srlComplete(true, !data.getData().getList().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }


    /**
     * On page 1 only the refresh indicator is finished. On later pages a failure marks load-more
     * as failed and steps the counter back, so the next load-more asks for the same page again:
     * page 3 failing sets page to 2, and the next onLoadMore requests 3 again.
     */
    private void srlComplete(boolean isSuc, boolean isHasData) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSuc);
        } else {
            if (isSuc) {
                if (isHasData) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                page--;
            }
        }
    }

    private void showData(ListBean<KitchenStockBean> data) {
        if (page == 1) {
            // Only the first page decides the empty view; an empty later page leaves the rows
            // already shown.
            changeUploadBtnStatus(data.getList().isEmpty());
            mAdapter.setList(data.getList());
        } else {
            mAdapter.addData(data.getList());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request; srlComplete undoes the step if the request fails.
        page++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }
}
