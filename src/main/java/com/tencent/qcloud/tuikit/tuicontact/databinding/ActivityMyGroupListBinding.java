/*
 * Binds the group list screen layout, whose root is a RelativeLayout, to a RecyclerView, a
 * TextView tvGroupNum and a llytNoData container. The inflate methods build the view tree and hand
 * it to bind. bind confirms each child exists before building the binding.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.R;

public final class ActivityMyGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGroupNum;

  private ActivityMyGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytNoData, @NonNull RecyclerView rvContent,
      @NonNull TextView tvGroupNum) {
    this.rootView = rootView;
    this.llytNoData = llytNoData;
    this.rvContent = rvContent;
    this.tvGroupNum = tvGroupNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching is done by addView
   * afterward and needs a non-null parent.
   */
  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If any of llyt_no_data, rv_content or tv_groupNum is absent, the break skips construction
    // and the throw below reports the id last assigned.
    missingId: {
      id = R.id.llyt_no_data;
      LinearLayout llytNoData = ViewBindings.findChildViewById(rootView, id);
      if (llytNoData == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_groupNum;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, matching the layout's root element, or the cast
      // throws ClassCastException.
      return new ActivityMyGroupListBinding((RelativeLayout) rootView, llytNoData, rvContent,
          tvGroupNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
