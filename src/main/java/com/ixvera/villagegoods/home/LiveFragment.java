/*
 * Shows a vertically paged list of live streams and plays the selected one through a single
 * TXLivePlayer, whose one TXCloudVideoView is moved into whichever page is selected. The presenter
 * fetches pages of items and its responses feed the adapter, while the layout manager's
 * page-selection callbacks both start playback and request the next page near the end of the list.
 * The fields page, curPos, isRefresh and isLoadingMore tie these paths together: curPos keeps the
 * playing page from being restarted, and isLoadingMore keeps the slide listener to one page
 * request at a time. Lifecycle callbacks pause, resume and release the player, and a block event
 * removes the playing item and plays its neighbour.
 */
package com.ixvera.villagegoods.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.OrientationHelper;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.lib.tiktok.adapter.TikTokListAdapter;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.listener.OnPageSlideListener;
import com.ixvera.lib.tiktok.util.CustomLayoutManager;
import com.ixvera.lib.tiktok.util.Utils;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.event.RefreshBlackEvent;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.home.databinding.FragmentTiktokBinding;
import com.ixvera.villagegoods.home.presenter.IVideoDataView;
import com.ixvera.villagegoods.home.presenter.VideoDataPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LiveFragment extends BaseFragment<FragmentTiktokBinding> implements IVideoDataView {

    private TXLivePlayer mLivePlayer;
    private TXCloudVideoView mLivingVideoView;
    private int page = 1;
    private boolean isRefresh;
    /**
     * Position now playing; -1 means none, so the next playVideo call for any position, including
     * 0, starts playback.
     */
    private int curPos = -1;
    private VideoDataPresenter mPresenter;
    private TikTokListAdapter mAdapter;
    /**
     * Set only when pauseVideo actually paused a playing stream, so onResume resumes only what
     * this fragment paused.
     */
    private boolean isPause;
    private boolean isLoadingMore;//正在加载下一页
    private int tikTokType = 0;

    /**
     * Updated by the host through setHiddenStatus; while true, playVideo and onResume start or
     * resume nothing.
     */
    private boolean isHidden;

    public void setHiddenStatus(boolean hidden) {
        isHidden = hidden;
    }

    @Override
    protected void initViewsAndEvents(View contentView, Bundle bundle) {

        // tikTokType is never reassigned from 0, so the refresh branch that reloads page 1 is the
        // one taken below.
        mPresenter = new VideoDataPresenter(getActivity(), this, tikTokType);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (tikTokType == 0) {
                    // Refresh restarts at page 1 and clears curPos so position 0 can be replayed
                    // even if it was already playing; isRefresh tells getVideoDataListResponse to
                    // do that replay.
                    isRefresh = true;
                    page = 1;
                    curPos = -1;
                    mPresenter.getVideoDataList(3, page);
                } else {
                    binding.refreshLayout.finishRefresh();
                }

            }
        });
        // The video view must exist before initTxPlayer binds the player to it.
        initVideoView();
        initTxPlayer();
        CustomLayoutManager manager = new CustomLayoutManager(getActivity(),
                OrientationHelper.VERTICAL, false);
        binding.rcvTikTok.setLayoutManager(manager);
        mAdapter = new TikTokListAdapter();
        if (AccountManger.getInstance().isLogin()) {
            mAdapter.setUserId(AccountManger.getInstance().getUserId());
        }
        binding.rcvTikTok.setAdapter(mAdapter);
        binding.includeNoData.ivNoData.setImageResource(R.mipmap.ic_black_no_data);
        manager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e("api2", isBottom + "onPageSelected:" + position);
                playVideo(position);
                // With fewer than 3 items only the last position loads more, and only when there
                // are 2 items; a single item never triggers a load. For 2 items, selecting
                // position 1 raises page.
                if (mAdapter.getData().size() < 3) {
                    if (!isLoadingMore && mAdapter.getData().size() > 1 && position == mAdapter.getData().size() - 1) {
                        isLoadingMore = true;
                        // page is raised before the request so the response handler knows which
                        // page arrived; an empty or failed response lowers it again.
                        page++;
                        mPresenter.getVideoDataList(3, page);
                    }
                } else {
                    // Selecting one of the last three items requests the next page, unless one is
                    // still on its way. For 10 items, position 7, 8 or 9 adds 1 to page.
                    if (!isLoadingMore && (position == mAdapter.getData().size() - 3 ||
                            position == mAdapter.getData().size() - 2 ||
                            position == mAdapter.getData().size() - 1)) {
                        isLoadingMore = true;
                        page++;
                        mPresenter.getVideoDataList(3, page);
                    }
                }
            }

            @Override
            public void onFirstSelected(int position, boolean isBottom) {
                Log.e("api2", isBottom + "onFirstSelected:" + position);
                playVideo(position);
            }

        });
        // isRefresh is still false, so the response to this first load does not call playVideo(0)
        // itself.
        mPresenter.getVideoDataList(3, page);
    }

    private void initVideoView() {
        mLivingVideoView = new TXCloudVideoView(getActivity());
    }

    public void initTxPlayer() {
        mLivePlayer = new TXLivePlayer(getActivity());
        // The same view serves every stream; playLiving detaches it and adds it into the selected
        // page.
        mLivePlayer.setPlayerView(mLivingVideoView);
        //设置填充模式
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
    }

    private void playVideo(int position) {
        // A position already playing is skipped, so repeated selection callbacks for one page do
        // not restart its stream.
        if (position != curPos && !isHidden) {
            VideoItemBean mBean = mAdapter.getData().get(position);
            playLiving(position, mBean);
        }
    }

    public void playLiving(int position, VideoItemBean bean) {

        // The first attached child of the list is taken as the page to play into; with no child
        // the method returns before touching the player or curPos.
        View itemView = binding.rcvTikTok.getChildAt(0);
        if (itemView == null) {
            return;
        }

        FrameLayout flContainer = itemView.findViewById(R.id.video_container);
        TikTokView tvItem = itemView.findViewById(R.id.tiktok_View);
        LinearLayout mLlEnter = tvItem.findViewById(R.id.ll_go_living);
        ImageView mIvCover = tvItem.findViewById(R.id.iv_thumb);
        // The old stream is stopped and the shared view is detached from its previous page before
        // reuse, since adding a view that still has a parent throws IllegalStateException.
        mLivePlayer.stopPlay(true);
        Utils.removeViewFormParent(mLivingVideoView);

        // An item without pull_url still receives the view, has its cover hidden and becomes
        // curPos, but nothing plays.
        if (!TextUtils.isEmpty(bean.pull_url)) {
            mLivePlayer.startLivePlay(bean.pull_url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        }
        // 相互关联
        flContainer.addView(mLivingVideoView, 0);
        mIvCover.setVisibility(View.GONE);
        curPos = position;

        mLlEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CommonUtil treats as too fast are dropped, so one tap opens one live
                // page.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAnchor", false);
                // Opens the live page as a viewer of this item's user.
                bundle.putString("Anchor_ID", bean.user_id);
                routeActivity("/live/live", bundle);
            }
        });
    }

    private void pauseVideo() {
        if (mLivePlayer != null && mLivePlayer.isPlaying()) {
            isPause = true;
            mLivePlayer.pause();
        }
    }

    private void resumeVideo() {
        if (mLivePlayer != null) {
            isPause = false;
            mLivePlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a stream this fragment paused is resumed, and never while hidden.
        if (isPause && !isHidden) {
            resumeVideo();
        }
    }

    @Override
    public void onDestroy() {
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (mLivingVideoView != null) {
            mLivingVideoView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void getVideoDataListResponse(List<VideoItemBean> data) {
        // Both outcomes end the refresh animation and clear isLoadingMore so the next slide near
        // the end can request again.
        binding.refreshLayout.finishRefresh();
        isLoadingMore = false;
        if (data != null && data.size() > 0) {
            binding.includeNoData.getRoot().setVisibility(View.GONE);
            // Page 1 goes through addNewData and later pages through addData.
            if (page == 1) {
                mAdapter.addNewData(data);
                if (isRefresh) {
                    isRefresh = false;
                    playVideo(0);
                }
            } else {
                mAdapter.addData(data);
            }
        } else {
            // An empty later page lowers page, so the next request asks for the same page again:
            // page 3 empty makes page 2, and the next load asks for 3.
            if (page > 1) {
                page--;
            } else {
                // An empty first page clears the list and shows the no-data view.
                mAdapter.addNewData(new ArrayList<>());
                binding.includeNoData.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getVideoDataListError() {
        binding.refreshLayout.finishRefresh();
        isLoadingMore = false;
        // Same rollback as an empty response; on page 1 only the no-data view is shown and the
        // list keeps its items.
        if (page > 1) {
            page--;
        } else {
            binding.includeNoData.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onVideoBlackEvent(RefreshBlackEvent event) {
        if (event != null && mAdapter != null) {
            // Only the playing item is checked against the blocked user id.
            if (curPos >= 0 && TextUtils.equals(event.userId, mAdapter.getData().get(curPos).user_id)) {

                // pos is kept for removal and replay, and curPos is reset so playVideo will start
                // the item that moves into that index.
                final int pos = curPos;
                curPos = -1;
                mAdapter.getData().remove(pos);
                mAdapter.notifyDataSetChanged();
                if (!isHidden) {
                    // Playing after 100 ms gives the list time to lay out the changed data before
                    // playLiving reads its first child.
                    binding.rcvTikTok.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 列表已空时没有可播放的直播
                            if (mAdapter.getData().isEmpty()) {
                                return;
                            }
                            // When the last item was removed, its predecessor plays: 5 items,
                            // removing position 4 leaves 4, so pos 4 is out of range and position
                            // 3 plays.
                            if (pos >= mAdapter.getData().size()) {
                                playVideo(pos - 1);
                            } else {
                                playVideo(pos);
                            }
                        }
                    }, 100);
                }
            }
        }
    }
}
