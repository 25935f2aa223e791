/*
 * Shows a profile card for a live-room user. Call show(userId, stream) to record the id, open the
 * popup and request the profile asynchronously. A successful response goes through setData, which
 * caches it in mUserInfo and fills the name, follow label, ID line, counts and avatar. The follow
 * and control buttons do nothing until that profile has arrived. A successful follow request flips
 * the cached follow state and re-renders it locally instead of fetching again. The control button
 * opens LiveUserControllerDialog with this card's listener and closes the card, and the avatar
 * routes to the user's home page.
 */
package com.ixvera.villagegoods.live.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.live.R;
import com.ixvera.villagegoods.live.databinding.DialogLiveUserCardBinding;

public class LiveUserCardDialog extends BasePopup<DialogLiveUserCardBinding> {

    public LiveUserCardDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user_card;
    }

    @Override
    protected void initView() {
        binding.tvLiveUserControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname comes from the fetched profile, so the control dialog can only open
                // after getUserIndexInfo has succeeded.
                if (mUserInfo == null) return;
                // Passing the listener from setOnUserControllerListener on means kick and ban
                // actions in the control dialog reach the same caller that opened this card.
                new LiveUserControllerDialog(mActivity).show(mUserId, mUserInfo.user_nickname, mListener);
                dismiss();
            }
        });
        binding.tvLiveUserFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserInfo != null) followUser();
            }
        });
        binding.ivLiveUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("User_ID", mUserId);
                // mUserName is set only in setData, so a tap before the profile loads puts a null
                // name in the bundle.
                bundle.putString("User_Name", mUserName);
                ARouter.getInstance().build("/home/user_index").with(bundle).navigation();
            }
        });
    }

    /**
     * mUserId and mStream are set by show, while mUserName and mUserInfo are set by setData once
     * the profile request succeeds.
     */
    private String mUserId, mUserName, mStream;
    private UserInfo mUserInfo;
    private OnUserControllerListener mListener;

    /**
     * The popup opens before the request so the card appears at once and fills in later. mUserId
     * must be assigned first because getUserIndexInfo sends it as the user_id parameter.
     */
    public void show(String userId, String stream) {
        mUserId = userId;
        mStream = stream;
        show();
        getUserIndexInfo();
    }

    public void setOnUserControllerListener(OnUserControllerListener listener) {
        mListener = listener;
    }

    public void getUserIndexInfo() {
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/5c78c4772da97"))
                .addParam("user_id", mUserId)
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(MyBaseResponse<UserInfo> data) {
                // A response that is not isSucc, or a call to onFail, leaves the card's fields as
                // they were.
                if (data.isSucc()) setData(data.data);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public void followUser() {
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/5d7e38b5e7e31"))
                .addParam("user_id", mUserId)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                // The server's message is toasted whether or not the request succeeded.
                ToastUtils.showCustom(mActivity, data.msg);
                if (data.isSucc() && mUserInfo != null) {
                    // This mirrors the server change without refetching. For example, is_follow 0
                    // becomes 1 and fans_num goes from 120 to 121; tapping again turns is_follow
                    // back to 0 and fans_num returns to 120.
                    mUserInfo.is_follow = (mUserInfo.is_follow == 0 ? 1 : 0);
                    if (mUserInfo.is_follow == 1) mUserInfo.fans_num += 1;
                    else mUserInfo.fans_num -= 1;
                    setData(mUserInfo);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Any non-zero is_follow counts as followed, and is_he_follow is checked only then. So 0 gives
     * "关注" (follow), followed with is_he_follow 0 gives "已关注" (followed), and both set give "互相关注"
     * (mutual follow).
     */
    public void setData(UserInfo data) {
        mUserInfo = data;
        mUserName = data.user_nickname;
        binding.tvLiveUserName.setText(data.user_nickname);
        if (data.is_follow == 0) binding.tvLiveUserFocus.setText("关注");
        else if (data.is_he_follow == 0) binding.tvLiveUserFocus.setText("已关注");
        else binding.tvLiveUserFocus.setText("互相关注");
        binding.tvLiveUserId.setText("ID:" + data.user_code);
        // The likes, following and fans counts are each passed through StringUtils.getWanStr and
        // joined with " · ".
        binding.tvLiveUserStatistics.setText(StringUtils.getWanStr(data.likes_num) + "获赞"
                + " · " + StringUtils.getWanStr(data.follow_num) + "关注"
                + " · " + StringUtils.getWanStr(data.fans_num) + "粉丝");
        ImageLoader.loadNetImage(mActivity, data.head_img, R.mipmap.ava_default, binding.ivLiveUserHeader);
    }

    /**
     * The caller implements this. It is handed to LiveUserControllerDialog, which calls kickUser
     * itself and passes the listener on to LiveBanDialog.
     */
    public interface OnUserControllerListener {
        void banUser(String userId, String userName, String time);

        void kickUser(String userId, String userName);
    }
}
