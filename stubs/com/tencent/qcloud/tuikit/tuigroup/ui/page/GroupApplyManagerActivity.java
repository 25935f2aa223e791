// Stand-in for TUIKit's GroupApplyManagerActivity: the invitations waiting for the logged-in user's approval in
// the groups they own or administer, one row per group and inviting member; a tap opens the fork's
// InvitationDetActivity with them as its InvitationGroupBean.
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.tuikit.webang.common.bean.InvitationGroupBean;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupApplyManagerActivity extends AppCompatActivity {
    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        V2TIMManager.getGroupManager().getGroupApplicationList(new V2TIMValueCallback<List<V2TIMGroupApplication>>() {
            @Override
            public void onSuccess(List<V2TIMGroupApplication> applications) {
                Map<String, JsonObject> invitations = new LinkedHashMap<>();
                for (V2TIMGroupApplication a : applications) {
                    JsonObject invitation = invitations.get(a.getGroupID() + "/" + a.getFromUser());
                    if (invitation == null) {
                        invitations.put(a.getGroupID() + "/" + a.getFromUser(), invitation = new JsonObject());
                        invitation.addProperty("groupId", a.getGroupID());
                        invitation.addProperty("userName", a.getFromUserNickName());
                        invitation.addProperty("userIcon", a.getFromUserFaceUrl());
                        invitation.addProperty("invitationDes", "群聊: " + groupName(a.getGroupID()));
                        invitation.add("ids", new JsonArray());
                    }
                    invitation.getAsJsonArray("ids").add(a.getToUser());
                }
                show(invitations.values());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private static String groupName(String groupID) {
        String[] name = {groupID};
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                for (V2TIMGroupInfo g : groups) {
                    if (g.getGroupID().equals(groupID)) name[0] = g.getGroupName();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return name[0];
    }

    private void show(Iterable<JsonObject> invitations) {
        rows.removeAllViews();
        for (JsonObject invitation : invitations) {
            InvitationGroupBean bean = new Gson().fromJson(invitation, InvitationGroupBean.class);
            TextView row = new TextView(this);
            row.setPadding(32, 32, 32, 32);
            row.setText(bean.getUserName() + " 邀请" + bean.getIds().size() + "位朋友进群\n" + bean.getInvitationDes());
            row.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("invitation", bean);
                ARouter.getInstance().build("/Contact/InvitationDetActivity").with(bundle).navigation(this);
            });
            rows.addView(row);
        }
        if (rows.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setPadding(32, 32, 32, 32);
            empty.setText("暂无群聊邀请");
            rows.addView(empty);
        }
    }
}
