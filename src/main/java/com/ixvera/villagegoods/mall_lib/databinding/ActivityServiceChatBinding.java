/*
 * Inflates or wraps the service chat layout and keeps typed references to its LinearLayout root,
 * the ImageView ivRight and the WebView. Both inflate overloads end in bind. bind looks up each
 * required child by id and returns a binding only when all of them are found; otherwise it throws,
 * naming the first missing id.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.activity_service_chat with a LinearLayout root. */
public final class ActivityServiceChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final WebView webView;

  private ActivityServiceChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. With true the inflater would return the parent
    // instead of the new root, and bind would search the wrong view. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_service_chat, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // ivRight is checked before webView.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityServiceChatBinding((LinearLayout) rootView, ivRight, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
