// Stand-in for the TUIKit fork's AddMoreActivity (its layout): look a user up by their account ID, mobile or
// nickname (the app server's user search), then by their IM id ("cp" + account id), and open their card to add them
// as a friend; or scan a user's code.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TuiChatRequestApi;
import com.tencent.qcloud.tuikit.tuichat.ui.bean.SearchUserBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ContactAddActivityBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.Collections;
import java.util.List;

public class AddMoreActivity extends AppCompatActivity {
    private ContactAddActivityBinding binding;
    private ContactItemBean found;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactAddActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.searchButton.setOnClickListener(v -> search());
        binding.imgvDelete.setOnClickListener(v -> binding.searchEdit.setText(""));
        binding.friendDetailArea.setOnClickListener(v -> openProfile());
        binding.llScanning.setOnClickListener(v -> ARouter.getInstance().build("/main/ScanningActivity").navigation(this));
    }

    private void search() {
        String keywords = binding.searchEdit.getText().toString().trim();
        show(null);
        if (TextUtils.isEmpty(keywords)) return;
        ProRequest.get(this).setUrl(TuiChatRequestApi.getUrl(TuiChatRequestApi.URL_SEARCH_USER))
                .addParam("keywords", keywords)
                .addParam("type", 1)
                .build()
                .postAsync(new ICallback<BaseBean<SearchUserBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SearchUserBean> data) {
                        if (data.getData() == null) {
                            binding.notFoundTip.setVisibility(View.VISIBLE);
                            return;
                        }
                        String code = data.getData().getUser_code();
                        new ContactProvider().getUserInfo(Collections.singletonList("cp" + data.getData().getId()), new IUIKitCallback<List<ContactItemBean>>() {
                            @Override
                            public void onSuccess(List<ContactItemBean> users) {
                                show(users.isEmpty() ? null : users.get(0));
                                binding.friendAccount.setText(code);
                                binding.notFoundTip.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.notFoundTip.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void show(ContactItemBean user) {
        found = user;
        binding.notFoundTip.setVisibility(View.GONE);
        binding.friendDetailArea.setVisibility(user == null ? View.GONE : View.VISIBLE);
        if (user != null) {
            binding.friendNickName.setText(user.getTarget());
            ImageLoader.loadAvatarImage(this, user.getAvatarUrl(), binding.friendIcon);
        }
    }

    private void openProfile() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", found);
        bundle.putInt("from", 1);
        ARouter.getInstance().build("/Contact/OtherProfileAddActivity").with(bundle).navigation(this);
    }
}
