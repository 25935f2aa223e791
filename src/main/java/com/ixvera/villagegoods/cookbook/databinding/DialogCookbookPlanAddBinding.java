/*
 * Binds the plan-add dialog's layout, which holds two text views, to typed fields. inflate builds
 * the tree and passes its root to bind, which looks up both ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixvera.villagegoods.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.cookbook.R;

public final class DialogCookbookPlanAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatePlan;

  @NonNull
  public final TextView tvPlanList;

  /**
   * Private; bind is the only caller and has checked both views for null.
   */
  private DialogCookbookPlanAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatePlan, @NonNull TextView tvPlanList) {
    this.rootView = rootView;
    this.tvCreatePlan = tvCreatePlan;
    this.tvPlanList = tvPlanList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCookbookPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCookbookPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false always; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_cookbook_plan_add, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCookbookPlanAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // tv_createPlan is checked first, so if both are missing only it is named.
      id = R.id.tv_createPlan;
      TextView tvCreatePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePlan == null) {
        break missingId;
      }

      id = R.id.tv_planList;
      TextView tvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogCookbookPlanAddBinding((LinearLayout) rootView, tvCreatePlan, tvPlanList);
    }
    // id is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
