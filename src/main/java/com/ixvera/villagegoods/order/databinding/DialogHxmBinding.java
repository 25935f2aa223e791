/*
 * Gives typed access to the views of dialog_hxm: a LinearLayout root with two image views and
 * three text views. bind finds ivClose, iv_hxm, tv_hxm, tv_shop_name and tv_sn in that order below
 * the root, and builds the binding only when all five exist. The inflate overloads inflate the
 * layout first and then call bind.
 */
package com.ixvera.villagegoods.order.databinding;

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
import com.ixvera.villagegoods.order.R;

/** Binding for R.layout.dialog_hxm with a LinearLayout root. */
public final class DialogHxmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.ivClose, a camel-case id unlike the underscored ones here, so the layout
   * must use exactly that spelling.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHxm;

  @NonNull
  public final TextView tvHxm;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSn;

  /**
   * Private: only bind creates instances, after all five lookups succeed.
   */
  private DialogHxmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivHxm, @NonNull TextView tvHxm, @NonNull TextView tvShopName, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHxm = ivHxm;
    this.tvHxm = tvHxm;
    this.tvShopName = tvShopName;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHxmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHxmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_hxm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHxmBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to that view's id, so the exception below names the
    // first absent view, and later ids are never tried.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hxm;
      ImageView ivHxm = ViewBindings.findChildViewById(rootView, id);
      if (ivHxm == null) {
        break missingId;
      }

      id = R.id.tv_hxm;
      TextView tvHxm = ViewBindings.findChildViewById(rootView, id);
      if (tvHxm == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException unless the layout root is a LinearLayout.
      return new DialogHxmBinding((LinearLayout) rootView, ivClose, ivHxm, tvHxm, tvShopName, tvSn);
    }
    // The full resource name makes the message readable; for example, it ends in id/tv_sn when
    // only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
