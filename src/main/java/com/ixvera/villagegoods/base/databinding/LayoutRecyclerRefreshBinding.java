/*
 * Wraps the layout_recycler_refresh layout: a root LinearLayout holding a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds both views by id and throws naming the first one missing. Callers use the two public
 * fields to set the list adapter and handle refresh and load-more on the refresh layout.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvera.villagegoods.base.R;

/**
 * Binding for layout_recycler_refresh.
 */
public final class LayoutRecyclerRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private LayoutRecyclerRefreshBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is left to addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_recycler_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding bind(@NonNull View rootView) {
    int id;
    // rv_content is checked before srl_refresh, so if both are missing only rv_content is
    // reported.
    missingId: {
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

      // Both views are found anywhere under the root by id, so nesting the RecyclerView inside the
      // SmartRefreshLayout does not change the lookup; the root must still be a LinearLayout.
      return new LayoutRecyclerRefreshBinding((LinearLayout) rootView, rvContent, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
