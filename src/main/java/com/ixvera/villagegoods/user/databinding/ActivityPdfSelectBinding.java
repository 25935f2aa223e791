/*
 * Binds the activity_pdf_select layout, whose only required child is the rv_pdf list. The root and
 * that list are kept in final fields. inflate creates the tree and hands it to bind; bind either
 * returns a binding with both fields set or throws, naming rv_pdf.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.user.R;

/**
 * Binding for the activity_pdf_select layout: the PDF files found.
 */
public final class ActivityPdfSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPdf;

  private ActivityPdfSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPdf) {
    this.rootView = rootView;
    this.rvPdf = rvPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_pdf_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfSelectBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single view, the labeled block and id variable let the missing-view error report
    // the exact id.
    missingId: {
      id = R.id.rv_pdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws.
      return new ActivityPdfSelectBinding((LinearLayout) rootView, rvPdf);
    }
    // Reached only when rv_pdf was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
