/*
 * Binds the transparent title bar with a back image, a centred title and a right-hand image,
 * giving callers typed references. The inflate overloads create the views and hand the root to
 * bind, which looks up all three children and throws when any is absent. bind also works on a root
 * already inflated from this layout, as long as that root is a RelativeLayout.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

/**
 * Binding for layout_transparent_title_bar.
 */
public final class LayoutTransparentTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * The right-hand image; this layout's extra child compared with the bar that has only back and
   * title.
   */
  @NonNull
  public final ImageView ivRight;

  private LayoutTransparentTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_transparent_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, title, right; the first one missing ends the block with id
    // set to it. For example, if only iv_right is absent, the message names iv_right.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      return new LayoutTransparentTitleBarBinding((RelativeLayout) rootView, centerTitle, imgBack, ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, so the message shows which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
