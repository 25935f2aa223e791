/*
 * Lists the user's system message entries with pull-to-refresh and paged load-more, and polls for
 * updates every 5 seconds while the screen is visible. The runnable refreshes page 1 and
 * reschedules itself; onResume restarts the cycle and onPause removes it. getData records the page
 * it asked for and drops responses for a page that is no longer current, and srlComplete closes
 * the refresh or load-more state based on page, rolling back page when a load-more fails. Tapping
 * a row opens a screen chosen by its type ID, and its delete button removes the row locally before
 * telling the server.
 */
package com.ixvera.villagegoods.message;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MessageRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.message.adapter.SysMsgAdapter;
import com.ixvera.villagegoods.message.bean.MsgListBean;
import com.ixvera.villagegoods.message.databinding.ActivityMessageBinding;
import com.ixvera.villagegoods.message.events.RefreshSysMsgEvent;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表
 */
public class MessageActivity extends BaseStateActivity<ActivityMessageBinding> implements OnRefreshLoadMoreListener {

    private SysMsgAdapter sysMsgAdapter;
    /**
     * The 1-based page now shown: onRefresh sets it to 1, onLoadMore raises it before requesting,
     * and a failed load-more lowers it again.
     */
    private int page = 1;

    /**
     * 初始化活动，设置标题和刷新监听器
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("我的消息", Title.BLACK_TITLE);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.rvMsg.setAdapter(sysMsgAdapter = new SysMsgAdapter());
        // 设置系统消息适配器的点击事件监听器
        sysMsgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    // The item is read before removeAt so its IDs can still be sent; the removal
                    // is not undone if the server call fails.
                    MsgListBean removed = sysMsgAdapter.getItem(position);
                    sysMsgAdapter.removeAt(position);
                    removalMessage(removed.getMember_id(), removed.getTypeid());
                } else if (view.getId() == R.id.ll_left) {
                    // Routing by type ID: 3 opens orders, 1 opens notices, 6 to 8 open video
                    // messages with their type, and 4 and 5 open service chat, with 5 also passing
                    // the phone number. Any other type does nothing.
                    if (sysMsgAdapter.getItem(position).getTypeid() == 3) {
                        routeActivity("/malllib/OrderMsgListActivity");
                    } else if (sysMsgAdapter.getItem(position).getTypeid() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("Type", 1);
                        routeActivity("/message/NoticeListActivity", bundle);
                    } else {
                        if (sysMsgAdapter.getItem(position).getTypeid() == 6 || sysMsgAdapter.getItem(position).getTypeid() == 7 || sysMsgAdapter.getItem(position).getTypeid() == 8) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", sysMsgAdapter.getItem(position).getTypeid());
                            openActivity(VideoMessageActivity.class, bundle);
                        } else if (sysMsgAdapter.getItem(position).getTypeid() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", sysMsgAdapter.getItem(position).getMember_id());
                            bundle.putString("shopName", sysMsgAdapter.getItem(position).getName());
                            routeActivity("/malllib/ServiceChatActivity", bundle);
                        } else if (sysMsgAdapter.getItem(position).getTypeid() == 5) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", sysMsgAdapter.getItem(position).getMember_id());
                            bundle.putString("shopName", sysMsgAdapter.getItem(position).getName());
                            bundle.putString("shopPhone", sysMsgAdapter.getItem(position).getService_phone());
                            routeActivity("/malllib/ServiceChatActivity", bundle);
                        }
                    }
                }
            }
        });
        // Running the runnable right away makes the first load and schedules the next poll in one
        // step.
        showProgressView("加载中");
        runnable.run();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The check only skips the refresh; the runnable still reschedules itself, so polling
            // stops only when onPause removes it.
            if (!isFinishing() && !isDestroyed() && binding != null && binding.srlRefresh != null) {
                onRefresh(binding.srlRefresh);
            }
            ThreadUtils.runOnUiThreadDelayed(this, 5000);
        }
    };

    /**
     * 恢复活动，执行刷新操作
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes now, then removes any pending poll before scheduling a new one, so only one
        // 5-second cycle is ever queued.
        onRefresh(binding.srlRefresh);
        ThreadUtils.getMainHandler().removeCallbacks(runnable);
        ThreadUtils.runOnUiThreadDelayed(runnable, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ThreadUtils.getMainHandler().removeCallbacks(runnable);
    }

    /**
     * 移除消息
     *
     * @param store_id 目标商店ID
     * @param type     消息类型
     */
    private void removalMessage(String store_id, int type) {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/m3092/645a1dbae36b2"))
                .addParam("store_id", store_id)
                .addParam("type", type)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The server's answer to a deletion is not used; the row is already gone
                        // from the list.
                        if (isFinishing()) return;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });
    }

    /**
     * 获取消息数据
     *
     * @param isShowLoading 是否显示加载动画
     */
    private void getData(boolean isShowLoading) {
        // Snapshot of the page asked for, e.g. a load-more sets page to 2, then a poll resets it
        // to 1 before the reply; the reply carries 2, fails the check below, ends load-more and is
        // dropped.
        final int requestPage = page;
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/m3092/5d67ac9454d53"))
                .addParam("page", page)
                .setLoading(isShowLoading)
                .build()
                .postAsync(true, new ICallback<BaseBean<List<MsgListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<MsgListBean>> data) {
                        // Posted for every successful reply, including stale ones and ones
                        // arriving while the screen is closing.
                        EventBus.getDefault().post(new RefreshSysMsgEvent());
                        if (isFinishing()) return;
                        if (requestPage != page) {
                            if (requestPage > 1) binding.srlRefresh.finishLoadMore(false);
                            return;
                        }
                        if (data.isSucc()) {
                            // A null list is replaced by an empty one, so showData and the
                            // emptiness check below always get a list.
                            if (null == data.getData()) {
                                data.setData(new ArrayList<MsgListBean>());
                            }
                            showData(data.getData());
                            // An empty page means there is no more data.
                            srlComplete(true, !data.getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        if (requestPage != page) {
                            if (requestPage > 1) binding.srlRefresh.finishLoadMore(false);
                            return;
                        }
                        srlComplete(false, false);
                        showContentView();
                    }
                });
    }

    /**
     * 完成刷新和加载更多的动作
     *
     * @param success 是否成功完成刷新或加载更多
     * @param hasMore 是否还有更多数据
     */
    private void srlComplete(boolean success, boolean hasMore) {
        // Page 1 means a refresh ended; any other page means a load-more ended.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(success);
        } else {
            if (success) {
                if (hasMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // Rolls back the page that failed, e.g. a failed load of page 3 leaves page at 2,
                // so the next load-more asks for 3 again.
                page--;
            }
        }
        // The empty view is set after every completion and is shown only while the adapter has no
        // rows.
        sysMsgAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * 显示数据
     * @param data 消息列表数据
     */
    private void showData(List<MsgListBean> data) {
        if (page == 1) {
            // Page 1 replaces the whole list; later pages are appended.
            sysMsgAdapter.addNewData(data);
        } else {
            sysMsgAdapter.addData(data);
        }
    }

    /**
     * 加载更多回调
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData(false);
    }

    /**
     * 刷新回调
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData(false);
    }

    /**
     * 点击事件回调
     * @param view 点击的视图
     */
    @Override
    protected void onClickEvent(View view) {

    }
}
