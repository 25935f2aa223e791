/*
 * Shows a bubble popup attached to a view, offering three actions: create a group, add a contact
 * and scan a code, each opened through an ARouter path. onCreate binds the popup's layout, styles
 * the bubble and sends all three clicks to onClick, which dispatches on the view id. Scanning
 * first checks the camera permission: if it is missing, a confirmation dialog explains why it is
 * needed, and scanning() then requests it through XXPermissions before opening the scanner route.
 * The popup dismisses itself after each navigation and each permission result, but stays open if
 * the explanation dialog is cancelled.
 */
package com.ixvera.tuikit.webang.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.tuikit.webang.common.R;
import com.ixvera.tuikit.webang.common.databinding.DialogImAddBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class IMAddDialog extends BubbleAttachPopupView {

    public IMAddDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Set in onCreate from the already inflated implementation view; nothing reads it before then.
     */
    private DialogImAddBinding binding;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_im_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Uses bind rather than inflate because the popup has already inflated the layout named by
        // getImplLayoutId, and getPopupImplView returns that layout's root.
        binding = DialogImAddBinding.bind(getPopupImplView());
        // The colour string is ARGB, so the alpha byte CC, which is 204 of 255, gives the
        // near-black bubble about 80% opacity.
        setBubbleBgColor(Color.parseColor("#CC0C0C0C"));
        setBubbleRadius(ConvertUtils.dp2px(5));
        // Sizes are given in dp and converted to pixels for the screen density, so 5 dp becomes 15
        // px at density 3.
        setArrowHeight(ConvertUtils.dp2px(5));
        setArrowWidth(ConvertUtils.dp2px(6));
        binding.tvCreateGroup.setOnClickListener(this::onClick);
        binding.tvAddFriend.setOnClickListener(this::onClick);
        binding.tvScanning.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int _id = view.getId();
        if (_id == R.id.tv_createGroup) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putBoolean("forward_create_new_chat", true);
            // Passes type 0 and the forward_create_new_chat flag to the group creation screen, and
            // starts it from the current top activity.
            ARouter.getInstance().build("/Chat/CreateGroupActivity").with(bundle).navigation(ActivityUtils.getTopActivity());
            dismiss();
        } else if (_id == R.id.tv_addFriend) {
            ARouter.getInstance().build("/Contact/AddMoreActivity").navigation();
            dismiss();
        } else if (_id == R.id.tv_scanning) {
            // When the camera permission is already granted the explanation dialog is skipped.
            // Otherwise the reason is shown first and the system request follows only after the
            // user confirms.
            if (XXPermissions.isGranted(getContext(), "android.permission.CAMERA")) {
                // With the permission already held, goes straight to the system request path,
                // which then opens the scanner.
                scanning();
            } else {
                // The explanation dialog uses the popup's context. Only its confirm button leads
                // on to scanning(), so cancelling leaves the popup open and makes no request.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.asConfirm("提示", "请授予相机权限，用于扫描二维码", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        scanning();
                    }
                }).show();
            }
        }
    }


    /**
     * Requests CAMERA through the top activity because the system prompt needs an activity. The
     * callback then either opens the scanner route or reports the denial.
     */
    private void scanning() {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ARouter.getInstance().build("/main/ScanningActivity").navigation();
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has blocked further prompts, so the
                        // permission settings page is opened instead of asking again; otherwise a
                        // toast alone reports the failure.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                        // Dismisses on both denial paths as well as on grant, so the popup closes
                        // whatever the request's result.
                        dismiss();
                    }
                });
    }
}
