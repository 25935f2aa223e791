/*
 * Binds the share dialog's layout, a close icon and three text views, to typed fields. inflate
 * builds the tree from the layout resource and hands the root to bind. bind looks up the four ids
 * in declaration order and builds the instance only if all are found. The first id without a view
 * ends the lookups and is reported by name in a NullPointerException.
 */
package com.ixvera.villagegoods.cookbook.databinding;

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

import com.ixvera.villagegoods.cookbook.R;

/**
 * Fields are final and set once from bind's checked lookups, so a returned instance never holds a
 * null view.
 */
public final class DialogShareCookbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Private; instances come only through bind.
   */
  private DialogShareCookbookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvFamily, @NonNull TextView tvPyq, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFamily = tvFamily;
    this.tvPyq = tvPyq;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_share_cookbook, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCookbookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Order matters for the error: if iv_close and tv_pyq are both absent, only iv_close is
      // reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_weChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new DialogShareCookbookBinding((LinearLayout) rootView, ivClose, tvFamily, tvPyq,
          tvWeChat);
    }
    // getResourceName maps the failing id to its package:type/name form so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
