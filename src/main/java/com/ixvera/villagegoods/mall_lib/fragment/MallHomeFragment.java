/*
 * Mall home screen: a pull-to-refresh page with a banner, a grid of menu entries, a flash-sale
 * (seckill) section and a paged two-column commodity list. Each refresh resets page to 1 and fires
 * four independent requests; each callback checks that the fragment is still attached before
 * touching views. The seckill section splits the day into two-hour slots, loads at most two items
 * for the selected slot and starts a one-second countdown to that slot's end. When the slot ends,
 * the countdown rebuilds the slots and reloads them. Sales-volume events patch matching list items
 * in place.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.calendar.base.TimeUtil1;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.event.SalesVolumeChangeEvent;
import com.ixvera.villagegoods.base.utils.StartPage;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.MallHomeGroupTypeAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.SeckillCommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.SeckillTimeAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.MenuBean;
import com.ixvera.villagegoods.mall_lib.bean.SeckillCommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.SeckillTimeBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentMallHomeBinding;
import com.ixvera.villagegoods.mall_lib.seckill.SeckillHomeActivity;
import com.ixvera.villagegoods.mall_lib.shop.beans.ShopBannerBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：商城首页
 */

@SuppressLint("NotifyDataSetChanged")
@SuppressWarnings("ALL")
public class MallHomeFragment extends BaseFragment<FragmentMallHomeBinding> implements OnRefreshLoadMoreListener {

    /**
     * Current page of the commodity list; 1 means a refresh, which srlComplete and showData use to
     * choose between finishing a refresh and finishing a load-more, and between replacing and
     * appending data.
     */
    private int page = 1;
    private CommodityListAdapter listAdapter;
    /**
     * Kept across refreshes and cleared only when a banner response succeeds, so a failed reload
     * leaves the previous banners in place. The banner click handler indexes into it by position.
     */
    private List<ShopBannerBean> topBannerBeans = new ArrayList<>();
    private MallHomeGroupTypeAdapter groupTypeAdapter;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first load reuses the pull-to-refresh path, so the initial state equals a manual
        // refresh.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.llTitle, 10);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.rvType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 16dp gap below each row of the menu grid.
                outRect.bottom = ConvertUtils.dp2px(16);
            }
        });
        binding.rvType.setAdapter(groupTypeAdapter = new MallHomeGroupTypeAdapter());
        binding.rvSeckillTime.setAdapter(seckillTimeAdapter = new SeckillTimeAdapter(true));
        // Keeps a single selection by marking only the clicked slot, because getSeckillData uses
        // the first selected slot it finds.
        seckillTimeAdapter.setOnItemClickListener((adapter, view12, position) -> {
            for (int i = 0; i < seckillTimeAdapter.getItemCount(); i++) {
                seckillTimeAdapter.getItem(i).setSelect(i == position);
            }
            seckillTimeAdapter.notifyDataSetChanged();
            binding.rvSeckillTime.smoothScrollToPosition(position);
            getSeckillData();
        });
        // Two columns of varying item height.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        binding.rvContent.setAdapter(listAdapter = new CommodityListAdapter());
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", listAdapter.getData().get(position).getAid());
            routeActivity("/malllib/CommodityDetActivity", bundle);
        });
        listAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Only a click on the shop area opens the shop page; other child views are ignored
            // here.
            if (view1.getId() == R.id.ll_shop) {
                Bundle bundle = new Bundle();
                bundle.putString("shopId", listAdapter.getItem(position).getUsermerchant_id());
                routeActivity("/malllib/ShopMainActivity", bundle);
            }
        });

        groupTypeAdapter.setOnItemChildClickListener((adapter, view13, position) -> {
            // Maps the clicked view to its column (0 to 3) inside a row of four menu items. Any
            // other view id stays at column 0.
            int index = 0;
            if (view13.getId() == R.id.tv_name1 || view13.getId() == R.id.iv_image1) {
                index = 0;
            } else if (view13.getId() == R.id.tv_name2 || view13.getId() == R.id.iv_image2) {
                index = 1;
            } else if (view13.getId() == R.id.tv_name3 || view13.getId() == R.id.iv_image3) {
                index = 2;
            } else if (view13.getId() == R.id.tv_name4 || view13.getId() == R.id.iv_image4) {
                index = 3;
            }
            // The last row can hold fewer than four items, so a column beyond its size does
            // nothing.
            if (groupTypeAdapter.getData().get(position).size() > index) {
                MenuBean bean = groupTypeAdapter.getData().get(position).get(index);
                // An href that StringUtils.toInt turns into a positive number is treated as a
                // category id and opens search results. Any other href goes to StartPage with the
                // item name.
                if (StringUtils.toInt(bean.getHref()) > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sortId", groupTypeAdapter.getData().get(position).get(index).getHref());
                    bundle.putString("name", groupTypeAdapter.getData().get(position).get(index).getName());
                    routeActivity("/search/SearchResultActivity", bundle);
                } else {
                    StartPage.onStartPage(groupTypeAdapter.getData().get(position).get(index).getHref(), groupTypeAdapter.getData().get(position).get(index).getName(), 0);
                }
            }

        });

        binding.rvSeckill.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(20), false));
        binding.rvSeckill.setAdapter(seckillListAdapter = new SeckillCommodityListAdapter(true));
        seckillListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", seckillListAdapter.getData().get(position).getGoods_id());
            bundle.putString("activity_id", seckillListAdapter.getData().get(position).getActivity_id());
            // type 1 together with activity_id opens the detail page in flash-sale mode.
            bundle.putInt("type", 1);
            routeActivity("/malllib/CommodityDetActivity", bundle);
        });
        seckillListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_buy) {
                // getEndTime() - 2 is the selected slot's start hour. Example: the 10:00 slot has
                // end time 12. At 9 o'clock, 9 < 10, so a reminder is booked. At 10 or 11 the sale
                // has begun, so the detail page opens instead.
                if (StringUtils.toInt(TimeUtils.millis2String(System.currentTimeMillis(), "HH")) < seckillListAdapter.getEndTime() - 2) {
                    make(seckillListAdapter.getEndTime(), seckillListAdapter.getData().get(position).getGoods_id(),seckillListAdapter.getData().get(position).getActivity_id());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", seckillListAdapter.getData().get(position).getGoods_id());
                    bundle.putInt("type", 1);
                    bundle.putString("activity_id", seckillListAdapter.getData().get(position).getActivity_id());
                    routeActivity("/malllib/CommodityDetActivity", bundle);
                }
            }
        });

        binding.dtvSearch.setOnClickListener(this::onClick);
        setClick(binding.tvMore, binding.ivBack);
        // The title comes from a cached JSON string. Its "storeindex" value is cast to
        // CharSequence, so it has to be a JSON string. With no cache the layout's default text
        // stays.
        String txtConfig = SPUtils.getInstance().getString("txtConfig");
        if (!TextUtils.isEmpty(txtConfig)) {
            Map maps = (Map) JSON.parse(txtConfig);
            binding.tvName.setText((CharSequence) maps.get("storeindex"));
        }
    }

    /**
     * Books a reminder for three minutes before the slot starts: the start hour is seckillEndTime
     * - 2, so the notify time is the hour before it at :57. Example: end time 12 gives hour 9 and
     * "09:57". Hours below 10 get a leading zero.
     */
    private void make(int seckillEndTime, String goodsId,String activity_id) {
        int endTime = seckillEndTime - 3;
        String time = "";
        if (endTime < 10) {
            time = "0" + endTime + ":57";
        } else {
            time = endTime + ":57";
        }
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/643506539ad7c"))
                .addParam("notifyTime", time)
                .addParam("type", 3)
                .addParam("goodsId", goodsId)
                .addParam("pageUrl", "{\"page_url\":\"/pages/activity/seckill/seckill-detail/index?goods_id=" + goodsId+"&activity_id="+activity_id+"\"}")
                .build()
                .postAsync(true, new ICallback<BaseBean<CommodityDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CommodityDetBean> bean) {
                        if (isDetached() || !isAdded())
                            return;
                        // Only success gives feedback; failures are silent because onFail is
                        // empty.
                        if (bean != null && bean.isSucc()) {
                            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("设置成功，将在开抢前三分钟收到提醒");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Loads the menu entries and splits them into rows of four for the grid adapter.
     */
    private void getNav() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62bd00194c5ea"))
                .addParam("typeid", 1)
                .build()
                .postAsync(true, new ICallback<BaseBean<List<MenuBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<MenuBean>> bean) {
                        if (isDetached() || !isAdded())
                            return;
                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            binding.rvType.setVisibility(View.VISIBLE);
                            List<List<MenuBean>> lists = new ArrayList<>();
                            List<MenuBean> data = new ArrayList<>();
                            //分组
                            for (MenuBean datum : bean.getData()) {
                                data.add(datum);
                                if (data.size() >= 4) {
                                    lists.add(data);
                                    data = new ArrayList<>();
                                }
                            }
                            // Adds the final partial row. When the count is a multiple of four it
                            // is empty and skipped.
                            if (!data.isEmpty()) {
                                lists.add(data);
                            }
                            groupTypeAdapter.addNewData(lists);
                        } else {
                            // An empty or missing menu list hides the grid.
                            binding.rvType.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDetached() || !isAdded())
                            return;
                    }
                });
    }

    /**
     * Binds one menu item to an image: a click opens its href through StartPage, and the thumbnail
     * loads with banner_default as placeholder.
     */
    private void setImg(MenuBean bean, ImageView imageView) {
        imageView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartPage.onStartPage(bean.getHref(), bean.getName());
            }
        });
        ImageLoader.loadNetImage(getContext(), bean.getThumb(), R.mipmap.banner_default, imageView);
    }

    /**
     * Requests the current value of page, so onRefresh and onLoadMore must set page before calling
     * it.
     */
    private void getHomeBottom() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5db113922d297"))
                .addParam("page", page)
                .build()
                .postAsync(true, new ICallback<BaseBean<ListBean<CommodityListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CommodityListBean>> bean) {
                        if (isDetached() || !isAdded())
                            return;
                        if (bean.isSucc()) {
                            // A missing payload is replaced with an empty ListBean, so showData
                            // and the no-more-data check get an object.
                            if (bean.getData() == null) {
                                bean.setData(new ListBean<>());
                            }
                            showData(bean.getData());
                            // haveMore is true when the returned page has items; an empty page
                            // ends load-more.
                            srlComplete(true, !bean.getData().getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                            // Rolls back the increment from onLoadMore so the next load-more asks
                            // for the same page again. page never drops below 1.
                            if (page > 1) page--;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDetached() || !isAdded())
                            return;
                        srlComplete(false, false);
                        if (page > 1) page--;
                    }
                });
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @Override
    public void onClickEvent(View view) {
        // Search opens with type 1; "more" opens the flash-sale home; the back arrow goes back in
        // the host activity.
        if (view.getId() == R.id.dtv_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            routeActivity("/search/SearchActivity", bundle);
        } else if (view.getId() == R.id.tv_more) {
            openActivity(SeckillHomeActivity.class);
        } else if (view.getId() == R.id.iv_back) {
            getActivity().onBackPressed();
        }
    }

    private void showBanner() {
        // No banners means the whole banner container is hidden and no adapter is set.
        if (topBannerBeans.isEmpty()) {
            binding.clBanner.setVisibility(View.GONE);
            return;
        }
        binding.clBanner.setVisibility(View.VISIBLE);
        binding.banner.setBannerRound(ConvertUtils.dp2px(8));
        // The adapter gets only the thumbnail URLs, in the same order as topBannerBeans, so a
        // click position maps back to the full bean.
        List<String> data = new ArrayList<>();
        for (ShopBannerBean topBannerBean : topBannerBeans) {
            data.add(topBannerBean.getThumb());
        }

        binding.banner.setAdapter(new BannerImageAdapter<String>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoader.loadNetImage(holder.imageView.getContext(), data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Opens the banner's href with no title.
                StartPage.onStartPage(topBannerBeans.get(position).getHref(), null);
            }
        });
    }

    private void getBanner() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62e9e36436c75"))
                .addParam("operationadstype_id", 1)
                .build()
                .postAsync(true, new ICallback<BaseBean<List<ShopBannerBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ShopBannerBean>> bean) {
                        if (!isAdded() || isDetached()) {
                            return;
                        }
                        if (bean != null && bean.isSucc(false)) {
                            // A successful response replaces the list. A null payload leaves it
                            // empty, and showBanner then hides the banner.
                            topBannerBeans.clear();
                            if (bean.getData() != null)
                                topBannerBeans.addAll(bean.getData());
                            showBanner();
                        } else {
                            // On an error response the old banner stays; the container is hidden
                            // only if nothing was shown before.
                            if (topBannerBeans.isEmpty()) {
                                binding.clBanner.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure, the banner is hidden only when the fragment is still
                        // attached and has nothing to show.
                        if (isAdded() && !isDetached()) {
                            if (topBannerBeans.isEmpty()) {
                                binding.clBanner.setVisibility(View.GONE);
                            }
                            return;
                        }
                    }
                });
    }

    /**
     * Ends the refresh or load-more animation to match the request. On page 1 only success or
     * failure counts. On later pages, success with an empty result finishes with no more data.
     * Example: page 3 returns no items, so load-more is disabled until the next refresh.
     */
    private void srlComplete(boolean isSucc, boolean haveMore) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSucc);
        } else {
            if (isSucc) {
                if (haveMore)
                    binding.srlRefresh.finishLoadMore(true);
                else
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.srlRefresh.finishLoadMore(false);
            }
        }
        // Set on every completion so an empty list shows the no-data layout.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<CommodityListBean> data) {
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            listAdapter.setList(data.getData());
        } else {
            listAdapter.addData(data.getData());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; getHomeBottom undoes it on failure.
        page++;
        getHomeBottom();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging before the loads so their callbacks treat the results as a refresh.
        page = 1;
        getBanner();
        getNav();
        getHomeBottom();
        refreshTime();
    }

    private SeckillTimeAdapter seckillTimeAdapter;
    private SeckillCommodityListAdapter seckillListAdapter;

    /**
     * Builds the selectable two-hour slots (0, 2, … 22) from the slot containing the current hour
     * onward. It runs on the UI thread because the countdown task calls it from the timer thread.
     */
    private void refreshTime() {
        ThreadUtils.runOnUiThread(() -> {
            int hour = StringUtils.toInt(TimeUtils.millis2String(System.currentTimeMillis(), "HH"));
            List<SeckillTimeBean> hours = new ArrayList<>();
            for (int i = 0; i < 24; i += 2) {
                // hour - 1 keeps the slot that is running now. Example: at 13 o'clock this keeps
                // 12, 14 … 22. At 23 o'clock only 22 remains, so the list is never empty and
                // get(0) is safe.
                if (i >= hour - 1) {
                    hours.add(new SeckillTimeBean(i));
                }
            }
            // The earliest kept slot starts out selected, and the header shows its hour.
            hours.get(0).setSelect(true);
            seckillTimeAdapter.addNewData(hours);
            binding.tvSeckillTimeName.setText(hours.get(0).getTime() + "点场");
            getSeckillData();
        });
    }

    /**
     * End hour of the selected slot, shared by the seckill request, the buy-button check (through
     * the adapter) and the countdown task.
     */
    private int end_time;

    private void getSeckillData() {
        // Stops the running countdown so no stale slot keeps updating while the new slot loads.
        cancel();
        int time = 0;
        // Takes the first selected slot. If none is selected, start stays 0 and end_time keeps its
        // previous value.
        for (SeckillTimeBean datum : seckillTimeAdapter.getData()) {
            if (datum.isSelect()) {
                time = datum.getTime();
                end_time = datum.getTime() + 2;
                seckillListAdapter.setEndTime(end_time);
                break;
            }
        }
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/6363127471201"))
                .addParam("page", 1)
                .addParam("list_rows", 2)
                .addParam("end_time", end_time)
                .addParam("start_time", time)
                .build()
                .postAsync(true, new ICallback<BaseBean<ListBean<SeckillCommodityListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<SeckillCommodityListBean>> bean) {
                        if (!isAdded() || isDetached()) {
                            return;
                        }
                        if (bean != null && bean.isSucc(false) && bean.getData() != null) {
                            List<Integer> list = new ArrayList<>();
                            int hour = StringUtils.toInt(TimeUtils.millis2String(System.currentTimeMillis(), "HH"));
                            for (int i = 0; i < 24; i++) {
                                if (i % 2 == 0) {
                                    if ((i >= hour - 1)) {
                                        list.add(i);
                                    }
                                }
                            }
                            // The countdown starts only after a successful load, so a failed slot
                            // shows no timer.
                            seckillListAdapter.addNewData(bean.getData().getData());
                            binding.clSeckill.setVisibility(View.VISIBLE);
                            scheduleTimeout();
                        } else {
                            // INVISIBLE keeps the section's space in the layout, unlike GONE.
                            binding.clSeckill.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isAdded() || isDetached()) {
                            return;
                        }
                    }
                });
    }


    /**
     * One Timer is shared for the fragment's lifetime; each new countdown replaces timeoutTask on
     * it.
     */
    private MyTimerTask timeoutTask;
    private Timer timer = new Timer();
    /**
     * Countdown period: one tick per second.
     */
    private static final long TIMEOUT_MILLS = 1000;

    public void scheduleTimeout() {
        // Cancels the previous task first so only one countdown ticks; the new task runs at once,
        // then every second.
        cancel();
        timeoutTask = new MyTimerTask();
        timer.schedule(timeoutTask, 0, TIMEOUT_MILLS);
    }

    /**
     * 取消定时器
     */
    public void cancel() {
        // Cancels only the task, leaving the Timer usable for the next schedule.
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
    }

    @Override
    public void onDestroy() {
        cancel();
        // Cancelling the Timer itself stops its thread. After this, scheduling on it throws
        // IllegalStateException, so no countdown may start after destroy.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * For each goods id in the event, updates every list item with that aid. A delta (change)
     * takes precedence over an absolute volume. Example: sales 10 with change 2 becomes 12.
     */
    @Subscribe
    public void onSalesVolumeChangeEvent(SalesVolumeChangeEvent event) {
        for (String s : event.getGoodsId()) {
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                CommodityListBean bean = listAdapter.getItem(i);
                if (TextUtils.equals(s, bean.getAid())) {
                    if (event.getChange() != null) {
                        bean.setSales_sum(bean.getSales_sum() + event.getChange());
                    } else if (event.getVolume() != null) {
                        bean.setSales_sum(event.getVolume());
                    }
                    // Redraws only the changed item, so the list keeps its scroll position.
                    listAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Runs on the Timer's background thread. It computes the selected slot's end time for today
     * and posts the remaining-time text to the UI thread.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (binding.tvSeckillTime != null) {
                // end_time is written as literal text into the pattern, since digits are not
                // pattern letters. Example: end_time 12 produces today's date followed by
                // "12:00:00", which is then parsed back to millis.
                String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd " + end_time + ":00:00");
                long millis = TimeUtils.string2Millis(time);
                // Before the end, the remaining millis are formatted for display. Once the end has
                // passed, refreshTime rebuilds the slots and reloads, which cancels this task
                // through getSeckillData.
                if (millis > System.currentTimeMillis()) {
                    ThreadUtils.runOnUiThread(() -> {
                        String status = TimeUtil1.getGapTime(millis - System.currentTimeMillis());
                        binding.tvSeckillTime.setText(status);
                    });
                } else {
                    refreshTime();
                }
            }
        }
    }
}
