/*
 * View binding for the activity_video_publish_success layout. inflate builds the layout, and bind
 * wraps its LinearLayout root together with the required tv_go_home text view. If tv_go_home is
 * absent, bind throws a NullPointerException naming that ID.
 */
package com.ixvera.villagegoods.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.video.R;

/**
 * 视频发布成功
 */
public final class ActivityVideoPublishSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvGoHome;

  private ActivityVideoPublishSuccessBinding(LinearLayout rootView, TextView tvGoHome) {
    this.rootView = rootView;
    this.tvGoHome = tvGoHome;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoPublishSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only when asked, so a null parent works
   * only with attachToParent false.
   */
  public static ActivityVideoPublishSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPublishSuccessBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the break can only mean tv_go_home was not found, so the message
    // always names that view.
    missingId: {
      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      return new ActivityVideoPublishSuccessBinding((LinearLayout) rootView, tvGoHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
