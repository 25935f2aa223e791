/*
 * Shows a notice that only its two buttons can close. One opens the results screen for the stream
 * given to show(String); the other just closes.
 */
package com.ixvera.villagegoods.live.dialog;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.live.LiveEndActivity;
import com.ixvera.villagegoods.live.R;

/** Tells the anchor the live has ended; its figures open in LiveEndActivity. */
public class LiveEndDialog extends BaseDialog {

    private String mStream;

    public LiveEndDialog(Activity activity) {
        super(activity);
        // Back presses and outside taps do not close it.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_end;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_live_data).setOnClickListener(v -> {
            // The stream goes under the extra key "Stream"; it is null if the plain show() was
            // used.
            mActivity.startActivity(new Intent(mActivity, LiveEndActivity.class).putExtra("Stream", mStream));
            dismiss();
        });
        findViewById(R.id.tv_end_close).setOnClickListener(v -> dismiss());
    }

    public void show(String stream) {
        mStream = stream;
        show();
    }
}
