package com.ixvera.villagegoods.user.dialog;

import android.content.Context;

/**
 * The QR card's menu (save, scan, reset, forward): the group card's menu with the reset option
 * shown.
 */
public class QRCodeDialog extends com.tencent.qcloud.tuikit.tuigroup.ui.dialog.QRCodeDialog {

    public QRCodeDialog(Context context, QRCodeListener qrCodeListener) {
        super(context, true, qrCodeListener);
    }
}
