/*
 * Second step of video publishing: tells the listener whether the user picked recording (type 0)
 * or the album (type 1), then closes. Dismissing sends nothing to the listener.
 */
package com.ixvera.villagegoods.home.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.home.R;
import com.ixvera.villagegoods.home.databinding.DialogReleaseVideoBinding;

public class ReleaseVideoDialog extends BasePopup<DialogReleaseVideoBinding> {


    public ReleaseVideoDialog(@NonNull Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_release_video;
    }

    @Override
    protected void initView() {
        binding.tvDismiss.setOnClickListener(v -> dismiss());
        binding.tvRecord.setOnClickListener(v -> {
            // The listener is optional; without one the choice is dropped, but the popup still
            // closes.
            if (mListener != null) {
                mListener.select(0);
            }
            dismiss();
        });
        binding.tvAlbum.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.select(1);
            }
            dismiss();
        });
    }

    private OnVideoSelectTypeListener mListener;

    public void show(OnVideoSelectTypeListener listener) {
        this.mListener = listener;
        show();
    }

    /**
     * Receives 0 for the record option and 1 for the album option.
     */
    public interface OnVideoSelectTypeListener {
        void select(int type);
    }

}
