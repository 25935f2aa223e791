/*
 * Gives typed access to four child views of the activity_mall_main layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the hierarchy and pass it to bind, which looks up
 * fl_content, guideline, tabLayout and tv_goHome in that order and either returns a bound instance
 * or throws naming the first id it could not find.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.mall_lib.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMallMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvGoHome;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityMallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull Guideline guideline,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvGoHome) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.guideline = guideline;
    this.tabLayout = tabLayout;
    this.tvGoHome = tvGoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own root; the parent, if any, only
    // supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_mall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because the checks stop at the first absent view, a layout lacking both guideline and
    // tv_goHome reports guideline.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_goHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      // All four lookups succeeded; a root of any type other than ConstraintLayout fails this cast
      // with ClassCastException.
      return new ActivityMallMainBinding((ConstraintLayout) rootView, flContent, guideline,
          tabLayout, tvGoHome);
    }
    // Turns the int id left from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
