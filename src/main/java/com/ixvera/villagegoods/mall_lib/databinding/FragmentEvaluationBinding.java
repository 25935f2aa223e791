/*
 * Exposes the two RecyclerViews and the SmartRefreshLayout of the fragment_evaluation layout,
 * under a LinearLayout root. bind looks each one up by id and throws a NullPointerException naming
 * the first absent one. Both inflate overloads finish by calling bind.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding for R.layout.fragment_evaluation with a LinearLayout root. */
public final class FragmentEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvStateView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Its type comes from the SmartRefreshLayout library, so the layout must declare that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentEvaluationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvStateView, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rcvStateView = rcvStateView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, even though this call always passes false
    // for attaching.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_state_view;
      RecyclerView rcvStateView = ViewBindings.findChildViewById(rootView, id);
      if (rcvStateView == null) {
        break missingId;
      }

      // rv_content is also used by other layouts in this module. The lookup searches only
      // rootView's descendants, so the view found belongs to this layout.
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

      // The root is cast to LinearLayout, so binding a tree whose root is another class throws
      // ClassCastException here.
      return new FragmentEvaluationBinding((LinearLayout) rootView, rcvStateView, rvContent, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
