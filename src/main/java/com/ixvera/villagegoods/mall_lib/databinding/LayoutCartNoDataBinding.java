/*
 * Binds layout_cart_no_data, a LinearLayout holding one required TextView, tv_buy. It can be
 * inflated on its own or bound to an existing view; FragmentShoppingCartBinding binds it against
 * its included_no_data view.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.layout_cart_no_data with a LinearLayout root. */
public final class LayoutCartNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  private LayoutCartNoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When tv_buy is absent, the message names tv_buy. When this class backs an include, that
      // exception surfaces from the outer binding's bind call.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout and throws ClassCastException
      // otherwise, including when an include points at a differently rooted view.
      return new LayoutCartNoDataBinding((LinearLayout) rootView, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
