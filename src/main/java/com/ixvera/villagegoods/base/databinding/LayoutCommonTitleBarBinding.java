/*
 * Wraps the layout_common_title_bar layout: a RelativeLayout root with a back ImageView, a center
 * TextView, a right TextView and a right ImageView. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the four children by id and throws naming the first one
 * missing. The root is exposed both by getRoot and as llytTitle, and callers use the public final
 * fields to set titles and icons.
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
 * Binding for layout_common_title_bar.
 */
public final class LayoutCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llytTitle;

  @NonNull
  public final TextView rightTitle;

  private LayoutCommonTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight, @NonNull RelativeLayout llytTitle, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.llytTitle = llytTitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built and the bar is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the manual addView below runs only for
    // attachToParent true and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run img_back, center_title, right_title, iv_right, which is not the order of the
    // fields or the constructor; that order decides which view is reported when several are
    // missing.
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

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // llytTitle is the root view cast to RelativeLayout, not a child found by id, so it is the
      // same object getRoot returns.
      RelativeLayout llytTitle = (RelativeLayout) rootView;

      // The constructor takes centerTitle before imgBack, the reverse of the lookup order above;
      // the arguments are matched by position, so the order here must stay in step with the
      // constructor.
      return new LayoutCommonTitleBarBinding((RelativeLayout) rootView, centerTitle, imgBack, ivRight, llytTitle, rightTitle);
    }
    // Only a break reaches here, so id is the first of the four lookups that returned null, named
    // in the message as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
