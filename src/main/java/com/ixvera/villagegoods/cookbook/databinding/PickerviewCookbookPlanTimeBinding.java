/*
 * Binds the pickerview_cookbook_plan_time layout: a LinearLayout root with six WheelView columns
 * named year, month, day, hour, min and second, a timepicker container, and cancel and finish text
 * views. Instances come only from inflate, which inflates and then delegates to bind, or from bind
 * called on an existing tree. bind resolves each child in a fixed order and throws as soon as one
 * is missing, so every public field of a returned binding is non-null.
 */
package com.ixvera.villagegoods.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.cookbook.R;
import com.contrarywind.view.WheelView;

public final class PickerviewCookbookPlanTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WheelView day;

  public final WheelView hour;

  public final WheelView min;

  public final WheelView month;

  public final WheelView second;

  public final LinearLayout timepicker;

  public final TextView tvCancel;

  public final TextView tvFinish;

  public final WheelView year;

  /**
   * Private constructor, so a binding is only ever built by bind after all lookups succeed.
   */
  private PickerviewCookbookPlanTimeBinding(LinearLayout rootView, WheelView day, WheelView hour,
      WheelView min, WheelView month, WheelView second, LinearLayout timepicker, TextView tvCancel,
      TextView tvFinish, WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PickerviewCookbookPlanTimeBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout parameters unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static PickerviewCookbookPlanTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; a non-null parent
    // only provides layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.pickerview_cookbook_plan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerviewCookbookPlanTimeBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found;
    // e.g. with month and second both missing, the message reports month.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new PickerviewCookbookPlanTimeBinding((LinearLayout) rootView, day, hour, min, month,
          second, timepicker, tvCancel, tvFinish, year);
    }
    // Only reachable via a break; the id is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
