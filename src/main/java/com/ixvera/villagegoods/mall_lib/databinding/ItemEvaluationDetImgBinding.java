/*
 * Wraps a layout whose root is itself a single RadiusImageView, so getRoot() and ivImage return
 * the same view object. Both inflate overloads build R.layout.item_evaluation_det_img and pass the
 * result to bind, which does no child lookup at all.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemEvaluationDetImgBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView ivImage;

  private ItemEvaluationDetImgBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationDetImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationDetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here.
    // Attachment, when asked for, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_det_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationDetImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched, so any root that is not a RadiusImageView
    // fails here with ClassCastException.
    RadiusImageView ivImage = (RadiusImageView) rootView;

    return new ItemEvaluationDetImgBinding((RadiusImageView) rootView, ivImage);
  }
}
