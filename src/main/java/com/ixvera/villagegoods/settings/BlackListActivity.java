/*
 * Shows a searchable, paged list of blocked users and lets each one be unblocked. Search,
 * pull-to-refresh and load-more all lead to getBlackList, which reads the shared page and keywords
 * fields. Page is bumped or reset before each call and rolled back when a later page comes back
 * empty or fails. Unblocking goes through the Tencent IM friendship manager, and on success the
 * row is removed locally without reloading.
 */
package com.ixvera.villagegoods.settings;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.settings.adapter.BlackListAdapter;
import com.ixvera.villagegoods.settings.bean.BlackListBean;
import com.ixvera.villagegoods.settings.bean.BlackUserData;
import com.ixvera.villagegoods.settings.databinding.ActivityBlackListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {
    /**
     * Current 1-based page. getBlackList sends it and its callbacks may decrement it, so callers
     * change it before the request, not after.
     */
    private int page = 1;
    private BlackListAdapter mAdapter;
    /**
     * Last submitted search text, reused by refresh and load-more so paging stays within the same
     * search.
     */
    private String keywords = "";

    @Override
    protected void initViewsAndEvents() {
        initTitle("黑名单");

        mAdapter = new BlackListAdapter();
        binding.includeRecycle.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.includeRecycle.rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        //监听搜索框回车
        binding.edBlackSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索操作
                    keywords = binding.edBlackSearch.getText().toString();
                    // Resetting to page 1 makes the result replace the current rows instead of
                    // being appended.
                    page = 1;
                    getBlackList(keywords);
                    return true;
                }
                return false;
            }

        });

        binding.includeRecycle.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request. If page 3 comes back empty or fails,
                // the callback sets page back to 2, so the next load-more asks for 3 again.
                page++;
                getBlackList(keywords);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getBlackList(keywords);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Every child click on a row is treated as an unblock request for that row's bean.
                BlackListBean bean = (BlackListBean) baseQuickAdapter.getData().get(i);
                blackUser(bean);
            }
        });

        getBlackList(keywords);
    }

    public void getBlackList(String keywords) {
        // Snapshot of the page this request asked for, used to drop replies that a newer request
        // has overtaken.
        final int requestPage = page;
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/m3092/644104445599e"))
                .addParam("keywords", keywords)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBaseResponse<BlackUserData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BlackUserData> data) {
                        // Both indicators stop before the staleness check, so even a dropped reply
                        // ends the spinner.
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                        // Example: load-more sends page 2, then the user refreshes and page
                        // becomes 1. The page-2 reply sees 2 != 1 and is dropped, so it cannot
                        // append into the refreshed list.
                        if (requestPage != page) {
                            return;
                        }

                        if (data != null && data.data!=null) {
                            if (data.data.data!=null && data.data.data.size()>0) {
                                // Page 1 results go to addNewData in place of the old rows; later
                                // pages are appended with addData.
                                if (page == 1) {
                                    mAdapter.addNewData(data.data.data);
                                } else {
                                    mAdapter.addData(data.data.data);
                                }
                            } else {
                                // An empty later page means the end was passed, so page is rolled
                                // back. An empty first page hands addNewData an empty list so rows
                                // from an earlier search do not remain.
                                if (page>1) {
                                    page--;
                                } else {
                                    mAdapter.addNewData(new ArrayList<>());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                        if (requestPage != page) {
                            return;
                        }

                        // A failure undoes only a load-more; a failed page-1 load keeps the rows
                        // already shown.
                        if (page>1) {
                            page--;
                        }
                    }
                });
    }

    //移除黑名单
    public void blackUser(BlackListBean user) {
        if (TextUtils.isEmpty(user.id)) {
            return;
        }
        List<String> mIdList = new ArrayList<>();
        // The cp prefix is added only when missing, so "123" and "cp123" both send "cp123".
        if (user.id.startsWith("cp")) {
            mIdList.add(user.id);
        } else {
            mIdList.add("cp" + user.id);
        }
        V2TIMManager.getFriendshipManager().deleteFromBlackList(mIdList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showCustom(mActivity, "移除黑名单失败");
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                ToastUtils.showCustom(mActivity, "移除黑名单成功");
                // The row is dropped from the adapter without refetching the page.
                mAdapter.remove(user);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {

    }
}
