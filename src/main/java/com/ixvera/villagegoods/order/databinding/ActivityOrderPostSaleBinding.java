/*
 * Turns the activity_order_post_sale layout into an object holding thirteen named child views: an
 * edit text, an image view, a picture selector, a goods row and nine text views. inflate builds
 * the tree, optionally attaches it to a parent, then passes it to bind. bind looks up the views
 * one at a time in a fixed order and either builds the binding from all of them or throws for the
 * first one missing. The fields are final and set once in the private constructor, so a binding
 * always refers to the views of the tree it was built from.
 */
package com.ixvera.villagegoods.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.villagegoods.order.R;

/** Binding for R.layout.activity_order_post_sale with a LinearLayout root. */
public final class ActivityOrderPostSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluateCause;

  @NonNull
  public final ImageView ivGoodsLinearPicture;

  /**
   * Declared as the custom PictureSelectorImageView; the layout element with id iv_select must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PictureSelectorImageView ivSelect;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvEtNum;

  @NonNull
  public final TextView tvGoodsLinearName;

  @NonNull
  public final TextView tvGoodsLinearSale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind; nine parameters share the TextView type, so
   * swapping two arguments still compiles but wires fields to the wrong views.
   */
  private ActivityOrderPostSaleBinding(@NonNull LinearLayout rootView, @NonNull EditText etEvaluateCause, @NonNull ImageView ivGoodsLinearPicture, @NonNull PictureSelectorImageView ivSelect, @NonNull LinearLayout llGoods, @NonNull TextView tvAfter, @NonNull TextView tvEtNum, @NonNull TextView tvGoodsLinearName, @NonNull TextView tvGoodsLinearSale, @NonNull TextView tvPrice, @NonNull TextView tvReason, @NonNull TextView tvRefundPrice, @NonNull TextView tvSalesVolume, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEvaluateCause = etEvaluateCause;
    this.ivGoodsLinearPicture = ivGoodsLinearPicture;
    this.ivSelect = ivSelect;
    this.llGoods = llGoods;
    this.tvAfter = tvAfter;
    this.tvEtNum = tvEtNum;
    this.tvGoodsLinearName = tvGoodsLinearName;
    this.tvGoodsLinearSale = tvGoodsLinearSale;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRefundPrice = tvRefundPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPostSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPostSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_post_sale, parent, false);
    // Adding after inflating, instead of letting the inflater attach, keeps the return value as
    // the root itself; true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPostSaleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: any lookup that returns null breaks out
    // while id still holds the id being searched for.
    missingId: {
      id = R.id.et_evaluate_cause;
      EditText etEvaluateCause = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluateCause == null) {
        break missingId;
      }

      id = R.id.iv_goods_linear_picture;
      ImageView ivGoodsLinearPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLinearPicture == null) {
        break missingId;
      }

      id = R.id.iv_select;
      PictureSelectorImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_et_num;
      TextView tvEtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEtNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_linear_name;
      TextView tvGoodsLinearName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLinearName == null) {
        break missingId;
      }

      id = R.id.tv_goods_linear_sale;
      TextView tvGoodsLinearSale = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLinearSale == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      // Last required view; control reaches the constructor below only when all thirteen lookups
      // succeed.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityOrderPostSaleBinding((LinearLayout) rootView, etEvaluateCause, ivGoodsLinearPicture, ivSelect, llGoods, tvAfter, tvEtNum, tvGoodsLinearName, tvGoodsLinearSale, tvPrice, tvReason, tvRefundPrice, tvSalesVolume, tvSubmit);
    }
    // Only the first missing view is reported: if both tv_price and tv_submit were absent, the
    // message would name tv_price, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
