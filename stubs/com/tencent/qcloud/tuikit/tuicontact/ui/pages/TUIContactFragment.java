// Stand-in for TUIKit's TUIContactFragment: the friend list (the app's forked layout); a tap opens the chat,
// the add icon opens AddMoreActivity.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ContactFragmentBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.List;

public class TUIContactFragment extends Fragment {
    private final ContactProvider provider = new ContactProvider();
    private ContactFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactFragmentBinding.inflate(inflater, container, false);
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());
        binding.ivAdd.setOnClickListener(v -> ARouter.getInstance().build("/Contact/AddMoreActivity").navigation());
        binding.contactLayout.getContactListView().setOnItemClickListener((position, contact) ->
                ContactUtils.startChatActivity(contact.getId(), 1, contact.getTarget(), ""));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        provider.loadFriendListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                binding.contactLayout.getContactListView().setDataSource(data);
            }
        });
    }
}
