/*
 * Gives typed access to the views of activity_pay_type: price and time texts, three radio buttons
 * and a pay text under a LinearLayout root. A holder comes from inflate, which always ends in
 * bind, or straight from bind for a root that already exists. bind resolves the six children by id
 * one after another and stops at the first gap, throwing a NullPointerException with that id's
 * resource name. A holder therefore only exists when every field points at a real view.
 */
package com.ixvera.villagegoods.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_pay_type.
 */
public final class ActivityPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final TextView tvPay;

  /**
   * Private: bind is the sole way in, so no field can be null.
   */
  private ActivityPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull RadioButton rbBalance, @NonNull RadioButton rbWx, @NonNull RadioButton rbAli, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.rbBalance = rbBalance;
    this.rbWx = rbWx;
    this.rbAli = rbAli;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. Inflating with true would return parent instead of the
    // layout root, and the cast in bind would fail; the add below does the attaching.
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view leaves this block by the break, keeping the id just tried.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.rb_balance;
      RadioButton rbBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbBalance == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityPayTypeBinding((LinearLayout) rootView, tvPrice, tvTime, rbBalance, rbWx, rbAli, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
