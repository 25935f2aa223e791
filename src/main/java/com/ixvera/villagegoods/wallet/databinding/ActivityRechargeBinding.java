/*
 * Gives typed access to the views of activity_recharge: a radio group, two radio buttons and a
 * recharge text under a LinearLayout root. inflate creates the view tree and passes it to bind.
 * bind finds the four children by id in turn and either returns the holder or, at the first child
 * absent, throws a NullPointerException naming its id.
 */
package com.ixvera.villagegoods.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_recharge.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgMoney;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Takes views already checked by bind; nothing here validates them.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgMoney, @NonNull RadioButton rbWx, @NonNull RadioButton rbAli, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.rgMoney = rgMoney;
    this.rbWx = rbWx;
    this.rbAli = rbAli;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // parent is marked Nullable but must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg_money;
      // rg_money is checked first, so if it and later views are all absent the message names
      // rg_money.
      RadioGroup rgMoney = ViewBindings.findChildViewById(rootView, id);
      if (rgMoney == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, rgMoney, rbWx, rbAli, tvRecharge);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
