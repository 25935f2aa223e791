/*
 * Wraps the blacklist layout: a search EditText plus an included refresh-list layout, which is
 * kept as its own nested binding. inflate builds the layout and hands the root to bind, which
 * checks both children before the private constructor runs. A missing view stops binding with a
 * NullPointerException that names the view's resource.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_black_list.
 */
public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBlackSearch;

  @NonNull
  public final LayoutRecyclerRefreshBinding includeRecycle;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull EditText edBlackSearch, @NonNull LayoutRecyclerRefreshBinding includeRecycle) {
    this.rootView = rootView;
    this.edBlackSearch = edBlackSearch;
    this.includeRecycle = includeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every search, a break leaves it pointing at the first child
    // that was not found.
    missingId: {
      id = R.id.ed_black_search;
      EditText edBlackSearch = ViewBindings.findChildViewById(rootView, id);
      if (edBlackSearch == null) {
        break missingId;
      }

      id = R.id.include_recycle;
      // The include is found as a plain View first, since its type is only known to the nested
      // binding.
      View includeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (includeRecycle == null) {
        break missingId;
      }
      // LayoutRecyclerRefreshBinding.bind checks the included layout's own children and can throw
      // its own missing-view error.
      LayoutRecyclerRefreshBinding binding_includeRecycle = LayoutRecyclerRefreshBinding.bind(includeRecycle);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBlackListBinding((LinearLayout) rootView, edBlackSearch, binding_includeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
