/*
 * Binds the item_store_work_day layout, whose single required child is tvWeekName under a
 * LinearLayout root. With one view to check, bind does the lookup and throws in place instead of
 * leaving a labeled block, but gives the same message form as the other bindings.
 */
package com.ixvera.villagegoods.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.merchant.R;

public final class ItemStoreWorkDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeekName;

  private ItemStoreWorkDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreWorkDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_work_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreWorkDayBinding bind(@NonNull View rootView) {
    // If tv_week_name is absent beneath rootView, the id is turned into its resource name and a
    // NullPointerException carries it; otherwise the root is cast to LinearLayout, which throws
    // ClassCastException for any other root type.
    int id = R.id.tv_week_name;
    TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
    if (tvWeekName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemStoreWorkDayBinding((LinearLayout) rootView, tvWeekName);
  }
}
