/*
 * Shows only each help-centre question's title in item_helper_question rows;
 * QuestionDetailActivity is where the answer content is rendered.
 */
package com.ixvera.villagegoods.settings.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.settings.R;
import com.ixvera.villagegoods.settings.bean.QuestionBean;

/**
 * One row a help-centre question.
 */
public class HelperQuestionAdapter extends CommonQuickAdapter<QuestionBean> {
    public HelperQuestionAdapter() {
        super(R.layout.item_helper_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
