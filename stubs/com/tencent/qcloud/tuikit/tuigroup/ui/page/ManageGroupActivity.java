// Stand-in for TUIKit's ManageGroupActivity: the owner's group management page; here it dismisses the group
// given (a GroupInfo) in "groupInfo".
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;

public class ManageGroupActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button dissolve = new Button(this);
        dissolve.setText("解散群聊");
        dissolve.setOnClickListener(v -> V2TIMManager.getInstance().dismissGroup(((GroupInfo) getIntent().getSerializableExtra("groupInfo")).getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(code + ": " + desc);
            }
        }));
        setContentView(dissolve);
    }
}
