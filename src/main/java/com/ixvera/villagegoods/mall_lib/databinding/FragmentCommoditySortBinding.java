/*
 * Binds the fragment_commodity_sort layout, a LinearLayout root with eleven named children: four
 * ImageViews, two LinearLayouts, four TextViews and a plain View. bind resolves them one by one in
 * the order of the constructor's parameters and fails on the first absent id. Both inflate
 * overloads end in bind, so a freshly inflated tree and an existing one go through the same
 * checks. The instance holds only final references and has no other state.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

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
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.fragment_commodity_sort with a LinearLayout root. */
public final class FragmentCommoditySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJiage;

  @NonNull
  public final ImageView ivLayoutType;

  @NonNull
  public final ImageView ivSift;

  @NonNull
  public final ImageView ivXiaoliang;

  @NonNull
  public final LinearLayout llJiage;

  @NonNull
  public final LinearLayout llXiaoliang;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final TextView tvZonghe;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentCommoditySortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJiage, @NonNull ImageView ivLayoutType, @NonNull ImageView ivSift, @NonNull ImageView ivXiaoliang, @NonNull LinearLayout llJiage, @NonNull LinearLayout llXiaoliang, @NonNull TextView tvJiage, @NonNull TextView tvNew, @NonNull TextView tvXiaoliang, @NonNull TextView tvZonghe, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivJiage = ivJiage;
    this.ivLayoutType = ivLayoutType;
    this.ivSift = ivSift;
    this.ivXiaoliang = ivXiaoliang;
    this.llJiage = llJiage;
    this.llXiaoliang = llXiaoliang;
    this.tvJiage = tvJiage;
    this.tvNew = tvNew;
    this.tvXiaoliang = tvXiaoliang;
    this.tvZonghe = tvZonghe;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommoditySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommoditySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is not attached here. The
    // addView below attaches it only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_commodity_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommoditySortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_jiage;
      ImageView ivJiage = ViewBindings.findChildViewById(rootView, id);
      if (ivJiage == null) {
        break missingId;
      }

      id = R.id.iv_layoutType;
      ImageView ivLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutType == null) {
        break missingId;
      }

      id = R.id.iv_sift;
      ImageView ivSift = ViewBindings.findChildViewById(rootView, id);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.iv_xiaoliang;
      ImageView ivXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaoliang == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment compiles for any View subtype. A view of
      // another class carrying this id fails with ClassCastException at this line rather than at
      // the null check.
      id = R.id.ll_jiage;
      LinearLayout llJiage = ViewBindings.findChildViewById(rootView, id);
      if (llJiage == null) {
        break missingId;
      }

      id = R.id.ll_xiaoliang;
      LinearLayout llXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (llXiaoliang == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = ViewBindings.findChildViewById(rootView, id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang;
      TextView tvXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      // Last lookup. If only v_line is missing, id is R.id.v_line when the break fires, and the
      // message names that id.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new FragmentCommoditySortBinding((LinearLayout) rootView, ivJiage, ivLayoutType, ivSift, ivXiaoliang, llJiage, llXiaoliang, tvJiage, tvNew, tvXiaoliang, tvZonghe, vLine);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
