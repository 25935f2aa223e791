/*
 * Binds the item_comment_state layout, whose root is a RelativeLayout holding one TextView looked
 * up by id. Inflating with or without a parent ends in bind, which returns an instance only when
 * that TextView is present and otherwise throws with its resource name.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.mall_lib.R;

public final class ItemCommentStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommentState;

  private ItemCommentStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommentState) {
    this.rootView = rootView;
    this.tvCommentState = tvCommentState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. Attaching is done separately so that bind
    // receives the RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_comment_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentStateBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has two outcomes: the TextView is found and returned,
    // or id still holds R.id.tv_comment_state for the message below.
    missingId: {
      id = R.id.tv_comment_state;
      TextView tvCommentState = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentState == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout.
      return new ItemCommentStateBinding((RelativeLayout) rootView, tvCommentState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
