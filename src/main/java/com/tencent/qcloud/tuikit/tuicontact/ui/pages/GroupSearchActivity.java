/*
 * Local search over the user's groups. On start it sets the adapter to group-list mode and creates
 * a ContactProvider, then loads the full group list once into contactItemBeans. A TextWatcher
 * filters that cached list on every edit by substring match on the remark or nickname. Tapping a
 * result opens a chat with that group. The search button acts as back, and the delete icon clears
 * the field, which runs the filter again.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ActivityGroupSearchBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactAdapter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录-群组搜索页面
 */
public class GroupSearchActivity extends BaseActivity<ActivityGroupSearchBinding> {

    private ContactProvider provider;
    private ContactAdapter mAdapter;
    /**
     * Stays null until loadGroupListData succeeds, and also after an error; the watcher treats
     * null as having no results.
     */
    private List<ContactItemBean> contactItemBeans;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_search;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(binding.rlSearch);
        binding.rvContent.setAdapter(mAdapter = new ContactAdapter(new ArrayList<>()));
        mAdapter.setIsGroupList(true);
        mAdapter.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // The display name falls back from remark to nickname to id, for example an empty
                // remark and nickname "Team" give "Team". The result then passes through
                // getGroupRemark.
                String groupName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    groupName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickName())) {
                    groupName = contact.getNickName();
                }

                groupName = AccountManger.getInstance().getGroupRemark(contact.getId(), groupName);

                ContactUtils.startChatActivity(contact.getId(), 2, groupName, contact.getGroupType());
            }
        });
        provider=new ContactProvider();

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is read from the field rather than from s; both hold the same content
                // at this point.
                String keyword = binding.searchEdit.getText().toString();
                if (contactItemBeans!=null){
                    List<ContactItemBean> datas = new ArrayList<>();
                    for (ContactItemBean group: contactItemBeans) {
                        // The match is case-sensitive. An empty keyword matches every group with a
                        // non-empty remark or nickname, because contains("") is true, and a group
                        // with both empty never matches. The else-if adds each group at most once.
                        if (!TextUtils.isEmpty(group.getRemark()) && group.getRemark().contains(keyword)) {
                            datas.add(group);
                        } else if (!TextUtils.isEmpty(group.getNickName()) && group.getNickName().contains(keyword)) {
                            datas.add(group);
                        }
                    }
                    if (datas.isEmpty()) {
                        binding.llytNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.llytNoData.setVisibility(View.GONE);
                    }
                    // The adapter receives a new list on each edit, so the cached full list is
                    // never changed by filtering.
                    mAdapter.setDataSource(datas);
                }else{
                    // Any edit made before the load finishes shows the no-data view.
                    binding.llytNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        onLoadData();
        setClick(binding.searchButton,binding.imgvDelete);

    }

    @Override
    protected void onClickEvent(View view) {
        if(view.getId() == R.id.search_button){
            onBackPressed();
        }else if(view.getId()==R.id.imgv_delete){
            // Clearing the field fires afterTextChanged with an empty keyword, which lists every
            // named group again once data is loaded.
            binding.searchEdit.setText("");
        }
    }

    private void onLoadData(){
        // The provider is created in initViewsAndEvents before this method runs there.
        if (provider == null) {
            return;

        }
        provider.loadGroupListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                // A null result is stored as an empty list, so later searches show no data instead
                // of being treated as not loaded.
                if (data!=null){
                    contactItemBeans = data;
                }else{
                    contactItemBeans = new ArrayList<>();
                }

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On error the cache stays as it was and only a toast with the message is shown.
                toast(errMsg);
            }
        });
    }
}
