/*
 * Binds medical report rows, showing each report's name and creation time.
 */
package com.ixvera.villagegoods.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.MedicalListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MedicalReportAdapter extends CommonQuickAdapter<MedicalListBean> {

    public MedicalReportAdapter() {
        super(R.layout.item_medical_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalListBean bean) {
        helper.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_time, bean.getCreate_time());
    }
}
