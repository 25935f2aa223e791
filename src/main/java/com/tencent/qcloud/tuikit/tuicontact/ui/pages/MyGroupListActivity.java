/*
 * Lists the groups the current user belongs to and opens a group chat when one is tapped. The
 * adapter starts empty in group mode, and onLoadData replaces its contents from ContactProvider
 * while also toggling the empty view and the group count. The list reloads on four IM group events
 * (created, dismissed, recycled, quit) through a V2TIMGroupListener. An EventBus
 * GroupRemarksSetEvent patches one item's remark in place without reloading. Both subscriptions
 * are made in initViewsAndEvents and released in onDestroy.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.events.GroupRemarksSetEvent;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityMyGroupListBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactAdapter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 我的群聊列表
 */
public class MyGroupListActivity extends BaseActivity<ActivityMyGroupListBinding> {

    private ContactAdapter mAdapter;
    private ContactProvider provider;
    /**
     * Kept so onDestroy can remove the same listener instance that was added.
     */
    private V2TIMGroupListener groupListener;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_group_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void onClickEvent(View v) {

    }


    @Override
    protected void initViewsAndEvents() {
        initTitle("群聊");
        // Assigned inline so mAdapter exists before any load callback or remark event touches it.
        binding.rvContent.setAdapter(mAdapter = new ContactAdapter(new ArrayList<ContactItemBean>()));
        mAdapter.setIsGroupList(true);
        mAdapter.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean bean) {
                //群聊点击事件走群聊会话
                String name = bean.getId();
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    name = bean.getRemark();
                } else if (!TextUtils.isEmpty(bean.getNickName())){
                    name = bean.getNickName();
                }
                String groupName = AccountManger.getInstance().getGroupRemark(bean.getId(),name);
                ContactUtils.startChatActivity(bean.getId(), 2, groupName, bean.getGroupType());

            }
        });
        // Must be set before onLoadData runs, because onLoadData silently returns while provider
        // is null.
        provider = new ContactProvider();
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 监听群组的事件变更
        V2TIMManager.getInstance().addGroupListener(groupListener = new V2TIMGroupListener() {
            @Override
            public void onGroupCreated(String groupID) {
                super.onGroupCreated(groupID);
                onLoadData();
            }


            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
                onLoadData();
            }

            @Override
            public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupRecycled(groupID, opUser);
                onLoadData();
            }


            @Override
            public void onQuitFromGroup(String groupID) {
                super.onQuitFromGroup(groupID);
                onLoadData();
            }
        });
        // Initial load; the listener above only covers later changes.
        onLoadData();
    }

    /**
     * 加载群聊
     */
    private void onLoadData() {
        if (provider == null) {
            return;
        }
        // Each successful load replaces the whole adapter data rather than appending to it.
        provider.loadGroupListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                if (binding.llytNoData != null) {
                    if (data == null || data.isEmpty()){
                        binding.llytNoData.setVisibility(View.VISIBLE);
                    }else binding.llytNoData.setVisibility(View.GONE);
                }
                if (binding.tvGroupNum != null){
                    // Null data becomes an empty list so the adapter never holds null; for
                    // example, 3 groups show "3个群聊" and null shows "0个群聊".
                    if (data != null){
                        mAdapter.setDataSource(data);
                        binding.tvGroupNum.setText(data.size() + "个群聊");
                    }else {
                        mAdapter.setDataSource(new ArrayList<>());
                        binding.tvGroupNum.setText("0个群聊");
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On error only a toast is shown, and the previous list stays as it was.
                toast(errMsg);
            }
        });
    }

    //收到群备注修改事件，刷新群聊列表
    @Subscribe
    public void onGroupRemarksSetEvent(GroupRemarksSetEvent event) {
        if (mAdapter != null) {
            // Only the first item whose id matches the event's group id is updated; no match
            // leaves the list untouched.
            for (ContactItemBean bean : mAdapter.getData()) {
                if (TextUtils.equals(bean.getId(), event.getGroupId())){
                    bean.setRemark(event.getGroupRemarks());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (groupListener != null){
            // Removing the listener stops group events from calling onLoadData on a destroyed
            // page.
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
