/*
 * Binds a row of four image-and-label cells from R.layout.item_mall_home_type, held under a
 * ConstraintLayout root. The inflate overloads create the layout and hand it to bind. bind looks
 * up all four CircleImageViews first and then all four name TextViews, throwing a
 * NullPointerException that names the first id it cannot find. The binding is built only when all
 * eight views exist.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemMallHomeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivImageN and tvNameN are separate fields with no grouping in code; callers pair them by their
   * shared number.
   */
  @NonNull
  public final CircleImageView ivImage1;

  @NonNull
  public final CircleImageView ivImage2;

  @NonNull
  public final CircleImageView ivImage3;

  @NonNull
  public final CircleImageView ivImage4;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  private ItemMallHomeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImage1, @NonNull CircleImageView ivImage2,
      @NonNull CircleImageView ivImage3, @NonNull CircleImageView ivImage4,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_home_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so it names the missing view after a break. Because
    // the images are checked before the names, if both iv_image3 and tv_name1 are missing, the
    // message reports iv_image3.
    int id;
    // Every failed lookup breaks to the single error path below; only a full set of eight returns
    // from inside this block.
    missingId: {
      id = R.id.iv_image1;
      CircleImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      CircleImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      CircleImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      CircleImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new ItemMallHomeTypeBinding((ConstraintLayout) rootView, ivImage1, ivImage2, ivImage3,
          ivImage4, tvName1, tvName2, tvName3, tvName4);
    }
    // The numeric id is turned into its full resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
