/*
 * Shows a popup wheel for choosing the main industry and reports the chosen entry's name and id.
 * initView sets the title, the button handlers and the style, then fills the wheel with three
 * placeholder labels. show(list) replaces those labels with the names of the given beans, keeping
 * the list's order, and stores the list itself. On submit, the wheel's current position indexes
 * back into that list to fetch the name and aid.
 */
package com.ixvera.villagegoods.merchant.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.merchant.R;
import com.ixvera.villagegoods.merchant.bean.MerchantIndustryBean;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 行业选择
 */
public class IndustryTypeDialog extends BasePopup {
    private WheelView wheelAccount;
    private TextView tvSubmit;
    private TextView tvCancel;
    private TextView tvTitle;
    /**
     * Must match the wheel rows one to one and in the same order, because submit looks entries up
     * by wheel position.
     */
    private List<MerchantIndustryBean> mList;
    private OnWheelSelectCompleteListener mListener;

    public IndustryTypeDialog(Activity activity) {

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
        tvTitle = view.findViewById(R.id.tv_wheel_title);

        tvTitle.setText("选择主营行业");
        tvCancel.setOnClickListener(v -> dismiss());
        tvSubmit.setOnClickListener(v -> {
            // Wheel position 2 yields list.get(2), and that entry's name and aid are sent.
            MerchantIndustryBean industryBean = mList.get(wheelAccount.getCurrentPosition());
            if (mListener != null) {
                // The aid is turned into a string by concatenating it with an empty string.
                mListener.onComplete(industryBean.name, industryBean.aid + "");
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

        // These labels appear only until show(list) sets the real data.
        wheelAccount.setWheelData(createAccountTypeData());
    }

    private List<String> createAccountTypeData() {
        List<String> textList = Arrays.asList("服装行业", "手机电脑", "食品饮料");
        return textList;
    }

    /**
     * Uses wheelAccount, so initView must already have run before this is called.
     */
    public void show(List<MerchantIndustryBean> list) {
        this.mList = list;
        List<String> industryList = new ArrayList<>();
        // Copies only the names, in list order, so row i shows list.get(i).name.
        for (int i = 0; i < list.size(); i++) {
            industryList.add(list.get(i).name);
        }
        wheelAccount.setWheelData(industryList);
        show();
    }

    public void setOnWheelSelectCompleteListener(OnWheelSelectCompleteListener listener) {
        this.mListener = listener;
    }


    public interface OnWheelSelectCompleteListener {
        void onComplete(String industryName, String id);
    }

}
