/*
 * Wraps the item_mine_cook layout: a LinearLayout root with an ImageView, a RadiusImageView and
 * two TextViews. The inflate overloads pass the inflated tree to bind. bind looks up the four
 * children in a fixed order, and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.ixvera.villagegoods.user.databinding;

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
import com.ixvera.villagegoods.user.R;

public final class ItemMineCookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCookVideo;

  @NonNull
  public final RadiusImageView ivVideoThumb;

  @NonNull
  public final TextView tvCookLookCollect;

  @NonNull
  public final TextView tvTitle;

  private ItemMineCookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCookVideo,
      @NonNull RadiusImageView ivVideoThumb, @NonNull TextView tvCookLookCollect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCookVideo = ivCookVideo;
    this.ivVideoThumb = ivVideoThumb;
    this.tvCookLookCollect = tvCookLookCollect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMineCookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; adding to it is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_cook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is iv_cook_video, iv_video_thumb, tv_cook_look_collect, tv_title. If
      // iv_video_thumb is absent, the two TextViews are never searched for.
      id = R.id.iv_cook_video;
      ImageView ivCookVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCookVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      // The found view must really be a RadiusImageView; the generic return of findChildViewById
      // is cast to the declared type.
      RadiusImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.tv_cook_look_collect;
      TextView tvCookLookCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCookLookCollect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemMineCookBinding((LinearLayout) rootView, ivCookVideo, ivVideoThumb,
          tvCookLookCollect, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
