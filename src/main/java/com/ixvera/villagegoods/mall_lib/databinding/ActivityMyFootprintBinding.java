/*
 * Gives typed access to five child views of the activity_my_footprint layout under a LinearLayout
 * root. inflate creates the hierarchy and hands it to bind; bind looks up rl_edit, rv_content,
 * srl_refresh, tv_delete and tv_selectAll in that order and builds an instance only when all five
 * exist, otherwise throwing NullPointerException with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.mall_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private so each instance comes from bind with non-null, already located views.
   */
  private ActivityMyFootprintBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlEdit,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.rlEdit = rlEdit;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_my_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFootprintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order decides the report: with srl_refresh and tv_selectAll both missing, the block breaks
    // at srl_refresh after rl_edit and rv_content succeed.
    missingId: {
      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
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

      // The root passed to bind must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityMyFootprintBinding((LinearLayout) rootView, rlEdit, rvContent, srlRefresh,
          tvDelete, tvSelectAll);
    }
    // getResourceName expands the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
