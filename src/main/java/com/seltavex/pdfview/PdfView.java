package com.seltavex.pdfview;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.seltavex.pdfview.databinding.LayoutPdfViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Shows a PDF document page under page, each drawn by Android's PdfRenderer, with a slider to move
 * through them. The file is opened (and, for a link, fetched into the cache first) off the main
 * thread; meanwhile the loading layout shows, and on failure it offers to try again.
 */
public class PdfView extends FrameLayout {

    private final LayoutPdfViewBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PdfRenderer renderer;

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPdfViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.scrollSlider.attach(binding.contentRv);
    }

    /**
     * Shows the PDF at url: an http(s) link or a path on the device.
     */
    public void loadPdf(String url) {
        binding.loadingLayout.showLoading();
        new Thread(() -> {
            PdfRenderer opened;
            try {
                File file = url.startsWith("http") ? download(url) : new File(url);
                opened = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            } catch (Exception e) {
                mainHandler.post(() -> binding.loadingLayout.showFailed(() -> loadPdf(url)));
                return;
            }
            mainHandler.post(() -> show(opened));
        }).start();
    }

    private File download(String url) throws IOException {
        File file = new File(getContext().getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private void show(PdfRenderer opened) {
        close();
        renderer = opened;
        binding.contentRv.setRenderer(renderer);
        binding.loadingLayout.hide();
    }

    private void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }
}
