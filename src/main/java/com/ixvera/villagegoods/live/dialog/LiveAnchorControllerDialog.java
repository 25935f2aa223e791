/*
 * Builds the anchor's bottom menu, where one shared click handler serves every button. The handler
 * calls the matching listener method and then closes the menu. The microphone entry also flips a
 * state kept in this dialog and relabels itself, so the listener receives the new state rather
 * than tracking it.
 */
package com.ixvera.villagegoods.live.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.live.R;

/** The anchor's "more" sheet: switch camera, microphone on or off, the mute list, shares. */
public class LiveAnchorControllerDialog extends BasePopup {

    private OnControllerListener mListener;
    /**
     * Starts true: the microphone counts as on until its entry is first tapped.
     */
    private boolean isAudioOpen = true;

    public LiveAnchorControllerDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_anchor_controller;
    }

    @Override
    protected void initView() {
        TextView audio = view.findViewById(R.id.tv_switch_audio);
        // Every tap lands here, close included; close matches no branch and only dismisses.
        View.OnClickListener click = v -> {
            int id = v.getId();
            if (mListener != null) {
                if (id == R.id.tv_switch_camera) {
                    mListener.onSwitchCamera();
                } else if (id == R.id.tv_switch_audio) {
                    // Flipped before the listener is called, so onSwitchAudio receives the new
                    // state; the flip and relabel happen only while a listener is set.
                    isAudioOpen = !isAudioOpen;
                    audio.setText(isAudioOpen ? "关闭麦克风" : "打开麦克风");
                    mListener.onSwitchAudio(isAudioOpen);
                } else if (id == R.id.tv_ban_list) {
                    mListener.onBanUserList();
                } else if (id == R.id.tv_family_share) {
                    mListener.onFamilyShare();
                } else if (id == R.id.tv_wx_share) {
                    mListener.onWxShare();
                } else if (id == R.id.tv_wx_moments_share) {
                    mListener.onWxMomentsShare();
                }
            }
            dismiss();
        };
        // tv_close is listed so it shares the handler, whose last step dismisses for every button.
        for (int id : new int[]{R.id.tv_switch_camera, R.id.tv_switch_audio, R.id.tv_ban_list, R.id.tv_family_share,
                R.id.tv_wx_share, R.id.tv_wx_moments_share, R.id.tv_close}) {
            view.findViewById(id).setOnClickListener(click);
        }
    }

    public void setOnControllerListener(OnControllerListener listener) {
        mListener = listener;
    }

    public interface OnControllerListener {
        void onSwitchCamera();

        /** isOpen: the microphone is on. */
        void onSwitchAudio(boolean isOpen);

        void onBanUserList();

        void onFamilyShare();

        void onWxShare();

        void onWxMomentsShare();
    }
}
