// Stand-in for TUIKit's TUIContactFragment: the contact page (the app's forked layout). The list starts with the
// entries TUIKit's contact list has, as the fork's screens expect them: new friends (with the number of waiting
// requests), my groups, group invitations waiting for approval, the IM blacklist; then the friends, a tap on one
// opening the app's profile page. The search icon opens the group search, the add icon AddMoreActivity.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ContactFragmentBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuigroup.ui.page.GroupApplyManagerActivity;

import java.util.ArrayList;
import java.util.List;

public class TUIContactFragment extends Fragment {
    private static final Class<?>[] ENTRIES = {NewFriendActivity.class, MyGroupListActivity.class,
            GroupApplyManagerActivity.class, ContactBlackListActivity.class};
    private final ContactProvider provider = new ContactProvider();
    private ContactFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactFragmentBinding.inflate(inflater, container, false);
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());
        binding.ivAdd.setOnClickListener(v -> ARouter.getInstance().build("/Contact/AddMoreActivity").navigation());
        binding.ivSearch.setOnClickListener(v -> startActivity(new Intent(getContext(), GroupSearchActivity.class)));
        binding.contactLayout.getContactListView().setOnItemClickListener((position, contact) -> {
            if (position < ENTRIES.length) {
                startActivity(new Intent(getContext(), ENTRIES[position]));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("content", contact);
            ARouter.getInstance().build("/message/PersonalDataActivity").with(bundle).navigation();
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        provider.loadFriendApplicationList(new IUIKitCallback<List<FriendApplicationBean>>() {
            @Override
            public void onSuccess(List<FriendApplicationBean> requests) {
                provider.loadFriendListData(new IUIKitCallback<List<ContactItemBean>>() {
                    @Override
                    public void onSuccess(List<ContactItemBean> friends) {
                        List<ContactItemBean> rows = new ArrayList<>();
                        for (String name : new String[]{requests.isEmpty() ? "新的朋友" : "新的朋友(" + requests.size() + ")",
                                "我的群聊", "群聊邀请", "通讯录黑名单"}) {
                            ContactItemBean entry = new ContactItemBean();
                            entry.setNickName(name);
                            rows.add(entry);
                        }
                        rows.addAll(friends);
                        binding.contactLayout.getContactListView().setDataSource(rows);
                    }
                });
            }
        });
    }
}
