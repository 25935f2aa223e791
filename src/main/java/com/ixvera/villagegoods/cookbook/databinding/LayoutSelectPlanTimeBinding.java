/*
 * Binds the layout_select_plan_time layout, whose root is a LinearLayout holding six WheelView
 * columns named year, month, day, hour, min and second, a timepicker container, and cancel and
 * finish text views. inflate creates the view tree and passes its root to bind, or callers can run
 * bind on a tree they inflated themselves. bind finds every child and fails at once if any is
 * absent, so a returned binding never holds a null field.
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

public final class LayoutSelectPlanTimeBinding implements ViewBinding {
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
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutSelectPlanTimeBinding(LinearLayout rootView, WheelView day, WheelView hour,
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

  public static LayoutSelectPlanTimeBinding inflate(LayoutInflater inflater) {
    // A null parent means any layout parameters declared on the root element are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static LayoutSelectPlanTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
    // and a given parent only supplies layout parameters; attaching is done in the next step
    // instead.
    View root = inflater.inflate(R.layout.layout_select_plan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectPlanTimeBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found; lookups run in the listed order, e.g. if hour and year are both absent the error
    // names hour.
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSelectPlanTimeBinding((LinearLayout) rootView, day, hour, min, month,
          second, timepicker, tvCancel, tvFinish, year);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
