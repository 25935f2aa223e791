/*
 * Shows a vertically paged, full-screen video feed in which one shared VideoView is moved into
 * whichever page is current and started. The content source depends on tikTokType. Values 1 and 3
 * use a list handed in by the caller, 2 loads a single video by id, and any other value (the
 * default 0) loads paged lists through the presenter, whose results return through
 * getVideoDataListResponse and getVideoDataListError. The fields curPos, page, isRefresh and
 * isLoadingMore are shared by paging, refresh, deletion and the EventBus subscribers, which reload
 * or prune the list. Item buttons lead to like, collect and follow requests, the comment popup,
 * the more-actions dialog, and navigation.
 */
package com.ixvera.villagegoods.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.lib.tiktok.adapter.TikTokListAdapter;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.comment.CommentPop;
import com.ixvera.lib.tiktok.listener.OnPageSlideListener;
import com.ixvera.lib.tiktok.util.CustomLayoutManager;
import com.ixvera.lib.tiktok.util.Utils;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;
import com.ixvera.lib.tiktok.widget.TikTokController;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.event.RefreshBlackEvent;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.home.databinding.FragmentTiktokBinding;
import com.ixvera.villagegoods.home.dialog.CookDetailDialog;
import com.ixvera.villagegoods.home.dialog.CopyReportDialog;
import com.ixvera.villagegoods.home.dialog.VideoGoodsDialog;
import com.ixvera.villagegoods.home.dialog.VideoMoreDialog;
import com.ixvera.villagegoods.home.event.CommentEvent;
import com.ixvera.villagegoods.home.event.LocationEvent;
import com.ixvera.villagegoods.home.event.VideoRefreshEvent;
import com.ixvera.villagegoods.home.presenter.IVideoDataView;
import com.ixvera.villagegoods.home.presenter.VideoDataPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

public class TiktokFragment extends BaseFragment<FragmentTiktokBinding> implements IVideoDataView, TikTokListAdapter.onAdapterClickListener {
    private VideoDataPresenter mPresenter;
    private TikTokController mController;
    private VideoView mVideoView;
    private TikTokListAdapter mAdapter;
    private CommentPop commentPop;
    private VideoMoreDialog morePop;

    /**
     * Set when a reload from page 1 starts (pull to refresh or location); the response clears it
     * and auto-plays index 0.
     */
    private boolean isRefresh;
    /**
     * -1 means nothing is playing. playVideo ignores a request for the index it already plays, so
     * code resets this to -1 to force a restart at the same index.
     */
    private int curPos = -1;
    /**
     * Holds the last page requested. Load more increments it before the request, and an empty or
     * failed later page steps it back.
     */
    private int page;//页码
    /**
     * Set only from outside through setHiddenStatus; while true, playVideo does nothing and
     * onResume does not resume.
     */
    private boolean isHidden;//隐藏标识
    private int starPos = -1;//开始的位置
    private int mVideoType = 0;//视频类型
    private int tikTokType = 0;//展示类型 0为直接获取列表 1、3为传入的视频列表 2为单独的视频
    private List<VideoItemBean> mVideoList;//传入的视频列表
    private String mVideoId;//单独视频的ID
    private String mUserId;
    /**
     * True only when pauseVideo found the player prepared or playing, so onResume restarts only
     * playback it actually interrupted.
     */
    private boolean isPause;
    /**
     * Blocks overlapping page requests; both presenter callbacks clear it.
     */
    private boolean isLoadingMore;//正在加载下一页

    public TiktokFragment() {
        // Default feed: tikTokType 0, starting from page 1.
        page = 1;
    }

    public TiktokFragment(int videoType) {
        page = 1;
        this.mVideoType = videoType;
    }

    /**
     * 传入视频列表
     */
    public TiktokFragment(int tikTokType, int videoType, List<VideoItemBean> videoList, int starPos, String userId, int nextPage) {
        // With a passed list, page starts at nextPage, and the first load more asks for nextPage +
        // 1; for example, nextPage 2 makes the first request page 3.
        this.tikTokType = tikTokType;
        this.mVideoType = videoType;
        this.mVideoList = videoList;
        this.starPos = starPos;
        this.page = nextPage;
        this.mUserId = userId;
    }

    /**
     * 单独的视频
     */
    public TiktokFragment(String videoId) {
        // Single-video mode; the list and paging state start empty, and refresh only closes the
        // spinner.
        page = 1;
        this.tikTokType = 2;
        this.mVideoId = videoId;
    }

    /**
     * Only stores the flag; it neither pauses nor starts playback by itself.
     */
    public void setHiddenStatus(boolean status) {
        this.isHidden = status;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // mUserId is null unless the list constructor supplied one.
        mPresenter = new VideoDataPresenter(getActivity(), this, tikTokType);
        mPresenter.setUserId(mUserId);

        // Built-in load more is off; the next page is requested from page selection instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the presenter-fed feed reloads; other modes just end the refresh animation.
                if (tikTokType == 0) {
                    isRefresh = true;
                    page = 1;
                    // Cleared so the playVideo(0) after the reload is not skipped as the current
                    // index.
                    curPos = -1;
                    mPresenter.getVideoDataList(mVideoType, page);
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });

        initVideoView();

        //设置布局管理器(纵向)
        CustomLayoutManager manager = new CustomLayoutManager(getActivity(), 1, false);
        binding.rcvTikTok.setLayoutManager(manager);
        mAdapter = new TikTokListAdapter();
        if (AccountManger.getInstance().isLogin()) {
            mAdapter.setUserId(AccountManger.getInstance().getUserId());
        }
        // The adapter type is set only for type 1, not for type 3.
        if (tikTokType == 1) {
            //设置适配器类型
            mAdapter.setAdapterType(mVideoType);
        }

        //视频更多操作弹框
        morePop = new VideoMoreDialog(getActivity());

        //设置点击监听
        mAdapter.setOnAdapterClickListener(this);
        binding.rcvTikTok.setAdapter(mAdapter);
        binding.includeNoData.ivNoData.setImageResource(R.mipmap.ic_black_no_data);
        //数据监听回调
        manager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageSelected(int position, boolean isAutoRefresh) {
                Log.e("api2", isAutoRefresh + "onPageSelected:" + position);
                playVideo(position);
                // Prefetch rule. With fewer than 3 items, a request fires only on the last item,
                // and only when there are at least 2 items, so a one-item list never requests.
                // With 10 items, selecting 7, 8 or 9 fires one request until a response clears
                // isLoadingMore.
                if (mAdapter.getData().size() < 3) {
                    if (!isLoadingMore && mAdapter.getData().size() > 1 && position == mAdapter.getData().size() - 1) {
                        isLoadingMore = true;
                        page++;
                        mPresenter.getVideoDataList(mVideoType, page);
                    }
                } else {
                    if (!isLoadingMore && (position == mAdapter.getData().size() - 3 || position == mAdapter.getData().size() - 2 || position == mAdapter.getData().size() - 1)) {
                        isLoadingMore = true;
                        page++;
                        mPresenter.getVideoDataList(mVideoType, page);
                    }
                }
            }

            @Override
            public void onFirstSelected(int position, boolean isAutoRefresh) {
                Log.e("api2", isAutoRefresh + "onFirstSelected:" + position);
                playVideo(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }
        });

        // playVideo reads the first attached child of the RecyclerView, so it runs one second
        // after scrollToPosition rather than right away.
        if (tikTokType == 1 || tikTokType == 3) {
            //处理页面传递的视频列表数据
            mAdapter.addNewData(mVideoList);
            binding.rcvTikTok.scrollToPosition(starPos);
            binding.rcvTikTok.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideo(starPos);
                }
            }, 1000);
        } else if (tikTokType == 2) {
            mPresenter.getSingleVideoData(mVideoId);
        } else {
            mPresenter.getVideoDataList(mVideoType, page);
        }
    }

    /**
     * One player and controller serve every page for the fragment's lifetime; looping repeats each
     * video until the page changes.
     */
    private void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setLooping(true);
        mController = new TikTokController(getActivity());
    }

    private void playVideo(int position) {
        // A repeat selection of the current page or a hidden fragment leaves the player untouched.
        if (position == curPos || isHidden) {
            return;
        }
        VideoItemBean videoBean = mAdapter.getData().get(position);
        // Child 0 is taken as the page for position; with no attached children there is nothing to
        // attach the player to.
        if (binding.rcvTikTok.getChildCount() == 0) {
            return;
        }
        View itemView = binding.rcvTikTok.getChildAt(0);
        if (itemView == null) {
            return;
        }
        FrameLayout mPlayerContainer = itemView.findViewById(R.id.video_container);
        TikTokView mTikTokView = itemView.findViewById(R.id.tiktok_View);
        ImageView ivPlay = mTikTokView.findViewById(R.id.play_btn);

        // The shared player is released and detached from its previous page first, because Android
        // throws if a view that already has a parent is added again.
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        mController.addControlComponent(mTikTokView, true);
        mVideoView.setVideoController(mController);
        // Width greater than height selects scale type 0; portrait and square videos take type 5.
        if (videoBean.width > videoBean.height) {
            mVideoView.setScreenScaleType(0);
        } else {
            mVideoView.setScreenScaleType(5);
        }
        mVideoView.setUrl(videoBean.video_url);
        mPlayerContainer.addView(mVideoView, 0);
        mVideoView.start();
        // Recorded only after start, so the early returns above leave curPos unchanged.
        curPos = position;

        //上报视频播放数据
        repeatVideoData(videoBean);

        isPause = false;

        // The page's play button toggles pause and start on the shared player.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    isPlaying = false;
                } else {
                    mVideoView.start();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * 暂停播放
     */
    private void pauseVideo() {
        // Sets isPause only if something was prepared or playing, so a pause before any video
        // loaded does not trigger a resume later.
        if (mVideoView != null) {
            if (mVideoView.isPrepare() || mVideoView.isPlaying()) {
                isPause = true;
            }
            mVideoView.pause();
        }
    }

    /**
     * 继续播放
     */
    private void resumeVideo() {
        // Clears isPause before resuming so a second onResume does not resume again.
        if (mVideoView != null) {
            isPause = false;
            mVideoView.resume();
        }
    }

    private void showCommentPop(VideoItemBean videoBean, TextView tvCommentNum, int position) {
        // Creates a new popup on every open and keeps it in commentPop so the CommentEvent
        // subscriber can reload it. It reads the user's avatar, which is reached only after
        // commentClick has passed checkLogin.
        commentPop = new CommentPop(getActivity(), tvCommentNum, videoBean, AccountManger.getInstance().getUserId(), AccountManger.getInstance().getUserInfo().head_img);
        //确认显示的位置
        commentPop.setPopupGravity(Gravity.BOTTOM);
        commentPop.showPopupWindow();
        // The first page of comments is requested after the popup is shown.
        commentPop.getCommentList(1, CommentPop.OPTION_FIRST_LOADING);
        commentPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the input hint when the popup closes.
                commentPop.etInputComment.setHint("我来说两句");
            }
        });
        commentPop.setOnLongClickListener(new CommentPop.OnLongClickListener() {
            @Override
            public void longClick(String commentId, String msg, String userId) {
                // A long press opens the copy/report dialog, and a delete there reloads comments
                // from page 1.
                new CopyReportDialog(getActivity()).show(commentId, msg, userId, new CopyReportDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {
                        //刷新评论列表
                        commentPop.getCommentList(1, CommentPop.OPTION_FIRST_LOADING);
                    }
                });
            }
        });

        commentPop.setOnAvatarClickListener(new CommentPop.OnAvatarClickListener() {
            @Override
            public void avatarClick(String userId, String userName) {
                // 跳转到用户主页
                Log.e("api2", "name:" + userName);
                // Uses the same route and the User_ID and User_Name bundle keys as goUserIndex.
                Bundle bundle = new Bundle();
                bundle.putString("User_ID", userId);
                bundle.putString("User_Name", userName);
                ARouter.getInstance().build("/home/user_index").with(bundle).navigation();
            }
        });
    }

    //跳转到用户主页
    public void goUserIndex() {
        // Opens the author of the playing video rather than a clicked item; does nothing while
        // curPos is -1.
        if (curPos != -1) {
            VideoItemBean videoBean = mAdapter.getData().get(curPos);
            Bundle bundle = new Bundle();
            bundle.putString("User_ID", videoBean.user_id);
            bundle.putString("User_Name", videoBean.user_nickname);
            ARouter.getInstance().build("/home/user_index").with(bundle).navigation();
        }
    }

    @Override
    public void onClickEvent(View view) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause of the fragment pauses the shared player.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if onPause actually interrupted playback and the fragment is visible.
        if (isPause && !isHidden) {
            resumeVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // The player holds playback resources, so it is released with the fragment.
            mVideoView.release();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void livingClick(VideoItemBean videoBean, int position) {
        //进入到直播间
        Bundle bundle = new Bundle();
        // Opens the live room as a viewer, with the video's author as the anchor.
        bundle.putBoolean("isAnchor", false);
        bundle.putString("Anchor_ID", videoBean.user_id);
        routeActivity("/live/live", bundle);
    }

    @Override
    public void headClick(VideoItemBean videoBean, int position) {
        // The passed item and position are ignored; the target comes from curPos.
        goUserIndex();
    }

    @Override
    public void followClick(VideoItemBean videoBean, TextView tvFollow) {
        // Follow, collect, like and comment run only when checkLogin passes.
        if (AccountManger.getInstance().checkLogin(mActivity)) {
            followMaster(videoBean, tvFollow);
        }
    }

    @Override
    public void collectClick(VideoItemBean videoBean, TextView tvCollectNum, ImageView ivCollect) {
        if (AccountManger.getInstance().checkLogin(mActivity)) {
            collectVideo(videoBean, tvCollectNum, ivCollect);
        }
    }

    @Override
    public void likeClick(VideoItemBean videoBean, int position, TextView tvLikeNum, ImageView ivHead) {
        if (AccountManger.getInstance().checkLogin(mActivity)) {
            likeVideoList(videoBean, tvLikeNum, ivHead);
        }
    }

    @Override
    public void commentClick(VideoItemBean videoBean, int position, TextView tvComment) {
        if (AccountManger.getInstance().checkLogin(mActivity)) {
            showCommentPop(videoBean, tvComment, position);
        }
    }

    @Override
    public void shareClick(VideoItemBean videoBean, int position, TextView tvShare) {
        // The clicked item is ignored; the dialog acts on the item at curPos.
        showMorePop();
    }

    @Override
    public void goodsClick(VideoItemBean videoBean, int position) {
        if (videoBean != null) {
            new VideoGoodsDialog(getActivity()).show(videoBean);
        }
    }

    @Override
    public void foodLinkClick(VideoItemBean videoBean, int position) {
        // Passes the aid from the item's menu_info to the recipe dialog.
        new CookDetailDialog(getActivity()).show(videoBean.menu_info.aid);
    }

    /**
     * 弹出更多操作的弹框
     */
    public void showMorePop() {
        // Needs a playing item whose index is still inside the list.
        if (mAdapter == null || curPos < 0 || mAdapter.getData().size() <= curPos) {
            return;
        }
        VideoItemBean videoItemBean = mAdapter.getData().get(curPos);
        new VideoMoreDialog(getActivity()).show(videoItemBean, new VideoMoreDialog.OnVideoDeleteCallback() {
            @Override
            public void onEdit() {
                // Edit closes the host activity.
                mActivity.finish();
            }

            @Override
            public void onDelete() {
                // With more than one item, the current item is removed and curPos is reset so the
                // replay is not skipped. The replay runs after 100 ms, once the list has redrawn.
                // For example, with 5 items, deleting index 4 leaves 4 items and plays index 3,
                // while deleting index 2 plays the item that moved into index 2.
                if (mAdapter.getData().size() > 1) {
                    int pos = curPos;
                    curPos = -1;
                    mAdapter.getData().remove(pos);
                    mAdapter.notifyDataSetChanged();
                    binding.rcvTikTok.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pos >= mAdapter.getData().size()) {
                                playVideo(pos - 1);
                            } else {
                                playVideo(pos);
                            }
                        }
                    }, 100);
                    // Other screens holding video lists learn of the deletion through this event.
                    EventBus.getDefault().post(new VideoRefreshEvent());
                } else {
                    // Deleting the only item closes the activity.
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 视频点赞-列表
     */
    public void likeVideoList(VideoItemBean videoBean, TextView tvLikeNum, ImageView ivHead) {
        // The like state and count change only after the server returns code 1; failures leave the
        // UI unchanged.
        ProRequest.get(getActivity()).setUrl(HomeRequestApi.getUrl("/api/m3092/643cdab84cfae")).addParam("video_id", videoBean.video_id).addParam("to_user_id", videoBean.user_id).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (result == null || result.code != 1) {
                    return;
                }
                // A toggle based on the item's own flag; for example, a liked video with 10 likes
                // becomes unliked with 9.
                if (videoBean.is_heart == 1) {
                    videoBean.is_heart = 0;
                    videoBean.heart_number -= 1;
                    tvLikeNum.setText(videoBean.heart_number + "");
                    ivHead.setImageResource(R.mipmap.icon_heard_white);
                } else {
                    videoBean.is_heart = 1;
                    videoBean.heart_number += 1;
                    tvLikeNum.setText(videoBean.heart_number + "");
                    ivHead.setImageResource(R.mipmap.icon_heard_red);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 收藏视频
     */
    public void collectVideo(VideoItemBean videoBean, TextView tvCollectNum, ImageView ivCollect) {
        // Like the like request, it updates only on code 1 and ignores failures.
        ProRequest.get(getActivity()).setUrl(HomeRequestApi.getUrl("/api/m3092/643e4a8f73931")).addParam("video_id", videoBean.video_id).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (result == null || result.code != 1) {
                    return;
                }
                // Toggles is_collect, adjusts collect_number by one, and swaps the icon to match.
                if (videoBean.is_collect == 1) {
                    videoBean.is_collect = 0;
                    videoBean.collect_number -= 1;
                    tvCollectNum.setText(videoBean.collect_number + "");
                    ivCollect.setImageResource(R.mipmap.icon_collect);
                } else {
                    videoBean.is_collect = 1;
                    videoBean.collect_number += 1;
                    tvCollectNum.setText(videoBean.collect_number + "");
                    ivCollect.setImageResource(R.mipmap.icon_collected);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 关注/取消关注用户
     */
    public void followMaster(VideoItemBean videoItemBean, TextView tvFollow) {
        // Only the button's visibility changes, after a code 1 response.
        ProRequest.get(getActivity()).setUrl(HomeRequestApi.getUrl("/api/m3092/5d7e38b5e7e31")).addParam("user_id", videoItemBean.user_id).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (result == null || result.code != 1) {
                    return;
                }
                // Once followed, the follow button is hidden, and unfollowing shows it again.
                if (videoItemBean.is_focus == 1) {
                    videoItemBean.is_focus = 0;
                    tvFollow.setVisibility(View.VISIBLE);
                } else {
                    videoItemBean.is_focus = 1;
                    tvFollow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 视频播放-重复视频的数据
     */
    public void repeatVideoData(VideoItemBean videoBean) {
        // Called from playVideo for each newly started video; the response and failures are
        // ignored.
        ProRequest.get(getActivity()).setUrl(HomeRequestApi.getUrl("/api/m3092/643f65fec5f44")).addParam("video_id", videoBean.video_id).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe
    public void onCommentDelete(CommentEvent commentEvent) {
        // Reloads page 1 of the popup stored in commentPop, if one has been opened.
        if (commentEvent != null && commentPop != null) {
            //刷新评论列表
            commentPop.getCommentList(1, CommentPop.OPTION_FIRST_LOADING);
        }
    }

    @Subscribe
    public void onVideoBlackEvent(RefreshBlackEvent event) {
        // Only the item at curPos is compared with the blocked user id. On a match, it is removed
        // as in a delete; while hidden, the list is updated but nothing plays.
        if (event != null && mAdapter != null && curPos >= 0 && TextUtils.equals(event.userId, mAdapter.getData().get(curPos).user_id)) {
            int pos = curPos;
            curPos = -1;
            mAdapter.getData().remove(pos);
            mAdapter.notifyDataSetChanged();
            if (isHidden) {
                return;
            }
            binding.rcvTikTok.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the removed item was last, the previous index is played, otherwise the
                    // item now at the same index.
                    if (pos >= mAdapter.getData().size()) {
                        playVideo(pos - 1);
                    } else {
                        playVideo(pos);
                    }
                }
            }, 100);
        }
    }

    /**
     * 获取定位成功
     */
    @Subscribe
    public void onLocationSuccess(LocationEvent event) {
        // Only feeds of video type 1 reload after a location fix, repeating the page 1 reset done
        // by pull to refresh.
        if (event != null && mVideoType == 1) {
            //重新获取视频
            isRefresh = true;
            page = 1;
            curPos = -1;
            mPresenter.getVideoDataList(mVideoType, page);
        }
    }

    @Override
    public void getVideoDataListResponse(List<VideoItemBean> videoList) {
        // Every response ends the refresh spinner and allows the next load more.
        binding.refreshLayout.finishRefresh();
        isLoadingMore = false;
        if (videoList != null && videoList.size() > 0) {
            binding.includeNoData.getRoot().setVisibility(View.GONE);
            if (page == 1) {
                // Page 1 replaces the adapter data, and later pages append.
                mAdapter.addNewData(videoList);
                if (isRefresh) {
                    isRefresh = false;
                    playVideo(0);
                }
            } else {
                mAdapter.addData(videoList);
            }
        } else {
            // An empty later page steps page back. For example, an empty page 3 sets page to 2, so
            // the next prefetch asks for 3 again. An empty page 1 clears the list and shows the
            // no-data view.
            if (page > 1) {
                page--;
            } else {
                mAdapter.addNewData(new ArrayList<>());
                binding.includeNoData.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getVideoDataListError() {
        binding.refreshLayout.finishRefresh();
        isLoadingMore = false;
        // The same rollback as an empty page; on page 1 the no-data view appears while existing
        // items stay in the adapter.
        if (page > 1) {
            page--;
        } else {
            binding.includeNoData.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
