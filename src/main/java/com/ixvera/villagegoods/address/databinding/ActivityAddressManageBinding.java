/*
 * Binds the address-management layout. inflate builds the view tree and hands its root to bind,
 * which looks up the list and the add button by id and wraps all three in one object. bind throws
 * rather than return a partial binding, so every public field is non-null once an instance exists.
 */
package com.ixvera.villagegoods.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.address.R;

/** Binding for R.layout.activity_address_manage with a LinearLayout root. */
public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAdd;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added by hand afterwards. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labeled block with id still holding the view that was
    // not found, so the error names that view.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddressManageBinding((LinearLayout) rootView, rvContent, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
