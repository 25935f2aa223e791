/*
 * Binds the cookbook plan detail screen, where each of four meal sections (breakfast, lunch,
 * supper and other) has a tips text, a list and a punch text. Along with these it binds a
 * commodity row and label, a date label and delete, edit and group actions. The inflate overloads
 * create the views and call bind. bind finds every child in a fixed order and throws as soon as
 * one is missing. It builds the binding only when all eighteen children exist, and the constructor
 * stores them unchanged together with the LinearLayout root.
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
import com.ixvera.villagegoods.cookbook.R;

/** Binding for R.layout.activity_cookbook_plan_det with a LinearLayout root. */
public final class ActivityCookbookPlanDetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the et prefix, the tips views are declared as TextView, so code using them gets only
   * TextView methods unless it casts.
   */
  @NonNull
  public final TextView etBreakfastTips;

  @NonNull
  public final TextView etLunchTips;

  @NonNull
  public final TextView etSupperTips;

  @NonNull
  public final TextView etOtherTips;

  /**
   * One RecyclerView per meal, in the same order as the tips and punch views, so code that walks
   * the meals can pair them by position.
   */
  @NonNull
  public final RecyclerView rvBreakfast;

  @NonNull
  public final RecyclerView rvLunch;

  @NonNull
  public final RecyclerView rvSupper;

  @NonNull
  public final RecyclerView rvOther;

  /**
   * The commodity area as a layout, kept apart from the tvCommodity label.
   */
  @NonNull
  public final LinearLayout llCommodity;

  /**
   * The punch texts follow the same four-meal grouping as the lists above.
   */
  @NonNull
  public final TextView tvBreakfastPunch;

  @NonNull
  public final TextView tvLunchPunch;

  @NonNull
  public final TextView tvSupperPunch;

  @NonNull
  public final TextView tvOtherPunch;

  @NonNull
  public final TextView tvCommodity;

  /**
   * The date label; tvDel, tvEdit and tvGroup below are plain TextViews that a screen can use as
   * clickable actions.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroup;

  /**
   * Arguments follow the field order, which differs from the lookup order in bind only where the
   * layout requires it; each must already be non-null.
   */
  private ActivityCookbookPlanDetBinding(@NonNull LinearLayout rootView, @NonNull TextView etBreakfastTips, @NonNull TextView etLunchTips, @NonNull TextView etSupperTips, @NonNull TextView etOtherTips, @NonNull RecyclerView rvBreakfast, @NonNull RecyclerView rvLunch, @NonNull RecyclerView rvSupper, @NonNull RecyclerView rvOther, @NonNull LinearLayout llCommodity, @NonNull TextView tvBreakfastPunch, @NonNull TextView tvLunchPunch, @NonNull TextView tvSupperPunch, @NonNull TextView tvOtherPunch, @NonNull TextView tvCommodity, @NonNull TextView tvDate, @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.etBreakfastTips = etBreakfastTips;
    this.etLunchTips = etLunchTips;
    this.etSupperTips = etSupperTips;
    this.etOtherTips = etOtherTips;
    this.rvBreakfast = rvBreakfast;
    this.rvLunch = rvLunch;
    this.rvSupper = rvSupper;
    this.rvOther = rvOther;
    this.llCommodity = llCommodity;
    this.tvBreakfastPunch = tvBreakfastPunch;
    this.tvLunchPunch = tvLunchPunch;
    this.tvSupperPunch = tvSupperPunch;
    this.tvOtherPunch = tvOtherPunch;
    this.tvCommodity = tvCommodity;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookPlanDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookPlanDetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It is added to below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cookbook_plan_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbookPlanDetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. A missing child breaks out with id still set to it,
    // so the message names exactly that child. The order runs through the four tips, the four
    // lists, the commodity layout, the four punch texts, then commodity, date, delete, edit and
    // group.
    missingId: {
      id = R.id.et_breakfastTips;
      TextView etBreakfastTips = ViewBindings.findChildViewById(rootView, id);
      if (etBreakfastTips == null) {
        break missingId;
      }

      id = R.id.et_lunchTips;
      TextView etLunchTips = ViewBindings.findChildViewById(rootView, id);
      if (etLunchTips == null) {
        break missingId;
      }

      id = R.id.et_supperTips;
      TextView etSupperTips = ViewBindings.findChildViewById(rootView, id);
      if (etSupperTips == null) {
        break missingId;
      }

      id = R.id.et_otherTips;
      TextView etOtherTips = ViewBindings.findChildViewById(rootView, id);
      if (etOtherTips == null) {
        break missingId;
      }

      // The lists are looked up after all four tips views, so a layout missing both a tips view
      // and a list reports the tips view.
      id = R.id.rv_breakfast;
      RecyclerView rvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakfast == null) {
        break missingId;
      }

      id = R.id.rv_lunch;
      RecyclerView rvLunch = ViewBindings.findChildViewById(rootView, id);
      if (rvLunch == null) {
        break missingId;
      }

      id = R.id.rv_supper;
      RecyclerView rvSupper = ViewBindings.findChildViewById(rootView, id);
      if (rvSupper == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.ll_commodity;
      LinearLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llCommodity == null) {
        break missingId;
      }

      // The punch texts are checked after the commodity layout; a layout lacking ll_commodity
      // stops here before any punch lookup.
      id = R.id.tv_breakfastPunch;
      TextView tvBreakfastPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastPunch == null) {
        break missingId;
      }

      id = R.id.tv_lunchPunch;
      TextView tvLunchPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLunchPunch == null) {
        break missingId;
      }

      id = R.id.tv_supperPunch;
      TextView tvSupperPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvSupperPunch == null) {
        break missingId;
      }

      id = R.id.tv_otherPunch;
      TextView tvOtherPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPunch == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodity == null) {
        break missingId;
      }

      // The date and action views are checked last. A layout missing only tv_group passes the
      // other seventeen checks and then reports tv_group.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCookbookPlanDetBinding((LinearLayout) rootView, etBreakfastTips, etLunchTips, etSupperTips, etOtherTips, rvBreakfast, rvLunch, rvSupper, rvOther, llCommodity, tvBreakfastPunch, tvLunchPunch, tvSupperPunch, tvOtherPunch, tvCommodity, tvDate, tvDel, tvEdit, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name makes the missing id clear, for example a name ending in id/tv_edit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
