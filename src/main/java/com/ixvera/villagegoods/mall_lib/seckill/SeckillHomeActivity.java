/*
 * Flash-sale home screen that lists two-hour time slots, loads a paged list of goods for the
 * selected slot, and counts down to that slot's end. Setup builds the slots, selects the first one
 * and calls onRefresh. Each refresh or load-more goes through getSeckillData, which stops the
 * running countdown, reads the selected slot into end_time, starts a new MyTimerTask and posts the
 * request. Replies are matched against listGeneration and the page they asked for before
 * srlComplete closes the refresh or load-more state. The timer task reads end_time every second
 * from the Timer thread and reloads the list once when the countdown runs out.
 */
package com.ixvera.villagegoods.mall_lib.seckill;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.calendar.base.TimeUtil1;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.SeckillCommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.SeckillTimeAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.bean.SeckillCommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.SeckillTimeBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivitySeckillHomeBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SeckillHomeActivity extends BaseActivity<ActivitySeckillHomeBinding> implements OnRefreshLoadMoreListener {

    /**
     * Period of the countdown task, so the clock views update once per second.
     */
    private static final long TIMEOUT_MILLS = 1000;
    /**
     * One Timer is shared by every countdown task and is cancelled only in onDestroy, after which
     * nothing more can be scheduled on it.
     */
    private Timer timer = new Timer();
    /**
     * The task most recently scheduled; scheduleTimeout replaces it and cancel stops it.
     */
    private MyTimerTask timeoutTask;
    private SeckillTimeAdapter seckillTimeAdapter;
    private SeckillCommodityListAdapter seckillListAdapter;
    /**
     * Page numbers start at 1; onLoadMore raises this before the request and onFail lowers it
     * again.
     */
    private int page = 1;
    /**
     * Bumped on every refresh, so replies sent before it can be told apart.
     */
    private int listGeneration;
    /**
     * Hour at which the selected slot ends (its start plus 2). It is sent as a request parameter,
     * handed to the list adapter, and read by the timer task to build its target time.
     */
    private int end_time;

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        addTopMargin(binding.ivBack);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.rvTime.setAdapter(seckillTimeAdapter = new SeckillTimeAdapter(false));
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(20), false));
        binding.rvContent.setAdapter(seckillListAdapter = new SeckillCommodityListAdapter(false));
        seckillListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", seckillListAdapter.getData().get(position).getGoods_id());
                bundle.putInt("type", 1);
                bundle.putString("activity_id", seckillListAdapter.getData().get(position).getActivity_id());
                routeActivity("/malllib/CommodityDetActivity", bundle);
            }
        });
        seckillListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               if (view.getId() == R.id.tv_buy) {
                   int hour = StringUtils.toInt(TimeUtils.millis2String(System.currentTimeMillis(), "HH"));
                   // endTime - 2 is the slot's start hour. For the 14–16 slot at 15:xx, 15 >= 14,
                   // so the detail page opens; at 13:xx, 13 < 14, so a reminder is registered
                   // instead.
                   if (hour >= (seckillListAdapter.getEndTime() - 2)) {
                       Bundle bundle = new Bundle();
                       bundle.putString("id", seckillListAdapter.getData().get(position).getGoods_id());
                       bundle.putInt("type", 1);
                       bundle.putString("activity_id", seckillListAdapter.getData().get(position).getActivity_id());
                       routeActivity("/malllib/CommodityDetActivity", bundle);
                   } else {
                       // Session has not started yet: register a reminder instead
                       make(seckillListAdapter.getEndTime(),
                               seckillListAdapter.getData().get(position).getGoods_id(),
                               seckillListAdapter.getData().get(position).getActivity_id());
                   }
               }
            }
        });
        int hour = StringUtils.toInt(TimeUtils.millis2String(System.currentTimeMillis(), "HH"));
        List<SeckillTimeBean> timeBeans = new ArrayList<>();
        // Slots start every two hours from 0 to 22 and are kept from the one containing the
        // current hour onward. At 13:xx, i >= 12 keeps 12, 14 … 22 (six slots). At 23:xx only 22
        // remains, so the list is never empty.
        for (int i = 0; i < 24; i+=2) {
            if (i >=(hour-1)){
                timeBeans.add(new SeckillTimeBean(i));
            }
        }
        // The first kept slot is always the one that contains the current hour, so it starts out
        // selected.
        timeBeans.get(0).setSelect(true);
        seckillTimeAdapter.addNewData(timeBeans);
        seckillTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every slot other than the tapped one is cleared.
                for (int i = 0; i < seckillTimeAdapter.getItemCount(); i++) {
                    seckillTimeAdapter.getItem(i).setSelect(i == position);
                }
                seckillTimeAdapter.notifyDataSetChanged();
                binding.rvTime.smoothScrollToPosition(position);
                // The refresh starts a new generation, so a late reply for the previous slot is
                // discarded.
                onRefresh(binding.srlRefresh);
            }
        });
        onRefresh(binding.srlRefresh);
    }

    /**
     * The reminder time is three minutes before the slot starts: endTime 16 gives 16 - 3 = 13, so
     * "13:57" for a 14:00 start, and endTime 10 gives "07:57". This path runs only when the slot
     * start is later than the current hour, so endTime is at least 4 and the hour is never below
     * 01.
     */
    private void make(int endTime, String goodsId, String activityId) {
        String time = "";
        if (endTime-2-1<10){
            time = "0"+(endTime - 3);
        }else{
            time = (endTime - 3)+"";
        }
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/643506539ad7c"))
                .addParam("notifyTime", time+":57")
                .addParam("type", 3)
                .addParam("goodsId", goodsId)
                .addParam("pageUrl", "{\"page_url\":\"/pages/activity/seckill/seckill-detail/index?goods_id=" + goodsId + "&activity_id=" + activityId + "\"}")
                .build()
                .postAsync(true, new ICallback<BaseBean<CommodityDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CommodityDetBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data != null && data.isSucc()) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                    .show("设置成功，将在开抢前三分钟收到提醒");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void getSeckillData() {
        // The old countdown is stopped first and the new one is scheduled only after end_time is
        // updated, so a single task drives the clock views and it counts toward the selected slot.
        cancel();
        int start_time = 0;
        for (SeckillTimeBean datum : seckillTimeAdapter.getData()) {
            if (datum.isSelect()) {
                start_time = datum.getTime();
                end_time = datum.getTime() + 2;
                seckillListAdapter.setEndTime(end_time);
                break;
            }
        }
        scheduleTimeout();
        // The generation and page are captured when the request is sent, so each reply can be
        // checked against the list's state at that moment.
        final int generation = listGeneration;
        final int reqPage = page;
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/6363127471201"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("end_time", end_time)
                .addParam("start_time", start_time)
                .build()
                .postAsync(true, new ICallback<BaseBean<ListBean<SeckillCommodityListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<SeckillCommodityListBean>> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (isStaleList(generation, reqPage)) return;
                        if (data.isSucc()) {
                            // A null payload is replaced with an empty ListBean before it is
                            // shown.
                            if (data.getData() == null) {
                                data.setData(new ListBean<>());
                            }
                            showData(data.getData());
                            // An empty page counts as no data, so on a later page the footer
                            // switches to no-more-data.
                            srlComplete(true, !data.getData().getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        if (isStaleList(generation, reqPage)) return;
                        srlComplete(false, false);
                        // The page number is rolled back so the next load-more asks for the same
                        // page again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Drops replies from an earlier generation. If the dropped reply was a load-more, its footer
     * is closed as failed, because the current generation's reply will only close the refresh.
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
     * Page 1 ends the pull-to-refresh; later pages end the load-more as failed, as more available,
     * or as no more data. The empty view is set again each time so the adapter shows it when the
     * list is empty.
     */
    private void srlComplete(boolean success, boolean hasData) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(success);
        } else {
            if (success) {
                if (hasData) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
            }
        }
        seckillListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * Page 1 replaces the list contents; later pages are appended.
     */
    private void showData(ListBean<SeckillCommodityListBean> data) {
        if (page == 1) {
            seckillListAdapter.setList(data.getData());
        } else {
            seckillListAdapter.addData(data.getData());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getSeckillData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Raising the generation marks every request still in flight as stale.
        listGeneration++;
        page = 1;
        getSeckillData();
    }

    /**
     * Runs on the Timer's background thread, so view updates are posted to the UI thread.
     */
    public class MyTimerTask extends TimerTask {

        /**
         * Set once a tick has seen the slot end still ahead. A task started after the end
         * therefore stops without reloading, which would otherwise start a task that ends at once
         * and reloads again without stopping.
         */
        private boolean counting;

        @Override
        public void run() {
            if (binding.tvTimeH!=null){
                // The target is today's date formatted with end_time as the hour and zero minutes
                // and seconds, then parsed back to milliseconds.
                long toMillis = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd "+end_time+":00:00"));
                if (toMillis>System.currentTimeMillis()) {
                    counting = true;
                    // Countdown to the end of the selected session
                    ThreadUtils.runOnUiThread(()->{
                        // The gap string is split on ':' into hours, minutes and seconds for the
                        // three views.
                        binding.tvTimeH.setText(TimeUtil1.getGapTime((toMillis - System.currentTimeMillis())).split(":")[0]);
                        binding.tvTimeM.setText(TimeUtil1.getGapTime((toMillis - System.currentTimeMillis())).split(":")[1]);
                        binding.tvTimeS.setText(TimeUtil1.getGapTime((toMillis - System.currentTimeMillis())).split(":")[2]);
                    });
                }else{
                    // Once the session end passes during a countdown, the list is reloaded once on
                    // the UI thread; this task stops and the reload schedules a fresh one.
                    cancel();
                    if (counting) {
                        ThreadUtils.runOnUiThread(() -> {
                            if (!isDestroyed()) {
                                // The reload reuses the current page and generation and is skipped
                                // if the activity has already been destroyed.
                                getSeckillData();
                            }
                        });
                    }
                }
            }
        }


    }

    /**
     * Starts at once (delay 0) and repeats every second. Each call creates a new task, so the
     * previous one must be cancelled first, as getSeckillData does.
     */
    public void scheduleTimeout() {
        timeoutTask = new MyTimerTask();
        timer.schedule(timeoutTask, 0, TIMEOUT_MILLS);
    }

    /**
     * Stops only the current countdown task; the shared Timer can still schedule new ones.
     */
    public void cancel() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    public void onDestroy() {
        // The task and then the Timer are stopped before the base class tears down, so no further
        // ticks touch the binding.
        cancel();
        timer.cancel();
        super.onDestroy();
    }
}
