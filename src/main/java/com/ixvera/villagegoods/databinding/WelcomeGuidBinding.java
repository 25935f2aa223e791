/*
 * Binds the welcome_guid layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the two TextViews and the Banner by ID and stores them with the FrameLayout
 * root. Every lookup must succeed or no binding is created.
 */
package com.ixvera.villagegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.R;
import com.youth.banner.Banner;

public final class WelcomeGuidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final Banner viewpager;

  private WelcomeGuidBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInto,
      @NonNull TextView tvSkip, @NonNull Banner viewpager) {
    this.rootView = rootView;
    this.tvInto = tvInto;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens afterwards through addView, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.welcome_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeGuidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_into, tv_skip, viewpager, and id holds the one being tried. The
    // first missing view stops the block, and its resource name goes into the NullPointerException
    // message.
    missingId: {
      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      Banner viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new WelcomeGuidBinding((FrameLayout) rootView, tvInto, tvSkip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
