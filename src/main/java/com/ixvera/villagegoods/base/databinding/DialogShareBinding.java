/*
 * Wraps the dialog_share layout: a close ImageView and six TextViews for copy, family, poster,
 * pyq, qq and we_chat, under a root LinearLayout. Both inflate overloads inflate the layout and
 * pass the root to bind. bind must resolve all seven children by id before it builds the binding,
 * or it throws naming the first one absent. The fields are final and public, so callers read them
 * directly and attach click handling to each.
 */
package com.ixvera.villagegoods.base.databinding;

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

import com.ixvera.villagegoods.base.R;

/**
 * Binding for dialog_share.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeChat;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCopy, @NonNull TextView tvFamily, @NonNull TextView tvPoster, @NonNull TextView tvPyq, @NonNull TextView tvQq, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvFamily = tvFamily;
    this.tvPoster = tvPoster;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose, with parent used only for layout params; attachToParent then
    // triggers a manual addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, from iv_close to tv_we_chat; the first null exits this
    // labeled block with id naming that view, so later views are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_we_chat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Built only once all seven lookups succeed, so no field of a returned binding is null; the
      // root must still be a LinearLayout or the cast throws.
      return new DialogShareBinding((LinearLayout) rootView, ivClose, tvCopy, tvFamily, tvPoster, tvPyq, tvQq, tvWeChat);
    }
    // For example, if tv_pyq is absent, id holds the tv_pyq id, and the message ends with its
    // resource name, such as package:id/tv_pyq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
