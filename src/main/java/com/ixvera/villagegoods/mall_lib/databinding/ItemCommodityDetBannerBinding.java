/*
 * Gives typed access to the two ImageViews of the item_commodity_det_banner layout, whose root is
 * a RelativeLayout. The inflate overloads create the root and pass it to bind. Bind finds iv_image
 * first and iv_play second, and it throws with the missing id if either lookup returns null.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.mall_lib.R;

public final class ItemCommodityDetBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  private ItemCommodityDetBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything; getRoot must be added to a container before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below attaches only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_commodity_det_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetBannerBinding bind(@NonNull View rootView) {
    int id;
    // Because iv_image is checked before iv_play, the message names iv_image when both are
    // missing.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemCommodityDetBannerBinding((RelativeLayout) rootView, ivImage, ivPlay);
    }
    // getResourceName resolves the saved id, and the NullPointerException carries that name so the
    // absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
