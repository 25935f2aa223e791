/*
 * Binds the activity_pdfrenderer layout, a LinearLayout root holding a back ImageView and a
 * PdfView, to typed fields. Both inflate overloads create the view and pass it to bind. bind looks
 * up each child by id in a fixed order. It returns a binding only when both children are found,
 * and otherwise throws with the resource name of the first missing id.
 */
package com.seltavex.pdfview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltavex.pdfview.PdfView;
import com.seltavex.pdfview.R;

public final class ActivityPdfrendererBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final PdfView pdfView;

  private ActivityPdfrendererBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull PdfView pdfView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityPdfrendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfrendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent, while attaching is left to the optional addView below.
    View root = inflater.inflate(R.layout.activity_pdfrenderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfrendererBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActivityPdfrendererBinding((LinearLayout) rootView, backIv, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
