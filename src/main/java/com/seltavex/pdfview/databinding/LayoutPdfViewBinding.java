/*
 * Binds the layout_pdf_view layout to typed fields: a ConstraintLayout root holding a button
 * group, a PdfRecyclerView for content, a PdfLoadingLayout and a ScrollSlider. inflate creates the
 * view and passes it to bind. bind resolves four children by id in order and throws with the name
 * of the first one missing. The root itself also serves as pdfRootView, so getRoot and pdfRootView
 * return the same ConstraintLayout.
 */
package com.seltavex.pdfview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltavex.pdfview.R;
import com.seltavex.pdfview.widget.PdfLoadingLayout;
import com.seltavex.pdfview.widget.PdfRecyclerView;
import com.seltavex.pdfview.widget.ScrollSlider;

public final class LayoutPdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonGroup;

  @NonNull
  public final PdfRecyclerView contentRv;

  @NonNull
  public final PdfLoadingLayout loadingLayout;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout pdfRootView;

  @NonNull
  public final ScrollSlider scrollSlider;

  private LayoutPdfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonGroup, @NonNull PdfRecyclerView contentRv,
      @NonNull PdfLoadingLayout loadingLayout, @NonNull ConstraintLayout pdfRootView,
      @NonNull ScrollSlider scrollSlider) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.contentRv = contentRv;
    this.loadingLayout = loadingLayout;
    this.pdfRootView = pdfRootView;
    this.scrollSlider = scrollSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent; the view
    // is attached only through the addView below.
    View root = inflater.inflate(R.layout.layout_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_group;
      FrameLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.content_rv;
      PdfRecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      PdfLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // No lookup is made for this field. The root itself is cast and used, so it needs no id
      // check and cannot cause the missing-view exception.
      ConstraintLayout pdfRootView = (ConstraintLayout) rootView;

      id = R.id.scroll_slider;
      ScrollSlider scrollSlider = ViewBindings.findChildViewById(rootView, id);
      if (scrollSlider == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, the earlier cast for pdfRootView already throws
      // ClassCastException, and only after the first three lookups have succeeded.
      return new LayoutPdfViewBinding((ConstraintLayout) rootView, buttonGroup, contentRv,
          loadingLayout, pdfRootView, scrollSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
