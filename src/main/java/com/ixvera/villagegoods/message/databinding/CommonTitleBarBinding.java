/*
 * Wraps a layout rooted at a LinearLayout and exposes eight views: seven found by id below the
 * root, plus the root itself. inflate either leaves the root detached or adds it to the given
 * parent. Both paths end in bind, which resolves the ids in a fixed order and throws naming the
 * first one missing.
 */
package com.ixvera.villagegoods.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.message.R;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRightTitle;

  @NonNull
  public final TextView leftTitle;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both; changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llTobar;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final View viewLine;

  private CommonTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle,
      @NonNull ImageView imgBack, @NonNull ImageView ivRightTitle, @NonNull TextView leftTitle,
      @NonNull LinearLayout llTobar, @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivRightTitle = ivRightTitle;
    this.leftTitle = leftTitle;
    this.llTobar = llTobar;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own view rather than the parent;
    // the parent only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a LinearLayout throws ClassCastException at the llTobar cast, before
   * right_title and later ids are searched.
   */
  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right_title;
      ImageView ivRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTitle == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id, so it needs no null check and never
      // triggers the missing-view error.
      LinearLayout llTobar = (LinearLayout) rootView;

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CommonTitleBarBinding((LinearLayout) rootView, centerTitle, imgBack, ivRightTitle,
          leftTitle, llTobar, rightTitle, rlBack, viewLine);
    }
    // Reached only through a break, with id holding the first lookup that returned null, for
    // example right_title when the four earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
