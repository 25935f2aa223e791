/*
 * Gives typed, direct references to the root LinearLayout, one image view and two text views of
 * the layout_audit_information_pay layout, so callers skip repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind also serves a tree inflated elsewhere:
 * it looks up each child by id and either returns a filled binding or throws, naming the first id
 * it could not find.
 */
package com.ixvera.villagegoods.merchant.databinding;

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

import com.ixvera.villagegoods.merchant.R;

public final class LayoutAuditInformationPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInformationPayImage;

  @NonNull
  public final TextView tvInformationPayMoney;

  @NonNull
  public final TextView tvInformationPayRemark;

  private LayoutAuditInformationPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInformationPayImage, @NonNull TextView tvInformationPayMoney,
      @NonNull TextView tvInformationPayRemark) {
    this.rootView = rootView;
    this.ivInformationPayImage = ivInformationPayImage;
    this.tvInformationPayMoney = tvInformationPayMoney;
    this.tvInformationPayRemark = tvInformationPayRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from any container and stays detached.
   */
  @NonNull
  public static LayoutAuditInformationPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditInformationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens in addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audit_information_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditInformationPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id of the view that
    // was not found, and the message after the block reports that view.
    missingId: {
      id = R.id.iv_information_pay_image;
      ImageView ivInformationPayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationPayImage == null) {
        break missingId;
      }

      id = R.id.tv_information_pay_money;
      TextView tvInformationPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_information_pay_remark;
      TextView tvInformationPayRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationPayRemark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LayoutAuditInformationPayBinding((LinearLayout) rootView, ivInformationPayImage,
          tvInformationPayMoney, tvInformationPayRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
