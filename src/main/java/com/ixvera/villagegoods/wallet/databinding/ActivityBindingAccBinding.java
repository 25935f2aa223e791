/*
 * Holds the three TextViews of the account-binding menu, one each for WeChat, Alipay and bank
 * card, under a LinearLayout root. Both inflate overloads lead to bind, which resolves the views
 * in order and throws with the name of the first one absent.
 */
package com.ixvera.villagegoods.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_binding_acc.
 */
public final class ActivityBindingAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvBank;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivityBindingAccBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWx, @NonNull TextView tvAli, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.tvWx = tvWx;
    this.tvAli = tvAli;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_acc, parent, false);
    // Attaching is done by hand after inflating unattached, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingAccBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding that view's id.
    missingId: {
      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      return new ActivityBindingAccBinding((LinearLayout) rootView, tvWx, tvAli, tvBank);
    }
    // getResourceName gives the package, type and entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
