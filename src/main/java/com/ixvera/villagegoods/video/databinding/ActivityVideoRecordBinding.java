/*
 * View binding for the activity_video_record layout: bind checks that its RelativeLayout root
 * holds the UGCKitVideoRecord view video_record_layout and wraps both, and the inflate overloads
 * create the layout and pass it to bind.
 */
package com.ixvera.villagegoods.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.video.R;
import com.tencent.qcloud.ugckit.UGCKitVideoRecord;

/**
 * 视频录制
 */
public final class ActivityVideoRecordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final UGCKitVideoRecord videoRecordLayout;

  private ActivityVideoRecordBinding(RelativeLayout rootView,
      UGCKitVideoRecord videoRecordLayout) {
    this.rootView = rootView;
    this.videoRecordLayout = videoRecordLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching.
   */
  public static ActivityVideoRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoRecordBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.video_record_layout;
      UGCKitVideoRecord videoRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout and throws ClassCastException
      // for any other root.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, videoRecordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
