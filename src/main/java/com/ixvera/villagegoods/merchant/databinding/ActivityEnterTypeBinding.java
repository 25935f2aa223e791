/*
 * View binding for the activity_enter_type layout, whose root LinearLayout holds a single
 * RecyclerView. inflate builds the tree and passes the root to bind. bind finds rv_content and
 * returns the binding, or throws a NullPointerException naming rv_content if it is absent.
 */
package com.ixvera.villagegoods.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.merchant.R;

public final class ActivityEnterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private: only bind creates instances, after confirming that rvContent exists.
   */
  private ActivityEnterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is this layout's root. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_enter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    // There is only one lookup, so any failure here always reports rv_content.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a LinearLayout or a ClassCastException
      // is thrown.
      return new ActivityEnterTypeBinding((LinearLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
