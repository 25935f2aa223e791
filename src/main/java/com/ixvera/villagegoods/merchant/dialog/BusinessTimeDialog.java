/*
 * Lets the user pick a business time as an hour and a minute on two wheels and returns it as an
 * "HH:mm:00" string. initView fills the hour wheel with 24 rows and the minute wheel with 60,
 * giving both the same styling. On submit, the two wheel positions, not their labels, are
 * zero-padded and joined. The result goes to the listener supplied through show, and then the
 * popup closes.
 */
package com.ixvera.villagegoods.merchant.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.merchant.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业时间
 */
public class BusinessTimeDialog extends BasePopup {
    private WheelView wheelHour;
    private WheelView wheelMin;
    private TextView tvSubmit;
    private TextView tvCancel;
    private OnWheelSelectCompleteListener mListener;

    public BusinessTimeDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_business_time;
    }

    @Override
    protected void initView() {
        wheelHour = view.findViewById(R.id.wheel_hour);
        wheelMin = view.findViewById(R.id.wheel_min);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        // Row i of each wheel is labelled i, so a position equals its value; hour 9 and minute 5
        // give "09:05:00", and hour 14 and minute 30 give "14:30:00".
        tvSubmit.setOnClickListener(v -> {
            StringBuffer stringBuffer = new StringBuffer();
            // Only positions 0 to 9 gain a leading zero, which keeps every part at two digits.
            if (wheelHour.getCurrentPosition() < 10) {
                stringBuffer.append("0" + wheelHour.getCurrentPosition());
            } else {
                stringBuffer.append(wheelHour.getCurrentPosition());
            }
            stringBuffer.append(":");
            if (wheelMin.getCurrentPosition() < 10) {
                stringBuffer.append("0" + wheelMin.getCurrentPosition());

            } else {
                stringBuffer.append(wheelMin.getCurrentPosition());

            }
            // Seconds are always zero because only hours and minutes can be picked.
            stringBuffer.append(":00");
            String hour = stringBuffer.toString();
            if (mListener != null) {
                mListener.onComplete(hour);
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

        wheelHour.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wheelHour.setSkin(WheelView.Skin.None);
        wheelHour.setStyle(style);

        wheelMin.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wheelMin.setSkin(WheelView.Skin.None);
        wheelMin.setStyle(style);

        wheelHour.setWheelData(createHourData());
        wheelMin.setWheelData(createMinutesData());
    }

    private List<String> createHourData() {
        List<String> textList = new ArrayList<>();
        // Labels run from 0点 to 23点, one per index, which the submit handler relies on.
        for (int i = 0; i < 24; i++) {
            textList.add(i + "点");
        }
        return textList;
    }


    private List<String> createMinutesData() {
        List<String> textList = new ArrayList<>();
        // Labels run from 0分 to 59分, so a minute position is the minute itself.
        for (int i = 0; i < 60; i++) {
            textList.add(i + "分");
        }
        return textList;
    }

    /**
     * The listener is stored just after the popup is shown, and it is read only when submit is
     * tapped.
     */
    public void show(OnWheelSelectCompleteListener listener) {
        show();
        this.mListener = listener;
    }

    public interface OnWheelSelectCompleteListener {
        void onComplete(String hour);
    }

}
