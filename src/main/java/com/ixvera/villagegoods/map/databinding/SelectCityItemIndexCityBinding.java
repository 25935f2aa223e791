/*
 * Binds the select_city_item_index_city layout to typed fields. inflate builds the view tree, bind
 * finds the tv_index text view and the view_line view inside it, and the private constructor
 * stores them with the LinearLayout root that getRoot returns.
 */
package com.ixvera.villagegoods.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.map.R;

public final class SelectCityItemIndexCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewLine;

  private SelectCityItemIndexCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndex, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityItemIndexCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityItemIndexCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout params, then
    // adds the root itself when asked; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.select_city_item_index_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityItemIndexCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // ID that was not found, e.g. if tv_index is absent id stays R.id.tv_index and its resource
    // name goes into the message.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SelectCityItemIndexCityBinding((LinearLayout) rootView, tvIndex, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
