// Stand-in for TUIKit's ForwardSelectGroupActivity: pick joined groups to forward to; the result extra
// "forward_select_conversation_key" maps each chosen group id to true (a group).
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.HashMap;
import java.util.List;

public class ForwardSelectGroupActivity extends AppCompatActivity {
    private final HashMap<String, Boolean> selected = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("forward_select_conversation_key", selected));
            finish();
        });
        root.addView(done);
        setContentView(root);
        new ContactProvider().loadGroupListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> groups) {
                for (ContactItemBean group : groups) {
                    CheckBox row = new CheckBox(ForwardSelectGroupActivity.this);
                    row.setText(group.getTarget());
                    row.setOnCheckedChangeListener((b, checked) -> {
                        if (checked) selected.put(group.getId(), true);
                        else selected.remove(group.getId());
                    });
                    rows.addView(row);
                }
            }
        });
    }
}
