/*
 * Shows an invitation to join a group and lets the user confirm it. initViewsAndEvents fills the
 * header from mBean, which getBundleData must have set first because it is used without a null
 * check. It then starts two independent async loads. The invited users' profiles go into
 * resultInfo and the adapter, and the group's member list turns the confirm button into a grey
 * confirmed state when any invited id is already a member. Tapping confirm sends the ids collected
 * in resultInfo through inviteGroupMembers, which fetches the group info, then invites, and closes
 * the page on success.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.tuikit.webang.common.bean.InvitationGroupBean;
import com.ixvera.villagegoods.base.BaseActivity;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityInvitationDetBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.ui.adapter.InvitationAdapter;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 邀请详情
 *
 */
public class InvitationDetActivity extends BaseActivity<ActivityInvitationDetBinding> {

    private ContactProvider provider;
    private String groupId;
    /**
     * Filled only by the getUserInfo callback; until that arrives it is empty, so a confirm tap in
     * the meantime invites nobody.
     */
    private List<ContactItemBean> resultInfo = null;
    private InvitationGroupBean mBean = null;
    private String userIcon = null;
    private String massage = null;
    /**
     * Set true on the first invited id found among the group members and never reset.
     */
    private boolean groupIs = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invitation_det;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }


    @Override
    protected void getBundleData(Bundle bundle) {
        mBean = (InvitationGroupBean) bundle.getSerializable("invitation");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("邀请详情");
        provider = new ContactProvider();
        // Set on the fresh provider before both load calls below use it.
        provider.setNextSeq(0L);
        groupId = mBean.getGroupId();
        Log.d("TAG", "initViewsAndEvents: " + mBean.toString());
        binding.tvNickName.setText(mBean.getUserName());
        // Example: three invited ids give "邀请3个朋友进群" followed by a line break and the invitation
        // description.
        binding.tvNum.setText("邀请" + mBean.getIds().size() + "个朋友进群\n" + mBean.getInvitationDes());

        ImageLoader.loadNetImage(this, mBean.getUserIcon(), R.mipmap.ic_logo, binding.rivAvatar);

        InvitationAdapter mAdapter = new InvitationAdapter(R.layout.group_manager_item);
        binding.rvContent.setAdapter(mAdapter);
        resultInfo = new ArrayList<>();
        provider.getUserInfo(mBean.getIds(), new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                // The same list object stays in the field, so onClickEvent later reads exactly the
                // profiles shown here.
                resultInfo.addAll(data);
                mAdapter.addNewData(resultInfo);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("加载失败：" + errMsg);
            }
        });

        //加载群成员，被邀请人已在群中则显示已确认
        provider.loadGroupMembers(groupId, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                TUIContactLog.i("TAG", "load data source success , loadType = " + 5);
                for (ContactItemBean bean : data) {
                    // Compares each member's id with the invited ids; one match is enough to mark
                    // the invitation confirmed, and later matches just repeat the same update.
                    if (mBean.getIds().contains(bean.getId())) {
                        groupIs = true;
                        if (groupIs) {
                            binding.tvConfirm.setText("已确认");
                            binding.tvConfirm.setBackgroundColor(Color.parseColor("#BFBFBF"));
                        }
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIContactLog.e("TAG", "load data source error , loadType = " + 5 + "  errCode = " + errCode + "  errMsg = " + errMsg);
            }
        });

        setClick(binding.rvContent, binding.tvConfirm);

    }

    @Override
    protected void onClickEvent(View v) {
        if (v.getId() == R.id.tv_confirm) {
            List<String> list = new ArrayList<>();
            // Ids come from the loaded profiles, not from mBean.getIds(), so only users whose
            // profiles were returned are invited.
            for (ContactItemBean bean : resultInfo) {
                list.add(bean.getId());
            }
            inviteGroupMembers(list);
        }
    }


    private void inviteGroupMembers(List<String> friends) {
        // This local provider shadows the ContactProvider field; the nested callbacks below use
        // it.
        GroupInfoProvider provider = new GroupInfoProvider();
        // A null or empty list skips the request entirely and shows no toast.
        if (friends != null && friends.size() > 0) {
            provider.loadGroupInfo(groupId, new IUIKitCallback<GroupInfo>() {
                @Override
                public void onSuccess(GroupInfo data) {
                    // The group info is loaded first because this invite call takes the GroupInfo
                    // object rather than the id; the page finishes only after the invite succeeds.
                    provider.inviteGroupMembers(data, friends, new IUIKitCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtil.toastShortMessage("邀请成功");
                            finish();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            ToastUtil.toastShortMessage("邀请失败：" + errMsg);
                        }
                    });
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // A failure to load the group info shows the same message prefix as a failed
                    // invite.
                    ToastUtil.toastShortMessage("邀请失败：" + errMsg);
                }
            });
        }

    }

}
