/*
 * Ties activity_message's root LinearLayout to its refresh layout and message list. inflate always
 * inflates detached and attaches afterwards only when asked. bind looks up each required view in
 * turn and fails with the resource name of the first one missing.
 */
package com.ixvera.villagegoods.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvera.villagegoods.message.R;

/**
 * Binding for activity_message.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvMsg;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvMsg) {
    this.rootView = rootView;
    this.srlRefresh = srlRefresh;
    this.rvMsg = rvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always works on the lone root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one error path, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMessageBinding((LinearLayout) rootView, srlRefresh, rvMsg);
    }
    // getResourceName yields a package:type/name string, so an absent list is reported by the name
    // rv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
