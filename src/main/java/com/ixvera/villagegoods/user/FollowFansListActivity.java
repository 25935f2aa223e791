/*
 * Shows a paged list of either fans or followed users, chosen by the type extra (2 for fans,
 * anything else for follows). onRefresh resets to page 1 and onLoadMore moves to the next page.
 * Both call getData, which requests 10 rows; srlComplete then ends the refresh or load-more and
 * steps the page back if a load-more fails. Tapping a row opens that user's page. Tapping its
 * button asks for confirmation, then follow() sends the request and reloads from page 1.
 */
package com.ixvera.villagegoods.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.dialog.ConfirmDialog;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.user.adapter.FollowFansListAdapter;
import com.ixvera.villagegoods.user.bean.FollowListBean;
import com.ixvera.villagegoods.user.bean.FollowListData;
import com.ixvera.villagegoods.user.databinding.ActivityUserFansFollowBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 关注、粉丝列表页面
 */

public class FollowFansListActivity extends BaseActivity<ActivityUserFansFollowBinding> implements OnRefreshLoadMoreListener {

    /**
     * Also sent to the server as the list type; it decides which id field names the other user.
     */
    private int type;
    /**
     * One-based page that the next getData call fetches.
     */
    private int page = 1;


    private FollowFansListAdapter listAdapter;

    @Override
    protected void getBundleData(Bundle extras) {
        // getInt returns 0 when the extra is absent, which gives the follow list.
        type = extras.getInt("type");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(type == 2 ? "粉丝" : "关注");
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(listAdapter = new FollowFansListAdapter());
        listAdapter.setFollowType(type);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FollowListBean followListBean = (FollowListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // In the fans list the other user's id is fans_id; in the follow list it is
                // user_id.
                bundle.putString("User_ID", type == 2 ? followListBean.getFans_id() : followListBean.getUser_id());
                bundle.putString("User_Name", followListBean.getUser_nickname());
                routeActivity("/home/user_index", bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FollowListBean followListBean = (FollowListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_btn) {
                    String uid;
                    // The prompt defaults to unfollow; only a fans-list row with is_follow 0 asks
                    // to follow instead.
                    String tips = "确定取消关注吗?";
                    if (type == 2) {
                        uid = followListBean.getFans_id();
                        if (followListBean.getIs_follow() == 0) {
                            tips = "确定关注对方吗?";
                        }
                    } else {
                        uid = followListBean.getUser_id();
                    }
                    new XPopup.Builder(FollowFansListActivity.this)
                            .asCustom(new ConfirmDialog(FollowFansListActivity.this, tips, new ConfirmDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    // The request is sent only after the user confirms the popup.
                                    follow(uid);
                                }
                            }))
                            .show();
                }
            }
        });
        onRefresh(binding.srlRefresh);
    }


    /**
     * 关注 or 取消关注
     */
    public void follow(String uid) {
        // One endpoint serves both follow and unfollow, with only the user id sent; on success the
        // list reloads from page 1 so button states match the server.
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m3092/5d7e38b5e7e31"))
                .addParam("user_id", uid)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data != null && data.isSucc()) {
                            showToast(data.msg);
                            onRefresh(binding.srlRefresh);
                        } else if (data != null) {
                            showToast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Skips the toast when the activity is already finishing.
                        if (isFinishing()) return;
                        showToast(msg);
                    }
                });
    }


    private void getData() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m3092/643f97f468e52"))
                .addParam("page", page)
                .addParam("type", type)
                .addParam("list_rows", 10)
                .build().postAsync(true, new ICallback<MyBaseResponse<FollowListData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowListData> data) {
                        if (data.isSucc()) {
                            if (data.data != null) {
                                // The title shows the server total, formatted by
                                // StringUtils.getWanStr, after the list name.
                                binding.includeTitle.centerTitle.setText((type == 2 ? "粉丝(" : "关注(") + StringUtils.getWanStr(data.data.total) + ")");
                                showData(data.data);
                                // A page counts as having more only if it returned rows; for
                                // example, if page 3 comes back empty, load-more ends with no more
                                // data.
                                srlComplete(true, data.data.data != null && data.data.data.size() > 0);
                            }
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        srlComplete(false, false);
                    }
                });
    }

    /**
     * Page 1 ends the refresh animation; later pages end load-more, with or without the
     * no-more-data state.
     */
    private void srlComplete(boolean isSuccess, boolean isHaveNextPage) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (isHaveNextPage) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // The failed page is requested again on the next load-more.
                page--;
            }
        }
        // Set after every response, so the no-data layout appears whenever the list stays empty.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(FollowListData data) {
        // A null row list becomes empty, so page 1 still clears old rows through setList.
        if (data.data == null) data.data = new ArrayList<>();
        if (page == 1) {
            // Page 1 replaces the rows; later pages append.
            listAdapter.setList(data.data);
        } else {
            listAdapter.addData(data.data);
        }
    }

    @Override
    protected void onClickEvent(View v) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; srlComplete steps it back if the request fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 also makes showData replace the list rather than append.
        page = 1;
        getData();
    }
}
