/*
 * Shows search results for a keyword across four tabs, each with its own `VideoListAdapter`
 * swapped onto one `RecyclerView`. `changeTab` sets `cutType` and calls `searchVideo`. That sends
 * the keyword, type and page, and adds the current city only for type 1. `setRecycleData` then
 * puts the rows into the adapter chosen by `cutType`. Pull-to-refresh resets `page` to 1,
 * load-more increments it, and replies whose recorded type or page no longer match are dropped.
 * Tapping a result opens the video player, or a live room on the live tab. A `LocationEvent`
 * reloads the first tab when it is showing.
 */
package com.ixvera.villagegoods.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.adapter.MyStaggeredGridLayoutManager;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.home.adapter.VideoListAdapter;
import com.ixvera.villagegoods.home.bean.VideoListData;
import com.ixvera.villagegoods.home.databinding.ActivityVideoSearchResultBinding;
import com.ixvera.villagegoods.home.event.LocationEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class VideoSearchResultActivity extends BaseActivity<ActivityVideoSearchResultBinding> {

    private int cutType = 1;//1同城、2关注、3直播、4推荐
    /**
     * Each tab keeps its own adapter and list, but every tab switch still asks for page 1 again
     * and replaces that adapter's data.
     */
    private VideoListAdapter mLocalAdapter, mFollowAdapter, mLiveAdapter, mRecommendAdapter;
    private String keywords;
    /**
     * Current result page; incremented by load-more and stepped back when a later page comes back
     * empty or fails.
     */
    private int page = 1;


    @Override
    protected void getBundleData(@Nullable Bundle bundle) {

        // The initial keyword from the `searchKey` extra; it fills the search box and drives the
        // first request.
        keywords = bundle.getString("searchKey");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setTitleBarPadding(this, binding.includeSearch.rlView);
        binding.includeSearch.rlSearchBack.setOnClickListener(this);
        binding.tabSearchLocal.setOnClickListener(this::onClick);
        binding.tabSearchFocus.setOnClickListener(this::onClick);
        binding.tabSearchLive.setOnClickListener(this::onClick);
        binding.tabSearchRecommend.setOnClickListener(this::onClick);

        binding.includeSearch.editSearch.setText(keywords);
        binding.includeSearch.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a new search from page 1; other actions
                // return false so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = binding.includeSearch.editSearch.getText().toString();
                    page = 1;
                    searchVideo(keywords);
                    return true;
                }
                return false;
            }
        });
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; `searchVideo` rolls it back if that
                // page turns out empty or fails.
                page++;
                searchVideo(keywords);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                searchVideo(keywords);
            }
        });
        MyStaggeredGridLayoutManager staggeredGridLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, this);
        binding.rvContent.setLayoutManager(staggeredGridLayoutManager);
        mLocalAdapter = new VideoListAdapter();
        mFollowAdapter = new VideoListAdapter();
        mLiveAdapter = new VideoListAdapter();
        mRecommendAdapter = new VideoListAdapter();

        mLocalAdapter.setCurType(1);
        mFollowAdapter.setCurType(1);
        // Only the live adapter is given cur type 5; the other three all use 1.
        mLiveAdapter.setCurType(5);
        mRecommendAdapter.setCurType(1);
        // The first tab's adapter is attached first, matching `changeTab(0)` below.
        binding.rvContent.setAdapter(mLocalAdapter);
        mLocalAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mLocalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoItemBean videoItemBean = (VideoItemBean) adapter.getData().get(position);
                Bundle bundle1 = new Bundle();
                bundle1.putString("Video_Json", JSONUtils.toJsonStr(adapter.getData()));
                bundle1.putInt("Video_Position", position);
                bundle1.putInt("Video_Page", page);
                bundle1.putString("Video_UserID", videoItemBean.user_id);
                // `cutType` is 1 whenever this adapter is on screen, and only this tab adds
                // `API_TYPE` 3. `Video_Page` passes the current page along with the serialized
                // list and tapped position.
                bundle1.putInt("TIKTOK_TYPE", cutType);
                bundle1.putInt("API_TYPE", 3);
                routeActivity("/home/activity_video", bundle1);
            }
        });
        mFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoItemBean itemBean = (VideoItemBean) adapter.getData().get(position);
                Bundle bundle1 = new Bundle();
                bundle1.putString("Video_Json", JSONUtils.toJsonStr(adapter.getData()));
                bundle1.putInt("Video_Position", position);
                bundle1.putInt("Video_Page", page);
                bundle1.putString("Video_UserID", itemBean.user_id);
                // The follow and recommend tabs both pass `TIKTOK_TYPE` 5 and no `API_TYPE`.
                bundle1.putInt("TIKTOK_TYPE", 5);
                routeActivity("/home/activity_video", bundle1);
            }
        });
        mLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoItemBean itemBean = (VideoItemBean) adapter.getData().get(position);
                Bundle bundle1 = new Bundle();
                // Live results open the live room as a viewer, keyed by the item's `user_id`,
                // instead of the video player.
                bundle1.putBoolean("isAnchor", false);
                bundle1.putString("Anchor_ID", itemBean.user_id);
                routeActivity("/live/live", bundle1);
            }
        });
        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoItemBean itemBean = (VideoItemBean) adapter.getData().get(position);
                Bundle bundle1 = new Bundle();
                bundle1.putString("Video_Json", JSONUtils.toJsonStr(adapter.getData()));
                bundle1.putInt("Video_Position", position);
                bundle1.putInt("Video_Page", page);
                bundle1.putString("Video_UserID", itemBean.user_id);
                bundle1.putInt("TIKTOK_TYPE", 5);
                routeActivity("/home/activity_video", bundle1);
            }
        });
        // Sends the first search for the initial keyword on the first tab.
        changeTab(0);
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tab_search_local) {
            // Each tab swaps in its adapter and empty view, and resets `page` before `changeTab`,
            // because `changeTab` immediately sends a request that reads `page`.
            binding.rvContent.setAdapter(mLocalAdapter);
            mLocalAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            this.page = 1;
            changeTab(0);
        } else if (id == R.id.tab_search_focus) {
            binding.rvContent.setAdapter(mFollowAdapter);
            mFollowAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            this.page = 1;
            changeTab(1);
        } else if (id == R.id.tab_search_live) {
            binding.rvContent.setAdapter(mLiveAdapter);
            mLiveAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            this.page = 1;
            changeTab(2);
        } else if (id == R.id.tab_search_recommend) {
            binding.rvContent.setAdapter(mRecommendAdapter);
            mRecommendAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            this.page = 1;
            changeTab(3);
        } else if (id == R.id.rl_search_back) {
            finish();
        }
    }

    /**
     * `type` is the zero-based tab index; `cutType` is one-based. For example, the live tab gives
     * `type` 2 and `cutType` 3, which sends type 3 to the server and routes results to
     * `mLiveAdapter` in `setRecycleData`.
     */
    public void changeTab(int type) {
        cutType = type + 1;
        binding.tabSearchLocal.setChecked(type == 0);
        binding.tabSearchFocus.setChecked(type == 1);
        binding.tabSearchLive.setChecked(type == 2);
        binding.tabSearchRecommend.setChecked(type == 3);
        searchVideo(keywords);

    }

    public void searchVideo(String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", cutType);
        map.put("keywords", keywords);
        map.put("list_rows", 10);
        map.put("page", page);
        // The city from `AccountManger` is added only for type 1, which is why a location update
        // reloads just that tab.
        if (cutType == 1) {
            map.put("city", AccountManger.getInstance().getCurrentCity());
        }
        // Snapshots used to drop stale replies. Example: load-more sets `page` to 2, then a
        // pull-to-refresh sets it to 1 before the page-2 reply arrives. That reply carries
        // `requestPage` 2, which is not 1, so it is ignored.
        final int requestType = cutType;
        final int requestPage = page;
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/643d0ba3245b9"))
                .addParams(map)
                .build().postAsync(true, new ICallback<MyBaseResponse<VideoListData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<VideoListData> data) {
                        // The refresh and load-more indicators are stopped before the stale check,
                        // so they end even when the reply is ignored.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (requestType != cutType || requestPage != page) {
                            return;
                        }
                        if (data != null && data.data != null) {

                            if (data.data.data != null && data.data.data.size() > 0) {
                                // Page 1 replaces the tab's list; any higher page is appended to
                                // it.
                                setRecycleData(data.data.data, page == 1 ? false : true);
                            } else {
                                // An empty first page clears the list so the empty view shows. An
                                // empty later page steps `page` back so the next load-more asks
                                // for it again.
                                if (page == 1) {
                                    setRecycleData(new ArrayList<>(), false);
                                }
                                if (page > 1) {
                                    page--;
                                }

                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Only the page snapshot is compared here. A failure for a page that is no
                        // longer current leaves `page` alone; otherwise a page above 1 steps back.
                        if (requestPage != page) {
                            return;
                        }
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Chooses the target adapter from the current `cutType`, not from the adapter attached to the
     * list; a `cutType` outside 1–4 changes nothing. `isMore` true appends, and false replaces the
     * whole list. Each case then calls `notifyDataSetChanged` to redraw everything.
     */
    public void setRecycleData(List<VideoItemBean> list, boolean isMore) {
        switch (cutType) {
            case 1:
                if (isMore) {
                    mLocalAdapter.addData(list);
                } else {
                    mLocalAdapter.addNewData(list);
                }
                mLocalAdapter.notifyDataSetChanged();
                break;
            case 2:
                if (isMore) {
                    mFollowAdapter.addData(list);
                } else {
                    mFollowAdapter.addNewData(list);
                }
                mFollowAdapter.notifyDataSetChanged();
                break;
            case 3:
                if (isMore) {
                    mLiveAdapter.addData(list);
                } else {
                    mLiveAdapter.addNewData(list);
                }
                mLiveAdapter.notifyDataSetChanged();
                break;
            case 4:
                if (isMore) {
                    mRecommendAdapter.addData(list);
                } else {
                    mRecommendAdapter.addNewData(list);
                }
                mRecommendAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Reacts to a location update only while the first tab is active. It resets to page 1 and
     * calls `changeTab(0)`, which keeps `cutType` 1 and re-searches with the new current city.
     */
    @Subscribe
    public void onLocationSuccess(LocationEvent event) {
        if (event != null && cutType == 1) {
            page = 1;
            changeTab(0);
        }
    }

}
