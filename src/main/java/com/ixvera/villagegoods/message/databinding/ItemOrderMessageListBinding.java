/*
 * Wraps an inflated layout rooted at a LinearLayout and exposes a RadiusImageView and four
 * TextViews from below it as final fields. The two inflate overloads share one path into bind.
 * bind searches the five ids in a fixed order and builds the binding when all are present,
 * otherwise it throws naming the first one absent.
 */
package com.ixvera.villagegoods.message.databinding;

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
import com.ixvera.villagegoods.message.R;

/**
 * The fields are final, so a binding keeps pointing at the views of the tree it was built from for
 * its whole life.
 */
public final class ItemOrderMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvMessageFrom, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvMessageFrom = tvMessageFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the result is the root itself; adding it to the parent is a
    // separate step taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMessageListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Searched first: with iv_icon missing but tv_content present, the exception still names
      // iv_icon and tv_content is never looked up.
      id = R.id.iv_icon;
      RadiusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_from;
      TextView tvMessageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though
      // every child lookup succeeded.
      return new ItemOrderMessageListBinding((LinearLayout) rootView, ivIcon, tvContent,
          tvMessageFrom, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
