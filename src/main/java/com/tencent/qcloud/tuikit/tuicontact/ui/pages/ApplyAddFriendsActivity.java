/*
 * Screen for sending a friend request. getBundleData takes the target contact ("data") and a
 * source code ("from"), and initViewsAndEvents fills the wording hint with the user's nickname,
 * puts the contact's target value in the remark field and creates the presenter. Tapping send
 * stores the wording per user, then calls FriendProfilePresenter.addFriend. Only on success does
 * it post the remark and a separate apply record to the app server, return RESULT_OK and finish.
 * On failure a toast shows the error and the screen stays open.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TuiContactsRequestApi;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityApplyAddFriendsBinding;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;

/**
 * 申请添加好友界面
 */
public class ApplyAddFriendsActivity extends BaseActivity<ActivityApplyAddFriendsBinding> {

    /**
     * Read without null checks in initViewsAndEvents and in every request, so the launching bundle
     * must carry a ContactItemBean under "data".
     */
    private ContactItemBean data;
    private FriendProfilePresenter presenter;
    /**
     * Forwarded both to addFriend and as the server's from_type; Bundle.getInt gives 0 when the
     * key is missing.
     */
    private int from;
    @Override
    protected void getBundleData(Bundle bundle) {
        data = (ContactItemBean) bundle.getSerializable("data");
        from = bundle.getInt("from");

    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_add_friends;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("申请添加朋友");
        // The hint is also the default wording that gets sent when the field is left empty.
        binding.addWordingEdit.setHint("我是"+AccountManger.getInstance().getUserInfo().getUser_nickname());
        binding.etRemarks.setText(data.getTarget());
        presenter = new FriendProfilePresenter();
        setClick(binding.tvSend);
    }

    @Override
    protected void onClickEvent(View view) {
        if(binding.addWordingEdit == null) return;
        String wording = binding.addWordingEdit.getText().toString();
        // Fall back to the hint text when no wording was entered
        String applyWording = TextUtils.isEmpty(wording) ? binding.addWordingEdit.getHint().toString() : wording;

        // A one-element array, so the anonymous callback below can reassign the value; Java only
        // lets it capture effectively final locals.
        String[] remark = {binding.etRemarks.getText().toString()};

        // The key is the user id followed by "addFriendWord", so each account keeps its own last
        // wording. It is saved before the request's outcome is known.
        SPUtils.getInstance().put(AccountManger.getInstance().getUserId() + "addFriendWord", applyWording);
        presenter.addFriend(data.getId(),applyWording, from, "", remark[0], new IUIKitCallback<Pair<Integer, String>>() {
            @Override
            public void onSuccess(Pair<Integer, String> data) {
                if (TextUtils.isEmpty(remark[0])) {
                    remark[0] = "";
                }
                // The remark is posted after a success even when it is empty.
                remark(remark[0]);

                ToastUtil.toastShortMessage(data.second);
                // Sends the same wording as addFriend: the field text, or the hint if it was
                // empty.
                applyaddFriends();
                // Set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                ToastUtil.toastShortMessage("添加好友失败"+errMsg);
            }
        });
    }

    /**
     * Posts the remark with friend_id equal to the contact id with every "cp" removed. replaceAll
     * strips all matches, not only a prefix: "cp123" gives "123" and "cpacp5" gives "a5". The
     * response is only checked, never used.
     */
    private void remark(String remarks){
        ProRequest.get(mActivity)
                .setUrl(TuiContactsRequestApi.getUrl("/api/m3092/62ac1c93ac9b8"))
                .addParam("remarks", remarks)
                .addParam("friend_id", data.getId().replaceAll("cp",""))
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean dataBean) {
                        if (isFinishing()) return;
                        if (null != dataBean) {
                            if (dataBean.isSucc()) {

                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });
    }

    /**
     * Records the application on the app server with the same wording rule as addFriend, class_id
     * as the contact id stripped of "cp", a fixed type of 10 and the source code as from_type.
     */
    private void applyaddFriends() {
        if (binding.addWordingEdit == null) return;
        ProRequest.get(this).setUrl(TuiContactsRequestApi.getUrl("/api/m3092/5e4e494d1b734"))
                .addParam("apply_info", TextUtils.isEmpty(binding.addWordingEdit.getText()) ? binding.addWordingEdit.getHint().toString() : binding.addWordingEdit.getText().toString())
                .addParam("class_id", data.getId().replaceAll("cp",""))
                .addParam("type", 10)
                .addParam("from_type", from)
                .build()
                .postAsync(true, new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> dataBean) {
                        // finish() is called right after this request starts, so the response can
                        // arrive after the activity is finishing; the guard stops work in that
                        // case.
                        if (isFinishing()) return;
                        if (dataBean.isSucc()) {
                            String msg = dataBean.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });
    }



}
