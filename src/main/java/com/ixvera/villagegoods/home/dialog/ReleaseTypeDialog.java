/*
 * First step of publishing. Going live routes to /live/telecast through ARouter. Posting a video
 * closes this dialog and opens ReleaseVideoDialog. The listener given to show is not called here;
 * it is only handed on to ReleaseVideoDialog so the caller learns which video source was chosen.
 */
package com.ixvera.villagegoods.home.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.home.R;
import com.ixvera.villagegoods.home.databinding.DialogReleaseTypeBinding;

public class ReleaseTypeDialog extends BaseDialog<DialogReleaseTypeBinding> {

    public ReleaseTypeDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_release_type;
    }

    @Override
    protected void initView() {
        binding.ivReleaseClose.setOnClickListener(v -> dismiss());
        binding.tvReleaseLive.setOnClickListener(v -> {
            ARouter.getInstance().build("/live/telecast").navigation(mActivity);
            dismiss();
        });
        binding.tvReleaseVideo.setOnClickListener(v -> {
            dismiss();
            new ReleaseVideoDialog(mActivity).show(mListener);
        });
    }

    private ReleaseVideoDialog.OnVideoSelectTypeListener mListener;

    public void show(ReleaseVideoDialog.OnVideoSelectTypeListener listener) {
        this.mListener = listener;
        show();
    }
}
