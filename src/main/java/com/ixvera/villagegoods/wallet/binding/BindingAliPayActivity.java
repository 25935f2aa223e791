/*
 * Binds an Alipay receiving account. On start it fetches any existing binding of type 2 and fills
 * in the real name and the QR code image. The user can then request a verification code, pick a QR
 * image from the gallery or camera, and submit. imgUrl is the state these steps share: the prefill
 * stores a server URL, onActivityResult replaces it with a local path, and the confirm click
 * uploads a local path before submitting but sends a URL as it is. The activity itself receives
 * the result of the final submit.
 */
package com.ixvera.villagegoods.wallet.binding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;
import com.ixvera.villagegoods.wallet.R;
import com.ixvera.villagegoods.wallet.bean.BindingAccBean;
import com.ixvera.villagegoods.wallet.bean.MineCodeResponse;
import com.ixvera.villagegoods.wallet.databinding.ActivityBindingAliPayBinding;
import com.ixvera.villagegoods.wallet.presenter.BindingAccPresenter;
import com.ixvera.villagegoods.wallet.presenter.MineCodePresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定 支付宝
 */
public class BindingAliPayActivity extends BaseActivity<ActivityBindingAliPayBinding> implements CommonBack<BaseResponse> {

    /**
     * Set only once an image has been picked. The confirm check accepts either this or a non-empty
     * imgUrl as proof that a QR code exists.
     */
    private UpdatePhotoInfo photoInfo;
    private BindingAccPresenter mPresenter;
    /**
     * Holds either the previously bound QR code URL from the server or the local path of a newly
     * picked image. The "http" prefix check on confirm tells the two apart.
     */
    private String imgUrl;
    private MineCodePresenter codePresenter;


    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定支付宝");

        // The phone view is guarded because the inflated layout may not contain it. The number
        // shown comes from the cached user info, not from a request.
        if (binding.tvPhone != null)
            binding.tvPhone.setText(AccountManger.getInstance().getUserInfo().getMobile());

        codePresenter = new MineCodePresenter(mActivity);

        //已经绑定的进行回填
        mPresenter = new BindingAccPresenter(mActivity);
        // Type 2 selects the Alipay binding, as the type list in BindingBankPayActivity also
        // shows. A null result means nothing is bound yet, so the form stays empty.
        mPresenter.bindingAcc(2, new CommonBack<BindingAccBean>() {
            @Override
            public void getSucc(BindingAccBean data) {
                if (data != null) {
                    binding.etName.setText(data.getTrue_name());
                    ImageLoader.loadNetImage(BindingAliPayActivity.this, data.getQrcode(), binding.ivAddImg);
                    // Storing the server URL lets the user confirm without picking a new image.
                    // Because it starts with "http", the upload step is skipped.
                    imgUrl = data.getQrcode();
                }
            }

            // A failed lookup is ignored, so the user simply sees an empty form.
            @Override
            public void getError(int code, String msg) {

            }

        });
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_code) {
            // The code goes to the phone number held by AccountManger. The "8" is passed unchanged
            // to the presenter.
            codePresenter.codeRequest(AccountManger.getInstance().getPhone(), "8", new CommonBack<MineCodeResponse>() {
                @Override
                public void getSucc(MineCodeResponse data) {
                    if (data != null) {
                        showToast(data.msg);
                        // The countdown starts only after a non-null success response, so a failed
                        // request leaves the button ready to be tapped again.
                        new TimerUtil(binding.tvCode).timers();
                    }
                }

                @Override
                public void getError(int code, String msg) {
                    showToast(msg);
                }
            });
        } else if (id == R.id.iv_addImg) {
            // Without both permissions the dialog explains the need. Confirming asks for them,
            // then opens the picker either way.
            if (XXPermissions.isGranted(this, Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE)) {
                selectImg();
            } else {
                new XPopup.Builder(BindingAliPayActivity.this)
                        .asConfirm("提示", "请授予相机和存储权限，用于选择或拍摄收款码", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Both permissions are requested together. onGranted opens the
                                // picker only when every requested permission was granted.
                                XXPermissions.with(BindingAliPayActivity.this).permission(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            selectImg();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        selectImg();
                                    }
                                });
                            }
                        }).show();

            }
        } else if (id == R.id.tv_confirm) {
            // The name and the code are both trimmed, so a name of only spaces fails the empty check.
            String userName = binding.etName.getText().toString().trim();
            String code = binding.edtCode.getText().toString().trim();
            // 真实姓名
            if (TextUtils.isEmpty(userName)) {
                // The field's own hint text is shown as the error message, so changing the hint in
                // the layout changes this prompt too.
                toast(binding.etName.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            // A previously bound URL from the prefill is enough to pass this check, even if no new
            // image was picked.
            if (photoInfo == null && TextUtils.isEmpty(imgUrl)) {
                toast("请选择收款二维码");
                return;
            }

            // A value starting with "http" is already hosted, so it is submitted directly.
            // Anything else is a local file path that must be uploaded first.
            if (imgUrl.startsWith("http")) {
                // The phone from AccountManger is passed as the fifth argument. The two empty
                // strings fill the bank-only slots that BindingBankPayActivity uses.
                mPresenter.getBindingAcc(2, userName, imgUrl, code, AccountManger.getInstance().getPhone(), "", "", this);

            } else {
                List<String> list = new ArrayList<>();
                list.add(imgUrl);
                ImageUploadUtils.getInstance().imageUplad(mActivity, list, new CommonBack<List<ImageBean>>() {
                    @Override
                    public void getSucc(List<ImageBean> data) {
                        // Joins the uploaded paths with commas. For example, paths a and b give
                        // "a,b". With the single image sent here, the result is just that one
                        // path.
                        String img = "";
                        for (int i = 0; i < data.size(); i++) {
                            img = i == 0 ? data.get(i).getPath() : (img + "," + data.get(i).getPath());
                        }
                        mPresenter.getBindingAcc(2, userName, img, code, AccountManger.getInstance().getPhone(), "", "", BindingAliPayActivity.this);
                    }

                    @Override
                    public void getError(int errorCode, String msg) {
                        // If the upload fails, the binding is not submitted and the error is shown.
                        showToast(msg);
                    }
                });
            }
        }
    }

    /**
     * Opens a single-image gallery that also offers the camera and excludes GIFs. Request code 100
     * must match the check in onActivityResult.
     */
    private void selectImg() {
        PictureSelector.create(BindingAliPayActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .isPreviewZoomEffect(true)
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .isGif(false)
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this screen's picker, with request code 100, are handled. A cancelled
        // pick leaves the previous image and imgUrl in place.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() != 0) {
                // Each item overwrites photoInfo and imgUrl, so the last one wins. Single
                // selection mode normally returns just one item.
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia bean = result.get(i);
                    UpdatePhotoInfo info = new UpdatePhotoInfo();
                    info.localPath = bean.getAvailablePath();
                    photoInfo = info;
                    imgUrl = info.localPath;
                    ImageLoader.loadNetImage(BindingAliPayActivity.this, info.localPath, binding.ivAddImg);
                }
            }
        }
    }

    /**
     * Closes the screen only for a non-null response. It is shown after the server message.
     */
    @Override
    public void getSucc(BaseResponse data) {
        if (data != null) {
            toast(data.msg);
            finish();
        }
    }

    @Override
    public void getError(int code, String msg) {
        toast(msg);
    }
}
