/*
 * Wraps one inflated item_collection_commodity_list layout and holds typed references to its eight
 * named child views, so callers read widgets from fields instead of looking them up by id. Either
 * inflate overload creates the root view and passes it to bind. Bind is the only caller of the
 * private constructor. It resolves every id in a fixed order and throws on the first one it cannot
 * find. An instance only ever reads its final fields, so it stays tied to the one view tree it was
 * built from.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemCollectionCommodityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSy;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemCollectionCommodityListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull ImageView ivSelect,
      @NonNull TextView tvCollection, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceSy) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvCollection = tvCollection;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSy = tvPriceSy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the XML root get no LayoutParams
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to parent,
    // while the check below does the attaching. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_collection_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCommodityListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Only the first missing view in this order is
    // reported.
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

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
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

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceSy;
      TextView tvPriceSy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ItemCollectionCommodityListBinding((LinearLayout) rootView, ivImage, ivSelect,
          tvCollection, tvName, tvNumber, tvOriginalPrice, tvPrice, tvPriceSy);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if the
    // first four lookups succeed and tv_name is absent, id still holds R.id.tv_name, and the
    // message ends in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
