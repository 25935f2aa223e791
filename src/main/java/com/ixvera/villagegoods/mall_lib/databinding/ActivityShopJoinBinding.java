/*
 * Wraps the shop join layout, exposing a LinearLayout root, the FrameLayout fbWb and the TextView
 * tvDowlondShopapp. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, then call bind. bind finds the two children or throws.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.activity_shop_join with a LinearLayout root. */
public final class ActivityShopJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fbWb;

  @NonNull
  public final TextView tvDowlondShopapp;

  private ActivityShopJoinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fbWb, @NonNull TextView tvDowlondShopapp) {
    this.rootView = rootView;
    this.fbWb = fbWb;
    this.tvDowlondShopapp = tvDowlondShopapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopJoinBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw. At
    // that point id still names the lookup that returned null, for example fb_wb when the
    // FrameLayout is absent.
    missingId: {
      id = R.id.fb_wb;
      FrameLayout fbWb = ViewBindings.findChildViewById(rootView, id);
      if (fbWb == null) {
        break missingId;
      }

      id = R.id.tv_dowlond_shopapp;
      TextView tvDowlondShopapp = ViewBindings.findChildViewById(rootView, id);
      if (tvDowlondShopapp == null) {
        break missingId;
      }

      return new ActivityShopJoinBinding((LinearLayout) rootView, fbWb, tvDowlondShopapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
