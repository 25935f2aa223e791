/*
 * Binds the dialog_release_type layout to one ImageView and two TextViews under a LinearLayout
 * root. The path is inflate, then bind, then the private constructor; bind either returns a
 * binding with all three views set or throws naming the first id it could not find.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.home.R;

public final class DialogReleaseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReleaseClose;

  @NonNull
  public final TextView tvReleaseLive;

  @NonNull
  public final TextView tvReleaseVideo;

  /**
   * Only bind calls this, after each lookup returned non-null, so the public fields are never
   * null.
   */
  private DialogReleaseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReleaseClose, @NonNull TextView tvReleaseLive,
      @NonNull TextView tvReleaseVideo) {
    this.rootView = rootView;
    this.ivReleaseClose = ivReleaseClose;
    this.tvReleaseLive = tvReleaseLive;
    this.tvReleaseVideo = tvReleaseVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout root even
    // when a parent is given; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_release_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_release_close;
      ImageView ivReleaseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseClose == null) {
        break missingId;
      }

      id = R.id.tv_release_live;
      TextView tvReleaseLive = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseLive == null) {
        break missingId;
      }

      id = R.id.tv_release_video;
      TextView tvReleaseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException here.
      return new DialogReleaseTypeBinding((LinearLayout) rootView, ivReleaseClose, tvReleaseLive,
          tvReleaseVideo);
    }
    // Converts the last assigned id, the one that was missing, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
