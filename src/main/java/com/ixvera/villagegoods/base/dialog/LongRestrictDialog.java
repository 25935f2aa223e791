/*
 * Custom AlertDialog that shows a title, a description and two buttons from its own layout.
 * onCreate sets each text only when the stored string is non-empty, so null or empty values keep
 * the layout's defaults. The define button runs the optional callback and then dismisses. The
 * cancel button only dismisses. Touches outside the dialog and normal cancelling are disabled, and
 * a key listener makes the back key dismiss the dialog instead.
 */
package com.ixvera.villagegoods.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.villagegoods.base.R;

public class LongRestrictDialog extends AlertDialog {
    Activity mActivity;

    private String Title;

    private String Comment;

    private String Cancel;

    private setOnclick onclick;

    private String Define;

    public LongRestrictDialog(Activity activity, String title, String comment, String define, setOnclick onclick) {
        // Applies the dialog_custom theme from the resources to the dialog window.
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        Title = title;
        Comment = comment;
        Define = define;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_long_dialog);

        TextView title = (TextView) findViewById(R.id.tv_title);//标题
        TextView comment = (TextView) findViewById(R.id.tv_comment);//介绍
        TextView cancle = (TextView) findViewById(R.id.tv_cancel);//取消
        TextView define = (TextView) findViewById(R.id.tv_define);//确定

        // Null or empty strings leave the layout's own title text in place.
        if (!TextUtils.isEmpty(Title)) {
            title.setText(Title);
        }

        if (!TextUtils.isEmpty(Comment)) {
            comment.setText(Comment);
        }


        if (!TextUtils.isEmpty(Cancel)) {
            cancle.setVisibility(View.VISIBLE);
            cancle.setText(Cancel);
        }

        // The button is made visible only when a label is given; otherwise it keeps the visibility
        // declared in the layout.
        if (!TextUtils.isEmpty(Define)) {
            define.setVisibility(View.VISIBLE);
            define.setText(Define);
        }

        // Guards against a layout that lacks the view id, since findViewById then returns null.
        if (define != null) {
            define.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclick != null) {
                        onclick.setonclick();
                    }
                    dismiss();
                }
            });
        }

        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // A transparent window background leaves only the layout's own drawn background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window work with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        // With cancelling off, back no longer closes the dialog by default; the key listener below
        // restores that.
        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back is consumed and dismisses, so no cancel listener fires; every other key
                // falls through to default handling.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 点击文字的接口
     */
    public interface setOnclick {
        void setonclick();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Takes a View only to match a click-handler signature; the view is ignored.
     */
    public void close(View view) {
        dismiss();
    }
}
