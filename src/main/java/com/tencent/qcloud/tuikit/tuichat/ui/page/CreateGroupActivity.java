/*
 * Lets the user gather a list of users and then either create a group chat with them (type 0) or
 * return their ids to the caller (type 1). Users join the list from the optional bundle bean, from
 * SearchUserActivity results (request 10086), or from a friend picker started through TUICore
 * (request 10087). Tapping an entry removes it, and refreshNum keeps the count on the complete
 * button in step with the list. For type 0, createGroup asks GroupChatPresenter to create the
 * group and, one second after success, memberIntype posts the member ids and the new group id to
 * the server before the screen closes. Every id is given a "cp" prefix before it is used, unless
 * it already has one.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TuiChatRequestApi;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityCreateGroupBinding;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.adpater.CreateGroupAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.bean.SearchUserBean;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends BaseStateActivity<ActivityCreateGroupBinding> {

    /**
     * 0创建群聊 1添加成员
     */
    private int type = 0;
    /**
     * Only passed on to the friend picker; createGroup takes the new group's id from the presenter
     * callback instead.
     */
    private String groupId;

    /**
     * Optional user to preload into the list; when null the list starts empty.
     */
    private SearchUserBean searchUserBean;

    private CreateGroupAdapter userAdapter;

    /**
     * Created in initViewsAndEvents and used only by createGroup.
     */
    private GroupChatPresenter presenter;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Defaults to 0, so the screen creates a group unless told otherwise; any value other than
        // 0 or 1 gives a blank title and a complete button that does nothing.
        type = bundle.getInt("type", 0);
        groupId = bundle.getString("group_id");
        searchUserBean = (SearchUserBean) bundle.getSerializable("userBean");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(type == 0 ? "创建群聊" : type == 1 ? "添加成员" : "", Title.BLACK_TITLE);
        presenter = new GroupChatPresenter();
        inflate.icCommonTitleBar.llytTitle.setBackgroundResource(R.color.color_EDEDED);

        // The adapter's data is the single source of the selected users; createGroup, the type 1
        // result and refreshNum all read it directly.
        binding.rvContent.setAdapter(userAdapter = new CreateGroupAdapter());
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Removing by tapping is the only way to drop a user, and the count label must be
                // refreshed after it.
                userAdapter.removeAt(position);
                refreshNum();
            }
        });
        if (searchUserBean != null) {
            userAdapter.addData(searchUserBean);
            refreshNum();
        }
        // Spacing for a 7-column grid with 15dp gaps.
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(7, ConvertUtils.dp2px(15), false));

        setClick(binding.tvSearch, binding.tvComplete);
        showContentView();


    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_search) {
            // Position 0 opens the search over all users; any other position opens the friend
            // picker.
            new XPopup.Builder(this).asBottomList("选择搜索范围", new String[]{"搜索所有用户", "搜索好友"},
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position == 0) {
                                // The request code 10086 must match the branch in onActivityResult
                                // that reads one SearchUserBean.
                                openActivityForResult(SearchUserActivity.class, 10086);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("group_id", groupId);
                                // These flags and the title configure the picker started under the
                                // name "StartGroupMemberSelectActivity"; its parallel id, name and
                                // avatar lists are read back under request code 10087.
                                bundle.putBoolean("select_friends", true);
                                bundle.putBoolean("add_select_friends", true);
                                bundle.putString("title", "选择好友");
                                TUICore.startActivity(CreateGroupActivity.this, "StartGroupMemberSelectActivity", bundle, 10087);
                            }
                        }
                    }).show();
        } else if (view.getId() == R.id.tv_complete) {
            if (type == 0) {
                createGroup();
            } else if (type == 1) {
                if (userAdapter.getItemCount() == 0) {
                    toast("请选择要加入群的用户");
                    return;
                }
                // Ids are normalised before returning, e.g. "42" becomes "cp42" while "cp42" is
                // kept, and the caller receives them under "list" with RESULT_OK.
                List<String> userList = new ArrayList<>();
                for (SearchUserBean searchUserBean : userAdapter.getData()) {
                    if (searchUserBean.getId().startsWith("cp")) {
                        userList.add(searchUserBean.getId());
                    } else {
                        userList.add("cp" + searchUserBean.getId());
                    }
                }

                Intent intent = new Intent();
                // The cast holds because userList is built as an ArrayList just above.
                intent.putStringArrayListExtra("list", (ArrayList<String>) userList);
                setResult(RESULT_OK, intent);
                finish();

            }
        }
    }

    /**
     * Builds the group from the selected users, disables the button and shows progress; only the
     * presenter's error path re-enables the button, while the success path ends in memberIntype
     * closing the screen.
     */
    private void createGroup() {
        if (userAdapter.getItemCount() == 0) {
            toast("请选择要加入群的用户");
            return;
        }

        binding.tvComplete.setEnabled(false);

        GroupInfo groupInfo = new GroupInfo();
        // The group name is the current user's name followed by "、" and each nickname, e.g. "Ann",
        // "Bob", "Cy" give "Ann、Bob、Cy", 10 characters, kept as is; adding "Dee" gives 14
        // characters, cut to the first 7 plus "...", so "Ann、Bob...".
        String groupName = AccountManger.getInstance().getUserName();
        List<GroupMemberInfo> selectMemberList = new ArrayList<>();
        String userIds = "";
        for (SearchUserBean searchUserBean : userAdapter.getData()) {
            GroupMemberInfo memberInfo = new GroupMemberInfo();
            memberInfo.setAccount((searchUserBean.getId().startsWith("cp") ? "" : "cp") + searchUserBean.getId());
            memberInfo.setNickName(searchUserBean.getUser_nickname());
            selectMemberList.add(memberInfo);
            // userIds becomes a comma-joined list of the prefixed accounts, e.g. "cp1,cp2", with
            // no leading comma.
            if (TextUtils.isEmpty(userIds)) {
                userIds = memberInfo.getAccount();
            } else {
                userIds += "," + memberInfo.getAccount();
            }
            groupName += "、" + searchUserBean.getUser_nickname();
        }
        if (groupName.length() > 10) {
            groupName = groupName.substring(0, 7) + "...";
        }
        groupInfo.setChatName(groupName);
        groupInfo.setGroupName(groupName);//群名称
        groupInfo.setMemberDetails(selectMemberList);
        groupInfo.setGroupType("Public");
        groupInfo.setJoinType(2);
        ProgressUtil.showProgress(this);
        // userIds is reassigned inside the loop, so a final copy is needed for the anonymous
        // callback to capture it.
        String finalUserIds = userIds;
        presenter.createGroupChat(groupInfo, new IUIKitCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The callback's data is the new group's id; it is handed to memberIntype on the
                // UI thread after a 1000 ms wait, and the progress dialog stays up meanwhile.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        memberIntype(data, finalUserIds);
                    }
                }, 1000);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure the progress is hidden and the button re-enabled so the user can try
                // again with the same list.
                toast("群聊创建失败");
                LogUtils.e("群聊创建失败" + errCode + errMsg);
                ProgressUtil.hideProgress();
                binding.tvComplete.setEnabled(true);
            }
        });
    }


    /**
     * Posts the comma-joined member ids, the group id and the current user's prefixed id; success
     * and failure both hide progress and finish the activity, failure showing the server message
     * when it is non-empty and a generic text otherwise.
     */
    private void memberIntype(String groupImId, String userIds) {
        ProRequest.get(mActivity).setUrl(TuiChatRequestApi.getUrl("/api/m3092/644889489f223"))
                .addParam("is_look", 2)
                .addParam("user_id", userIds)
                .addParam("group_im_id", groupImId)
                .addParam("type", 1)
                .addParam("uid", "cp" + AccountManger.getInstance().getUserId())
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Both callbacks skip all UI work once the activity is already finishing.
                        if (isFinishing()) {
                            return;
                        }
                        toast("群聊创建成功");
                        ProgressUtil.hideProgress();
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtils.e("群聊创建失败" + code + msg);
                        toast(TextUtils.isEmpty(msg) ? "群聊创建失败" : msg);
                        ProgressUtil.hideProgress();
                        finish();
                    }
                });
    }

    private void refreshNum() {
        // The label shows the list size, e.g. three users give "完成(3)".
        binding.tvComplete.setText("完成(" + userAdapter.getItemCount() + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result carrying a non-null serializable "data" extra is used; every
        // other case returns without changes.
        if (requestCode == 10086) {//搜索所有用户
            if (resultCode != RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            if (data.getExtras() == null) {
                return;
            }
            if (data.getExtras().getSerializable("data") == null) {
                return;
            }
            SearchUserBean searchUserBean = (SearchUserBean) data.getExtras().getSerializable("data");

            // An entry with the same id is removed before the new bean is appended, so each id
            // appears once and holds the newest data; the break stops the loop right after the
            // list changes.
            for (SearchUserBean bean : userAdapter.getData()) {
                if (TextUtils.equals(bean.getId(), searchUserBean.getId())) {
                    userAdapter.remove(bean);
                    break;
                }
            }
            userAdapter.addData(searchUserBean);

            refreshNum();
        } else if (requestCode == 10087) {//选择好友
            // Only a null intent is rejected here; the three extras are read as parallel lists, so
            // index i gives the id, name and avatar of one friend.
            if (data == null) {
                return;
            }
            List<String> userIds = data.getStringArrayListExtra("user_id_select");
            List<String> userName = data.getStringArrayListExtra("user_namecard_select");
            List<String> userAvatar = data.getStringArrayListExtra("user_avatar_select");
            List<SearchUserBean> selectFriends = new ArrayList<>();

            for (int i = 0; i < userIds.size(); i++) {
                SearchUserBean friendsInfoEntity = new SearchUserBean();
                friendsInfoEntity.setId(userIds.get(i));
                friendsInfoEntity.setUser_nickname(userName.get(i));
                friendsInfoEntity.setHead_img(userAvatar.get(i));
                // The same duplicate rule applies per friend, and the new beans are collected
                // first and appended in one addData call.
                for (SearchUserBean bean : userAdapter.getData()) {
                    if (TextUtils.equals(bean.getId(), friendsInfoEntity.getId())) {
                        userAdapter.remove(bean);
                        break;
                    }
                }

                selectFriends.add(friendsInfoEntity);
            }
            userAdapter.addData(selectFriends);

            refreshNum();
        }
    }
}
