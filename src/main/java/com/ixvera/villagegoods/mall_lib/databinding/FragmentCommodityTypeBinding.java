/*
 * Provides the views of fragment_commodity_type under a LinearLayout root: ImageView ivBack,
 * LinearLayout llBar, two RecyclerViews and TextView tvTitle. inflate creates the tree and
 * delegates to bind. bind checks the five ids in order and builds the immutable holder only if all
 * of them are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.fragment_commodity_type with a LinearLayout root. */
public final class FragmentCommodityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBar;

  /**
   * rvLeftType and rvRightType are separate RecyclerViews. This binding sets no adapter or layout
   * manager on either, so the caller must.
   */
  @NonNull
  public final RecyclerView rvLeftType;

  @NonNull
  public final RecyclerView rvRightType;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommodityTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llBar, @NonNull RecyclerView rvLeftType, @NonNull RecyclerView rvRightType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.rvLeftType = rvLeftType;
    this.rvRightType = rvRightType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * otherwise.
   */
  @NonNull
  public static FragmentCommodityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commodity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.rv_left_type;
      RecyclerView rvLeftType = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftType == null) {
        break missingId;
      }

      id = R.id.rv_right_type;
      RecyclerView rvRightType = ViewBindings.findChildViewById(rootView, id);
      if (rvRightType == null) {
        break missingId;
      }

      // The id here is R.id.tvTitle, not snake_case like the others. Renaming it in the layout
      // means changing this reference too.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null as the constructor's
      // annotations require.
      return new FragmentCommodityTypeBinding((LinearLayout) rootView, ivBack, llBar, rvLeftType, rvRightType, tvTitle);
    }
    // id still holds the last value set before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
