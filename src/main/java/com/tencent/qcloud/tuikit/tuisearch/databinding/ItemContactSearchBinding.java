/*
 * Gives typed access to the views of the item_contact_search layout. inflate builds the view tree
 * unattached and hands it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find. The root LinearLayout is stored twice:
 * once as rootView for getRoot and once as the public llItem field.
 */
package com.tencent.qcloud.tuikit.tuisearch.databinding;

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
import com.tencent.qcloud.tuikit.tuisearch.R;

public final class ItemContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationSubTitle;

  @NonNull
  public final TextView conversationSubTitleLabel;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemContactSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationSubTitle, @NonNull TextView conversationSubTitleLabel,
      @NonNull TextView conversationTitle, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout llItem, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationSubTitle = conversationSubTitle;
    this.conversationSubTitleLabel = conversationSubTitleLabel;
    this.conversationTitle = conversationTitle;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so a given parent only
    // supplies layout parameters. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // In this labelled block, every failed lookup breaks out past the return, leaving id set to
    // the missing view's ID, and the code after the block throws.
    missingId: {
      id = R.id.conversation_sub_title;
      TextView conversationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubTitle == null) {
        break missingId;
      }

      id = R.id.conversation_sub_title_label;
      TextView conversationSubTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubTitleLabel == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // llItem is the root view itself, so it needs no lookup or null check. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemContactSearchBinding((LinearLayout) rootView, conversationSubTitle,
          conversationSubTitleLabel, conversationTitle, ivAvatar, llItem, tvTime, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
