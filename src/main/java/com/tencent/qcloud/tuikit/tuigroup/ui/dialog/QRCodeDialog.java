/*
 * Bottom popup offering save, scan, reset, forward and cancel actions for a QR code, and reporting
 * the chosen action through a QRCodeListener. The reset entry is hidden unless the constructor's
 * flag is set. All five views share one click handler, which closes the popup and then dispatches
 * by view id.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.databinding.DialogQrcodeBinding;

public class QRCodeDialog extends BottomPopupView {

    private DialogQrcodeBinding binding;

    private QRCodeListener qrCodeListener;

    private boolean isShowRest;

    public QRCodeDialog(Context context, boolean isShowRest, QRCodeListener qrCodeListener) {
        super(context);
        this.qrCodeListener = qrCodeListener;
        this.isShowRest = isShowRest;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qrcode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogQrcodeBinding.bind(getPopupImplView());

        // GONE rather than INVISIBLE, so the hidden reset row takes no space in the layout.
        binding.tvRest.setVisibility(isShowRest ? VISIBLE : GONE);

        binding.tvSave.setOnClickListener(this::onClick);
        binding.tvScaning.setOnClickListener(this::onClick);
        binding.tvRest.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
        binding.tvTransmit.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        // Dismissing before the null check means every button, cancel included, closes the popup
        // even when no listener was supplied.
        dismiss();
        if (qrCodeListener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_save) {
            qrCodeListener.save();
        } else if (id == R.id.tv_scaning) {
            qrCodeListener.scaning();
        } else if (id == R.id.tv_rest) {
            qrCodeListener.rest();
        } else if (id == R.id.tv_cancel) {
            // cancel only dismisses the dialog
        } else if (id == R.id.tv_transmit) {
            qrCodeListener.transmit();
        }
    }

    public interface QRCodeListener{

        void save();

        void scaning();

        void rest();

        void transmit();
    }
}
