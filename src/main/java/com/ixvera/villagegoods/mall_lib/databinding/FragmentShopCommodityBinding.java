/*
 * Collects five views of fragment_shop_commodity: an EditText, two ImageViews, a RelativeLayout
 * and a DrawableTextView. inflate creates the tree and passes its root to bind. bind looks up each
 * id in turn and either returns a fully populated instance or throws, naming the first id it could
 * not find.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.fragment_shop_commodity with a LinearLayout root. */
public final class FragmentShopCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final DrawableTextView tvClass;

  private FragmentShopCommodityBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivTop, @NonNull RelativeLayout rlBar, @NonNull DrawableTextView tvClass) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.rlBar = rlBar;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCommodityBinding bind(@NonNull View rootView) {
    // id survives the labeled block so the code after it knows which lookup failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With et_input and tv_class both missing, the
      // break happens here and the message names et_input.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_class;
      DrawableTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShopCommodityBinding((LinearLayout) rootView, etInput, ivBack, ivTop, rlBar, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
