/*
 * Bottom popup that builds a share poster and can save it to the photo album. onCreate fills the
 * poster with the signed-in user's avatar and name from AccountManger, plus the goods image, name
 * and price given to the constructor. The close button dismisses. The save button goes through the
 * storage-permission flow in onClick and saveImg. saveImg draws the llContent view into a bitmap
 * and saves it as a JPEG.
 */
package com.ixvera.villagegoods.base.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.base.R;
import com.ixvera.villagegoods.base.databinding.DialogSharePosterBinding;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class PosterDialog extends BottomPopupView {

    private DialogSharePosterBinding binding;
    private String img;
    private String name;
    private String price;
    private String shareLink;

    public PosterDialog(Context context, String img, String name, String price, String shareLink) {
        super(context);
        this.img = img;
        this.name = name;
        this.price = price;
        this.shareLink = shareLink;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_poster;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogSharePosterBinding.bind(getPopupImplView());
        // getUserInfo() is dereferenced directly, so user info must be present; the default avatar
        // shows while the image loads or if it fails.
        ImageLoader.loadNetImage(getContext(), AccountManger.getInstance().getUserInfo().head_img,
                R.mipmap.ic_default_avatar, binding.civAvatar);
        binding.tvName.setText(AccountManger.getInstance().getUserName());
        ImageLoader.loadNetImage(getContext(), img, binding.rivImg);
        binding.tvCommodityTitle.setText(name);
        binding.tvPrice.setText(price);
        binding.ivClose.setOnClickListener(this::onClick);
        binding.tvSave.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_save) {
            // When the permission is already granted the image is saved at once; otherwise an
            // explanation appears first.
            if (XXPermissions.isGranted(getContext(), Permission.WRITE_EXTERNAL_STORAGE)) {
                saveImg();
            } else {
                // Only the confirm action leads on to the permission request; dismissing the
                // prompt does nothing.
                new XPopup.Builder(getContext()).asConfirm("提示", "请授予存储权限，用于保存图片到相册", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        saveImg();
                    }
                }).show();
            }
        }
    }

    private void saveImg() {
        // The request asks the user or reports back, then calls one of the two callbacks below.
        XXPermissions.with(getContext()).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The bitmap is the poster exactly as currently drawn. save2Album returns null on
                // failure, which shows the error toast and keeps the popup open. Success dismisses
                // it.
                if (ImageUtils.save2Album(ConvertUtils.view2Bitmap(binding.llContent), Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showLong("图片已保存,请前往手机相册查看");
                    dismiss();
                } else {
                    ToastUtils.showLong("保存到相册失败");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never means the user will not be asked again, so the app's permission settings
                // page is opened from the top activity; a plain denial only shows a toast.
                if (never) {
                    ToastUtils.showLong("被永久拒绝授权，请手动授予存储权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                } else {
                    ToastUtils.showLong("获取存储权限失败");
                }
            }
        });
    }

}
