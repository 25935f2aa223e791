/*
 * XPopup bottom popup that offers an image or a PDF upload. All three of its buttons go through
 * one handler, which closes it and then calls the matching Listener method.
 */
package com.ixvera.villagegoods.user.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.villagegoods.user.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Asks how a medical report is uploaded: as a picture or as a PDF file.
 */
public class UploadMedicalReportDialog extends BottomPopupView {

    private final Listener listener;

    public UploadMedicalReportDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_upload_medical_report;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_upload_img).setOnClickListener(this::onClick);
        findViewById(R.id.tv_upload_pdf).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    /**
     * Every tap dismisses. tv_cancel matches neither branch, so it closes the popup without
     * calling the listener.
     */
    private void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_upload_img) {
            listener.uploadImg();
        } else if (view.getId() == R.id.tv_upload_pdf) {
            listener.uploadPdf();
        }
    }

    public interface Listener {
        void uploadImg();

        void uploadPdf();
    }
}
