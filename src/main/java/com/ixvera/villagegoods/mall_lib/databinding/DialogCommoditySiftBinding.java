/*
 * Wraps the commodity sift dialog layout, giving typed access to two RecyclerViews, two EditText
 * fields and three TextViews under a LinearLayout root. bind resolves rv_brand, rv_price,
 * tv_confirm, tv_max_price, tv_min_price, tv_rest and tvTitle in that order. It constructs the
 * binding only when all seven exist. Either inflate overload produces the root and defers to bind,
 * so both share its missing-view exception.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.dialog_commodity_sift with a LinearLayout root. */
public final class DialogCommoditySiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as EditText despite the tv prefix. The view under tv_max_price must be an EditText or a
   * subclass, and callers read its entered value through getText.
   */
  @NonNull
  public final EditText tvMaxPrice;

  /**
   * The same typing rule as for tvMaxPrice applies to tv_min_price.
   */
  @NonNull
  public final EditText tvMinPrice;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvTitle;

  private DialogCommoditySiftBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvPrice, @NonNull TextView tvConfirm, @NonNull EditText tvMaxPrice, @NonNull EditText tvMinPrice, @NonNull TextView tvRest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.rvPrice = rvPrice;
    this.tvConfirm = tvConfirm;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvRest = tvRest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommoditySiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommoditySiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent, if any, is used only for layout params. Attaching happens
    // separately, so that root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_commodity_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommoditySiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      // A plain TextView under tv_max_price would pass the null check but fail the EditText cast
      // at this assignment with ClassCastException.
      EditText tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      EditText tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // This id is in camel case, unlike the snake-case ids above, so the layout must declare
      // exactly tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all seven lookups return views. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DialogCommoditySiftBinding((LinearLayout) rootView, rvBrand, rvPrice, tvConfirm, tvMaxPrice, tvMinPrice, tvRest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
