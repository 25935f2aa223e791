/*
 * Binds the select_city_layout_search layout, a search box with a back area, to typed fields.
 * Either inflate overload builds the view tree and hands it to bind, which looks up edit_search
 * and rl_search_back by ID and stores them with the LinearLayout root. A missing child stops
 * binding with an exception naming that view's resource.
 */
package com.ixvera.villagegoods.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.map.R;

public final class SelectCityLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RelativeLayout rlSearchBack;

  private SelectCityLayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull RelativeLayout rlSearchBack) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rlSearchBack = rlSearchBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_city_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityLayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the first
    // view that was missing, e.g. R.id.rl_search_back if only the back area is absent.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBack == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or this cast throws.
      return new SelectCityLayoutSearchBinding((LinearLayout) rootView, editSearch, rlSearchBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
