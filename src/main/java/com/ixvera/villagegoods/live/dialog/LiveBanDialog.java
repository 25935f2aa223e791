/*
 * Offers three mute lengths for one user. show stores the user and listener, and a tap passes that
 * user with the matching seconds to banUser, then closes.
 */
package com.ixvera.villagegoods.live.dialog;

import android.app.Activity;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.live.R;

/** Mutes a user for the time picked: 10 minutes, an hour or a day (seconds to the listener). */
public class LiveBanDialog extends BasePopup {

    private String mUserId, mNick;
    private LiveUserCardDialog.OnUserControllerListener mListener;

    public LiveBanDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_ban;
    }

    @Override
    protected void initView() {
        int[] ids = {R.id.tv_ban_ten_minutes, R.id.tv_ban_hour, R.id.tv_ban_day};
        // Paired with ids by index, so the order of the two arrays must match.
        String[] seconds = {"600", "3600", "86400"};
        for (int i = 0; i < ids.length; i++) {
            // Copied to a local on each pass so each lambda keeps its own value; for example, the
            // hour button sends "3600".
            String time = seconds[i];
            view.findViewById(ids[i]).setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.banUser(mUserId, mNick, time);
                }
                dismiss();
            });
        }
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Stores the target before showing, so the buttons read it when tapped.
     */
    public void show(String userId, String nick, LiveUserCardDialog.OnUserControllerListener listener) {
        mUserId = userId;
        mNick = nick;
        mListener = listener;
        show();
    }
}
