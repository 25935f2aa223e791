/*
 * Shows a text-input popup for sending a message in the live room. show(callBack) stores the
 * callback, opens the popup and asks for the soft keyboard 100 ms later. The send button and the
 * keyboard's send action both pass the field's current text to the callback and then dismiss.
 * Because the dialog is its own dismiss listener, every close posts a message that hides the
 * keyboard 100 ms later through MyHandler.
 */
package com.ixvera.villagegoods.live.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.live.R;
import com.lxj.xpopup.util.KeyboardUtils;

public class SendMessageDialog extends BasePopup implements PopupWindow.OnDismissListener {
    public SendMessageDialog(Activity activity) {
        super(activity, 1);
        // Registering itself means onDismiss runs on every close, not only after sending, so the
        // keyboard is always hidden.
        setOnDismissListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_send_message;
    }

    private EditText edReply;

    @Override
    protected void initView() {
        edReply = view.findViewById(R.id.ed_reply);
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed exactly as typed, including an empty string, and the callback
                // is responsible for checking it.
                if (mCallBack != null) mCallBack.back(edReply.getText().toString());
                dismiss();
            }
        });
        edReply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed; any other action returns false so default
                // editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (mCallBack != null) mCallBack.back(edReply.getText().toString());
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private OnInputCallBack mCallBack;

    public void show(OnInputCallBack callBack) {
        mCallBack = callBack;
        show();
        // Delaying by 100 ms makes the keyboard request run after show() has put the field on
        // screen.
        edReply.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(edReply);
            }
        }, 100);
    }

    public interface OnInputCallBack {
        void back(String text);
    }

    @Override
    public void onDismiss() {
        // The keyboard is hidden through a delayed handler message rather than directly inside the
        // dismiss callback.
        mHandler.sendEmptyMessageDelayed(0, 100);
    }

    private MyHandler mHandler = new MyHandler();

    /**
     * As a non-static inner class it can reach the enclosing dialog's mActivity, and every message
     * it receives hides the keyboard regardless of its what value.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            KeyboardUtils.hideSoftInput(mActivity.getWindow());
        }
    }

}
