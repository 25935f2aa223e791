// Stand-in for TUIKit's ManageGroupActivity: the owner's or an admin's group management page (the fork's layout) for
// the GroupInfo in "groupInfo": whether members' invitations need confirming (the group's approve option), and
// dismissing the group.
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivityGroupManagerBinding;

import java.util.Collections;
import java.util.List;

public class ManageGroupActivity extends AppCompatActivity {
    private final V2TIMCallback done = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            ToastUtil.toastShortMessage(code + ": " + desc);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = ((GroupInfo) getIntent().getSerializableExtra("groupInfo")).getId();
        ActivityGroupManagerBinding binding = ActivityGroupManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                binding.btnSwitch.setChecked(results.get(0).getGroupInfo().getGroupApproveOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        binding.btnSwitch.setOnCheckedChangeListener((button, checked) -> {
            V2TIMGroupInfo change = new V2TIMGroupInfo();
            change.setGroupID(groupId);
            change.setGroupApproveOpt(checked ? V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH : V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY);
            V2TIMManager.getGroupManager().setGroupInfo(change, done);
        });
        binding.tvDissolution.setOnClickListener(v -> V2TIMManager.getInstance().dismissGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                done.onError(code, desc);
            }
        }));
    }
}
