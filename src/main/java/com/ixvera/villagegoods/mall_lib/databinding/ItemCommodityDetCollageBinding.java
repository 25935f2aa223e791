/*
 * Binds one item_commodity_det_collage layout: a LinearLayout root with a CircleImageView and
 * three TextViews. Inflation through either overload flows into bind. Bind resolves civ_avatar,
 * tv_buy, tv_name and tv_number in that order and creates the instance through the private
 * constructor only after all four are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemCommodityDetCollageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The three TextView parameters share a type, so their order here must match the order of tvBuy,
   * tvName and tvNumber in bind's constructor call.
   */
  private ItemCommodityDetCollageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false keeps the return value as the layout's own root, which
    // bind requires for its cast.
    View root = inflater.inflate(R.layout.item_commodity_det_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetCollageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it always names the view being searched when a
    // break occurs. For example, a layout lacking tv_buy leaves id equal to R.id.tv_buy, and
    // tv_name and tv_number are never searched.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ItemCommodityDetCollageBinding((LinearLayout) rootView, civAvatar, tvBuy, tvName,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
