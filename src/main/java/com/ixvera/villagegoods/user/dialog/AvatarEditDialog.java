/*
 * Bottom sheet that offers the camera, the album or cancel, and reports the first two through a
 * setClick callback after closing itself. The title reads 修改头像 when isAvatar is true and 上传图片
 * otherwise.
 */
package com.ixvera.villagegoods.user.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.user.R;

/**
 * Asks where a picture comes from: the camera or the album. isAvatar picks the title (the avatar,
 * or a picture to upload).
 */
public class AvatarEditDialog extends BaseDialog {

    private setClick click;

    /**
     * The two-argument form is the avatar case, with isAvatar true.
     */
    public AvatarEditDialog(Activity activity, setClick click) {
        this(activity, true, click);
    }

    public AvatarEditDialog(Activity activity, boolean isAvatar, setClick click) {
        super(activity);
        this.click = click;
        ((TextView) findViewById(R.id.tv_title)).setText(isAvatar ? "修改头像" : "上传图片");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_avatar_edit;
    }

    @Override
    protected void initView() {
        setWindow(Gravity.BOTTOM);
        // Each choice dismisses before calling back, so the dialog is already closed when the
        // callback runs. Cancel only dismisses.
        findViewById(R.id.tv_camera).setOnClickListener(v -> {
            dismiss();
            click.onCamera();
        });
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            click.onSelect();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface setClick {
        void onSelect();

        void onCamera();
    }
}
