/*
 * Shows a list of strings on a wheel picker inside a BasePopup and reports the chosen item.
 * initView looks up the views, wires the buttons and styles the wheel. The setWheelData overloads
 * fill the wheel after that. Both overloads dereference wheelAccount, which only initView assigns,
 * so data can be set only after initView has run. Submit passes the selected text and its position
 * to the optional listener, then closes the popup.
 */
package com.ixvera.villagegoods.base.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.base.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

/**
 * @Description: 列表dialog
 */
public class CommonWheelDialog extends BasePopup {
    private WheelView wheelAccount;
    private TextView tvSubmit, tvCancel, tvTitle;
    private OnWheelSelectCompleteListener mListener;

    public CommonWheelDialog(Activity context) {
        super(context, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_wheel;
    }

    @Override
    protected void initView() {
        wheelAccount = (WheelView) view.findViewById(R.id.wheel_account);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvTitle = (TextView) view.findViewById(R.id.tv_wheel_title);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // The listener is optional, and the popup is dismissed whether or not one is set.
        tvSubmit.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onComplete(wheelAccount.getSelectionItem().toString(), wheelAccount.getCurrentPosition());
            }
            dismiss();
        });

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.textColor = mActivity.getResources().getColor(R.color.color_BFBFBF);
        style.selectedTextColor = mActivity.getResources().getColor(R.color.black);
        style.textAlpha = 0.5f;
        // The adapter starts with no items; the rows appear once setWheelData supplies them.
        wheelAccount.setWheelAdapter(new ArrayWheelAdapter(mActivity)); // 文本数据源
        wheelAccount.setSkin(WheelView.Skin.None); // 无皮肤
        wheelAccount.setStyle(style); // 设置WheelViewStyle
    }

    public void setWheelData(List<String> data) {
        wheelAccount.setWheelData(data);
    }


    /**
     * This overload also replaces the title text; the one-argument overload keeps whatever title
     * the layout shows.
     */
    public void setWheelData(String title, List<String> data) {
        tvTitle.setText(title);
        wheelAccount.setWheelData(data);
    }

    public void setOnWheelSelectCompleteListener(OnWheelSelectCompleteListener listener) {
        this.mListener = listener;
    }

    public interface OnWheelSelectCompleteListener {
        void onComplete(String data, int index);
    }
}
