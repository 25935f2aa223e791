/*
 * Shows a modal agreement dialog that the user must either accept or leave by exiting the app.
 * onCreate wires the layout: a checkbox row toggles isCheck, and two links open agreement pages in
 * WebViewActivity. One page is fetched from the server by getConfig and the other uses a fixed
 * URL. Agree proceeds only when isCheck is true, and cancel or the back key exits through
 * AppManager. The caller's setOnClick callback runs only on a successful agree, before the dialog
 * dismisses itself.
 */
package com.ixvera.villagegoods.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.base.RequestApi;
import com.ixvera.villagegoods.base.WebViewActivity;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.http.MyBaseResponse;

/**
 * 用户协议
 */
public class UserTreatyDialog extends AlertDialog {

    /**
     * Hosting activity, used for toasts, for starting WebViewActivity and as the target of
     * AppExit.
     */
    Activity mActivity;
    private setOnClick onclick;
    /**
     * Starts false for each new dialog, so agree is refused until the row has been tapped an odd
     * number of times.
     */
    private boolean isCheck; //是否勾选同意协议

    public UserTreatyDialog(Activity context ,setOnClick onclick) {
        super(context, R.style.dialog_custom);
        this.mActivity = context;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);
        TextView tvRegistrationProtocol = (TextView) findViewById(R.id.tv_registration_protocol);
        TextView tvPrivacyProtocol = (TextView) findViewById(R.id.tv_rivacy_protocol);
        TextView tvAgree = (TextView) findViewById(R.id.tv_garee);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        LinearLayout llCheckAgreement = (LinearLayout) findViewById(R.id.ll_check_agreement);
        ImageView ivCheck = (ImageView) findViewById(R.id.iv_agree_check);

        llCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon to match, so the checked image always
                // mirrors isCheck.
                isCheck = !isCheck;
                ivCheck.setImageResource(isCheck ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray);
            }
        });

        if(tvRegistrationProtocol != null){
            tvRegistrationProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends category 1 to the server; the page title and content come from the
                    // response, not from this dialog.
                    getConfig(1);
                }
            });
        }
        if(tvPrivacyProtocol != null){
            tvPrivacyProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWebActivity("隐私协议",BaseRequestApi.getUrl("/api/m3092/64740f6d8d4f9"));
                }
            });
        }

        if(tvAgree != null){
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the box is unticked, the toast shows and the dialog stays open without
                    // invoking the callback.
                    if (!isCheck){
                        ToastUtils.showCustom(mActivity,"请阅读并同意协议");
                        return;
                    }
                    if(onclick != null){
                        onclick.onClick();
                    }
                    // Dismissal comes after the callback, so the caller's onClick runs while the
                    // dialog is still showing.
                    dismiss();
                }
            });
        }

        if(tvCancel != null){
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining exits the whole app through AppManager rather than only closing
                    // the dialog.
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                }
            });
        }

        // A transparent window background means only the layout's own drawing is visible instead
        // of the default dialog window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM restores the default relation between this window's
        // focusability and the input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);//触摸dialog之外不会消失
        setCancelable(false);//不能点返回键消失
        // Because setCancelable(false) blocks the back key from dismissing, this listener treats
        // back like cancel and exits the app. Returning true consumes the key, while other keys
        // return false for default handling.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 请求获取协议
     * @param category_id 协议分类
     */
    private void getConfig(int category_id) {
        // The page opens only on success with a non-null payload. The name becomes the title and
        // the content is passed as the link. A failure shows its message in a toast.
        ProRequest.get(mActivity)
                .setUrl(RequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id",category_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if(data != null && data.data != null){
                            openWebActivity(data.data.getName(),data.data.getContent());
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showCustom(mActivity, msg);
                    }
                });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The View argument is ignored; the call only dismisses the dialog.
     */
    public void close(View v) {
        dismiss();
    }

    /**
     * The title and URL travel in the extras under the keys title and link.
     */
    public void openWebActivity(String title,String url){
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("link", url);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Fired only after the user taps agree with the checkbox ticked.
     */
    public interface setOnClick {
        void onClick();
    }
}
