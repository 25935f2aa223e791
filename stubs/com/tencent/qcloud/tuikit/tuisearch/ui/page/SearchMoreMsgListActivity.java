// Stand-in for TUIKit's SearchMoreMsgListActivity: searches one conversation's messages (extra "search_data_bean")
// for a keyword and lists the matches.
package com.tencent.qcloud.tuikit.tuisearch.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;

import java.util.List;

public class SearchMoreMsgListActivity extends AppCompatActivity {
    private final ChatInfo chatInfo = new ChatInfo();
    private EditText keyword;
    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchDataBean bean = (SearchDataBean) getIntent().getSerializableExtra("search_data_bean");
        chatInfo.setType(bean.isGroup() ? ChatInfo.TYPE_GROUP : ChatInfo.TYPE_C2C);
        chatInfo.setId(bean.isGroup() ? bean.getConversationID() : bean.getUserID());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(bean.getTitle());
        root.addView(title);
        keyword = new EditText(this);
        root.addView(keyword);
        Button search = new Button(this);
        search.setText("搜索");
        search.setOnClickListener(v -> search());
        root.addView(search);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void search() {
        String word = keyword.getText().toString().trim();
        rows.removeAllViews();
        if (TextUtils.isEmpty(word)) return;
        // Lists only loaded history messages whose display text contains the word, as a plain
        // substring test, with no paging; TUIKit's page searches through the IM SDK's local
        // message search instead.
        new ChatProvider().loadHistoryMessageList(chatInfo, new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> messages) {
                for (TUIMessageBean m : messages) {
                    String text = m.onGetDisplayString();
                    if (text == null || !text.contains(word)) continue;
                    TextView row = new TextView(SearchMoreMsgListActivity.this);
                    row.setText(m.getSender() + ": " + text);
                    rows.addView(row);
                }
            }
        });
    }
}
