/*
 * Switches between a waiting state and a retry state inside one covering layout, or hides itself.
 */
package com.seltavex.pdfview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.seltavex.pdfview.databinding.LayoutPdfLoadingBinding;

/**
 * Covers the PDF while it loads, and offers to load it again when that failed.
 */
public class PdfLoadingLayout extends FrameLayout {

    private final LayoutPdfLoadingBinding binding;

    public PdfLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPdfLoadingBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        binding.waitingLayout.setVisibility(VISIBLE);
        binding.reloadTv.setVisibility(GONE);
    }

    /**
     * Sets a new click listener each time, so a tap on reloadTv runs only the latest reload given.
     */
    public void showFailed(Runnable reload) {
        setVisibility(VISIBLE);
        binding.waitingLayout.setVisibility(GONE);
        binding.reloadTv.setVisibility(VISIBLE);
        binding.reloadTv.setOnClickListener(v -> reload.run());
    }

    public void hide() {
        // Only the outer layout is hidden; showLoading or showFailed reset the inner views the
        // next time.
        setVisibility(GONE);
    }
}
