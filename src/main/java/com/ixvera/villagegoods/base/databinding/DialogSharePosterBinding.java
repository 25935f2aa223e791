/*
 * Wraps the dialog_share_poster layout: a root LinearLayout that holds an avatar CircleImageView,
 * a close ImageView, an inner content LinearLayout, a RadiusImageView and four TextViews for
 * commodity title, name, price and save. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves all eight children by id and builds the binding only when each
 * exists. The public final fields then give callers direct, typed access to every part of the
 * poster.
 */
package com.ixvera.villagegoods.base.databinding;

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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.base.R;

/**
 * Binding for dialog_share_poster.
 */
public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  private DialogSharePosterBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar, @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull RadiusImageView rivImg, @NonNull TextView tvCommodityTitle, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rivImg = rivImg;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams, and the view
    // is not attached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added with addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go civ_avatar, iv_close, ll_content, riv_img, then the four text views; the first
    // null breaks out with id holding that view's id, and nothing after it is checked.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the root, llContent is a separate child found by id, so a layout without an
      // ll_content view fails here even though the root is also a LinearLayout.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_commodity_title;
      TextView tvCommodityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityTitle == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every field of the returned binding is
      // non-null; a root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogSharePosterBinding((LinearLayout) rootView, civAvatar, ivClose, llContent, rivImg, tvCommodityTitle, tvName, tvPrice, tvSave);
    }
    // Maps the failing int id to its resource name, such as package:id/riv_img when only that
    // image view is absent, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
