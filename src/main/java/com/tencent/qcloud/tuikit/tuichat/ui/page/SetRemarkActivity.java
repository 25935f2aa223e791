/*
 * Sets a remark name for one user. getBundleData resolves the user's id, and the complete button
 * posts the entered text with that id to the server. On success it shows the server message,
 * stores the remark locally through AccountManger, returns RESULT_OK and finishes; on any other
 * outcome it shows a message and stays open so the user can retry.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.tencent.qcloud.tuikit.tuichat.TuiChatRequestApi;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivitySetRemarkBinding;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;

import java.io.Serializable;

public class SetRemarkActivity extends BaseStateActivity<ActivitySetRemarkBinding> {

    /**
     * Always begins with "cp" once getBundleData has run.
     */
    private String mId;

    @Override
    protected void getBundleData(Bundle bundle) {
        // The id is normalised to the "cp" prefix, e.g. "42" becomes "cp42" while "cp42" is kept.
        // Callers give the user's id ("userId") or the user's bean ("data").
        Serializable data = bundle.getSerializable("data");
        // A ContactItemBean or FriendApplicationBean under "data" takes precedence; "userId" is
        // read only when "data" is neither type.
        mId = data instanceof ContactItemBean ? ((ContactItemBean) data).getId()
                : data instanceof FriendApplicationBean ? ((FriendApplicationBean) data).getUserId() : bundle.getString("userId", "");
        if (!mId.startsWith("cp")) {
            mId = "cp" + mId;
        }
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // The default title bar is turned off, and initTitle supplies the transparent title
        // instead.
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("设置备注", Title.BLACK_TITLE_TRANSPARENT);
        setClick(binding.tvComplete);
        showContentView();


    }

    @Override
    protected void onClickEvent(View view) {
        // The complete button is the only registered click, so any click submits; the text is sent
        // as typed, including empty text.
        remark(binding.etName.getText().toString());
    }


    private void remark(String remarks) {
        ProRequest.get(mActivity).setUrl(TuiChatRequestApi.getUrl("/api/m3092/64488ee4a8b8b"))
                .addParam("remarks", remarks)
                .addParam("is_look", 2)
                .addParam("friend_id", mId)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isFinishing()) {
                            return;
                        }
                        // A null response shows nothing and leaves the screen open.
                        if (data != null && data.isSucc()) {
                            toast(data.getMsg());
                            // The remark is stored locally under the same prefixed id that was
                            // sent to the server.
                            AccountManger.getInstance().setUserRemark(mId, remarks);
                            setResult(RESULT_OK);
                            finish();
                        } else if (data != null) {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Network or server failures show the failure message and keep the entered
                        // text for another try.
                        toast(msg);
                    }
                });
    }


}
