/*
 * Binds the layout_page_item layout, a FrameLayout root holding one ScaleImageView, to a typed
 * field. inflate creates the view and passes it to bind. bind returns the binding only when the
 * pdf_page_iv child is found, and otherwise throws with that id's resource name.
 */
package com.seltavex.pdfview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltavex.pdfview.R;
import com.seltavex.pdfview.widget.ScaleImageView;

public final class LayoutPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaleImageView pdfPageIv;

  private LayoutPageItemBinding(@NonNull FrameLayout rootView, @NonNull ScaleImageView pdfPageIv) {
    this.rootView = rootView;
    this.pdfPageIv = pdfPageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root still gets layout params from the parent but stays
    // unattached, so only the attachToParent flag decides whether it is added.
    View root = inflater.inflate(R.layout.layout_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pdf_page_iv;
      ScaleImageView pdfPageIv = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageIv == null) {
        break missingId;
      }

      // Callers must pass a FrameLayout root, or this cast throws ClassCastException.
      return new LayoutPageItemBinding((FrameLayout) rootView, pdfPageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
