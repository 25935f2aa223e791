/*
 * Binds the plan-creation screen's layout to typed fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and hands the complete set to the private constructor. The first id with no matching view
 * stops the lookups and becomes a NullPointerException naming that resource. Callers then read the
 * public final fields, which are never reassigned, so an instance reflects exactly the tree it was
 * bound to.
 */
package com.ixvera.villagegoods.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.cookbook.R;

/**
 * Holds one reference per required view. Every field is set once by the constructor from values
 * bind has already checked, so none is null on a returned instance.
 */
public final class ActivityCreatePlanBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each meal has a pair of inputs, one for the dish and one for its tips; lunch, other and supper
   * below follow the same pairing.
   */
  @NonNull
  public final EditText etBreakfast;

  @NonNull
  public final EditText etBreakfastTips;

  @NonNull
  public final EditText etLunch;

  @NonNull
  public final EditText etLunchTips;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etOtherTips;

  @NonNull
  public final EditText etSupper;

  @NonNull
  public final EditText etSupperTips;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSupper;

  /**
   * Private, so instances come only from bind, and every argument has already passed a null check
   * there.
   */
  private ActivityCreatePlanBinding(@NonNull LinearLayout rootView, @NonNull EditText etBreakfast,
      @NonNull EditText etBreakfastTips, @NonNull EditText etLunch, @NonNull EditText etLunchTips,
      @NonNull EditText etOther, @NonNull EditText etOtherTips, @NonNull EditText etSupper,
      @NonNull EditText etSupperTips, @NonNull LinearLayout llDate, @NonNull LinearLayout llGroup,
      @NonNull TextView tvBreakfast, @NonNull TextView tvCommodity, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvGroup, @NonNull TextView tvLunch,
      @NonNull TextView tvOther, @NonNull TextView tvSupper) {
    this.rootView = rootView;
    this.etBreakfast = etBreakfast;
    this.etBreakfastTips = etBreakfastTips;
    this.etLunch = etLunch;
    this.etLunchTips = etLunchTips;
    this.etOther = etOther;
    this.etOtherTips = etOtherTips;
    this.etSupper = etSupper;
    this.etSupperTips = etSupperTips;
    this.llDate = llDate;
    this.llGroup = llGroup;
    this.tvBreakfast = tvBreakfast;
    this.tvCommodity = tvCommodity;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvGroup = tvGroup;
    this.tvLunch = tvLunch;
    this.tvOther = tvOther;
    this.tvSupper = tvSupper;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent, the inflater builds no layout params for the root and adds
   * it nowhere.
   */
  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below; passing parent still
    // lets the inflater build root layout params suited to the parent's type.
    View root = inflater.inflate(R.layout.activity_create_plan, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException before
    // any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws even though the root already sits
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from this layout, not only one from inflate, but
   * rootView must itself be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityCreatePlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order: with et_breakfast present and et_breakfastTips absent, the
      // exception names et_breakfastTips and no later id is checked.
      id = R.id.et_breakfast;
      EditText etBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (etBreakfast == null) {
        break missingId;
      }

      id = R.id.et_breakfastTips;
      EditText etBreakfastTips = ViewBindings.findChildViewById(rootView, id);
      if (etBreakfastTips == null) {
        break missingId;
      }

      id = R.id.et_lunch;
      EditText etLunch = ViewBindings.findChildViewById(rootView, id);
      if (etLunch == null) {
        break missingId;
      }

      id = R.id.et_lunchTips;
      EditText etLunchTips = ViewBindings.findChildViewById(rootView, id);
      if (etLunchTips == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_otherTips;
      EditText etOtherTips = ViewBindings.findChildViewById(rootView, id);
      if (etOtherTips == null) {
        break missingId;
      }

      id = R.id.et_supper;
      EditText etSupper = ViewBindings.findChildViewById(rootView, id);
      if (etSupper == null) {
        break missingId;
      }

      id = R.id.et_supperTips;
      EditText etSupperTips = ViewBindings.findChildViewById(rootView, id);
      if (etSupperTips == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_breakfast;
      TextView tvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_lunch;
      TextView tvLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLunch == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_supper;
      TextView tvSupper = ViewBindings.findChildViewById(rootView, id);
      if (tvSupper == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; a root of another type makes this
      // cast throw ClassCastException instead.
      return new ActivityCreatePlanBinding((LinearLayout) rootView, etBreakfast, etBreakfastTips,
          etLunch, etLunchTips, etOther, etOtherTips, etSupper, etSupperTips, llDate, llGroup,
          tvBreakfast, tvCommodity, tvConfirm, tvDate, tvGroup, tvLunch, tvOther, tvSupper);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
