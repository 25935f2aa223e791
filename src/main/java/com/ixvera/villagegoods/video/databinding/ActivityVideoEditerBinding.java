/*
 * View binding for the activity_video_editer layout. bind finds the UGCKitVideoEdit and the
 * video_edit_layout view under a RelativeLayout root and returns them together, while inflate
 * builds the layout first and then calls bind.
 */
package com.ixvera.villagegoods.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.video.R;
import com.tencent.qcloud.ugckit.UGCKitVideoEdit;

/**
 * 视频编辑
 */
public final class ActivityVideoEditerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final UGCKitVideoEdit videoEdit;

  public final View videoEditLayout;

  private ActivityVideoEditerBinding(RelativeLayout rootView, UGCKitVideoEdit videoEdit,
      View videoEditLayout) {
    this.rootView = rootView;
    this.videoEdit = videoEdit;
    this.videoEditLayout = videoEditLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoEditerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added by hand only when attachToParent is
   * true, so that case needs a real parent.
   */
  public static ActivityVideoEditerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoEditerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to it; if
    // video_edit and video_edit_layout are both absent, the message names video_edit only.
    missingId: {
      id = R.id.video_edit;
      UGCKitVideoEdit videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.video_edit_layout;
      View videoEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEditLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new ActivityVideoEditerBinding((RelativeLayout) rootView, videoEdit, videoEditLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
