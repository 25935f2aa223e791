package com.ixvera.villagegoods.settings.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.bean.FeedbackTypeBean;

/**
 * Feedback or report categories; the chosen one is shown selected.
 */
public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {
    private final boolean report;

    /**
     * report: whether the categories are report reasons (they are feedback types otherwise).
     */
    public FeedbackTypeAdapter(int layoutResId, boolean report) {
        super(layoutResId);
        this.report = report;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeBean item) {
        helper.setText(R.id.tv_type, item.getName());
        helper.getView(R.id.tv_type).setSelected(item.isSelect());
    }
}
