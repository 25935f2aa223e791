/*
 * Binds the activity_kitchen_classify_select layout: two lists and a submit button, looked up once
 * and kept in final fields. Both inflate methods end in bind. bind returns a binding only when all
 * three views are present; otherwise it throws and names the first missing id.
 */
package com.ixvera.villagegoods.user.databinding;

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
import com.ixvera.villagegoods.user.R;

/**
 * Binding for the activity_kitchen_classify_select layout: first-level categories left, their children right.
 */
public final class ActivityKitchenClassifySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvSubmit;

  private ActivityKitchenClassifySelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitchenClassifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitchenClassifySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. A null parent together with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_kitchen_classify_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitchenClassifySelectBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order rv_left, rv_right, tv_submit. Because id is updated before each
    // lookup, a break leaves the id that failed in id.
    missingId: {
      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new ActivityKitchenClassifySelectBinding((LinearLayout) rootView, rvLeft, rvRight, tvSubmit);
    }
    // Only reached after a break. It turns the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
