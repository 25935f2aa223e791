/*
 * View binding for the activity_video_cut layout. inflate builds the layout and hands its root to
 * bind, which looks up the UGCKitVideoCut child by ID and wraps it together with the
 * RelativeLayout root. If that child is absent, bind throws instead, naming the missing view.
 */
package com.ixvera.villagegoods.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.video.R;
import com.tencent.qcloud.ugckit.UGCKitVideoCut;

/**
 * 视频裁剪
 */
public final class ActivityVideoCutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final UGCKitVideoCut videoCutterLayout;

  private ActivityVideoCutBinding(RelativeLayout rootView, UGCKitVideoCut videoCutterLayout) {
    this.rootView = rootView;
    this.videoCutterLayout = videoCutterLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoCutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and only then added to parent, so attachToParent true
   * needs a non-null parent.
   */
  public static ActivityVideoCutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCutBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup, so after a break it still holds the ID that failed, which the
    // code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.video_cutter_layout;
      UGCKitVideoCut videoCutterLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCutterLayout == null) {
        break missingId;
      }

      return new ActivityVideoCutBinding((RelativeLayout) rootView, videoCutterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
