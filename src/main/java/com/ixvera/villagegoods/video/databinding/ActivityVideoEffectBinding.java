/*
 * View binding for the activity_video_effect layout, rooted in a LinearLayout. inflate creates the
 * layout and passes it to bind, which requires the UGCKitVideoEffect child video_effect_layout.
 * When that child is absent, bind throws a NullPointerException naming it.
 */
package com.ixvera.villagegoods.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.video.R;
import com.tencent.qcloud.ugckit.UGCKitVideoEffect;

/**
 * 视频特效
 */
public final class ActivityVideoEffectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final UGCKitVideoEffect videoEffectLayout;

  private ActivityVideoEffectBinding(LinearLayout rootView, UGCKitVideoEffect videoEffectLayout) {
    this.rootView = rootView;
    this.videoEffectLayout = videoEffectLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is inflated without a parent to resolve its
   * layout parameters against.
   */
  public static ActivityVideoEffectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoEffectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoEffectBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.video_effect_layout;
      UGCKitVideoEffect videoEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEffectLayout == null) {
        break missingId;
      }

      return new ActivityVideoEffectBinding((LinearLayout) rootView, videoEffectLayout);
    }
    // Reached only through the break, with id naming the view that was not found; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
