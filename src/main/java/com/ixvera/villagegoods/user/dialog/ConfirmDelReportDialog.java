package com.ixvera.villagegoods.user.dialog;

import android.content.Context;

import com.ixvera.villagegoods.base.dialog.ConfirmDialog;

/**
 * Asks before a medical report is deleted.
 */
public class ConfirmDelReportDialog extends ConfirmDialog {

    public ConfirmDelReportDialog(Context context, Listener listener) {
        super(context, "确定删除该体检报告吗？", listener);
    }
}
