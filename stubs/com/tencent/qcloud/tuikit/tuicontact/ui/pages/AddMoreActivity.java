// Stand-in for TUIKit's AddMoreActivity: look a user up by IM id and open their profile to add them as a friend.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.Collections;
import java.util.List;

public class AddMoreActivity extends AppCompatActivity {
    private EditText searchEdit;
    private TextView result;
    private ContactItemBean found;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchEdit = new EditText(this);
        searchEdit.setHint("用户ID");
        root.addView(searchEdit);
        Button search = new Button(this);
        search.setText("搜索");
        search.setOnClickListener(v -> search());
        root.addView(search);
        result = new TextView(this);
        result.setPadding(32, 32, 32, 32);
        result.setOnClickListener(v -> openProfile());
        root.addView(result);
        setContentView(root);
    }

    private void search() {
        String id = searchEdit.getText().toString().trim();
        found = null;
        result.setText("");
        if (TextUtils.isEmpty(id)) return;
        new ContactProvider().getUserInfo(Collections.singletonList(id), new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                found = data.isEmpty() ? null : data.get(0);
                result.setText(found == null ? "未找到该用户" : found.getTarget());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                result.setText("未找到该用户");
            }
        });
    }

    private void openProfile() {
        if (found == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", found);
        ARouter.getInstance().build("/Contact/OtherProfileAddActivity").with(bundle).navigation();
    }
}
