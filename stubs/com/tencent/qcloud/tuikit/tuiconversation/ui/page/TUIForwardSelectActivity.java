// Stand-in for TUIKit's TUIForwardSelectActivity: pick conversations to forward to; the result extra
// "forward_select_conversation_key" maps each chosen chat id to whether it is a group.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.HashMap;
import java.util.List;

public class TUIForwardSelectActivity extends AppCompatActivity {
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
        done.setText("发送");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("forward_select_conversation_key", selected));
            finish();
        });
        root.addView(done);
        setContentView(root);
        new ConversationPresenter().loadMoreConversation(new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                for (ConversationInfo info : data) {
                    CheckBox row = new CheckBox(TUIForwardSelectActivity.this);
                    row.setText(info.getTitle());
                    row.setOnCheckedChangeListener((b, checked) -> {
                        if (checked) selected.put(info.getId(), info.isGroup());
                        else selected.remove(info.getId());
                    });
                    rows.addView(row);
                }
            }
        });
    }
}
