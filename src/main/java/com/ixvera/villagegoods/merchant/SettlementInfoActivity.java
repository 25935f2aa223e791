/*
 * Collects a merchant's settlement account and passes it, with the data from earlier steps, on to
 * StoreInfoActivity. The submission map, type bean and optional audit info arrive in the bundle,
 * and the audit info, when present, prefills the form. A wheel dialog sets the account-type label,
 * which switches between a bank-card form and a wallet form with a QR-code image. The QR image
 * comes from PictureSelector under request code 100, and its path is kept in qrPath. The next
 * button checks whichever form is showing, writes its keys into the map and forwards the same
 * three bundle keys.
 */
package com.ixvera.villagegoods.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.merchant.bean.AuditInfoBean;
import com.ixvera.villagegoods.merchant.bean.EnterTypeBean;
import com.ixvera.villagegoods.merchant.databinding.ActivitySettlementInfoBinding;
import com.ixvera.villagegoods.merchant.dialog.AccountTypeDialog;
import com.ixvera.villagegoods.merchant.event.CloseActivityEvent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 结算信息
 */
public class SettlementInfoActivity extends BaseActivity<ActivitySettlementInfoBinding> {
    /**
     * Submission data built up by earlier screens; this screen adds its keys to it and passes the
     * same object on, and it is created empty if the bundle had none.
     */
    private HashMap<String, Object> map;
    private EnterTypeBean mEnterType;
    private AuditInfoBean mAuditInfo;
    AccountTypeDialog mAccountDialog;
    /**
     * Holds either a local file path from the picker or the remote QR URL taken from audit info;
     * the wallet form cannot move on while it is empty.
     */
    private String qrPath;


    @Override
    protected void getBundleData(Bundle bundle) {
        // Any of these three may be null when the key is absent, which is why map is null-checked
        // before use and AuditInfo is forwarded only when set.
        map = (HashMap<String, Object>) bundle.getSerializable("SubmitMap");
        mEnterType = (EnterTypeBean) bundle.getSerializable("TypeBean");
        mAuditInfo = (AuditInfoBean) bundle.getSerializable("AuditInfo");

    }


    @Override
    protected void initViewsAndEvents() {
        initTitle("结算信息");
        // The form is filled from audit info before the dialog and click listeners are attached,
        // so the prefilled label and visibility are the starting state.
        setAuditInfo();
        mAccountDialog = new AccountTypeDialog(this);
        // The chosen label is shown as the account type, and later getAccountType reads that same
        // text back, so dialog items must match the switch labels exactly; only "银行卡" shows the
        // bank form.
        mAccountDialog.setOnWheelSelectCompleteListener(item -> {
            binding.tvAccountType.setText(item);
            binding.llSettlementWxAli.setVisibility(TextUtils.equals("银行卡", item) ? View.GONE : View.VISIBLE);
            binding.llSettlementBank.setVisibility(TextUtils.equals("银行卡", item) ? View.VISIBLE : View.GONE);
        });
        binding.ivSettlementQrCode.setOnClickListener(this);
        binding.tvInfoNext.setOnClickListener(this);
        binding.tvInfoBack.setOnClickListener(this);
        binding.llAccountType.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.ll_account_type) {
            mAccountDialog.show();
        } else if (id == R.id.iv_settlement_qr_code) {
            // Both paths open the same picker with request code 100. Without the permission, a
            // confirm dialog explaining the need is shown first, and confirming asks for it.
            if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                selectImg(100);
            } else {
                new XPopup.Builder(this).asConfirm("提示", "请授予存储权限，用于获取相册图片上传收款二维码", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.with(SettlementInfoActivity.this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                selectImg(100);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                selectImg(100);
                            }
                        });
                    }
                }).show();
            }
        } else if (id == R.id.tv_info_next) {
            if (map == null) {
                map = new HashMap<>();
            }
            String accountType = binding.tvAccountType.getText().toString();
            // The type code comes from the displayed label, e.g. "银行卡" maps to 3 and any unknown
            // text maps to 2.
            map.put("account_type", getAccountType(accountType));
            if (TextUtils.equals("银行卡", accountType)) {
                String bankAccountName = binding.edBankAccountName.getText().toString();
                String bankName = binding.edBankName.getText().toString();
                String bankAddress = binding.edBankAddress.getText().toString();
                String bankCardNo = binding.edBankCardNo.getText().toString();
                // Fields are checked in this order, card number first, and the first empty one
                // stops the step; its hint text is used as the toast message.
                if (TextUtils.isEmpty(bankCardNo)) {
                    showToast(binding.edBankCardNo.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(bankAccountName)) {
                    showToast(binding.edBankAccountName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    showToast(binding.edBankName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(bankAddress)) {
                    showToast(binding.edBankAddress.getHint().toString());
                    return;
                }
                map.put("account_id", bankCardNo);
                map.put("account_name", bankAccountName);
                // The value of the bank-name field is stored under the bank_branch key.
                map.put("bank_branch", bankName);
                map.put("bank_address", bankAddress);
            } else {
                String accountName = binding.edAccountName.getText().toString();
                String realName = binding.edRealName.getText().toString();
                if (TextUtils.isEmpty(accountName)) {
                    showToast(binding.edAccountName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(realName)) {
                    showToast(binding.edRealName.getHint().toString());
                    return;
                }
                // Because setAuditInfo copies the stored QR URL into qrPath, a prefilled wallet
                // form passes this check without a new image being picked.
                if (TextUtils.isEmpty(qrPath)) {
                    showToast("收款二维码不能为空");
                    return;
                }
                map.put("account_id", accountName);
                map.put("true_name", realName);
                map.put("qrcode", qrPath);
            }
            // The bundle keys match the ones read in getBundleData, so the next screen receives
            // the data in the same shape.
            Bundle bundle = new Bundle();
            bundle.putSerializable("SubmitMap", map);
            bundle.putSerializable("TypeBean", mEnterType);
            if (mAuditInfo != null) {
                bundle.putSerializable("AuditInfo", mAuditInfo);
            }
            openActivity(StoreInfoActivity.class, bundle);
        } else if (id == R.id.tv_info_back) {
            finish();
        }
    }

    /**
     * Maps a display label to the numeric type sent to the server: "微信" gives 1, "银行卡" gives 3,
     * and "支付宝" or any other text gives 2.
     */
    public int getAccountType(String accountType) {
        int type;
        switch (accountType) {
            case "微信":
                type = 1;
                break;
            case "银行卡":
                type = 3;
                break;
            case "支付宝":
            default:
                type = 2;
                break;

        }
        return type;
    }

    /**
     * Without audit info nothing is set and the layout keeps its default state; type 3 fills the
     * bank form, and every other value fills the wallet form.
     */
    public void setAuditInfo() {
        if (mAuditInfo != null) {
            binding.tvAccountType.setText(getNameFromAccountType(mAuditInfo.account_type));
            if (mAuditInfo.account_type == 3) {
                binding.llSettlementWxAli.setVisibility(View.GONE);
                binding.llSettlementBank.setVisibility(View.VISIBLE);
                binding.edBankCardNo.setText(mAuditInfo.settle_account);
                binding.edBankAccountName.setText(mAuditInfo.settle_account_name);
                binding.edBankName.setText(mAuditInfo.settle_branch_name);
                binding.edBankAddress.setText(mAuditInfo.settle_bank_address);
            } else {
                binding.llSettlementWxAli.setVisibility(View.VISIBLE);
                binding.llSettlementBank.setVisibility(View.GONE);
                binding.edAccountName.setText(mAuditInfo.settle_account);
                binding.edRealName.setText(mAuditInfo.settle_name);
                // The remote URL becomes the current QR value, so the user only has to pick an
                // image to replace it.
                this.qrPath = mAuditInfo.settle_qrcode;
                ImageLoader.loadNetImage(this, mAuditInfo.settle_qrcode, R.mipmap.ic_upload_square, R.mipmap.ic_upload_square, binding.ivSettlementQrCode);
            }
        }
    }

    /**
     * 选择照片
     *
     * @param code
     */
    private void selectImg(int code) {
        // Opens a single-image gallery with no camera entry, GIFs excluded and a 1:1 crop, and
        // returns through onActivityResult with the given request code.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())

                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(new ImageCropEngine(1, 1))
                .isGif(false)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Codes 100 to 104 all go through parsing, but only code 100, the code selectImg is
            // called with here, stores a path and updates the image.
            if (requestCode == 100 || requestCode == 101 || requestCode == 102 || requestCode == 103 || requestCode == 104) {
                ArrayList<UpdatePhotoInfo> pList = parseData(this, data);
                // The first parsed image is used; an empty list or an empty path leaves qrPath and
                // the image as they were.
                if (StringUtils.isEmptyList(pList)) return;
                String path = pList.get(0).localPath;
                if (TextUtils.isEmpty(path)) return;
                if (requestCode == 100) {
                    qrPath = path;
                    // The image view now shows the local file, and qrPath holds the value that
                    // will be submitted.
                    ImageLoader.display(this, binding.ivSettlementQrCode, path, R.mipmap.ic_enter_upload);
                }
            }
        }

    }

    /**
     * 解析相册，拍照返回的数据
     *
     * @param intent
     * @return
     */
    private ArrayList<UpdatePhotoInfo> parseData(Context context, Intent intent) {
        ArrayList<UpdatePhotoInfo> pList = new ArrayList<>();
        // Each selected item is converted in order, and parsing stops at the first image whose
        // size comes out as zero.
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(intent);
        if (selectList.size() == 0) {
            return pList;
        }
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            UpdatePhotoInfo info = new UpdatePhotoInfo();
            // The compressed copy's path is used when the picker made one; otherwise the original
            // file's real path is used.
            if (localMedia.isCompressed()) {
                info.localPath = localMedia.getCompressPath();
            } else {
                info.localPath = localMedia.getRealPath();
            }
            // Size is whole kilobytes through integer division, so a 800-byte file gives 800/1024
            // = 0 and is reported as damaged; only the items before it are returned.
            info.photoSize = (int) (FileUtil.getInstance().getFileSizeL(context, info.localPath) / 1024);
            if (info.photoSize == 0) {
                ToastUtils.show(context, "所选图片已损坏");
                return pList;
            }
            pList.add(info);
        }
        return pList;
    }

    @Subscribe
    public void closeActivityEvent(CloseActivityEvent event) {
        finish();
    }

    /**
     * Reverse of getAccountType for prefilling: 1 gives "微信", 3 gives "银行卡", and 2 or any other
     * value gives "支付宝", so an unknown code is shown as the default label.
     */
    public String getNameFromAccountType(int accountType) {
        String accountName = "支付宝";
        switch (accountType) {
            case 1:
                accountName = "微信";
                break;
            case 3:
                accountName = "银行卡";
                break;
            case 2:
                accountName = "支付宝";
                break;

        }
        return accountName;
    }
}
