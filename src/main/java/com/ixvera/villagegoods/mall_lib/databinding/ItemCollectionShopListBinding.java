/*
 * Binds the item_collection_shop_list layout. Either inflate overload creates the root and passes
 * it to bind, which looks up five child views by id and builds the holder only when all five
 * exist. The root must be a LinearLayout. All fields are final, so each instance keeps one fixed
 * set of view references for the view it was built from.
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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemCollectionShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemCollectionShopListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvCancel,
      @NonNull TextView tvCollection, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvCollection = tvCollection;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater. That way bind
    // always receives the inflated layout root itself and never the parent.
    View root = inflater.inflate(R.layout.item_collection_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionShopListBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup breaks out with id still set to the id it searched for, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      return new ItemCollectionShopListBinding((LinearLayout) rootView, ivImage, tvCancel,
          tvCollection, tvName, tvNumber);
    }
    // Reached only through a break. It throws a NullPointerException whose message names the
    // absent resource, so no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
