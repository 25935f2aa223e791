/*
 * Binds the layout_pdf_loading layout, a FrameLayout root with a reload Button, a waiting
 * LinearLayout and a waiting TextView, to typed fields. inflate creates the view and passes it to
 * bind. bind looks up the three children in a fixed order and stops at the first missing one. The
 * exception then names only that first id, even if later ones are also absent.
 */
package com.seltavex.pdfview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltavex.pdfview.R;

public final class LayoutPdfLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button reloadTv;

  @NonNull
  public final LinearLayout waitingLayout;

  @NonNull
  public final TextView waitingTv;

  private LayoutPdfLoadingBinding(@NonNull FrameLayout rootView, @NonNull Button reloadTv,
      @NonNull LinearLayout waitingLayout, @NonNull TextView waitingTv) {
    this.rootView = rootView;
    this.reloadTv = reloadTv;
    this.waitingLayout = waitingLayout;
    this.waitingTv = waitingTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root layout params from the parent, while the
    // optional addView below decides attachment.
    View root = inflater.inflate(R.layout.layout_pdf_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.reload_tv;
      Button reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      id = R.id.waiting_layout;
      LinearLayout waitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingLayout == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and their descendants, so waiting_tv
      // is found wherever it sits below the root, not only as a direct child.
      id = R.id.waiting_tv;
      TextView waitingTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutPdfLoadingBinding((FrameLayout) rootView, reloadTv, waitingLayout,
          waitingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
