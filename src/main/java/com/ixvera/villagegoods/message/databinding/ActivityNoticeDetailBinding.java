/*
 * Binds the activity_notice_detail layout, whose LinearLayout root must hold five views: a title,
 * a time, an image, a content text and a WebView. inflate inflates the layout and defers to bind.
 * bind looks each view up among the root's children and builds the binding only when all five are
 * found. The fields are final and public, so callers reach the views directly.
 */
package com.ixvera.villagegoods.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.message.R;

/**
 * Binding for activity_notice_detail.
 */
public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoticeDetailTitle;

  @NonNull
  public final TextView tvNoticeDetailTime;

  @NonNull
  public final ImageView ivNoticeDetailImage;

  @NonNull
  public final TextView tvNoticeDetailContent;

  @NonNull
  public final WebView wvDet;

  /**
   * Private: instances come only from bind, which has checked every argument against null first.
   */
  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoticeDetailTitle, @NonNull TextView tvNoticeDetailTime, @NonNull ImageView ivNoticeDetailImage, @NonNull TextView tvNoticeDetailContent, @NonNull WebView wvDet) {
    this.rootView = rootView;
    this.tvNoticeDetailTitle = tvNoticeDetailTitle;
    this.tvNoticeDetailTime = tvNoticeDetailTime;
    this.ivNoticeDetailImage = ivNoticeDetailImage;
    this.tvNoticeDetailContent = tvNoticeDetailContent;
    this.wvDet = wvDet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. With attachToParent true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view's
    // ID. The throw below turns that ID into its resource name for the message.
    missingId: {
      id = R.id.tv_notice_detail_title;
      TextView tvNoticeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_time;
      TextView tvNoticeDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTime == null) {
        break missingId;
      }

      id = R.id.iv_notice_detail_image;
      ImageView ivNoticeDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeDetailImage == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_content;
      TextView tvNoticeDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailContent == null) {
        break missingId;
      }

      id = R.id.wv_det;
      WebView wvDet = ViewBindings.findChildViewById(rootView, id);
      if (wvDet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, tvNoticeDetailTitle, tvNoticeDetailTime, ivNoticeDetailImage, tvNoticeDetailContent, wvDet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
