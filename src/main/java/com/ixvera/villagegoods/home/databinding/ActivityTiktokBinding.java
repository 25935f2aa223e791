/*
 * View binding for activity_tiktok: a ConstraintLayout root, a FrameLayout fl_change and an
 * included title bar wrapped in its own LayoutCommonTitleBarWorksBinding. inflate passes the new
 * root to bind. bind checks fl_change first, then include_title, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarWorksBinding;
import com.ixvera.villagegoods.home.R;

public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final LayoutCommonTitleBarWorksBinding includeTitle;

  private ActivityTiktokBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flChange,
      @NonNull LayoutCommonTitleBarWorksBinding includeTitle) {
    this.rootView = rootView;
    this.flChange = flChange;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_change;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because the include's own binding resolves the views inside it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // A failure inside this nested bind surfaces from that binding class, not through this
      // method's missing-id message.
      LayoutCommonTitleBarWorksBinding binding_includeTitle = LayoutCommonTitleBarWorksBinding.bind(includeTitle);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityTiktokBinding((ConstraintLayout) rootView, flChange,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
