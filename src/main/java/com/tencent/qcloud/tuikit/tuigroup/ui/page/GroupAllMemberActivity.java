/*
 * Shows every member of a group in a grid, followed by an invite tile and, for users who may
 * manage the group, a remove tile. When the passed GroupInfo has no member details, it pages them
 * in from GroupInfoProvider, moves the owner to the front and then renders. Tapping a member opens
 * either a profile page or an add-friend page, depending on friendship. The two tiles open the
 * member selector, whose result comes back through onActivityResult to invite or remove members
 * before the grid is rebuilt from the shared mGroupInfo.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.GridSpacingNotEqualItemDecoration;
import com.ixvera.villagegoods.base.BaseActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.TUIGroupService;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivityGroupAllMemberBinding;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;
import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupAllMemberAdapter;

import java.util.List;

public class GroupAllMemberActivity extends BaseActivity<ActivityGroupAllMemberBinding> {

    /**
     * Group passed in under "groupInfo". Its member list is the single source for the grid and is
     * edited in place after paging and removals.
     */
    private GroupInfo mGroupInfo;

    private GroupAllMemberAdapter memberAdapter;

    private GroupInfoProvider groupInfoProvider;

    @Override
    protected void getBundleData(Bundle extras) {
        mGroupInfo = (GroupInfo) extras.getSerializable("groupInfo");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_all_member;
    }

    @Override
    protected void onClickEvent(View view) {
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("全部群成员");

        // The dp values go through ConvertUtils.dp2px so the spacing scales with screen density.
        binding.rvContent.addItemDecoration(new GridSpacingNotEqualItemDecoration(5, ConvertUtils.dp2px(18), ConvertUtils.dp2px(20), false));
        binding.rvContent.setAdapter(memberAdapter = new GroupAllMemberAdapter());
        memberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GroupMemberInfo groupMemberInfo = memberAdapter.getItem(position);
                // Add and Del are not real accounts but the placeholder members appended in
                // showData, so the account string decides which tile was tapped.
                if (TextUtils.equals(groupMemberInfo.getAccount(), "Add")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", mGroupInfo.getId());
                    bundle.putBoolean("select_friends", true);
                    bundle.putString("title", "选择好友");
                    // Request code 1 marks an invite, and onActivityResult matches it to call
                    // inviteGroupMembers.
                    TUICore.startActivity(GroupAllMemberActivity.this, "StartGroupMemberSelectActivity", bundle, 1);
                } else if (TextUtils.equals(groupMemberInfo.getAccount(), "Del")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", mGroupInfo.getId());
                    bundle.putBoolean("isSelectForCall", true);
                    bundle.putBoolean("select_member_del", true);
                    bundle.putString("title", "删除成员");
                    // Request code 2 marks a removal, routed to deleteGroupMembers when the
                    // selector returns.
                    TUICore.startActivity(GroupAllMemberActivity.this, "StartGroupMemberSelectActivity", bundle, 2);
                } else {
                    // Any other tile is a real member, so friendship is checked first: friends
                    // open the personal data page with their userId, and others open the
                    // add-friend profile with chat, group and member details.
                    groupInfoProvider.isFriend(groupMemberInfo.getAccount(), new IUIKitCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            if (result) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", groupMemberInfo.getAccount());
                                ARouter.getInstance().build("/message/PersonalDataActivity").with(bundle).navigation(GroupAllMemberActivity.this);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("chatId", groupMemberInfo.getAccount());
                                bundle.putString("groupId", mGroupInfo.getId());
                                bundle.putInt("from", 5);
                                // The add-friend card shows the member it is given as "data".
                                ContactItemBean member = new ContactItemBean(groupMemberInfo.getAccount());
                                member.setNickName(groupMemberInfo.getNickName());
                                member.setAvatarUrl(groupMemberInfo.getIconUrl());
                                bundle.putSerializable("data", member);
                                ARouter.getInstance().build("/Contact/OtherProfileAddActivity").with(bundle).navigation(GroupAllMemberActivity.this);
                            }
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            // On failure no page is opened; only a toast appears.
                            ToastUtils.showLong("获取用户信息失败");
                        }
                    });
                }
            }
        });
        // Created before showData, because an empty member list makes showData call getMembers,
        // which uses this provider at once.
        groupInfoProvider = new GroupInfoProvider();
        showData();
    }

    private void showData() {
        // Null or empty details mean nothing has been loaded yet: nextSeq is reset to 0 so paging
        // starts from the first page, and rendering waits until getMembers calls back here.
        if (mGroupInfo.getMemberDetails() == null || mGroupInfo.getMemberDetails().isEmpty()) {
            mGroupInfo.setNextSeq(0L);
            getMembers();
            return;
        }
        // Order matters: members come first, then Add, then Del, so the two tiles sit after the
        // members in the grid.
        memberAdapter.addNewData(mGroupInfo.getMemberDetails());
        // placeholder items rendered as the invite / remove buttons
        GroupMemberInfo add = new GroupMemberInfo();
        add.setAccount("Add");
        memberAdapter.addData(add);
        // Only managers get a Del tile; everyone gets Add.
        if (mGroupInfo.isCanManagerGroup()) {
            GroupMemberInfo del = new GroupMemberInfo();
            del.setAccount("Del");
            memberAdapter.addData(del);
        }
    }

    private void getMembers() {
        // This calls itself once per page until the returned nextSeq is 0, which marks the last
        // page. On error, paging stops and a message is shown.
        groupInfoProvider.loadGroupMembers(mGroupInfo, mGroupInfo.getNextSeq(), new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo data) {
                // The last-page test uses the returned data's nextSeq, while the next request
                // reads mGroupInfo's nextSeq. A zero means the last page has arrived.
                if (data.getNextSeq() == 0L) {
                    GroupMemberInfo selfInfo = null;
                    // Finds the first member whose role is owner. selfInfo holds that owner, not
                    // necessarily the current user.
                    for (GroupMemberInfo memberDetail : mGroupInfo.getMemberDetails()) {
                        if (memberDetail.getMemberType() == com.tencent.imsdk.group.GroupMemberInfo.MEMBER_ROLE_OWNER) {
                            selfInfo = memberDetail;
                            break;
                        }
                    }
                    if (selfInfo != null) {
                        // Removing and then inserting at 0 moves the owner to the head of the
                        // list, so it is shown first. Example: [A, B, Owner] becomes [Owner, A,
                        // B].
                        mGroupInfo.getMemberDetails().remove(selfInfo);
                        mGroupInfo.getMemberDetails().add(0, selfInfo);
                    }
                    // showData now renders the grid from the loaded details.
                    showData();
                    return;
                }

                getMembers();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage("获取群成员失败" + errCode + "=" + errMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 is what this screen treats as a completed selection; other codes change
        // nothing. "list" holds the chosen user IDs.
        if (resultCode == 3) {
            List<String> list = (List<String>) data.getSerializableExtra("list");
            List<String> userNames = (List<String>) data.getSerializableExtra("list_name");
            if (requestCode == 1) {

                inviteGroupMembers(list);
            } else if (requestCode == 2) {
                deleteGroupMembers(list);
            }
        }
    }

    private void inviteGroupMembers(List<String> list) {
        // An empty or missing selection sends no request.
        if (list == null || list.size() <= 0) {
            return;
        }
        groupInfoProvider.inviteGroupMembers(mGroupInfo, list, new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A String result is shown as it is; any other result gets the generic
                // invite-success text.
                if (data instanceof String) {
                    ToastUtil.toastLongMessage(data.toString());
                } else {
                    ToastUtil.toastLongMessage(TUIGroupService.getAppContext().getString(R.string.invite_suc));
                }
                showData();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(TUIGroupService.getAppContext().getString(R.string.invite_fail) + errCode + "=" + errMsg);
            }
        });
    }

    private void deleteGroupMembers(List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        groupInfoProvider.removeGroupMembers(mGroupInfo.getId(), list, new IUIKitCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                ToastUtil.toastLongMessage(TUIGroupService.getAppContext().getString(R.string.remove_tip_suc));
                // Each ID in the callback's list is dropped from mGroupInfo's member details
                // before the grid is redrawn.
                for (String userId : data) {
                    for (GroupMemberInfo info : mGroupInfo.getMemberDetails()) {
                        if (TextUtils.equals(userId, info.getAccount())) {
                            mGroupInfo.getMemberDetails().remove(info);
                            // Breaking right after remove stops the for-each from advancing over
                            // the changed list, which could throw ConcurrentModificationException.
                            // Each ID removes at most one member.
                            break;
                        }
                    }
                }
                showData();

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(TUIGroupService.getAppContext().getString(R.string.remove_tip_fail) + errCode + "=" + errMsg);
            }
        });
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
