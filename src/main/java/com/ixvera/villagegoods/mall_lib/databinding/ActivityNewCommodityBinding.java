/*
 * Gives typed access to four child views of the activity_new_commodity layout, whose root is a
 * RelativeLayout. Inflating through either inflate overload or passing a hierarchy to bind yields
 * an instance only when iv_back, rl_bar, rv_type and vp_content are all found, checked in that
 * order; the first absent one ends binding with an exception naming it.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.villagegoods.mall_lib.R;

public final class ActivityNewCommodityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ActivityNewCommodityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvType, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.rvType = rvType;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the return is the layout root; the parent, if passed,
    // contributes layout params and addView attaches on request.
    View root = inflater.inflate(R.layout.activity_new_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If rv_type is absent, iv_back and rl_bar are found, the third check breaks out, and the
    // exception names rv_type even if vp_content is also absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityNewCommodityBinding((RelativeLayout) rootView, ivBack, rlBar, rvType,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
