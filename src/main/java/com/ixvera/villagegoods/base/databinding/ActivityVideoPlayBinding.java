/*
 * Binds the activity_video_play layout: a LinearLayout root holding a SuperPlayerView found by ID.
 * inflate builds the tree from the layout, and bind resolves the player view. If the player view
 * is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;
import com.tencent.liteav.superplayer.SuperPlayerView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull SuperPlayerView superVodPlayerView) {
    this.rootView = rootView;
    this.superVodPlayerView = superVodPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required view, id can only hold R.id.superVodPlayerView when the block is left, so
    // any failure message names that ID.
    missingId: {
      id = R.id.superVodPlayerView;
      SuperPlayerView superVodPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, superVodPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
