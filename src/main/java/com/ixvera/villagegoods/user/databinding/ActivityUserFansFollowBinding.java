/*
 * Binds the activity_user_fans_follow layout: an included common title bar, a refresh container
 * and a content list. The title bar gets its own nested LayoutCommonTitleBarBinding, so its inner
 * views are reached through includeTitle rather than through fields here. bind resolves everything
 * once. It returns only when the include, the refresh container and the list are all present, and
 * throws with the first missing id otherwise.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.villagegoods.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_user_fans_follow layout: the follows or fans list under its own title bar.
 */
public final class ActivityUserFansFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a view. Its inner views are reached through this field.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityUserFansFollowBinding(@NonNull LinearLayout rootView, @NonNull LayoutCommonTitleBarBinding includeTitle, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.srlRefresh = srlRefresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked. In that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_user_fans_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFansFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found as a plain View under its include id. It is checked for null like the
      // other views before being bound.
      id = R.id.include_title;
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      // The included view is handed to the title bar's own bind, which resolves the views inside
      // it. Failures inside the include are handled by that binding, not by the missingId block
      // here.
      LayoutCommonTitleBarBinding includeTitle = LayoutCommonTitleBarBinding.bind(includeTitleView);

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // All parts were found. The root cast expects a LinearLayout at the top of the layout.
      return new ActivityUserFansFollowBinding((LinearLayout) rootView, includeTitle, srlRefresh, rvContent);
    }
    // Reached only after a break. It reports the first missing id in the order include_title,
    // srl_refresh, rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
