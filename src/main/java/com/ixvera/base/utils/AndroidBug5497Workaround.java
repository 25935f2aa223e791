/*
 * assistActivity must run after the content view is set, because the constructor reads the first
 * child of android.R.id.content. On each global layout, the visible bottom is compared with the
 * last one. When it changed, the child's height becomes the visible height or the full root
 * height.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * With a full-screen window, adjustResize doesn't shrink the content when the keyboard opens; this
 * resizes the content view to the visible area itself.
 */
public class AndroidBug5497Workaround {
    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        // The listener keeps this object alive for the view's lifetime; nothing else holds a
        // reference to it.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root counts as the keyboard being open.
            // Example: root 2000 and bottom 1200 give a difference of 800, which is over 500, so
            // the height is 1200. When the keyboard closes, the difference is 0 and the height
            // returns to 2000.
            layoutParams.height = heightDifference > usableHeightSansKeyboard / 4
                    ? usableHeightSansKeyboard - heightDifference : usableHeightSansKeyboard;
            childOfContent.requestLayout();
            // Stored so that later layouts with the same bottom do nothing. It starts at 0, so the
            // first layout always resizes.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
