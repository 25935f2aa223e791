/*
 * Shows a group's QR card and lets the user save, reset or forward it. The QR image and avatar
 * come from a server request, and the group name comes from the IM SDK's getGroupsInfo; both fill
 * views inside clQrCode. That view is turned into a bitmap for saving to the album or for sending
 * as an image. Forwarding starts a conversation picker with request code 10086, and
 * onActivityResult handles its result by writing one JPEG and sending it to every selected chat.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.TuiGroupsRequestApi;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.databinding.ActivityGroupQrcodeBinding;
import com.tencent.qcloud.tuikit.tuigroup.ui.dialog.QRCodeDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupQRCodeActivity extends BaseStateActivity<ActivityGroupQrcodeBinding> {

    private GroupInfo mGroupInfo;

    /**
     * Set by the IM SDK callback. It stays null until then, and showData does nothing while it is
     * null.
     */
    private V2TIMGroupInfoResult groupInfoResult;

    @Override
    protected void getBundleData(Bundle extras) {
        mGroupInfo = (GroupInfo) extras.getSerializable("groupInfo");
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_qrcode;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("群二维码名片", Title.BLACK_TITLE);

        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.drawable.group_title_bar_more_menu_light);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(GroupQRCodeActivity.this)
                        .asCustom(new QRCodeDialog(GroupQRCodeActivity.this, mGroupInfo.isOwner() || mGroupInfo.isCanManagerGroup(), new QRCodeDialog.QRCodeListener() {
                            @Override
                            public void save() {
                                // view2Bitmap draws the card as currently displayed, so images
                                // still loading are saved as they look. A null result from
                                // save2Album is treated as failure.
                                if (ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.clQrCode), Bitmap.CompressFormat.JPEG) != null) {
                                    toast("保存到相册成功");
                                } else {
                                    toast("保存到相册失败");
                                }
                            }

                            @Override
                            public void scaning() {
                                Bundle bundle = new Bundle();
                                bundle.putString("groupId", mGroupInfo.getId());
                                routeActivity("/Group/GroupQRCodeScanningResultsActivity", bundle);
                            }

                            @Override
                            public void rest() {
                                resetQrCode();
                            }

                            @Override
                            public void transmit() {
                                // 10086 is the request code that onActivityResult checks for the
                                // picker's answer.
                                ARouter.getInstance().build("/Conversation/TUIForwardSelectActivity").navigation(GroupQRCodeActivity.this,10086);
                            }
                        })).show();
            }
        });

        // The server card request and the SDK group request run side by side and fill different
        // views, so the order in which they return does not matter.
        getGroupInfo();
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(mGroupInfo.getId()), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (v2TIMGroupInfoResults == null || v2TIMGroupInfoResults.isEmpty()) {
                    return;
                }
                // Only the first result is used, since a single group ID was requested.
                groupInfoResult = v2TIMGroupInfoResults.get(0);
                showData();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });

        // Content is shown at once; the QR image, avatar and name fill in as their requests
        // complete.
        showContentView();
    }

    private void resetQrCode() {
        ProRequest.get(this).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/64562a5202231"))
                .addParam("group_id", mGroupInfo.getId())
                .build().postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isFinishing()) {
                            return;
                        }
                        // After a successful reset, the card request is repeated so the new QR
                        // image replaces the old one.
                        if (data.isSucc()) {
                            getGroupInfo();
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

    private void showData() {
        if (groupInfoResult == null) {
            return;
        }
        // getGroupRemark receives the SDK group name along with the group ID; the text shown is
        // whatever it returns for this group.
        binding.tvNickName.setText(AccountManger.getInstance().getGroupRemark(mGroupInfo.getId(), groupInfoResult.getGroupInfo().getGroupName()));
    }

    private void getGroupInfo() {
        ProRequest.get(this).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/64476d6aac253"))
                .addParam("group_im_id", mGroupInfo.getId())
                .build().postAsync(true, new ICallback<BaseBean<com.tencent.qcloud.tuikit.tuigroup.ui.bean.GroupInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<com.tencent.qcloud.tuikit.tuigroup.ui.bean.GroupInfo> data) {
                        if (isFinishing()) {
                            return;
                        }
                        // getErcode feeds the QR image and getImg the group avatar; both load only
                        // when the response carries data.
                        if (data.getData() != null) {
                            ImageLoader.loadNetImage(GroupQRCodeActivity.this, data.getData().getErcode(), binding.ivQrCode);
                            ImageLoader.loadNetImage(GroupQRCodeActivity.this, data.getData().getImg(), binding.rivAvatar);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent skips forwarding.
        if (requestCode == 10086 && data != null) {
            // Keys are chat IDs. A TRUE value becomes chatType 2, while false or a missing value
            // becomes chatType 1.
            Map<String, Boolean> selectList = (Map<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
            if (selectList == null) {
                return;
            }
            // A timestamp in the file name gives each forward its own file in the app's external
            // cache. The image is written once before the loop, so every chat gets the same path.
            String path = getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
            ImageUtils.save(ImageUtils.view2Bitmap(binding.clQrCode), path, Bitmap.CompressFormat.JPEG);
            for (String chatId : selectList.keySet()) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("chatId", chatId);
                param.put("chatType", Boolean.TRUE.equals(selectList.get(chatId)) ? 2 : 1);
                param.put("imgPath", path);
                TUICore.callService("TUIChatService", "sendMessage", param);
            }
            // The toast follows the loop directly, once every selected chat has been passed to the
            // service.
            ToastUtil.toastLongMessage("发送成功");
        }
    }

    @Override
    protected void onClickEvent(View v) {


    }

}
