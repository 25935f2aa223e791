/*
 * Binds a selectable goods cell from R.layout.item_my_footprint_commodity: an image, a select
 * icon, and name, price and tv_priceSy text views under a ConstraintLayout root. inflate creates
 * the layout and hands it to bind, which can also be called on an existing view. bind resolves the
 * five children in order and throws a NullPointerException naming the first missing id; the
 * binding is built only when all five are present.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemMyFootprintCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSy;

  private ItemMyFootprintCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSy) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSy = tvPriceSy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFootprintCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFootprintCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens afterwards through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_footprint_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFootprintCommodityBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so after a break it identifies the absent view. If
    // tv_name is missing, for example, the first two lookups pass and the message reports tv_name.
    int id;
    // Each failed lookup breaks to the shared throw below; all five succeeding returns from within
    // this block.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This id keeps its mixed-case resource name, and the field name tvPriceSy is derived from
      // it.
      id = R.id.tv_priceSy;
      TextView tvPriceSy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSy == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemMyFootprintCommodityBinding((ConstraintLayout) rootView, ivImage, ivSelect,
          tvName, tvPrice, tvPriceSy);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
