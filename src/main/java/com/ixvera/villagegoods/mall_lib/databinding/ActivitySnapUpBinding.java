/*
 * Binds the snap-up layout: a LinearLayout root holding the ImageView ivOpendown, the
 * LinearLayoutCompat llOpendown and the RecyclerView rvType. bind looks these up in that order and
 * builds the binding once all three are present. inflate supplies the root from the
 * activity_snap_up resource.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.activity_snap_up with a LinearLayout root. */
public final class ActivitySnapUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpendown;

  /**
   * Declared as the AppCompat LinearLayoutCompat, so the view under ll_opendown must be that class
   * or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llOpendown;

  @NonNull
  public final RecyclerView rvType;

  private ActivitySnapUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpendown, @NonNull LinearLayoutCompat llOpendown, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.ivOpendown = ivOpendown;
    this.llOpendown = llOpendown;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnapUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps root as the inflated layout. When a
    // parent is given, it only shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_snap_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnapUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup. The throw below therefore reports whichever of
      // iv_opendown, ll_opendown or rv_type was first found missing.
      id = R.id.iv_opendown;
      ImageView ivOpendown = ViewBindings.findChildViewById(rootView, id);
      if (ivOpendown == null) {
        break missingId;
      }

      id = R.id.ll_opendown;
      LinearLayoutCompat llOpendown = ViewBindings.findChildViewById(rootView, id);
      if (llOpendown == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new ActivitySnapUpBinding((LinearLayout) rootView, ivOpendown, llOpendown, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
