/*
 * Shows the blocked-contacts list. initViewsAndEvents creates a ContactProvider and the adapter,
 * loads the list, and registers a ContactEventListener with TUIContactService that reloads the
 * list whenever contacts are added to or removed from the blacklist. Tapping a row opens the
 * personal data page through ARouter, with that contact under "content".
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.villagegoods.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityContactBlackListBinding;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.ContactEventListener;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactBlackListAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录-黑名单界面
 */
public class ContactBlackListActivity extends BaseActivity<ActivityContactBlackListBinding> {

    private ContactBlackListAdapter blackListAdapter;
    private ContactProvider provider;
    /**
     * Holds the listener registered in setBlackListListener; onDestroy clears this field.
     */
    private ContactEventListener blackListListener;


    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_black_list;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("通讯录黑名单");
        provider = new ContactProvider();

        binding.rvContent.setAdapter(blackListAdapter= new ContactBlackListAdapter());
        blackListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row item is passed as a Serializable; ContactItemBean is also read back with
                // getSerializable elsewhere in this package.
                bundle.putSerializable("content", (Serializable) blackListAdapter.getItem(position));
                ARouter.getInstance().build("/message/PersonalDataActivity").with(bundle).navigation(ContactBlackListActivity.this);

            }
        });
        // The first load runs before the listener is registered, so changes during that load rely
        // on later events.
        getData();
        setBlackListListener();
    }

    private void getData(){
        provider.loadBlackListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                // The empty view is set after the data, so the adapter shows it only when the list
                // has no rows.
                blackListAdapter.addNewData(data);
                blackListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On error no rows are added and the same no-data view is shown.
                blackListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            }
        });
    }

    public void setBlackListListener(){
        blackListListener = new ContactEventListener() {
            @Override
            public void onBlackListAdd(List<ContactItemBean> contacts) {
                // Both events ignore the changed contacts and reload the whole list from the
                // provider.
                getData();
            }

            @Override
            public void onBlackListDeleted(List<String> contacts) {
                getData();
            }
        };
        TUIContactService.getInstance().addContactEventListener(blackListListener);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        blackListListener = null;
    }

    @Override
    protected void onClickEvent(View view) {

    }
}
