/*
 * Shows a user's profile page and, depending on blacklist and friendship status, offers chat,
 * call, remark and blacklist actions. getBundleData takes either a full contact bean or just a
 * user id. initViewsAndEvents binds views and registers for remark-change notifications. When only
 * an id was given, it looks up the user, the friendship and then the blacklist status before
 * calling init; non-friends are sent to another screen instead. init sets the visibility for the
 * current case and starts a server fetch, whose result showData writes over the name, avatar,
 * account and image list. The notification registration made in initViewsAndEvents is removed in
 * onDestroy.
 */
package com.ixvera.villagegoods.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MessageRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.message.adapter.PersonalDataPYQAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.util.PermissionUtils;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.PersonalDataBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalDataActivity extends BaseActivity implements ITUINotification {
    /**
     * Id of the profile's user, taken from the contact bean when one is passed and otherwise from
     * the "userId" extra; every IM, blacklist, call and server request uses it.
     */
    private String mId;
    /**
     * Stays null until getBundleData supplies it or the user lookup returns; init dereferences it
     * without a check, so init must only run once it is set.
     */
    private ContactItemBean mContactInfo;
    /**
     * Created only on the lookup path, when no contact bean was passed in.
     */
    private ContactProvider contactProvider;

    private RelativeLayout friendDetailArea;
    private ShadeImageView friendIcon;
    private TextView friendNickName;
    private ImageView ivSex;
    private TextView tvName;
    private TextView friendAccountTag;
    private TextView friendAccount;
    private TextView tvCity;
    private LineControllerView lcvAddBlack;
    private LineControllerView friendRemarkLv;
    private LinearLayout llPyq;

    private RecyclerView rvPyq;
    private LineControllerView lcvGdxx;

    private LineControllerView lcvGxqm;
    private DrawableTextView btnChat;
    private DrawableTextView btnVoice;

    /**
     * Used only for adding this user to the blacklist or removing them from it.
     */
    private FriendProfilePresenter presenter;
    private PersonalDataPYQAdapter pyqAdapter;
    /**
     * Server profile, set when getUserInfo succeeds and read by showData.
     */
    private PersonalDataBean personalDataBean;
    /**
     * Tells a user toggle apart from a programmatic revert: when false, the next check change is
     * swallowed and the flag is set back to true.
     */
    private boolean isUser = true;

    @Override
    protected void getBundleData(Bundle extras) {
        // If the "content" extra is absent, the cast yields null and the id falls back to the
        // "userId" string.
        mContactInfo = (ContactItemBean) extras.getSerializable("content");
        if (mContactInfo != null) {
            mId = mContactInfo.getId();
        } else {
            mId = extras.getString("userId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("");
        friendDetailArea = (RelativeLayout) findViewById(R.id.friend_detail_area);    // 资料详情页
        friendIcon = findViewById(R.id.friend_icon);
        friendNickName = findViewById(R.id.friend_nick_name);
        ivSex = findViewById(R.id.iv_sex);
        tvName = findViewById(R.id.tv_name);

        friendAccountTag = findViewById(R.id.friend_account_tag);
        friendAccount = findViewById(R.id.friend_account);

        tvCity = findViewById(R.id.tv_city);

        lcvAddBlack = findViewById(R.id.lcv_addBlack);

        friendRemarkLv = findViewById(R.id.friend_remark_lv);
        llPyq = findViewById(R.id.ll_pyq);
        rvPyq = findViewById(R.id.rv_pyq);
        lcvGdxx = findViewById(R.id.lcv_gdxx);
        lcvGxqm = findViewById(R.id.lcv_gxqm);
        btnChat = findViewById(R.id.btn_chat);
        btnVoice = findViewById(R.id.btn_voice);
        // 注册更改备注事件
        TUICore.registerEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", this);

        presenter = new FriendProfilePresenter();
        // Without a passed bean the page loads through a callback chain: user info, then
        // friendship, then blacklist status, and only then init. Only the first element of the
        // returned list is used.
        if (mContactInfo == null) {
            if (contactProvider == null) {
                contactProvider = new ContactProvider();
            }
            contactProvider.getUserInfo(Arrays.asList(mId), new IUIKitCallback<List<ContactItemBean>>() {
                @Override
                public void onSuccess(List<ContactItemBean> data) {
                    // A null or empty result shows a toast and stops here, so init never runs and
                    // the page keeps only its bound views.
                    if (data == null || data.isEmpty()) {
                        ToastUtils.showLong("获取用户信息失败");
                        return;
                    }
                    mContactInfo = data.get(0);
                    contactProvider.isFriend(mId, mContactInfo, new IUIKitCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isFriend) {
                            // Non-friends go to the add-friend route with the bean and "from" set
                            // to 4, and this page finishes.
                            if (isFriend) {
                                isBlack();
                            } else {
                                Bundle b = new Bundle();
                                b.putSerializable("data", mContactInfo);
                                b.putInt("from", 4);
                                ARouter.getInstance().build("/Contact/OtherProfileAddActivity").with(b).navigation();
                                finish();
                            }
                        }

                        @Override
                        public void onError(String module, int code, String desc) {
                            // If the friendship check fails, the code takes the friend path and
                            // goes on to the blacklist check.
                            isBlack();
                        }
                    });
                }

                @Override
                public void onError(String module, int code, String desc) {
                    ToastUtils.showLong("获取用户信息失败");
                }
            });
        } else {
            // With a passed bean, all lookups are skipped and the bean's own blacklist and friend
            // flags decide the layout.
            init();
        }
    }

    /**
     * Writes the blacklist result onto the bean. Success and error both call init, so the page
     * always renders; on error the bean keeps whatever blacklist flag it already had.
     */
    private void isBlack() {
        contactProvider.isInBlackList(mId, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (mContactInfo != null) {
                    mContactInfo.setBlackList(data);
                }
                init();
            }

            @Override
            public void onError(String module, int code, String desc) {
                init();
            }
        });
    }

    private void init() {
        // Three layouts are possible: a blacklisted user, another user who is not blacklisted, and
        // the logged-in user's own page.
        if (mContactInfo.isBlackList()) { // 如果是黑名单好友 隐藏无关 view
            friendRemarkLv.setVisibility(View.GONE);
            llPyq.setVisibility(View.GONE);
            lcvGxqm.setVisibility(View.GONE);
            lcvGdxx.setVisibility(View.GONE);
            btnChat.setVisibility(View.GONE);
            btnVoice.setVisibility(View.GONE);
            // 显示移除黑名单
            lcvAddBlack.setVisibility(View.VISIBLE);
            // The switch is checked before the listener is attached, so this initial state does
            // not trigger a dialog or a request.
            lcvAddBlack.setChecked(true);
            lcvAddBlack.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Consumes the change caused by leftClick's setChecked(false), so cancelling
                    // the dialog does not reach deleteFromBlackList.
                    if (!isUser) {
                        isUser = true;
                        return;
                    }

                    // Checking asks for confirmation first. The right button adds the user to the
                    // blacklist; the left button unchecks the switch again with isUser cleared.
                    if (isChecked) {
                        mainThemeDialog().show("加入黑名单", "加入黑名单，你将不再收到对方的消息，并且你们相互看不到对方朋友圈的更新", "取消",
                                "确定", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        presenter.addToBlackList(Arrays.asList(mId));
                                    }

                                    @Override
                                    public void leftClick() {
                                        if (lcvAddBlack.isChecked()) {
                                            isUser = false;
                                            lcvAddBlack.setChecked(false);
                                        }
                                    }
                                });
                    } else {
                        // Unchecking removes the user from the blacklist at once, with no
                        // confirmation.
                        presenter.deleteFromBlackList(Arrays.asList(mId));
                    }
                }
            });
        } else {
            if (lcvAddBlack == null) return;
            lcvAddBlack.setVisibility(View.GONE);
            // Compares against the logged-in IM user. Other users get a title-bar "more" button
            // that opens PersonalDataMoreActivity with the contact bean.
            if (!TextUtils.equals(mId, TUILogin.getLoginUser())) {
                actionBar.setRightRes(R.drawable.ic_title_right_more).setRightImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putSerializable("data", mContactInfo);

                        ActivityUtils.startActivity(b, PersonalDataMoreActivity.class);
                    }
                });

                friendRemarkLv.setVisibility(View.VISIBLE);

                // Chat and call buttons appear only for friends; the remark row appears for any
                // other non-blacklisted user.
                if (mContactInfo.isFriend()) {
                    btnChat.setVisibility(View.VISIBLE);
                    btnVoice.setVisibility(View.VISIBLE);
                } else {
                    btnChat.setVisibility(View.GONE);
                    btnVoice.setVisibility(View.GONE);
                }
            } else {   // 自己的页面 隐藏设置备注等无关页面
                friendRemarkLv.setVisibility(View.GONE);
                lcvGdxx.setVisibility(View.GONE);
                btnChat.setVisibility(View.GONE);
                btnVoice.setVisibility(View.GONE);
            }
        }

        // The server fetch is started on every init; when it returns, showData overwrites the
        // nickname, avatar and name lines set just below.
        getUserInfo();

        // showData adds images to this adapter, so it must already be assigned when the
        // getUserInfo response is handled.
        rvPyq.setAdapter(pyqAdapter = new PersonalDataPYQAdapter());
        ImageLoader.loadNetImage(this, mContactInfo.getAvatarUrl(), friendIcon);
        // A remark takes the main name line and the nickname moves to the second line. For
        // example, remark "R" and nickname "N" show "R" above "昵称: N"; with no remark, "N" is
        // shown alone and the second line is hidden.
        if (TextUtils.isEmpty(mContactInfo.getRemark())) {
            friendNickName.setText(mContactInfo.getNickName());
            tvName.setVisibility(View.GONE);
        } else {
            friendNickName.setText(mContactInfo.getRemark());
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("昵称: " + mContactInfo.getNickName());
        }

        // Each of these clicks is handled by onClickEvent.
        friendDetailArea.setOnClickListener(this);
        friendRemarkLv.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        lcvGdxx.setOnClickListener(this);
        btnChat.setOnClickListener(this);
        btnVoice.setOnClickListener(this);
    }

    /**
     * Turns a finger lift anywhere on the touched view into a click on the ll_pyq row. It returns
     * false, so the touch is not consumed and the view still gets it.
     */
    public boolean onRvTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            llPyq.performClick();
        }
        return false;
    }

    @Override
    protected void onClickEvent(View v) {
        // Returns early when ClickUtil.canClick rejects the click.
        if (!ClickUtil.canClick()) {
            return;
        }
        // Clicks before the lookup has produced a contact bean are ignored.
        if (mContactInfo == null) {
            return;
        }

        if (v.getId() == R.id.friend_detail_area) {

        } else if (v.getId() == R.id.friend_remark_lv) {    // 更改备注
            Bundle b = new Bundle();
            b.putSerializable("data", mContactInfo);
            routeActivity("/Chat/SetRemarkActivity", b);
        } else if (v.getId() == R.id.ll_pyq || v.getId() == R.id.lcv_gdxx) {

        } else if (v.getId() == R.id.btn_chat) {    // 发起聊天
            startConversation();
        } else if (v.getId() == R.id.btn_voice) {   // 发起音视频通话
            // The bottom list maps position 0 to a video call and position 1 to a voice call.
            new XPopup.Builder(this)
                    .asBottomList(null, new String[]{"视频通话", "语音通话"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, final String text) {
                                    if (position == 0) {
                                        // A video call asks for the microphone group first and
                                        // only then for the camera group. The call starts only
                                        // when both are granted; a denial at either step does
                                        // nothing.
                                        PermissionUtils.permission("android.permission-group.MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                PermissionUtils.permission("android.permission-group.CAMERA").callback(new PermissionUtils.SimpleCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        Map<String, Object> map = new HashMap<>();
                                                        // The calling service receives a one-element userIDs
                                                        // array holding this profile's id.
                                                        map.put("userIDs", new String[]{mId});
                                                        map.put("type", "video");
                                                        TUICore.callService("TUICallingService", "call", map);

                                                    }

                                                    @Override
                                                    public void onDenied() {

                                                    }
                                                }).reason("需要授予相机权限，以正常使用视频通话等功能。").request();

                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        }).reason("需要授予麦克风权限，以正常使用视频通话等功能。").request();
                                    } else if (position == 1) {
                                        // A voice call needs only the microphone group before the
                                        // "audio" call request is sent.
                                        PermissionUtils.permission("android.permission-group.MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("userIDs", new String[]{mId});
                                                map.put("type", "audio");
                                                TUICore.callService("TUICallingService", "call", map);
                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        }).reason("需要授予麦克风权限，以正常使用语音通话等功能。").request();
                                    }
                                }
                            })
                    .show();
        }
    }

    private void startConversation() {
        // 跳转到聊天界面
        String chatName = mContactInfo.getId();
        if (!TextUtils.isEmpty(mContactInfo.getRemark())) {
            chatName = mContactInfo.getRemark();
        } else if (!TextUtils.isEmpty(mContactInfo.getNickName())) {
            chatName = mContactInfo.getNickName();
        }
        ContactUtils.startChatActivity(mContactInfo.getId(), 1, chatName, "");
        // Finishing the profile means that leaving the chat does not return to this page.
        finish();
    }

    /**
     * 应用内部事件通知
     */
    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        // Reacts only to remark changes, and only for the user shown here. The bean and the name
        // lines are updated with the same remark-over-nickname rule that init uses.
        if (key.equals("eventFriendInfoChanged")
                && subKey.equals("eventFriendRemarkChanged")) {
            if (param != null && !param.isEmpty()) {
                String friendId = (String) param.get("friendId");
                String friendRemark = (String) param.get("friendRemark");

                // TextUtils.equals returns false rather than throwing when the event has no
                // friendId.
                if (TextUtils.equals(friendId, mId)) {
                    if (mContactInfo != null) {
                        mContactInfo.setRemark(friendRemark);
                        if (TextUtils.isEmpty(friendRemark)) {
                            friendNickName.setText(mContactInfo.getNickName());
                            tvName.setVisibility(View.GONE);
                        } else {
                            friendNickName.setText(mContactInfo.getRemark());
                            tvName.setVisibility(View.VISIBLE);
                            tvName.setText("昵称: " + mContactInfo.getNickName());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initViewsAndEvents, so this finished activity no longer
        // receives notifications.
        TUICore.unRegisterEvent("eventFriendInfoChanged",
                "eventFriendRemarkChanged", this);
    }

    /**
     * Sends mId with every "cp" substring removed as user_id; for example "cp1024cp" becomes
     * "1024". Failures are ignored, and only a successful response with non-null data reaches
     * showData.
     */
    private void getUserInfo() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m3092/6278adb74d76c"))
                .addParam("user_id", mId.replaceAll("cp", ""))
                .build()
                .postAsync(true, new ICallback<BaseBean<PersonalDataBean>>() {
                    @Override
                    public void onSuccess(BaseBean<PersonalDataBean> data) {
                        if (data != null && data.isSucc() && data.data != null) {
                            personalDataBean = data.data;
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
            // Copies the server nickname and avatar into the bean, so later remark events and
            // startConversation use the server values.
            if (mContactInfo != null) {
                mContactInfo.setNickName(personalDataBean.getUser_nickname());
                mContactInfo.setAvatarUrl(personalDataBean.getHead_img());
            }
            // Stops before touching any views if they have not been bound.
            if (friendAccount == null) return;

            friendAccount.setText(personalDataBean.getVx());

            // Sex 1 selects the male icon and 2 the female icon; any other value passes resource
            // id 0.
            ivSex.setImageResource(personalDataBean.getSex() == 1 ? R.drawable.ic_sex_man : personalDataBean.getSex() == 2 ? R.drawable.ic_sex_woman : 0);
            pyqAdapter.addNewData(personalDataBean.getUrls());

            // Same remark rule as init, except the second line shows the server nickname rather
            // than the bean's.
            if (mContactInfo != null && !TextUtils.isEmpty(mContactInfo.getRemark())) {
                friendNickName.setText(mContactInfo.getRemark());
                tvName.setVisibility(View.VISIBLE);
                tvName.setText("昵称: " + personalDataBean.getUser_nickname());
            } else {
                friendNickName.setText(personalDataBean.getUser_nickname());
                tvName.setVisibility(View.GONE);
            }
            ImageLoader.loadAvatarImage(this, personalDataBean.getHead_img(), friendIcon);
            // The signature row appears only when the server profile id matches the app account's
            // user id from AccountManger, not the IM login.
            if (TextUtils.equals(personalDataBean.getId(), AccountManger.getInstance().getUserId())) {
                lcvGxqm.setVisibility(View.VISIBLE);
                lcvGxqm.setContent(personalDataBean.getAutographs());
            } else {
                lcvGxqm.setVisibility(View.GONE);
            }

        }
    }
}
