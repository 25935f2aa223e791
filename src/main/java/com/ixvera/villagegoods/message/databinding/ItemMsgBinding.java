/*
 * Wraps an inflated layout rooted at a LinearLayout and exposes seven of its descendants, a
 * CircleImageView among them, as final fields. Both inflate overloads end in bind. bind looks up
 * the seven ids in declaration order, and either builds the binding or throws naming the first id
 * it could not find.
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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.villagegoods.message.R;

/**
 * Immutable after construction; calling bind again on the same root finds the same views and
 * returns a separate but equivalent binding.
 */
public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLogo,
      @NonNull LinearLayout llLeft, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvMsgNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llLeft = llLeft;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvMsgNum = tvMsgNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the root is inflated against the parent but left detached, for a
    // container that adds views itself; with true it is added at once, and a null parent throws.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The first lookup; if iv_logo is missing nothing else is searched, and the error names
      // iv_logo even when other views are missing too.
      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_msgNum;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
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

      // Reached only when all seven lookups returned non-null; the cast requires the inflated root
      // to be a LinearLayout.
      return new ItemMsgBinding((LinearLayout) rootView, ivLogo, llLeft, tvContent, tvDelete,
          tvMsgNum, tvTime, tvTitle);
    }
    // getResourceName expands the failed id into package, type and entry name, making the message
    // readable without the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
