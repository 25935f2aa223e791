/*
 * Binds the add-cart dialog layout, whose root is a ConstraintLayout, to fourteen typed child
 * views: a nested ConstraintLayout, three ImageViews, a RadiusImageView, a RecyclerView and eight
 * TextViews. bind walks the ids in declaration order and stops at the first one it cannot find.
 * The constructor is private, so a binding exists only once bind has resolved every field; this is
 * why each field can be marked NonNull.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.dialog_add_cart with a ConstraintLayout root. */
public final class DialogAddCartBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot. It is the view passed to bind and is cast only
   * after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants under cl_root. It is never the same
   * object as rootView, even though both share a type.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuotaNum;

  @NonNull
  public final TextView tvStock;

  /**
   * Takes the fifteen views in the same order as the fields. bind is its only caller, so every
   * argument arrives non-null.
   */
  private DialogAddCartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivJia, @NonNull ImageView ivJian, @NonNull RadiusImageView rivImg, @NonNull RecyclerView rvContent, @NonNull TextView tvBuy, @NonNull TextView tvChoose, @NonNull TextView tvConfirm, @NonNull TextView tvJoin, @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvQuotaNum, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.rivImg = rivImg;
    this.rvContent = rvContent;
    this.tvBuy = tvBuy;
    this.tvChoose = tvChoose;
    this.tvConfirm = tvConfirm;
    this.tvJoin = tvJoin;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvQuotaNum = tvQuotaNum;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The root's layout_ attributes are
    // therefore not resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return parent, and bind would then
    // search the parent instead of the dialog root.
    View root = inflater.inflate(R.layout.dialog_add_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCartBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in a fixed order. If both iv_jia and tv_stock are absent, the block
    // breaks at iv_jia and only that id is reported.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.riv_img;
      // The assignment target fixes the generic result type. A plain ImageView under riv_img would
      // therefore fail with ClassCastException, not the missing-id error.
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quota_num;
      TextView tvQuotaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaNum == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView to ConstraintLayout is the
      // last check.
      return new DialogAddCartBinding((ConstraintLayout) rootView, clRoot, ivClose, ivJia, ivJian, rivImg, rvContent, tvBuy, tvChoose, tvConfirm, tvJoin, tvNumber, tvPrice, tvQuotaNum, tvStock);
    }
    // Runs only after a break. id then holds the missing view's id, which is converted here to its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
