// Stand-in for ZXing's ViewfinderView (com.google.zxing.client.android): shades the preview outside a centred square frame.
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(0xFF4CAF50);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Unlike ZXing's, which also draws a moving laser line and result points, only the shade and
     * frame are drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 5 / 8;
        int left = (w - side) / 2, top = (h - side) / 2;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top, left, top + side, mask);
        canvas.drawRect(left + side, top, w, top + side, mask);
        canvas.drawRect(0, top + side, w, h, mask);
        canvas.drawRect(left, top, left + side, top + side, frame);
    }
}
