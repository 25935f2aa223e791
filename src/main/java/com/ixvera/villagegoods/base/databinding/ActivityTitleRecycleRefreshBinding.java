/*
 * Binds the activity_title_recycle_refresh layout: a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout found by ID. inflate builds the view tree, and bind looks up both children.
 * It fails with a NullPointerException naming the first one it cannot find.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTitleRecycleRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityTitleRecycleRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh) {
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
  public static ActivityTitleRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the view joins parent only when asked. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_title_recycle_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleRecycleRefreshBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the shared throw below reports whichever view broke out of
    // the block. rv_content is checked before srl_refresh.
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

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new ActivityTitleRecycleRefreshBinding((LinearLayout) rootView, rvContent, srlRefresh);
    }
    // getResourceName turns the stored integer ID into its readable package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
