/*
 * Shows one help-centre question. It reads the QuestionBean from the "Question" extra, puts its
 * title in tvTitle and renders its content as HTML in tvContent.
 */
package com.ixvera.villagegoods.settings;

import android.text.Html;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.bean.QuestionBean;
import com.ixvera.villagegoods.settings.databinding.ActivityQuestionDetailBinding;

/**
 * A help-centre question (extra "Question") and its answer.
 */
public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("问题详情");
        QuestionBean question = (QuestionBean) getIntent().getSerializableExtra("Question");
        // Without the extra, both views keep the layout's own text; null content is rendered as an
        // empty string.
        if (question != null) {
            binding.tvTitle.setText(question.getTitle());
            binding.tvContent.setText(Html.fromHtml(question.getContent() == null ? "" : question.getContent()));
        }
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
