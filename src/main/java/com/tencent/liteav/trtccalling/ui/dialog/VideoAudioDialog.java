/*
 * Shows a positioned popup that invites the user to an audio or video call from sponsorID. The
 * constructor stores the caller ID, call type and listener. onCreate binds the views, sets the
 * invitation text and starts an asynchronous fetch of the caller's profile to fill in the avatar
 * and name. Taps on the call button, the huping button or the root area go through onClick to the
 * matching listener method, and then the popup is dismissed.
 */
package com.tencent.liteav.trtccalling.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.TUICalling.Type;

import java.util.Arrays;
import java.util.List;

public class VideoAudioDialog extends PositionPopupView {
    private RadiusImageView    rivAvatar;
    private ConstraintLayout   clRoot;
    private TextView           tvName;
    private TextView           tvType;
    private ImageView          ivCall;
    private ImageView          ivHuping;
    private Type               type;
    private VideoAudioListener videoAudioListener;
    private String             sponsorID;

    public VideoAudioDialog(Context context, String sponsorID, Type type, VideoAudioListener videoAudioListener) {
        super(context);
        this.videoAudioListener = videoAudioListener;
        this.sponsorID = sponsorID;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_audio;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        clRoot = findViewById(R.id.cl_root);
        rivAvatar = findViewById(R.id.riv_avatar);
        ivCall = findViewById(R.id.iv_call);
        ivHuping = findViewById(R.id.iv_huping);
        tvName = findViewById(R.id.tv_name);
        tvType = findViewById(R.id.tv_type);
        // Only AUDIO and VIDEO set the prompt; any other type leaves the layout's default text.
        if (type == Type.AUDIO) tvType.setText("邀请你进行语音通话");
        else if (type == Type.VIDEO) tvType.setText("邀请你进行视频通话");
        // The profile request is asynchronous, so the avatar and name appear after the popup is
        // shown; on error nothing is changed and the name stays as laid out.
        V2TIMManager.getInstance().getUsersInfo(Arrays.asList(sponsorID), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos != null && !v2TIMUserFullInfos.isEmpty()) {
                    // Only the first result is used, since one ID was requested; the avatar falls
                    // back to ic_logo while loading or on failure.
                    V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                    ImageLoader.loadNetImage(getContext(), v2TIMUserFullInfo.getFaceUrl(), R.mipmap.ic_logo, rivAvatar);
                    tvName.setText(TextUtils.isEmpty(v2TIMUserFullInfo.getNickName())?v2TIMUserFullInfo.getUserID():v2TIMUserFullInfo.getNickName());
                }
            }
            @Override
            public void onError(int i, String s) {
            }
        });
        ivCall.setOnClickListener(this::onClick);
        ivHuping.setOnClickListener(this::onClick);
        clRoot.setOnClickListener(this::onClick);
    }

    /**
     * Needs onCreate to have run first, because tvType is only bound there; after this, call or
     * join taps pass AUDIO.
     */
    public void switchToAudio() {
        type = Type.AUDIO;
        tvType.setText("邀请你进行语音通话");
    }
    @Override
    protected int getPopupWidth() {
        // Narrows the popup by 32dp in total: for a 1080px-wide screen at density 3 this gives
        // 1080 - 96 = 984px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_call) {
            if (videoAudioListener != null)
                videoAudioListener.call(type);
        } else if (id == R.id.iv_huping) {
            if (videoAudioListener != null)
                videoAudioListener.huping();
        } else if (id == R.id.cl_root) {
            if (videoAudioListener != null)
                videoAudioListener.join(type);
        }
        // Runs for every click, including ids not matched above, so each tap closes the popup even
        // when no listener is set.
        dismiss();
    }

    public interface VideoAudioListener {
        void call(Type type);
        void huping();
        void join(Type type);
    }
}
