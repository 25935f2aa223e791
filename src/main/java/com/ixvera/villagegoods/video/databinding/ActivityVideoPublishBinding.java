/*
 * View binding for the activity_video_publish layout. bind looks up fourteen required child views
 * of the LinearLayout root, one of them an included title bar that gets bound through its own
 * binding class, and returns them all in one object. inflate builds the layout and delegates to
 * bind. A missing view stops the lookups at that point and raises a NullPointerException naming
 * it.
 */
package com.ixvera.villagegoods.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.villagegoods.video.R;

/**
 * 视频发布页面
 */
public final class ActivityVideoPublishBinding implements ViewBinding {
  /**
   * Top view of activity_video_publish, returned by getRoot.
   */
  private final LinearLayout rootView;

  public final EditText edVideoContent;

  public final EditText edVideoTitle;

  /**
   * Not a view but the nested binding for the included common title bar, built in bind from the
   * include_title view.
   */
  public final LayoutCommonTitleBarBinding includeTitle;

  public final RadiusImageView ivAddVideo;

  public final ImageView ivCookLink;

  public final ImageView ivDelete;

  public final ImageView ivVideo;

  public final LinearLayout llCookSelect;

  public final RecyclerView rvGoods;

  public final TextView tvContentLength;

  public final TextView tvCookName;

  public final TextView tvGoodsSelect;

  public final TextView tvVideoRelease;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  public final View vNoGoods;

  private ActivityVideoPublishBinding(LinearLayout rootView, EditText edVideoContent,
      EditText edVideoTitle, LayoutCommonTitleBarBinding includeTitle, RadiusImageView ivAddVideo,
      ImageView ivCookLink, ImageView ivDelete, ImageView ivVideo, LinearLayout llCookSelect,
      RecyclerView rvGoods, TextView tvContentLength, TextView tvCookName, TextView tvGoodsSelect,
      TextView tvVideoRelease, View vNoGoods) {
    this.rootView = rootView;
    this.edVideoContent = edVideoContent;
    this.edVideoTitle = edVideoTitle;
    this.includeTitle = includeTitle;
    this.ivAddVideo = ivAddVideo;
    this.ivCookLink = ivCookLink;
    this.ivDelete = ivDelete;
    this.ivVideo = ivVideo;
    this.llCookSelect = llCookSelect;
    this.rvGoods = rvGoods;
    this.tvContentLength = tvContentLength;
    this.tvCookName = tvCookName;
    this.tvGoodsSelect = tvGoodsSelect;
    this.tvVideoRelease = tvVideoRelease;
    this.vNoGoods = vNoGoods;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, returning a detached root.
   */
  public static ActivityVideoPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand only when attachToParent is true; a null parent
   * is fine only when that flag is false.
   */
  public static ActivityVideoPublishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPublishBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id, looks the view up and breaks on null, so at the exit id names the first
    // missing view in this order: with tv_cook_name and v_no_goods both absent, the exception
    // names tv_cook_name.
    missingId: {
      id = R.id.ed_video_content;
      EditText edVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (edVideoContent == null) {
        break missingId;
      }

      id = R.id.ed_video_title;
      EditText edVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (edVideoTitle == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include view is handed to the title bar's binding class, and that result is stored
      // instead of the raw view.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.iv_add_video;
      RadiusImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_cook_link;
      ImageView ivCookLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCookLink == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_cook_select;
      LinearLayout llCookSelect = ViewBindings.findChildViewById(rootView, id);
      if (llCookSelect == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // rvGoods is only checked for presence here; no adapter or layout manager is set on it.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_cook_name;
      TextView tvCookName = ViewBindings.findChildViewById(rootView, id);
      if (tvCookName == null) {
        break missingId;
      }

      id = R.id.tv_goods_select;
      TextView tvGoodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSelect == null) {
        break missingId;
      }

      id = R.id.tv_video_release;
      TextView tvVideoRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRelease == null) {
        break missingId;
      }

      id = R.id.v_no_goods;
      View vNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (vNoGoods == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view with a different root type throws
      // ClassCastException here.
      return new ActivityVideoPublishBinding((LinearLayout) rootView, edVideoContent, edVideoTitle,
          binding_includeTitle, ivAddVideo, ivCookLink, ivDelete, ivVideo, llCookSelect, rvGoods,
          tvContentLength, tvCookName, tvGoodsSelect, tvVideoRelease, vNoGoods);
    }
    // Only reached through a break; the message joins the fixed prefix with the resource name of
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
