/*
 * Shows the user's QR business card. The card's avatar, nickname, region and QR image come from a
 * server call made at start, and the same call with type 2 is made from the menu. The title bar's
 * more button opens a menu with four actions: render the card area to a photo album, open the
 * scanner, reload via rest, or forward. For forwarding, the selection page returns the chosen
 * chats in onActivityResult, which renders the card to a JPEG and sends that image to each chat.
 */
package com.ixvera.villagegoods.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.user.bean.QRCodeBean;
import com.ixvera.villagegoods.user.dialog.QRCodeDialog;
import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QRCodeActivity extends BaseActivity {

    private String userId;
    private ConstraintLayout clContent;
    private RadiusImageView rivAvatar;
    private TextView tvNickName;
    private TextView tvCity;
    private ImageView ivQrCode;
    private ImageView ivIcon;
    private QRCodeBean qrCodeBean;
    private ContactProvider provider;
    public QRCodeActivity() {
        // Reads the user id when the activity object is built, so every card request in this
        // instance uses that id.
        userId = AccountManger.getInstance().getUserId();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("二维码名片");
        clContent = (ConstraintLayout) findViewById(R.id.cl_content);
        rivAvatar = (RadiusImageView) findViewById(R.id.riv_avatar);
        tvNickName = (TextView) findViewById(R.id.tv_nickName);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvCity = (TextView) findViewById(R.id.tv_city);
        ivQrCode = (ImageView) findViewById(R.id.iv_qrCode);
        actionBar.setRightRes(R.mipmap.ic_collection_det_more)
                .setRightImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(QRCodeActivity.this).asCustom(
                                new QRCodeDialog(QRCodeActivity.this, new QRCodeDialog.QRCodeListener() {
                                    @Override
                                    public void save() {
                                        // Renders the current on-screen card layout, including
                                        // avatar and QR image, to a bitmap and saves it as JPEG. A
                                        // null save result counts as failure.
                                        Bitmap bitmap1 = ImageUtils.view2Bitmap(clContent);
                                        if (ImageUtils.save2Album(bitmap1,  Bitmap.CompressFormat.JPEG) != null) {
                                            toast("保存到相册成功");
                                        } else {
                                            toast("保存到相册失败");
                                        }
                                    }

                                    @Override
                                    public void scaning() {
                                        routeActivity("/main/ScanningActivity");
                                    }

                                    @Override
                                    public void rest() {
                                        // Requests the card again with type 2. The initial load
                                        // uses type 1.
                                        qrCodeBusinessCard(2);
                                    }

                                    @Override
                                    public void transmit() {
                                        //跳转转发页面
                                        ARouter.getInstance().build("/Conversation/TUIForwardSelectActivity")
                                                .navigation(QRCodeActivity.this, 10086);
                                    }
                                })).show();

                    }
                });

        qrCodeBusinessCard(1);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no intent and is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 10086) {
            // The forward page returns a map from chat id to a flag that marks group chats. One
            // JPEG of the card is written to the external cache under a millisecond-timestamp
            // name, and the same file is sent to every selected chat.
            Map<String, Boolean> map = (Map<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
            String path = getExternalCacheDir().getAbsolutePath() +"/"+ System.currentTimeMillis()+".jpg";
            ImageUtils.save(ImageUtils.view2Bitmap(clContent),path, Bitmap.CompressFormat.JPEG);
            Set<String> keys = map.keySet();
            for (String key : keys){
                Map<String, Object> param = new HashMap<>();
                param.put("chatId", key);
                // 2: 群聊, 1: 单聊
                param.put("chatType", Boolean.TRUE.equals(map.get(key)) ? 2 : 1);
                param.put("imgPath",path);
                TUICore.callService("TUIChatService", "sendMessage", param);
            }
            // The success toast appears after the send calls are made, without checking their
            // outcome.
            ToastUtil.toastLongMessage("发送成功");
        }
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    /**
     * 查询二维码名片
     */
    private void qrCodeBusinessCard(int  status) {
        ProRequest.get(mActivity).
                setUrl(UserRequestApi.getUrl("/api/m3092/61179e603b97c")).
                addParam("user_id", userId).
                addParam("type",status).
                build().
                postAsync(true,new ICallback<BaseBean<QRCodeBean>>() {

                    @Override
                    public void onSuccess(BaseBean<QRCodeBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc() && data.getData() != null) {
                            qrCodeBean = data.getData();
                            showData();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }

                    }
                });
    }

    private void showData(){
        if(qrCodeBean==null){
            return;
        }
        ImageLoader.loadNetImage(this,qrCodeBean.getHead_img(),rivAvatar);
        tvNickName.setText(qrCodeBean.getUser_nickname());
        // The region line is hidden only when both province and city are empty. Otherwise they are
        // joined directly: for example "广东" and "深圳" become "地区: 广东深圳".
        if(TextUtils.isEmpty(qrCodeBean.getProvince())&&TextUtils.isEmpty(qrCodeBean.getCity())){
            tvCity.setVisibility(View.GONE);
        }else{
            tvCity.setVisibility(View.VISIBLE);
            tvCity.setText("地区: "+qrCodeBean.getProvince() + qrCodeBean.getCity());
        }
        ImageLoader.loadNetImage(this,qrCodeBean.getErcode(),ivQrCode);
    }
}
