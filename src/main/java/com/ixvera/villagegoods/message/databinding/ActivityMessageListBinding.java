/*
 * Binds the activity_message_list layout: a LinearLayout root whose one required view is the one
 * with ID included, itself bound as a LayoutRecyclerRefreshBinding. Both inflate methods end in
 * bind, and callers with an already inflated root can call bind directly. A root without that view
 * makes bind throw instead of returning a partial binding.
 */
package com.ixvera.villagegoods.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;

import com.ixvera.villagegoods.message.R;

/**
 * Binding for activity_message_list.
 */
public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecyclerRefreshBinding included;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull LayoutRecyclerRefreshBinding included) {
    this.rootView = rootView;
    this.included = included;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only. The view is
    // attached by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets a failed lookup jump past the return with id still holding the ID
      // that was not found.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutRecyclerRefreshBinding binding_included = LayoutRecyclerRefreshBinding.bind(included);

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityMessageListBinding((LinearLayout) rootView, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
