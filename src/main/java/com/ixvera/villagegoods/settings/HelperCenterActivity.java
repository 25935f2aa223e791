/*
 * Fetches the help questions from the server and shows them as a list. Tapping a question opens
 * QuestionDetailActivity, with the whole bean passed as a serializable extra. The feedback row
 * opens FeedBackActivity without extras, so that screen starts in general-feedback mode.
 */
package com.ixvera.villagegoods.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.settings.adapter.HelperQuestionAdapter;
import com.ixvera.villagegoods.settings.bean.QuestionBean;
import com.ixvera.villagegoods.settings.databinding.ActivityHelperCenterBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 帮助中心
 */

public class HelperCenterActivity extends BaseActivity<ActivityHelperCenterBinding> {
    private HelperQuestionAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("帮助与反馈");
        mAdapter = new HelperQuestionAdapter();
        binding.rvQuestion.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean travels under the key "Question", so QuestionBean must stay
                // Serializable for putSerializable to accept it.
                QuestionBean questionBean = ((QuestionBean) adapter.getData().get(position));
                Bundle bundle = new Bundle();
                bundle.putSerializable("Question", questionBean);
                openActivity(QuestionDetailActivity.class, bundle);
            }
        });
        binding.llFeed.setOnClickListener(this);
        getHelperList();
    }

    @Override
    public void onClickEvent(View view) {
        int i = view.getId();
        if (i == R.id.ll_feed) {
            // No extras are passed, so FeedBackActivity's type falls back to -1 (feedback, not
            // report).
            openActivity(FeedBackActivity.class);
        }
    }

    public void getHelperList() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/6440ffbf436b3"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<QuestionBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<QuestionBean>> result) {
                        // A null or empty list leaves the adapter untouched, and onFail does
                        // nothing, so a failed load shows an empty list.
                        if (result != null && !StringUtils.isEmptyList(result.data)) {
                            mAdapter.addNewData(result.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
