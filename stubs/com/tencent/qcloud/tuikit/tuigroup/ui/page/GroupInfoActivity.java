// Stand-in for TUIKit's GroupInfoActivity: the info page of the group in extra "group_id" (the fork's
// GroupInfoLayout), opened from the group chat's title bar. It shows the group and its first members, and opens the
// fork's screens for all members, the group's name (its "name" result renames the group), the group remark, the QR
// card, reporting the group and, for its owner or admins, managing it; a member opens their member info page; it sets the own nickname in the group
// (SetGroupNicknameDialog), pins or clears the chat, and quits the group (dismisses it, for the owner).
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.events.MsgClearEvent;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.databinding.GroupInfoLayoutBinding;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;
import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupAllMemberAdapter;

import org.greenrobot.eventbus.EventBus;

public class GroupInfoActivity extends AppCompatActivity {
    private static final int REQUEST_NAME = 1;
    private final GroupInfoProvider provider = new GroupInfoProvider();
    private final ConversationPresenter conversations = new ConversationPresenter();
    private final GroupAllMemberAdapter members = new GroupAllMemberAdapter();
    private GroupInfoLayoutBinding binding;
    private GroupInfo groupInfo;
    private String groupId;
    private String nameCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("group_id");
        binding = GroupInfoLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.groupMembers.setAdapter(members);
        members.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberInfo member = members.getItem(position);
            ARouter.getInstance().build("/Group/GroupMemberInfoActivity").withString("userId", member.getAccount()).withString("groupId", groupId)
                    .withBoolean("isOwner", member.getMemberType() == com.tencent.imsdk.group.GroupMemberInfo.MEMBER_ROLE_OWNER).navigation(this);
        });
        binding.groupMemberBar.setOnClickListener(v -> open(GroupAllMemberActivity.class, -1));
        binding.viewMoreGroupMembers.setOnClickListener(v -> open(GroupAllMemberActivity.class, -1));
        binding.lcvGroupName.setOnClickListener(v -> open(SetGroupNameActivity.class, REQUEST_NAME));
        binding.groupRemarks.setOnClickListener(v -> open(SetGroupRemarksActivity.class, -1));
        binding.lcvGroupQrCode.setOnClickListener(v -> open(GroupQRCodeActivity.class, -1));
        binding.groupManage.setOnClickListener(v -> open(ManageGroupActivity.class, -1));
        binding.chatProhibitComplaint.setOnClickListener(v -> startActivity(new Intent(this, ReportingGroupActivity.class).putExtra("groupId", groupId)));
        binding.selfNicknameBar.setOnClickListener(v -> new XPopup.Builder(this).asCustom(new SetGroupNicknameDialog(this, nameCard,
                name -> V2TIMManager.getGroupManager().setGroupMemberNameCard(groupId, name, then(this::load)))).show());
        binding.chatToTopSwitch.setCheckListener((button, checked) -> conversations.setConversationTop("group_" + groupId, checked, new IUIKitCallback<Void>() {
        }));
        binding.groupClearMsgButton.setOnClickListener(v -> {
            conversations.clearConversationMessage(groupId, true);
            EventBus.getDefault().post(new MsgClearEvent(groupId));
            ToastUtil.toastShortMessage("聊天记录清除完成");
        });
        binding.groupDissolveButton.setOnClickListener(v -> {
            if (groupInfo.isOwner()) V2TIMManager.getInstance().dismissGroup(groupId, then(this::finish));
            else V2TIMManager.getInstance().quitGroup(groupId, then(this::finish));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        provider.loadGroupInfo(groupId, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo info) {
                provider.loadGroupMembers(info, 0, new IUIKitCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(GroupInfo loaded) {
                        show(loaded);
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errCode + ": " + errMsg);
                finish();
            }
        });
    }

    private void show(GroupInfo info) {
        groupInfo = info;
        binding.groupName.setText(info.getGroupName());
        binding.groupAccount.setText(info.getId());
        binding.groupMemberBar.setContent(info.getMemberCount() + "人");
        members.setList(info.getMemberDetails().subList(0, Math.min(10, info.getMemberDetails().size())));
        binding.lcvGroupName.setContent(info.getGroupName());
        binding.groupRemarks.setContent(AccountManger.getInstance().getGroupRemark(groupId, ""));
        for (GroupMemberInfo member : info.getMemberDetails()) {
            if (member.getAccount().equals(TUILogin.getLoginUser())) nameCard = member.getNameCard() == null ? "" : member.getNameCard();
        }
        binding.selfNicknameBar.setContent(nameCard);
        binding.chatToTopSwitch.setChecked(conversations.isTopConversation("group_" + groupId));
        binding.groupManage.setVisibility(info.isCanManagerGroup() ? View.VISIBLE : View.GONE);
        binding.groupDissolveButton.setText(info.isOwner() ? "解散群聊" : "退出群聊");
    }

    private void open(Class<?> page, int requestCode) {
        if (groupInfo != null) startActivityForResult(new Intent(this, page).putExtra("groupInfo", groupInfo), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK && data != null) {
            V2TIMGroupInfo rename = new V2TIMGroupInfo();
            rename.setGroupID(groupId);
            rename.setGroupName(data.getStringExtra("name"));
            V2TIMManager.getGroupManager().setGroupInfo(rename, then(this::load));
        }
    }

    /** Runs next once the IM has made the change; else shows why not. */
    private static V2TIMCallback then(Runnable next) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                next.run();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(code + ": " + desc);
            }
        };
    }
}
