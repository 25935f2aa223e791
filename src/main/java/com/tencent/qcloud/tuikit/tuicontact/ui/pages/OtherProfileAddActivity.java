/*
 * Shows the profile of a user who can be added as a friend, reached from one of several entry
 * points recorded in from. The contact arrives through the intent, with the bundle as a fallback,
 * and its cached name and avatar are shown at once. getUserInfo then fetches the server profile,
 * and showData overwrites the view and copies the nickname and avatar back into contactItemBean.
 * While the page lives it listens for TUICore remark changes and updates the header. The add
 * button opens ApplyAddFriendsActivity for a result, after which a friendship check closes the
 * page once the user is a friend.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TuiContactsRequestApi;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.PersonalDataBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityOtherProfileAddBinding;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.bean.XBFirendBean;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 选择通讯录列表--其他人的主页
 */
public class OtherProfileAddActivity extends BaseActivity<ActivityOtherProfileAddBinding> implements ITUINotification {

    /**
     * Shared by every step: read from the intent or bundle, updated by showData and remark events,
     * and passed on to the remark and apply pages.
     */
    private ContactItemBean contactItemBean;
    /**
     * Entry-point code from 1 to 5 that picks the source label and is sent on to the apply page.
     */
    private int from;
    private FriendProfilePresenter presenter;
    private PersonalDataBean personalDataBean;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contactItemBean = (ContactItemBean) intent.getSerializableExtra("content");
        // Defaults to 1 when the extra is absent, so later code sees 1 rather than 0.
        from = intent.getIntExtra("from", 1);
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // Bundle values are only a fallback; from is 0 here only when the intent carried 0
        // explicitly or getIntentData did not run first.
        if (contactItemBean == null) {
            contactItemBean = (ContactItemBean) bundle.getSerializable("data");
        }
        if (from == 0) {
            from = bundle.getInt("from", 1);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_other_profile_add;
    }


    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        String s = "";
        // 1 is account search, 2 phone search, 3 scan, 4 name card and 5 group chat; any other
        // value leaves s empty, so the text reads just "来自".
        switch (from) {
            case 1:
                s = "账号搜索";
                break;
            case 2:
                s = "手机号搜索";
                break;
            case 3:
                s = "扫一扫";
                break;
            case 4:
                s = "名片";
                break;
            case 5:
                s = "群聊";
                break;
        }
        binding.tvFrom.setText("来自" + s);
        //监听更改备注
        TUICore.registerEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", this);

        if (contactItemBean != null) {
            ImageLoader.loadNetImage(this, contactItemBean.getAvatarUrl(), R.mipmap.ic_logo, binding.rivAvatar);
            // With no remark the nickname is the main name and the nickname line is hidden; with a
            // remark the remark leads and the nickname moves below it.
            if (TextUtils.isEmpty(contactItemBean.getRemark())) {
                binding.tvName.setText(contactItemBean.getNickName());
                binding.tvNickName.setVisibility(View.GONE);
            } else {
                binding.tvName.setText(contactItemBean.getRemark());
                binding.tvNickName.setText("昵称: " + contactItemBean.getNickName());
                binding.tvNickName.setVisibility(View.VISIBLE);
            }
        }
        // getUserInfo reads contactItemBean.getId() without a check, so the contact must be
        // non-null by this point.
        getUserInfo();
        setClick(binding.tvAddContact, binding.tvRemarks);
    }


    @Override
    protected void onClickEvent(View v) {
        // Taps rejected by ClickUtil.canClick are dropped before either button is handled.
        if (!ClickUtil.canClick()) {
            return;
        }
        if (v.getId() == R.id.tv_remarks) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", contactItemBean);
            routeActivity("/Chat/SetRemarkActivity", bundle);
        } else if (v.getId() == R.id.tv_addContact) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", contactItemBean);
            bundle.putInt("from", from);
            // Request code 10086 is matched in onActivityResult to run the friendship check.
            openActivityForResult(ApplyAddFriendsActivity.class, bundle, 10086);
        }
    }

    //接口回显
    private void setFromAdd() {
        ProRequest.get(mActivity)
                .setUrl(TuiContactsRequestApi.getUrl("/api/m3092/628defe451b57"))
                .addParam("type", from)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .addParam("friend_id", contactItemBean.getId().replaceAll("cp", ""))
                .build()
                .postAsync(true, new ICallback<BaseBean<List<XBFirendBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<XBFirendBean>> o) {
                        if (o != null && o.isSucc()) {
                            List<XBFirendBean> data = o.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        if (key.equals("eventFriendInfoChanged")) {
            // Only remark changes that carry a non-empty parameter map are handled; other sub-keys
            // of the same event are ignored.
            if (subKey.equals("eventFriendRemarkChanged") && param != null && !param.isEmpty()) {
                String friendId = (String) param.get("friendId");
                String friendRemark = (String) param.get("friendRemark");
                // Only a change for the contact shown here updates the page. The new remark
                // becomes the main name and the nickname moves below it; a cleared remark puts the
                // nickname back as the main name.
                if (TextUtils.equals(friendId, contactItemBean.getId())) {

                    if (contactItemBean != null) {
                        contactItemBean.setRemark(friendRemark);
                    }
                    binding.tvName.setText(TextUtils.isEmpty(friendRemark) ? contactItemBean.getNickName() : friendRemark);
                    binding.tvNickName.setVisibility(TextUtils.isEmpty(friendRemark) ? View.GONE : View.VISIBLE);
                    // The nickname text is refreshed even when hidden, so it is current if a
                    // remark is set later.
                    binding.tvNickName.setText("昵称：" + contactItemBean.getNickName());
                }
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TUICore.unRegisterEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", this);
    }


    //获取用户资料
    private void getUserInfo() {
        // Every "cp" substring is removed from the id before sending; for example, "cp1024"
        // becomes "1024".
        ProRequest.get(mActivity)
                .setUrl(TuiContactsRequestApi.getUrl("/api/m3092/6278adb74d76c"))
                .addParam("user_id", contactItemBean.getId().replaceAll("cp", ""))
                .build()
                .postAsync(true, new ICallback<BaseBean<PersonalDataBean>>() {
                    @Override
                    public void onSuccess(BaseBean<PersonalDataBean> bean) {
                        // Only a successful response with data replaces the view; a failure or
                        // empty response keeps the intent data on screen.
                        if (bean != null && bean.isSucc() && bean.data != null) {
                            personalDataBean = bean.data;
                            showData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void showData() {
        if (personalDataBean != null) {
            if (contactItemBean != null) {
                // Copied back so the remark and apply pages opened later receive the server
                // nickname and avatar.
                contactItemBean.setNickName(personalDataBean.getUser_nickname());
                contactItemBean.setAvatarUrl(personalDataBean.getHead_img());
            }
            binding.tvId.setText("ID号: " + personalDataBean.getVx());

            // Sex 1 shows the man icon and 2 the woman icon, other positive values set resource 0,
            // and zero or below hides the view.
            if (personalDataBean.getSex() > 0) {
                binding.ivSex.setVisibility(View.VISIBLE);
                binding.ivSex.setImageResource(personalDataBean.getSex() == 1 ? R.drawable.ic_sex_man :
                        personalDataBean.getSex() == 2 ? R.drawable.ic_sex_woman : 0);
            } else {
                binding.ivSex.setVisibility(View.GONE);
            }
            // The remark still comes from contactItemBean, which a remark event may have updated
            // before the response arrived.
            if (contactItemBean != null && !TextUtils.isEmpty(contactItemBean.getRemark())) {
                binding.tvName.setText(contactItemBean.getRemark());
                binding.tvNickName.setVisibility(View.VISIBLE);
                binding.tvNickName.setText("昵称: " + personalDataBean.getUser_nickname());

            } else {
                //显示昵称
                binding.tvName.setText(personalDataBean.getUser_nickname());
                binding.tvNickName.setVisibility(View.GONE);
            }

            ImageLoader.loadNetImage(this, personalDataBean.getHead_img(), binding.rivAvatar);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the apply page triggers the check; a cancelled apply leaves the
        // page open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10086) {
                // The presenter is created lazily on first use and reused for later results.
                if (presenter == null) {
                    presenter = new FriendProfilePresenter();
                }
                // The page closes only when isFriend reports true; false or an error keeps it
                // open.
                presenter.isFriend(contactItemBean.getId(), contactItemBean, new IUIKitCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        //如果已是好友则关闭页面
                        if (data) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("content", contactItemBean);
                            finish();

                        }

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
            }
        }
    }
}
