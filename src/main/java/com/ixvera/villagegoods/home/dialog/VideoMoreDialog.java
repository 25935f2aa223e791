/*
 * Bottom sheet offering share, report, block and delete actions for one item, reused for a video,
 * a user's index page or a cookbook. Each entry method (show, indexShow, cookShow) loads mVideo,
 * the share source type and the report type, sets which buttons are visible, starts getShareConfig
 * and then shows the dialog. The click listeners are wired once in initView and read those fields
 * at click time, so they act on whatever item the latest entry call loaded. Delete and block first
 * ask for confirmation in a nested dialog, and the WeChat buttons depend on the asynchronous share
 * config having arrived.
 */
package com.ixvera.villagegoods.home.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.share.bean.ShareConfigBean;
import com.ixvera.share.utils.WXHelper;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.base.dialog.CommonMainTipsDialog;
import com.ixvera.villagegoods.base.dialog.CommonTwoBtnDialog;
import com.ixvera.villagegoods.base.event.RefreshBlackEvent;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.cookbook.bean.CookbookDetBean;
import com.ixvera.villagegoods.home.R;
import com.ixvera.villagegoods.home.ReportActivity;
import com.ixvera.villagegoods.home.databinding.DialogVideoMoreBinding;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoMoreDialog extends BaseDialog<DialogVideoMoreBinding> {

    /**
     * Set only by show; deleteVideo calls onDelete on it after the server confirms the delete.
     */
    private OnVideoDeleteCallback mCallBack;
    /**
     * Item read by delete, report, block, group share and the share-config request; cookShow and
     * indexShow fill a new bean from other data instead of receiving one.
     */
    private VideoItemBean mVideo;

    /**
     * Share payload from the server, null until getShareConfig succeeds; both WeChat buttons read
     * it.
     */
    private ShareConfigBean mConfig;
    /**
     * 2 for a video, 3 for index (ReportActivity's user type), 1 for cookbook. The group-share
     * bundle picks its extra fields by this value.
     */
    private int mReportType = 2; //举报/分享的内容类型
    /**
     * show sets 6, indexShow 8 and cookShow 1; getShareConfig sends it as the type parameter.
     */
    private int mShareType = 6; //分享配置接口的数据来源类型

    public VideoMoreDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_more;
    }

    @Override
    protected void initView() {
        // Anchors the dialog to the bottom of the screen.
        setWindow(Gravity.BOTTOM);
        binding.ivMoreClose.setOnClickListener(v -> dismiss());

        binding.tvShareDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from the right-hand confirm button; the left-hand handler is
                // empty.
                new CommonMainTipsDialog(mActivity).show("提示", "确认要删除吗？", "返回", "确认", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        deleteVideo();
                    }

                    @Override
                    public void leftClick() {
                    }
                });
            }
        });

        binding.tvShareReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ReportActivity.class);
                // obj_id is the video id, which indexShow sets to the user id, so a report from an
                // index page targets that user.
                intent.putExtra("obj_id", mVideo.video_id);
                intent.putExtra("isComm", false);
                intent.putExtra("report_type", mReportType);
                mActivity.startActivity(intent);
                dismiss();
            }
        });

        binding.tvShareBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocking runs only from the right-hand confirm button; the left-hand handler is
                // empty.
                new CommonTwoBtnDialog(mActivity).show("提示", "被拉黑的用户无法查看您的个人主\n页、视频、直播以及您也无法查看\nTa的个人主页、视频、直播等。拉\n黑后可在“设置—黑名单”中解除拉\n黑，确认要拉黑ta吗？", "取消", "确定", new IDialogListener() {

                    @Override
                    public void rightClick() {
                        blackUser();
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            }
        });

        binding.tvShareFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", mReportType);
                bundle.putString("id", mVideo.video_id);
                bundle.putString("cover", mVideo.image_url);
                bundle.putString("title", mVideo.title);
                // Cookbook shares (type 1) carry view and collection counts as strings, e.g.
                // play_num 35 becomes "35"; every other type carries the author's nickname and
                // avatar instead.
                if (mReportType == 1) {
                    bundle.putString("viewVolume", mVideo.play_num + "");
                    bundle.putString("collectionVolume", mVideo.collect_number + "");
                } else {
                    bundle.putString("userNickName", mVideo.user_nickname);
                    bundle.putString("userAvatar", mVideo.avatar);
                }
                ARouter.getInstance().build("/Chat/ShareToGroupActivity").with(bundle).navigation();
                dismiss();
            }
        });

        binding.tvShareMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfig != null) {
                    // Does nothing while mConfig is null, that is until the config request
                    // succeeds; otherwise the call differs from the WeChat button's only in its
                    // final argument, 1 here instead of 0.
                    WXHelper.shareInstance().sendWebMessage(mActivity,mConfig.title,mConfig.content,mConfig.thumbs,mConfig.url,1);
                }
            }
        });

        binding.tvShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfig != null) {
                    // Same payload as the moments button, sent with final argument 0.
                    WXHelper.shareInstance().sendWebMessage(mActivity,mConfig.title,mConfig.content,mConfig.thumbs,mConfig.url,0);
                }
            }
        });
    }

    /**
     * Opens the dialog for a video with share type 6 and report type 2; the callback learns of a
     * successful delete.
     */
    public void show(VideoItemBean video, OnVideoDeleteCallback callBack) {
        this.mShareType = 6;
        this.mReportType = 2;
        this.mCallBack = callBack;
        mVideo = video;
        // The owner sees delete but not block or report; anyone else sees block and report but not
        // delete.
        if (TextUtils.equals(AccountManger.getInstance().getUserId(), video.user_id)) {
            //是自己
            binding.tvShareDelete.setVisibility(View.VISIBLE);
            binding.tvShareBlack.setVisibility(View.GONE);
            binding.tvShareReport.setVisibility(View.GONE);
        } else {
            binding.tvShareDelete.setVisibility(View.GONE);
            binding.tvShareBlack.setVisibility(View.VISIBLE);
            binding.tvShareReport.setVisibility(View.VISIBLE);
        }
        getShareConfig();
        show();
    }

    /**
     * Opens the dialog for a user's index page; the new bean holds the user id in both user_id and
     * video_id, so goods_id and the report obj_id both carry it.
     */
    public void indexShow(String userId){
        this.mShareType = 8;
        mVideo = new VideoItemBean();
        mVideo.user_id = userId;
        mVideo.video_id = userId;
        this.mReportType = 3;
        // Group sharing is hidden for index pages.
        binding.tvShareFamily.setVisibility(View.GONE);
        getShareConfig();
        show();
    }

    public void cookShow(CookbookDetBean cookbookDetBean){
        this.mShareType = 1;
        this.mReportType = 1;

        mVideo = new VideoItemBean();
        mVideo.video_id = cookbookDetBean.getAid();
        mVideo.title = cookbookDetBean.getTitle();
        // The cover is the video URL when present, else the first thumbnail, else empty; e.g. an
        // empty video and thumbs [a, b] give a.
        String cover = "";
        if (StringUtils.isEmpty(cookbookDetBean.getVideo())) {
            if (cookbookDetBean.getThumbs() != null && cookbookDetBean.getThumbs().size() > 0) {
                cover = cookbookDetBean.getThumbs().get(0);
            }
        } else {
            cover = cookbookDetBean.getVideo();
        }
        mVideo.image_url = cover;
        // StringUtils.toInt turns the string counts into ints, which the group-share bundle turns
        // back into strings.
        mVideo.play_num = StringUtils.toInt(cookbookDetBean.getLook_num());
        mVideo.collect_number = StringUtils.toInt(cookbookDetBean.getCollect_num());

        // Cookbooks offer only sharing: delete, report and block are all hidden.
        binding.tvShareDelete.setVisibility(View.GONE);
        binding.tvShareReport.setVisibility(View.GONE);
        binding.tvShareBlack.setVisibility(View.GONE);

        getShareConfig();

        show();
    }

    /**
     * 删除动态
     */
    public void deleteVideo() {
        // Posts the item id to the delete endpoint; the dialog stays open, and mCallBack is called
        // only when the response reports success, so show must have set it.
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m3092/6440e037a7642"))
                .addParam("id", mVideo.video_id).build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            mCallBack.onDelete();
                        } else {
                            ToastUtils.showCustom(mActivity, "删除失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showCustom(mActivity, "删除失败");
                    }
                });
    }

    public void blackUser() {
        // Without a user id there is nothing to block, so the call returns without doing anything.
        if (TextUtils.isEmpty(mVideo.user_id)) {
            return;
        }
        List<String> userList = new ArrayList();
        // The IM account id carries a cp prefix, added only when missing: 123 becomes cp123, while
        // cp123 is kept as is.
        if (mVideo.user_id.startsWith("cp")) {
            userList.add(mVideo.user_id);
        } else {
            userList.add("cp" + mVideo.user_id);
        }

        V2TIMManager.getFriendshipManager().addToBlackList(userList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showCustom(mActivity, "拉黑失败");
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                ToastUtils.showCustom(mActivity, "拉黑成功");
                // The event carries the id as stored, without any added prefix.
                EventBus.getDefault().post(new RefreshBlackEvent(mVideo.user_id));

                // The dialog closes only on success; on error it stays open after the toast.
                dismiss();
            }
        });
    }

    /**
     * Only a successful response sets mConfig. Each request clears it first, so on failure the
     * share buttons do nothing.
     */
    public void getShareConfig() {
        // Clearing first also means that while a new request is pending, the share buttons do
        // nothing rather than reuse the previous item's config.
        mConfig = null;
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/64546af13f12e"))
                .addParam("type", mShareType)
                .addParam("goods_id", mVideo.video_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<ShareConfigBean>>() {

                    @Override
                    public void onSuccess(MyBaseResponse<ShareConfigBean> data) {
                        if (data.isSucc()) {
                            mConfig = data.data;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * onDelete fires after the server confirms a delete made from this dialog.
     */
    public interface OnVideoDeleteCallback{
        void onDelete();

        void onEdit();
    }
}
