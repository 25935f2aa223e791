/*
 * Shows the chat settings screen for a one-to-one conversation with the user whose ID arrives as
 * the "chatId" extra. On start it loads conversations to sync the pin switch, reads the
 * do-not-disturb option to sync that switch, and fetches the peer's profile; a failed or empty
 * fetch closes the screen, otherwise a friendship check runs and then avatar and name are shown.
 * The shared isUser flag lets a switch changed by code skip its listener, so syncing or reverting
 * a switch sends no request. Clicks open group creation, message search, history clearing, the
 * profile page, or an image picker. A picked image is uploaded, resolved to a stored path, sent to
 * the server as this chat's background and then broadcast as a SetBgEvent.
 */
package com.ixvera.villagegoods.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.tuikit.webang.common.events.ConversationTopEvent;
import com.ixvera.tuikit.webang.common.events.SetBgEvent;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.events.MsgClearEvent;
import com.tencent.qcloud.tuikit.tuichat.ui.bean.SearchUserBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuigroup.TuiGroupsRequestApi;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.ui.page.SearchMoreMsgListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class C2CPersonalActivity extends BaseActivity {


    /**
     * Peer user ID; it is also the conversation ID for search, pinning, clearing and the
     * background request.
     */
    private String chatId;
    private FriendProfilePresenter presenter;
    private LineControllerView chatSetChatBg;
    private LineControllerView lcvComplaint;
    private LineControllerView lcvClear;
    private LineControllerView lcvSearch;
    private LineControllerView lcvTop;
    private ContactProvider contactProvider;
    private ConversationPresenter conversationPresenter;
    /**
     * Starts as an empty bean and is replaced by the first profile returned from getUserInfo, so
     * the null checks in the click handlers pass even before the profile arrives.
     */
    private ContactItemBean contactItemBean = new ContactItemBean();
    private ImageView ivAdd;
    private LineControllerView lcv_disturb;
    private RadiusImageView rivAvatar;
    private TextView tvName;
    private LinearLayout llAvatar;
    // false while a switch is being changed by code, so its listener skips the request once
    private boolean isUser = true;


    @Override
    protected void getBundleData(Bundle extras) {
        // Every later request keys on this value; if the extra is absent, getString gives null.
        chatId = extras.getString("chatId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_c2c_personal;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("聊天设置");
        presenter = new FriendProfilePresenter();
        llAvatar = findViewById(R.id.ll_avatar);
        rivAvatar = findViewById(R.id.riv_avatar);
        tvName = findViewById(R.id.tv_name);
        ivAdd = findViewById(R.id.iv_add);

        lcvSearch = findViewById(R.id.lcv_search);
        lcvTop = findViewById(R.id.lcv_top);
        chatSetChatBg = findViewById(R.id.chat_setChatBg);
        lcvClear = findViewById(R.id.lcv_clear);
        lcvComplaint = findViewById(R.id.lcv_complaint);
        lcv_disturb = findViewById(R.id.lcv_disturb);
        // The complaint entry sends no request: it only shows a success toast after a 500 ms
        // delay.
        findViewById(R.id.chat_prohibit_complaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lcv_disturb.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(C2CPersonalActivity.this, "投诉成功");
                    }
                }, 500);
            }
        });
        // 初始化 会话管理
        conversationPresenter = new ConversationPresenter();
        // 加载会话
        conversationPresenter.loadMoreConversation(new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                // Only a mismatch needs work; isUser is cleared first so the listener call caused
                // by setChecked returns early instead of sending the pin request back to the
                // server.
                if (conversationPresenter.isTopConversation(chatId) != lcvTop.isChecked()) {
                    isUser = false;
                    lcvTop.setChecked(conversationPresenter.isTopConversation(chatId));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });

        contactProvider = new ContactProvider();
        // Asks for the single peer as a one-element list; only the first returned profile is used.
        contactProvider.getUserInfo(Arrays.asList(chatId), new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                // With no profile there is nothing to show, so the screen closes.
                if (data == null || data.isEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showLong("获取用户信息失败");
                    finish();
                    return;
                }
                contactItemBean = data.get(0);
                // The friendship check runs only after the profile is stored, because it is passed
                // contactItemBean.
                isFirend();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                com.blankj.utilcode.util.ToastUtils.showLong("获取用户信息失败" + errMsg + "||" + errMsg);
                finish();
            }
        });

        lcvTop.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A false flag means code, not the user, moved the switch: the flag is restored
                // and the one change is ignored.
                if (!isUser) {
                    isUser = true;
                    return;
                }
                conversationPresenter.setConversationTop(chatId, isChecked, new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // After a successful pin change, ConversationTopEvent is broadcast so
                        // subscribers can reorder their conversation lists.
                        EventBus.getDefault().post(new ConversationTopEvent());
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // On failure the switch is flipped back; clearing isUser first stops that
                        // revert from sending a second request.
                        isUser = false;
                        lcvTop.setChecked(!lcvTop.isChecked());
                    }
                });

            }
        });


        presenter.getC2CReceiveMessageOpt(Arrays.asList(chatId), new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Same sync pattern as the pin switch: only a differing value is applied, with
                // isUser cleared so the listener skips.
                if (lcv_disturb.isChecked() != data) {
                    isUser = false;
                    lcv_disturb.setChecked(data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                lcv_disturb.setChecked(false);
            }
        });
        lcv_disturb.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isUser) {
                    isUser = true;
                    return;
                }
                presenter.setC2CReceiveMessageOpt(Arrays.asList(chatId), isChecked);
            }
        });
        // The activity itself is the listener; these clicks are told apart by view ID in
        // onClickEvent.
        ivAdd.setOnClickListener(this);
        lcvSearch.setOnClickListener(this);
        lcvClear.setOnClickListener(this);
        lcvComplaint.setOnClickListener(this);
        chatSetChatBg.setOnClickListener(this);
        llAvatar.setOnClickListener(this);
        lcv_disturb.setOnClickListener(this);
    }

    /**
     * Either outcome of the friendship check leads to showData; the returned Boolean is not used.
     */
    private void isFirend() {
        contactProvider.isFriend(chatId, contactItemBean, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                showData();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showData();
            }
        });
    }

    private void showData() {
        // The callback can arrive after the screen is closing, for example after the failure path
        // has called finish().
        if (isFinishing() || contactItemBean == null) return;
        // ic_logo is the placeholder while the avatar loads or when it cannot be loaded.
        ImageLoader.loadNetImage(this, contactItemBean.getAvatarUrl(), R.mipmap.ic_logo, rivAvatar);
        tvName.setText(contactItemBean.getTarget());
    }

    /***
     * 点击事件
     * @param view
     */
    @Override
    protected void onClickEvent(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_add) {
            if (contactItemBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putBoolean("forward_create_new_chat", true);
            SearchUserBean userBean = new SearchUserBean();
            userBean.setHead_img(contactItemBean.getAvatarUrl());
            userBean.setUser_nickname(contactItemBean.getTarget());
            // Every "cp" substring is removed from the contact ID to form the user id, e.g.
            // "cp1024" becomes "1024".
            userBean.setId(contactItemBean.getId().replace("cp", ""));
            bundle.putSerializable("userBean", userBean);
            // The bundle carries the current peer as a SearchUserBean for the group creation page.
            ARouter.getInstance().build("/Chat/CreateGroupActivity")
                    .with(bundle)
                    .navigation(ActivityUtils.getTopActivity());

        } else if (vId == R.id.lcv_search) {
            // The search is scoped to this conversation; for a one-to-one chat chatId serves as
            // both the conversation ID and the user ID.
            Intent msgSearchIntent = new Intent(this, SearchMoreMsgListActivity.class);
            SearchDataBean searchDataBean = new SearchDataBean();
            searchDataBean.setGroup(false);
            searchDataBean.setConversationID(chatId);
            searchDataBean.setUserID(chatId);
            // Display fields are filled from the profile when one is held; the IDs alone are
            // enough to search.
            if (contactItemBean != null) {
                searchDataBean.setNickName(contactItemBean.getNickName());
                searchDataBean.setRemark(contactItemBean.getRemark());
                searchDataBean.setIconPath(contactItemBean.getAvatarUrl());
                searchDataBean.setTitle(contactItemBean.getTarget());
            }

            msgSearchIntent.putExtra("search_data_bean", searchDataBean);
            startActivity(msgSearchIntent);
        } else if (vId == R.id.lcv_clear) {
            mainThemeDialog().show("提示", "确定要清除聊天记录吗?", "取消", "确定", new IDialogListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    // MsgClearEvent is posted right after the clear call without waiting for a
                    // result, so subscribers showing this conversation can drop its messages.
                    conversationPresenter.clearConversationMessage(chatId, false);
                    EventBus.getDefault().post(new MsgClearEvent(chatId));
                    com.blankj.utilcode.util.ToastUtils.showLong("聊天记录清除完成");
                }
            });
        } else if (vId == R.id.lcv_complaint) {


        } else if (vId == R.id.chat_setChatBg) {
            // The picker opens directly only when both CAMERA and MANAGE_EXTERNAL_STORAGE are
            // already granted. Otherwise an explanation dialog comes first, and confirming it
            // asks for them, then opens the picker either way.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA",
                    "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                showImgSelect();
            } else {
                new XPopup.Builder(C2CPersonalActivity.this)
                        .asConfirm("提示",
                                "请授予相机和存储权限，用于选择或拍摄聊天背景",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        XXPermissions.with(C2CPersonalActivity.this).permission("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // A partial grant reaches onGranted with all false
                                                // and opens nothing; a denial still opens the picker
                                                // below.
                                                if (all) {
                                                    showImgSelect();
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                showImgSelect();
                                            }
                                        });
                                    }
                                }).show();
            }
        } else if (vId == R.id.ll_avatar) {
            // Tapping the avatar row opens the peer's profile page, passing chatId as "userId".
            Bundle bundle = new Bundle();
            bundle.putString("userId", chatId);
            ARouter.getInstance().build("/message/PersonalDataActivity")
                    .with(bundle).navigation();
        }
    }

    /**
     * Opens the gallery for images only, with a camera tile, zoom preview, compression and
     * cropping, and with GIFs excluded.
     */
    private void showImgSelect() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(3)
                .setSelectionMode(1)
                .isDisplayCamera(true)
                .isPreviewZoomEffect(true)
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .setCropEngine(new ImageCropEngine())
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty selection ends here without an upload.
                        if (result == null || result.size() == 0) return;
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia localMedia = result.get(i);
                            UpdatePhotoInfo upInfo = new UpdatePhotoInfo();
                            upInfo.localPath = localMedia.getAvailablePath();
                            // Each selected file starts its own upload, so setBg runs once for
                            // each file whose upload and path lookup succeed.
                            uploadImageOss(Arrays.asList(upInfo.localPath));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadImageOss(List<String> path) {
        // Runs in two stages: the upload returns results that getPicId turns into ImageBeans, and
        // the first bean's path becomes the background. Either stage failing shows an upload
        // failure toast.
        OssUploadUtils.getInstance().uploadOss(ActivityUtils.getTopActivity(), new ArrayList<String>(path), new ArrayList<String>(), new OssUploadUtils.OssCallBack() {
            @Override
            public void onSuccess(List<String> result) {
                OssUploadUtils.getInstance().getPicId(ActivityUtils.getTopActivity(), result, new CommonBack<List<ImageBean>>() {
                    @Override
                    public void getSucc(List<ImageBean> data) {
                        // An empty lookup result leaves the background unchanged, and no toast is
                        // shown.
                        if (data.size() > 0) {
                            setBg(data.get(0).getPath());
                        }
                    }

                    @Override
                    public void getError(int errCode, String errMsg) {
                        com.blankj.utilcode.util.ToastUtils.showLong("上传失败");
                    }
                });
            }

            @Override
            public void onErroe() {
                com.blankj.utilcode.util.ToastUtils.showLong("上传失败");
            }
        });
    }

    /**
     * Sends the peer ID, image URL and type 2 to the server; only a response with the success flag
     * shows the success toast and broadcasts SetBgEvent with this chat and URL. A failed or
     * unsuccessful response changes nothing on screen.
     */
    public void setBg(String url) {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/62abfb42d6598"))
                .addParam("friend_id", chatId)//目标用户id
                .addParam("img", url)//背景图
                .addParam("type", 2)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data != null && data.isSucc()) {
                            com.blankj.utilcode.util.ToastUtils.showLong("修改成功");
                            EventBus.getDefault().post(new SetBgEvent(chatId, url));
                        }
                    }


                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
