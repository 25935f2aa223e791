/*
 * Centred popup that shows a phone number with cancel and call buttons. Call opens the dialer with
 * the number filled in and then closes the popup; cancel only closes it.
 */
package com.ixvera.villagegoods.base.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.villagegoods.base.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows a phone number; "call" opens the dialer with it.
 */
public class CallPhoneDialog extends CenterPopupView {
    private final String tel;

    public CallPhoneDialog(@NonNull Activity activity, String tel) {
        super(activity);
        this.tel = tel;
    }

    @Override
    protected int getImplLayoutId() {
        // The popup library inflates this layout as the content, so tv_phone, tv_cancel and
        // tv_call must exist in it.
        return R.layout.dialog_call_phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_phone)).setText(tel);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_call).setOnClickListener(v -> {
            // ACTION_DIAL fills in the number without placing the call; a null tel makes the text
            // "tel:null".
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
            dismiss();
        });
    }
}
