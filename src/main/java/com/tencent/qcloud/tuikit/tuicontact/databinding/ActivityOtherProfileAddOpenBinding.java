/*
 * Binds a profile layout holding a LineControllerView lcvAddBlack and a TextView tvRemarks under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which checks both children by
 * id before building the binding.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuikit.tuicontact.R;

public final class ActivityOtherProfileAddOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView lcvAddBlack;

  @NonNull
  public final TextView tvRemarks;

  private ActivityOtherProfileAddOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView lcvAddBlack, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.lcvAddBlack = lcvAddBlack;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned detached.
   */
  @NonNull
  public static ActivityOtherProfileAddOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityOtherProfileAddOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_profile_add_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherProfileAddOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // lcv_addBlack is searched before tv_remarks, and the first one found missing is the id
    // reported. tv_remarks is skipped if lcv_addBlack has already failed.
    missingId: {
      id = R.id.lcv_addBlack;
      // The view under this id must be a LineControllerView, or the assignment throws
      // ClassCastException.
      LineControllerView lcvAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (lcvAddBlack == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      return new ActivityOtherProfileAddOpenBinding((LinearLayout) rootView, lcvAddBlack, tvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
