/*
 * Wraps the dialog_teenager_mode layout: a root LinearLayout and three TextViews for close,
 * teenager agreement and teenager open. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by id and builds the binding only when all three are
 * present; otherwise it throws naming the first missing one. Callers then use the public final
 * fields for text and clicks.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

/**
 * Binding for dialog_teenager_mode.
 */
public final class DialogTeenagerModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTeenagerAgreement;

  @NonNull
  public final TextView tvTeenagerOpen;

  private DialogTeenagerModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvTeenagerAgreement, @NonNull TextView tvTeenagerOpen) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvTeenagerAgreement = tvTeenagerAgreement;
    this.tvTeenagerOpen = tvTeenagerOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-based LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; a true
    // flag with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tv_close, tv_teenager_agreement, tv_teenager_open; the first null breaks out of
    // the block with id still naming that view.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_teenager_agreement;
      TextView tvTeenagerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagerAgreement == null) {
        break missingId;
      }

      id = R.id.tv_teenager_open;
      TextView tvTeenagerOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagerOpen == null) {
        break missingId;
      }

      // Each of the three children has been found by this point; the unchecked cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogTeenagerModeBinding((LinearLayout) rootView, tvClose, tvTeenagerAgreement, tvTeenagerOpen);
    }
    // Looks up the resource name of the recorded id, such as package:id/tv_teenager_open, and puts
    // it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
