/*
 * Walks the user through account cancellation in three panels shown one after another: a notice, a
 * reason choice and a final check. A confirmation dialog and the submit request follow.
 * initViewsAndEvents starts two independent requests, one for the notice text and one for the
 * reason list. The chosen reason lives in mReason and mReasonID, which are written by the first
 * loaded reason, a list click and the typed text; submitClearAccount sends them as content and
 * aid.
 */
package com.ixvera.villagegoods.settings;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.settings.adapter.ClearReasonAdapter;
import com.ixvera.villagegoods.settings.bean.ClearReasonBean;
import com.ixvera.villagegoods.settings.bean.ReasonBean;
import com.ixvera.villagegoods.settings.bean.TreatyBean;
import com.ixvera.villagegoods.settings.databinding.ActivityClearAccountBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClearAccountActivity extends BaseActivity<ActivityClearAccountBinding> {
    private ClearReasonAdapter mAdapter;

    /**
     * Reason text sent as content. Empty means the user still has to type one in the free-text
     * field.
     */
    private String mReason;

    /**
     * Reason id sent as aid. It stays 0 if the reason list never loads.
     */
    private int mReasonID;

    @Override
    protected void getBundleData(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
        binding.rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        binding.rcvReason.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ReasonBean data = mAdapter.getData().get(i);
                // The id is stored for every choice, including Other, so aid matches the tapped
                // row while content may come from typed text.
                mReasonID = data.aid;
                // Choosing the item named 其他 (Other) clears mReason, so the next step must take
                // the reason from the text field. Any other choice uses the row name and empties
                // the field so stale typed text cannot be picked up.
                if (TextUtils.equals("其他", data.name)) {
                    binding.llWriteOther.setVisibility(View.VISIBLE);
                    mReason = "";
                } else {
                    binding.llWriteOther.setVisibility(View.GONE);
                    mReason = data.name;
                    binding.edWriteReason.setText("");
                }
                mAdapter.setSelect(i);
            }
        });
        // Data is requested after the click listener is in place; the reason list reply also
        // preselects its first entry.
        getClearAccountData();

        binding.tvStartWriteClear.setOnClickListener(this);
        binding.tvCheckOk.setOnClickListener(this);
        binding.tvCheckCancel.setOnClickListener(this);
        binding.tvWriteNext.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_write_clear) {
            binding.llStartClear.setVisibility(View.GONE);
            binding.llWriteClear.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_write_next) {
            // Typed text is read only while no reason is set, that is after Other was chosen or
            // when no list loaded. An empty field blocks moving on and shows a toast.
            if (StringUtils.isEmpty(mReason)) {
                if (binding.edWriteReason.getText().toString().length() > 0) {
                    mReason = binding.edWriteReason.getText().toString();
                }
                if (TextUtils.isEmpty(mReason)) {
                    toast("请填写注销原因");
                    return;
                }
            }
            binding.llWriteClear.setVisibility(View.GONE);
            binding.llCheckClear.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_check_ok) {
            // Only the right-hand button submits; the left-hand button does nothing and leaves the
            // user on the check panel.
            mainThemeDialog().show("提示", "请再次确认，您已了解了注销风险，并要继续执行该操作？", "取消", "确定", new IDialogListener() {
                @Override
                public void rightClick() {
                    submitClearAccount();
                }

                @Override
                public void leftClick() {

                }
            });

        } else if (id == R.id.tv_check_cancel) {
            // Cancelling on the check panel closes the screen without sending any request.
            finish();
        }
    }

    //设置注销原因数据
    public void setReasonData(List<String> reasonData) {
        List<ClearReasonBean> mData = new ArrayList<>();
        for (String data : reasonData) {
            ClearReasonBean clearReasonBean = new ClearReasonBean();
            clearReasonBean.content = data;
            mData.add(clearReasonBean);
        }
    }

    public void getClearAccountData() {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id", "7")
                .build().postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data!=null && data.data!=null) {
                            String content = data.data.content;
                            // The notice arrives as HTML and is rendered with Html.fromHtml into
                            // the opening tip.
                            binding.tvClearStartTip.setText(Html.fromHtml(content));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m3092/61e53ff1f2406"))
                .build().postAsync(new ICallback<MyBaseResponse<List<ReasonBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<ReasonBean>> data) {
                        // The first reason is marked selected and copied into mReason and
                        // mReasonID before the list is shown. Pressing next without tapping a row
                        // therefore submits that reason.
                        if (data!=null && data.data!=null && !data.data.isEmpty()) {
                            data.data.get(0).isSelected = true;
                            mReason = data.data.get(0).name;
                            mReasonID = data.data.get(0).aid;
                            mAdapter.setNewInstance(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void submitClearAccount() {
        // Called only from the dialog's confirm button, after all three panels.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/m3092/60fa21d76a8f1"))
                .addParam("content", mReason)
                .addParam("aid", mReasonID)
                .build().postAsync(true, new ICallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Only code 1 counts as accepted. It opens SubmitAccountActivity with type
                        // 0 and finishes this screen, so going back does not return here.
                        if (data.code == 1) {
                            showToast("提交注销申请成功");
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("type", 0);
                            openActivity(SubmitAccountActivity.class, mBundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
