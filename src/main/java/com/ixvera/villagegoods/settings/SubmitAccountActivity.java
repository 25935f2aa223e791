/*
 * Tells the user that a cancel-account request was submitted, reusing the question-detail layout's
 * title and content views.
 */
package com.ixvera.villagegoods.settings;

import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.databinding.ActivityQuestionDetailBinding;

/**
 * The cancel-account request was sent (extra "type" 0): what happens next.
 */
public class SubmitAccountActivity extends BaseActivity<ActivityQuestionDetailBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
        // A missing extra reads as 0, so the default case shows the submitted texts; any other
        // type keeps the layout's own text.
        if (getIntent().getIntExtra("type", 0) == 0) {
            binding.tvTitle.setText("注销申请已提交");
            binding.tvContent.setText("我们会尽快审核，审核通过后账号将被注销。");
        }
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
