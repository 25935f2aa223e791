/*
 * Binds the activity_medical_report_det layout: an image view, a PdfView, and delete and share
 * buttons, each resolved once into a final field. bind requires all four, so the layout must
 * contain both the image and the PDF view even though a report carries either a thumb or a
 * file_url. When bind returns, every field is set; if any view is missing, it throws instead of
 * returning a partial binding.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.user.R;
import com.seltavex.pdfview.PdfView;

/**
 * Binding for the activity_medical_report_det layout: a report's picture or PDF, delete and share.
 */
public final class ActivityMedicalReportDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A PdfView from the com.seltavex.pdfview package. It is looked up and cast like the standard
   * views.
   */
  @NonNull
  public final PdfView pdfView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvShare;

  private ActivityMedicalReportDetBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull PdfView pdfView, @NonNull TextView tvDel, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.image = image;
    this.pdfView = pdfView;
    this.tvDel = tvDel;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalReportDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalReportDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if asked. Passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_medical_report_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalReportDetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as image, pdf_view, tv_del, tv_share, and id is set before each one. After a
    // break, id names the first view in that order that is missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This point is reached only when all four views exist. The cast expects a LinearLayout as
      // the layout's root.
      return new ActivityMedicalReportDetBinding((LinearLayout) rootView, image, pdfView, tvDel, tvShare);
    }
    // Reached only after a break. Builds the error message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
