/*
 * Shows a popup with one wheel of three fixed payment account labels and reports the chosen label
 * as text. initView finds the views, wires both buttons, styles the wheel and fills it. On submit,
 * the handler reads the wheel's current selection and passes it to the listener if one was set.
 * The popup then closes whether or not a listener exists.
 */
package com.ixvera.villagegoods.merchant.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.merchant.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * 账号类型
 */
public class AccountTypeDialog extends BasePopup {
    private WheelView wheelAccount;
    private TextView tvSubmit;
    private TextView tvCancel;
    /**
     * Optional; if it is left null, submit still closes the popup but reports nothing.
     */
    private OnWheelSelectCompleteListener mListener;

    public AccountTypeDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_wheel;
    }

    @Override
    protected void initView() {
        wheelAccount = view.findViewById(R.id.wheel_account);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        tvSubmit.setOnClickListener(v -> {
            if (mListener != null) {
                // The label text itself is passed on, not its index; selecting the second row
                // sends "支付宝".
                mListener.onComplete(wheelAccount.getSelectionItem().toString());
            }
            dismiss();
        });

        // WheelView的样式对象,可以不设置使用默认
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.textColor = mActivity.getResources().getColor(R.color.color_BFBFBF);
        style.selectedTextColor = mActivity.getResources().getColor(R.color.black);
        style.textAlpha = 0.5f;

        wheelAccount.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wheelAccount.setSkin(WheelView.Skin.None);
        wheelAccount.setStyle(style);

        wheelAccount.setWheelData(createAccountTypeData());
    }

    private List<String> createAccountTypeData() {
        // The order is fixed, so row 0 is always "微信"; Arrays.asList gives a fixed-size list.
        List<String> textList = Arrays.asList("微信", "支付宝", "银行卡");
        return textList;
    }

    public void setOnWheelSelectCompleteListener(OnWheelSelectCompleteListener listener) {
        this.mListener = listener;
    }


    public interface OnWheelSelectCompleteListener {
        void onComplete(String typeName);
    }

}
