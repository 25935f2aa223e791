// Stand-in for BasePopup 2.x's BasePopupWindow (razerdp.basepopup): the content from onCreateContentView() shown over a dimmed screen.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * As in 2.x, the constructor asks the subclass for its content at once. showPopupWindow() places
 * it at the popup gravity in a full-screen dialog; a tap beside it or Back dismisses it.
 */
public abstract class BasePopupWindow {
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final View contentView;
    private final FrameLayout layer;
    private int gravity = Gravity.CENTER;
    private Dialog dialog;
    private OnDismissListener dismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        layer = new FrameLayout(context);
        layer.setBackgroundColor(0x99000000);
        layer.setOnClickListener(v -> dismiss());
        contentView = onCreateContentView();
        contentView.setClickable(true);
    }

    public abstract View onCreateContentView();

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, layer, false);
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Private in this stub, while the library's BasePopupWindow offers isShowing() as a public
     * method.
     */
    private boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showPopupWindow() {
        if (isShowing()) return;
        if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
        ViewGroup.LayoutParams given = contentView.getLayoutParams();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                given != null ? given.width : ViewGroup.LayoutParams.MATCH_PARENT,
                given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        layer.addView(contentView, lp);
        // Unlike BasePopup, which shows its content through an Android PopupWindow, this stub
        // hosts the dimmed layer in a full-screen translucent Dialog, so Back and dismissal come
        // from the Dialog.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.setOnDismissListener(d -> {
            layer.removeView(contentView);
            if (dismissListener != null) dismissListener.onDismiss();
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
