/*
 * Shows the paged list of users banned from speaking in one anchor's stream and lets the viewer
 * lift a ban. The anchor id and stream come from the launching bundle and are sent with every
 * request. The single page counter is shared by pull-to-refresh, load-more and onResume: each sets
 * it before calling getLiveRoomBanList, whose callbacks read it to choose between a fresh set of
 * rows and appended rows. mTotal holds the server's count, which cancelBan then adjusts locally.
 */
package com.ixvera.villagegoods.live;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.live.adapter.LiveUserBanAdapter;
import com.ixvera.villagegoods.live.bean.LiveBanData;
import com.ixvera.villagegoods.live.bean.LiveUserBean;
import com.ixvera.villagegoods.live.databinding.ActivityLiveBanBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 用户被禁言 列表
 */
public class LiveBanActivity extends BaseActivity<ActivityLiveBanBinding> {

    private int page = 1;  // 页数
    /**
     * Ban count last reported by the server, shown in the header and lowered by one for each
     * successful cancel.
     */
    private int mTotal = 0;
    private LiveUserBanAdapter mAdapter;
    private String mAnchorId;  // 主播id
    private String mStream;

    @Override
    protected void getBundleData(Bundle bundle) {
        mAnchorId = bundle.getString("AnchorId");
        mStream = bundle.getString("Stream");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("管理");

        mAdapter = new LiveUserBanAdapter();
        binding.rvBan.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        // Only clicks on the tv_ban child do anything. The item is read from the adapter by
        // position before the confirmation dialog, so the captured object is the same one
        // cancelBan later removes.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                LiveUserBean item = (LiveUserBean) baseQuickAdapter.getData().get(i);
                if (view.getId() == R.id.tv_ban) {
                    mainThemeDialog().show("提示", "是否确认取消禁言？",
                            "返回", "确定", new IDialogListener() {
                                @Override
                                public void rightClick() {
                                    cancelBan(item);
                                }

                                @Override
                                public void leftClick() {
                                }
                            });
                }
            }
        });

        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; if the request fails, onFail steps it back so the
                // next load-more asks for the same page again.
                page++;
                getLiveRoomBanList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess treat the result as a fresh set rather than
                // appending it.
                page = 1;
                getLiveRoomBanList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, starting again from page 1.
        page = 1;
        getLiveRoomBanList();
    }

    /**
     * 直播间禁言列表
     */
    public void getLiveRoomBanList() {
        // Requests the page held in page, 20 rows at a time, for this anchor and stream.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/644642cf79774"))
                .addParam("anchor_id", mAnchorId)
                .addParam("stream", mStream)
                .addParam("page", page)
                .addParam("list_rows", 20)
                .build().postAsync(new ICallback<MyBaseResponse<LiveBanData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveBanData> data) {
                        // Both indicators are stopped whichever action started the request, and
                        // before the early return, so a null body cannot leave a spinner running.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();

                        if (data == null || data.data == null) {
                            return;
                        }
                        mTotal = data.data.count;
                        binding.tvBanTotal.setText("禁言列表(" + mTotal + ")");
                        if(data.data.list != null && data.data.list.size() > 0) {
                            // Page 1 goes through addNewData and later pages through addData, so
                            // only a first page is handled as a new set of rows.
                            if(page == 1) {
                                mAdapter.addNewData(data.data.list);
                            } else {
                                mAdapter.addData(data.data.list);
                            }
                        } else {
                            // An empty page shows the server message; on page 1 addNewData gets an
                            // empty list, while on a later page the rows already loaded are left
                            // alone.
                            ToastUtils.showCustom(mActivity, data.msg);
                            if(page == 1) {
                                mAdapter.addNewData(new ArrayList<LiveUserBean>());
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        // Failure stops the indicators and steps a later page back, so the same
                        // page is requested again. The list stays as it was.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 取消禁言
     * @param user 用户
     */
    public void cancelBan(LiveUserBean user) {
        // Lifts the ban for one user, with second and type both sent as 0; the list changes only
        // once the response reports success.
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6445e17c44956"))
                .addParam("user_id", user.id)
                .addParam("second", 0)
                .addParam("anchor_id", mAnchorId)
                .addParam("type", 0)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        showToast(data.msg);
                        if(!data.isSucc()) {
                            return;
                        }

                        // The count is adjusted locally instead of reloading the list: for
                        // example, a header of 5 becomes 4 and that user's row is removed from the
                        // adapter.
                        mTotal -=1;
                        binding.tvBanTotal.setText("禁言列表(" + mTotal + ")");
                        mAdapter.remove(user);
                    }

                    // A network failure leaves the row and the count unchanged and shows nothing.
                    @Override
                    public void onFail(int i, String s) {
                    }
                });
    }

    @Override
    protected void onClickEvent(View view) {

    }
}
