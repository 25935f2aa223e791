// Stand-in for TUIKit's StartGroupMemberSelectActivity: pick friends (select_friends; those already in group_id are
// left out) or, with select_member_del, members of group_id other than oneself. Title from "title". Answers result
// code 3 with the picked ids ("list", "user_id_select"), names ("list_name", "user_namecard_select") and avatars
// ("user_avatar_select").
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StartGroupMemberSelectActivity extends AppCompatActivity {
    private final ContactProvider provider = new ContactProvider();
    private final List<ContactItemBean> picked = new ArrayList<>();
    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setPadding(32, 32, 32, 32);
        root.addView(title);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> finishWithSelection());
        root.addView(done);
        setContentView(root);

        String groupId = getIntent().getStringExtra("group_id");
        if (getIntent().getBooleanExtra("select_member_del", false)) {
            provider.loadGroupMembers(groupId, new IUIKitCallback<List<ContactItemBean>>() {
                @Override
                public void onSuccess(List<ContactItemBean> members) {
                    Set<String> self = new HashSet<>();
                    self.add(TUILogin.getLoginUser());
                    show(members, self);
                }
            });
        } else if (groupId != null) {
            provider.loadGroupMembers(groupId, new IUIKitCallback<List<ContactItemBean>>() {
                @Override
                public void onSuccess(List<ContactItemBean> members) {
                    Set<String> in = new HashSet<>();
                    for (ContactItemBean m : members) in.add(m.getId());
                    showFriends(in);
                }
            });
        } else {
            showFriends(new HashSet<>());
        }
    }

    private void showFriends(Set<String> leftOut) {
        provider.loadFriendListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> friends) {
                show(friends, leftOut);
            }
        });
    }

    private void show(List<ContactItemBean> contacts, Set<String> leftOut) {
        for (ContactItemBean contact : contacts) {
            if (leftOut.contains(contact.getId())) continue;
            CheckBox row = new CheckBox(this);
            row.setText(contact.getTarget());
            row.setOnCheckedChangeListener((b, checked) -> {
                if (checked) picked.add(contact);
                else picked.remove(contact);
            });
            rows.addView(row);
        }
    }

    private void finishWithSelection() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> avatars = new ArrayList<>();
        for (ContactItemBean c : picked) {
            ids.add(c.getId());
            names.add(c.getTarget());
            avatars.add(c.getAvatarUrl());
        }
        Intent data = new Intent();
        data.putExtra("list", ids);
        data.putExtra("list_name", names);
        data.putStringArrayListExtra("user_id_select", ids);
        data.putStringArrayListExtra("user_namecard_select", names);
        data.putStringArrayListExtra("user_avatar_select", avatars);
        setResult(3, data);
        finish();
    }
}
