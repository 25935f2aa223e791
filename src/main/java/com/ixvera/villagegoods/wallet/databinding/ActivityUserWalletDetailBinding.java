/*
 * Gives typed access to activity_user_wallet_detail, whose LinearLayout root holds one included
 * layout bound as a LayoutRecyclerRefreshBinding. bind finds the include by id, binds its content
 * and wraps both. If the include is absent, bind throws a NullPointerException naming the id.
 */
package com.ixvera.villagegoods.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_user_wallet_detail.
 */
public final class ActivityUserWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the included layout's views through their own binding rather than as a plain View.
   */
  @NonNull
  public final LayoutRecyclerRefreshBinding included;

  private ActivityUserWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull LayoutRecyclerRefreshBinding included) {
    this.rootView = rootView;
    this.included = included;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWalletDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      // Looked up as a plain View: only its presence is checked here, and its children are mapped
      // in the next step.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included root is passed to that binding's own bind, so the included layout's children
      // are resolved there, not here.
      LayoutRecyclerRefreshBinding binding_included = LayoutRecyclerRefreshBinding.bind(included);

      return new ActivityUserWalletDetailBinding((LinearLayout) rootView, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
