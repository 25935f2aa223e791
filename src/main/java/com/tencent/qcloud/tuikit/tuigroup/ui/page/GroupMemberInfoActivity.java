/*
 * Shows one group member's profile card: avatar, nickname, code and how they came into the group.
 * The data comes from a server request run in every onResume, so the card refreshes each time the
 * page returns. The loading view shown at start is replaced by content whether the request
 * succeeds or fails.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.TuiGroupsRequestApi;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivityGroupMemberInfoBinding;
import com.tencent.qcloud.tuikit.tuigroup.ui.bean.GroupMemberBean;

public class GroupMemberInfoActivity extends BaseStateActivity<ActivityGroupMemberInfoBinding> {


    private GroupMemberBean groupMemberBean;

    private String userId;

    private String groupId;

    /**
     * Passed by the caller. It is only consulted when the join type is neither 1 nor 2, to tell a
     * creator from an unknown source.
     */
    private boolean isOwner = false;

    @Override
    protected void getBundleData(Bundle extras) {
        userId = extras.getString("userId");
        groupId = extras.getString("groupId");
        isOwner = extras.getBoolean("isOwner", false);
    }

    @Override
    protected void onClickEvent(View v) {
        if (v.getId() == R.id.tv_remarks) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            // Only tv_remarks is registered through setClick, so it is the one view this handler
            // serves.
            routeActivity("/Chat/SetRemarkActivity", bundle);
        }
    }


    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.llytTitle.setBackgroundResource(R.color.color_EEEEEE);


        setClick(binding.tvRemarks);
        showProgressView("加载中");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViewsAndEvents re-runs the request each time the page
        // comes back to the foreground.
        memberIntype();
    }

    private void memberIntype() {
        ProRequest.get(mActivity).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/644889489f223"))
                .addParam("is_look", 1)
                .addParam("user_id", userId)
                .addParam("group_im_id", groupId)
                .build().postAsync(true, new ICallback<BaseBean<GroupMemberBean>>() {
                    @Override
                    public void onSuccess(BaseBean<GroupMemberBean> data) {
                        // The callback can arrive after the activity starts finishing; returning
                        // early keeps it from touching views then.
                        if (isFinishing()) {
                            return;
                        }
                        // An unsuccessful body keeps the previous groupMemberBean, so the card
                        // stays as it was while the loading view is still removed.
                        if (data != null && data.isSucc()) {
                            groupMemberBean = data.getData();
                            showData();
                        }
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        showContentView();
                    }
                });
    }

    private void showData() {
        if (groupMemberBean == null) {
            return;
        }
        ImageLoader.loadAvatarImage(this, groupMemberBean.getHead_img(), binding.rivAvatar);
        binding.tvName.setText(groupMemberBean.getUser_nickname());
        binding.tvId.setText("ID " + groupMemberBean.getUser_code());
        // Type 1 is an invite, with tvFrom showing the bean's nickname field, which is separate
        // from user_nickname above. Type 2 is a scan with no source. Any other type reads as group
        // created when isOwner is set, and as unknown otherwise.
        if (groupMemberBean.getType() == 1) {
            binding.tvFrom.setText(groupMemberBean.getNickname());
            binding.tvJoinType.setText("邀请进群");
        } else if (groupMemberBean.getType() == 2) {

            binding.tvFrom.setText("");
            binding.tvJoinType.setText("扫描进群");
        } else {
            if (isOwner) {
                binding.tvFrom.setText("");
                binding.tvJoinType.setText("创建群聊");
            } else {
                binding.tvFrom.setText("");
                binding.tvJoinType.setText("未知");
            }
        }
    }
}
