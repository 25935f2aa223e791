// Stand-in for TUIKit's NewFriendActivity: the friend requests the logged-in user received (the fork's layout),
// each with its wording and accept / refuse; the search bar opens AddMoreActivity.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.ContactNewFriendActivityBinding;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.ArrayList;
import java.util.List;

public class NewFriendActivity extends AppCompatActivity {
    private final ContactProvider provider = new ContactProvider();
    private final List<FriendApplicationBean> requests = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private ContactNewFriendActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactNewFriendActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dtvSearch.setOnClickListener(v -> ARouter.getInstance().build("/Contact/AddMoreActivity").navigation());
        binding.newFriendList.setAdapter(adapter);
        load();
    }

    private void load() {
        provider.loadFriendApplicationList(new IUIKitCallback<List<FriendApplicationBean>>() {
            @Override
            public void onSuccess(List<FriendApplicationBean> data) {
                requests.clear();
                requests.addAll(data);
                adapter.notifyDataSetChanged();
                binding.emptyText.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return requests.size();
        }

        @Override
        public FriendApplicationBean getItem(int position) {
            return requests.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FriendApplicationBean request = getItem(position);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            TextView text = new TextView(parent.getContext());
            text.setText(request.getNickName() + "\n" + request.getAddWording());
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            IUIKitCallback<Void> reload = new IUIKitCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    load();
                }
            };
            Button accept = new Button(parent.getContext());
            accept.setText("同意");
            accept.setOnClickListener(v -> provider.acceptFriendApplication(request, reload));
            row.addView(accept);
            Button refuse = new Button(parent.getContext());
            refuse.setText("拒绝");
            refuse.setOnClickListener(v -> provider.refuseFriendApplication(request, reload));
            row.addView(refuse);
            return row;
        }
    }
}
