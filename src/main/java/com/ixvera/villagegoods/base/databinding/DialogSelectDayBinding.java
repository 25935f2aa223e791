/*
 * Wraps the dialog_select_day layout: a CalendarView, two ImageViews beside it and a year TextView
 * under a root LinearLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds all four children by id and fails on the first one that is missing. The public
 * final fields then give direct access, so callers never repeat findViewById.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.ixvera.villagegoods.base.R;

/**
 * Binding for dialog_select_day.
 */
public final class DialogSelectDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvYear;

  private DialogSelectDayBinding(@NonNull LinearLayout rootView, @NonNull CalendarView cvCalendar, @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cvCalendar = cvCalendar;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens only through the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is calendar, iv_last, iv_next, tv_year; when a lookup returns null the block is
    // left at once, and id still holds that view's id for the error below.
    missingId: {
      id = R.id.cv_calendar;
      CalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast without a check, so inflating a layout whose root is not a LinearLayout
      // ends in ClassCastException here, after all four children were found.
      return new DialogSelectDayBinding((LinearLayout) rootView, cvCalendar, ivLast, ivNext, tvYear);
    }
    // Reached only through a break, so id is always the first id whose view was absent, for
    // example the iv_next id if the calendar and iv_last were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
