/*
 * View binding for the activity_enter_agreement layout. It holds the root LinearLayout plus an
 * agree-check image, its LinearLayout row and two text views. inflate builds the tree and hands
 * its root to bind. bind resolves the four ids in order and returns the binding, or throws a
 * NullPointerException naming the first id not found.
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

public final class ActivityEnterAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final LinearLayout llytAgree;

  @NonNull
  public final TextView tvEnterNext;

  @NonNull
  public final TextView tvMerchantAgreement;

  /**
   * Private: the only caller is bind, after every view has been found, which is why all fields can
   * be marked non-null.
   */
  private ActivityEnterAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreeCheck, @NonNull LinearLayout llytAgree,
      @NonNull TextView tvEnterNext, @NonNull TextView tvMerchantAgreement) {
    this.rootView = rootView;
    this.ivAgreeCheck = ivAgreeCheck;
    this.llytAgree = llytAgree;
    this.tvEnterNext = tvEnterNext;
    this.tvMerchantAgreement = tvMerchantAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. With a null parent, no
   * parent layout params are applied.
   */
  @NonNull
  public static ActivityEnterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, which bind requires,
    // whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_enter_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout. The four ids are searched among its
   * descendants.
   */
  @NonNull
  public static ActivityEnterAgreementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    // The first null lookup exits with id still set. For example, if llyt_agree is absent, the
    // iv_agree_check lookup passes and the error names llyt_agree.
    missingId: {
      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.llyt_agree;
      LinearLayout llytAgree = ViewBindings.findChildViewById(rootView, id);
      if (llytAgree == null) {
        break missingId;
      }

      id = R.id.tv_enter_next;
      TextView tvEnterNext = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNext == null) {
        break missingId;
      }

      id = R.id.tv_merchant_agreement;
      TextView tvMerchantAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAgreement == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityEnterAgreementBinding((LinearLayout) rootView, ivAgreeCheck, llytAgree,
          tvEnterNext, tvMerchantAgreement);
    }
    // Converts the failed numeric id to its resource name for the message. This throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
