/*
 * Binds the cookbook plan screen, which holds a calendar from the haibin calendar library inside
 * its collapsing container, a year row, month and year labels and a list. Both inflate overloads
 * create the views and then call bind. bind looks up each of the six children in a fixed order and
 * fails on the first one missing. The result holds the LinearLayout root and all six references,
 * so a screen keeps one object instead of repeating lookups.
 */
package com.ixvera.villagegoods.cookbook.databinding;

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
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ixvera.villagegoods.cookbook.R;

/** Binding for R.layout.activity_cookbook_plan with a LinearLayout root. */
public final class ActivityCookbookPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container that lets the calendar collapse; it and the calendar view are separate children,
   * so both are needed.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The year row as a LinearLayout, which a screen can use as one clickable area apart from the
   * year text.
   */
  @NonNull
  public final LinearLayout llYear;

  /**
   * The list of content for the selected day.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private ActivityCookbookPlanBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView, @NonNull LinearLayout llYear, @NonNull RecyclerView recyclerView, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.llYear = llYear;
    this.recyclerView = recyclerView;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params; use the three-argument form when placing it
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below when asked for, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cookbook_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookPlanBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so the break leaves it pointing at the first missing child.
    // The order is calendar_layout, calendar_view, ll_year, recycler_view, tv_month, tv_year.
    missingId: {
      id = R.id.calendar_layout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // when every child is found.
      return new ActivityCookbookPlanBinding((LinearLayout) rootView, calendarLayout, calendarView, llYear, recyclerView, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_month gives a message whose resource name ends in
    // id/tv_month.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
