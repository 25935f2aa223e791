package com.ixvera.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** A spinner in a dialog that can't be cancelled, shown while an upload runs. */
public class CommonProgressDialog extends Dialog {

    public CommonProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
