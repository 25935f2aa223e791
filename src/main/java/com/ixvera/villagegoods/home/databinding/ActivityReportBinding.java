/*
 * View binding for activity_report: a LinearLayout root with an image picker, a RecyclerView and a
 * submit TextView. Both inflate overloads inflate the layout and hand it to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.villagegoods.home.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PictureSelectorImageView psivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull PictureSelectorImageView psivImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.psivImg = psivImg;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.psiv_img;
      PictureSelectorImageView psivImg = ViewBindings.findChildViewById(rootView, id);
      if (psivImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, psivImg, recyclerView, tvSubmit);
    }
    // Lookup order decides which id is reported: if psiv_img and tv_submit are both missing, the
    // message names psiv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
