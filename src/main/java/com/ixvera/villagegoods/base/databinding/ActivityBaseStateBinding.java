/*
 * Binds the activity_base_state layout: a RelativeLayout root holding three title-bar includes, a
 * content FrameLayout, an empty-state include and a loading include. inflate reads the layout and
 * passes the root to bind. bind looks up each view by ID in a fixed order, wraps the includes in
 * their own binding classes, and throws at the first view it cannot find. The finished object only
 * keeps references and creates no views itself.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

public final class ActivityBaseStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LayoutCommonTitleBarBinding icCommonTitleBar;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar;

  @NonNull
  public final LayoutTransparentTitleBarBinding icTransparentTitleBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LayoutInformationViewNoDataBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityBaseStateBinding(@NonNull RelativeLayout rootView_,
      @NonNull LayoutCommonTitleBarBinding icCommonTitleBar,
      @NonNull LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar,
      @NonNull LayoutTransparentTitleBarBinding icTransparentTitleBar,
      @NonNull RelativeLayout rootView, @NonNull FrameLayout viewContent,
      @NonNull LayoutInformationViewNoDataBinding viewEmpty,
      @NonNull LayoutLoadingBinding viewProgress) {
    this.rootView_ = rootView_;
    this.icCommonTitleBar = icCommonTitleBar;
    this.icTransparentBlackTitleBar = icTransparentBlackTitleBar;
    this.icTransparentTitleBar = icTransparentTitleBar;
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. Adding happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before searching, so when a lookup fails and breaks out, id names
    // the missing view. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.ic_common_title_bar;
      View icCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icCommonTitleBar == null) {
        break missingId;
      }
      // An included layout is bound through its own binding class rather than kept as a bare View.
      LayoutCommonTitleBarBinding binding_icCommonTitleBar = LayoutCommonTitleBarBinding.bind(icCommonTitleBar);

      id = R.id.ic_transparent_black_title_bar;
      View icTransparentBlackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTransparentBlackTitleBar == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_icTransparentBlackTitleBar = LayoutTransparentBlackTitleBarBinding.bind(icTransparentBlackTitleBar);

      id = R.id.ic_transparent_title_bar;
      View icTransparentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTransparentTitleBar == null) {
        break missingId;
      }
      LayoutTransparentTitleBarBinding binding_icTransparentTitleBar = LayoutTransparentTitleBarBinding.bind(icTransparentTitleBar);

      // The root itself is exposed as rootView. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutInformationViewNoDataBinding binding_viewEmpty = LayoutInformationViewNoDataBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      return new ActivityBaseStateBinding((RelativeLayout) rootView, binding_icCommonTitleBar,
          binding_icTransparentBlackTitleBar, binding_icTransparentTitleBar, rootView1, viewContent,
          binding_viewEmpty, binding_viewProgress);
    }
    // For example, if view_empty is absent, id still holds R.id.view_empty, and the message ends
    // with that ID's full resource name in the form package:id/view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
