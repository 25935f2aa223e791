/*
 * Shows a group reached by scanning a QR code and lets the user either join it or open its chat.
 * On start it fires three independent async requests. The IM group-info request fills the avatar,
 * name and member count and reveals the content. The joined-group list relabels the button to
 * "去聊天" when the user is already a member. A backend lookup loads the server's image into the same
 * avatar view. The button label is shared state: onClickEvent reads it to choose between opening
 * the chat and calling joinGroup. The join callback relies on groupInfoResult from the first
 * request to pick its message.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.TuiGroupsRequestApi;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivityGroupQrCodeScanningResultsBinding;
import com.tencent.qcloud.tuikit.tuigroup.ui.bean.GroupInfo;

import java.util.Arrays;
import java.util.List;

/**
 * 扫描二维码结果
 */
public class GroupQRCodeScanningResultsActivity extends BaseStateActivity<ActivityGroupQrCodeScanningResultsBinding> {


    /**
     * Read from the "groupId" extra before initViewsAndEvents, which uses it for every request on
     * this page.
     */
    private String groupId;
    /**
     * Stays null until the IM info request returns a non-empty list; showData and the join
     * callback both check for that.
     */
    private V2TIMGroupInfoResult groupInfoResult;

    @Override
    protected void getBundleData(Bundle bundle) {
        groupId = bundle.getString("groupId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_qr_code_scanning_results;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.BLACK_TITLE_TRANSPARENT);
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // With an empty result nothing in this file calls showContentView, so the page
                // stays in its loading state.
                if (v2TIMGroupInfoResults == null || v2TIMGroupInfoResults.isEmpty()) {
                    return;
                }
                groupInfoResult = v2TIMGroupInfoResults.get(0);
                showData();
            }

            @Override
            public void onError(int i, String s) {
                toast("获取群信息失败");
                showContentView();
            }
        });
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                // The loop stops at the first ID match; with no match the button keeps the text
                // from the layout.
                for (V2TIMGroupInfo v2TIMGroupInfo : v2TIMGroupInfos) {
                    if (TextUtils.equals(v2TIMGroupInfo.getGroupID(), groupId)) {
                        binding.tvJoin.setText("去聊天");
                        break;
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // Both this request and showData load an image into rivAvatar, and nothing orders the two
        // calls.
        getGroupInfo();
        setClick(binding.tvJoin);
    }

    private void showData() {
        if (groupInfoResult == null) {
            return;
        }
        ImageLoader.loadNetImage(this, groupInfoResult.getGroupInfo().getFaceUrl(), binding.rivAvatar);
        binding.tvName.setText(AccountManger.getInstance().getGroupRemark(groupId, groupInfoResult.getGroupInfo().getGroupName()));
        binding.tvNum.setText(StringUtils.getWanStr(groupInfoResult.getGroupInfo().getMemberCount()));
        showContentView();
    }

    /**
     * 是否需要加载默认的titlebar
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void onClickEvent(View v) {
        // The button text doubles as the membership flag set by the joined-group callback, so the
        // label string here and the one set there must stay identical.
        if ("去聊天".equals(binding.tvJoin.getText().toString())) {
            toChat();
            return;
        }
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (groupInfoResult == null) {
                    toast("获取群信息失败");
                    return;
                }
                // Only free-join groups count as joined right away and open the chat; any other
                // add option is reported as a pending request.
                if (groupInfoResult.getGroupInfo().getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY) {//自由加入
                    toast("加群成功");
                    toChat();
                } else {
                    toast("申请加群成功，请等待群主或管理员同意.");
                }
                finish();

            }

            @Override
            public void onError(int i, String s) {
                // Error code 10013 is handled as already being a member: the join button is hidden
                // and the chat opens. Every other code only shows a failure toast.
                if (i == 10013) {
                    toast("您已经加入这个群了");
                    binding.tvJoin.setVisibility(View.GONE);
                    toChat();
                } else
                    toast("加群失败");
            }
        });
    }

    /**
     * Opens the group chat screen through TUICore by its registered name with chatType 2 and the
     * group ID as chatId, then closes this page. The chat name is the displayed name passed again
     * through getGroupRemark.
     */
    private void toChat() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", AccountManger.getInstance().getGroupRemark(groupId, binding.tvName.getText().toString()));
        TUICore.startActivity("TUIGroupChatActivity", bundle);
        finish();
    }

    /**
     * 获取群信息
     */
    private void getGroupInfo() {
        ProRequest.get(this).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/64476d6aac253"))
                .addParam("group_im_id", groupId).build().postAsync(true, new ICallback<BaseBean<GroupInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<GroupInfo> result) {
                        // The response can arrive after the page starts closing; returning early
                        // keeps the callback from touching the binding then.
                        if (isFinishing()) {
                            return;
                        }
                        if (result.getData() != null) {

                            ImageLoader.loadNetImage(GroupQRCodeScanningResultsActivity.this, result.getData().getImg(), binding.rivAvatar);

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }

                    }
                });
    }
}
