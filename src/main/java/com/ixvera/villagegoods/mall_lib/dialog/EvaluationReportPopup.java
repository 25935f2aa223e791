/*
 * Supplies the XPopup bubble base with popup_evaluation_report as its content and wires that
 * layout's tv_report once the popup is created, leaving what reporting means to the caller's
 * Listener.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;

import com.ixvera.villagegoods.mall_lib.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

/** A "举报" bubble beside a review; a tap reports through the listener and closes. */
public class EvaluationReportPopup extends BubbleAttachPopupView {

    private final Listener listener;

    public EvaluationReportPopup(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_evaluation_report;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The view is looked up in onCreate, after the base class has added the content layout;
        // the listener runs before dismiss, and a null listener would throw here.
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            listener.onReport();
            dismiss();
        });
    }

    public interface Listener {
        void onReport();
    }
}
