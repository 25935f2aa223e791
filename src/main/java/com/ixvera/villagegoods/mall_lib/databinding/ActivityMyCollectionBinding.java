/*
 * Gives typed access to five child views of the activity_my_collection layout under a LinearLayout
 * root. Callers obtain an instance either by inflating the layout or by passing an already
 * inflated hierarchy to bind; in both cases bind finds rl_edit, tabLayout, tv_delete, tv_selectAll
 * and vp_content in that order and throws as soon as one is absent, so a returned instance never
 * holds a null view.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.villagegoods.mall_lib.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the views bind found; being private, it cannot be reached with unchecked arguments.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlEdit, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectAll, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.rlEdit = rlEdit;
    this.tabLayout = tabLayout;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With tv_delete missing, the first two lookups pass, the third breaks out, and id is left as
    // R.id.tv_delete for the message below.
    missingId: {
      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, rlEdit, tabLayout, tvDelete,
          tvSelectAll, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
