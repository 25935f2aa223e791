/*
 * Wraps one cookbook step row layout, a LinearLayout holding an image and two text views, and
 * exposes those views as fields. Callers either inflate the layout through an inflate method or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each child by id
 * and builds the holder.
 */
package com.ixvera.villagegoods.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.common.R;

public final class ItemCookbookDetSetpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSetp;

  private ItemCookbookDetSetpBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView rivImg, @NonNull TextView tvDesc, @NonNull TextView tvSetp) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvDesc = tvDesc;
    this.tvSetp = tvSetp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookbookDetSetpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookbookDetSetpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only added to the parent afterwards when asked,
    // so the parent still supplies layout params while attachment stays under the caller's
    // control; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_cookbook_det_setp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookbookDetSetpBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup fails and the block is left it still
    // holds the missing id, which becomes the resource name in the exception.
    missingId: {
      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_setp;
      TextView tvSetp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCookbookDetSetpBinding((LinearLayout) rootView, rivImg, tvDesc, tvSetp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
