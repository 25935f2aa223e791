/*
 * Lists a PdfRenderer's pages vertically and renders each page into a fresh bitmap when its row is
 * bound. setRenderer swaps in a new adapter for every renderer.
 */
package com.seltavex.pdfview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavex.pdfview.databinding.LayoutPageItemBinding;

/**
 * The pages of a PDF document one below the other, each drawn at the list's width when it shows.
 */
public class PdfRecyclerView extends RecyclerView {

    public PdfRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setRenderer(PdfRenderer renderer) {
        // A new adapter replaces the old one, so rows are bound again from page 0 of the new
        // document.
        setAdapter(new PageAdapter(renderer));
    }

    private class PageAdapter extends Adapter<PageHolder> {
        private final PdfRenderer renderer;

        PageAdapter(PdfRenderer renderer) {
            this.renderer = renderer;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(LayoutPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // PdfRenderer allows one open page at a time, so the page is closed below before any
            // other row binds.
            PdfRenderer.Page page = renderer.openPage(position);
            // Before the list is laid out its width is 0, so the screen width is used instead.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            // Height keeps the page's aspect ratio with integer division: a 612 by 792 page at
            // width 1080 gives 1080*792/612 = 1397 pixels.
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // Without a white fill the bitmap starts transparent, and parts the page leaves
            // undrawn would show through.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            holder.binding.pdfPageIv.setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }

    static class PageHolder extends ViewHolder {
        final LayoutPageItemBinding binding;

        PageHolder(LayoutPageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
