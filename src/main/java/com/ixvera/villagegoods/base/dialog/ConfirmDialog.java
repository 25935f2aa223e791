/*
 * Centred confirm popup that shows one message with cancel and confirm buttons. The constructor
 * only stores the text, the style flag and the listener. onCreate binds the layout, applies the
 * alternate style when isBlack is set, then fills the text and wires the clicks. Confirm calls the
 * listener and then dismisses; cancel only dismisses.
 */
package com.ixvera.villagegoods.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.villagegoods.base.R;
import com.ixvera.villagegoods.base.databinding.DialogConfirmBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmDialog extends CenterPopupView {

    private DialogConfirmBinding binding;
    private Listener listener;
    private String content;
    private boolean isBlack;

    public ConfirmDialog(Context context, String content, Listener listener) {
        // Defaults isBlack to false, so the layout's own styling is kept.
        this(context, content, false, listener);
    }

    public ConfirmDialog(Context context, String content, boolean isBlack, Listener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.isBlack = isBlack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding exists only from onCreate on, so nothing may touch it earlier.
        binding = DialogConfirmBinding.bind(getPopupImplView());
        // The alternate style changes the background, enlarges the text, makes confirm bold and
        // adds 30dp above and below the message, converted to pixels for the device density.
        if (isBlack) {
            binding.llRoot.setBackgroundResource(R.drawable.shape_white_8);
            binding.tvContent.setTextSize(16);
            binding.tvCancel.setTextSize(17);
            binding.tvCancel.setTextColor(Color.parseColor("#0F0F0F"));
            binding.tvConfirm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvConfirm.setTextSize(17);
            binding.tvConfirm.setTextColor(Color.parseColor("#0F0F0F"));
            // The cast assumes the message's parent is a LinearLayout; any other parent throws
            // ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvContent.getLayoutParams();
            layoutParams.topMargin = ConvertUtils.dp2px(30);
            layoutParams.bottomMargin = ConvertUtils.dp2px(30);
            // Reassigning the params applies the new margins and requests a new layout pass.
            binding.tvContent.setLayoutParams(layoutParams);
        }
        binding.tvContent.setText(content);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is tolerated; the popup still closes.
                if (listener != null)
                    listener.onConfirm();
                dismiss();
            }
        });
    }

    public interface Listener {
        void onConfirm();
    }
}
