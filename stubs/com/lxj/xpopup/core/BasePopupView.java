// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a popup shown over the activity in a full-screen dialog.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.KeyboardUtils;

/**
 * The popup inflates getImplLayoutId() into a box on a full-screen layer, runs onCreate() once,
 * onShow()/onDismiss() around each showing. The layer is a dialog's window, or in view mode the
 * activity's own. A tap on the layer outside the content, or Back (dialog only), dismisses it. Subclasses place the box (centre, bottom, beside an anchor view...).
 */
public abstract class BasePopupView extends FrameLayout {
    static final int SHADOW = 0x7F000000;
    public PopupInfo popupInfo;
    final Box box;
    private View implView;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        box = new Box(context);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content when there is no layout id (the library's own popups build theirs in code). */
    protected View createImplView() {
        return new View(getContext());
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Largest height of the content in px, 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed width of the content in px, 0 to let the layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height of the content in px, 0 to let the layout decide. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Places the box on the layer; the default centres it. */
    protected void placeBox(LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            implView = getImplLayoutId() != 0
                    ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, false)
                    : createImplView();
            // The content swallows taps, so only taps beside it reach the layer and dismiss.
            implView.setClickable(true);
            box.addView(implView);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW : Color.TRANSPARENT);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        placeBox(lp);
        box.setLayoutParams(lp);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isViewMode && getContext() instanceof Activity) {
            // View mode: the layer goes on the activity's own window, which keeps its focus.
            ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            showInDialog();
        }
        showing = true;
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoOpenSoftInput && popupInfo.autoFocusEditText) {
            EditText edit = firstEditText(implView);
            if (edit != null) KeyboardUtils.showSoftInput(edit);
        }
        return this;
    }

    private void showInDialog() {
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (popupInfo.dismissOnBackPressed) BasePopupView.this.dismiss();
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        KeyboardUtils.hideSoftInput(this);
        if (dialog != null) dialog.dismiss();
        else if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = null;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Holds the content and keeps it within getPopupWidth/getPopupHeight/getMaxHeight. */
    final class Box extends FrameLayout {
        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = getPopupWidth(), h = getPopupHeight(), max = getMaxHeight();
            if (w > 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            if (h > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            } else if (max > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size),
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
