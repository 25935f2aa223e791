/*
 * Wraps the feedback layout: an included common title bar, kept as a nested binding, plus category
 * list, content and phone inputs, an image picker view, a reply container and a submit text.
 * inflate builds the layout and hands its root to bind, which works alone on an existing tree too.
 * bind searches for the ten children in field order and returns an instance only when all are
 * found. The first absent one ends binding with a NullPointerException naming its resource.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the title bar's own children are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final EditText edtContent;

  /**
   * The layout must declare iv_select as PictureSelectorImageView, since the generic lookup casts
   * to this type.
   */
  @NonNull
  public final PictureSelectorImageView ivSelect;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the only path here that constructs it, and only after every lookup succeeds.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LayoutCommonTitleBarBinding includeTitle, @NonNull TextView tvFeedTitle, @NonNull RecyclerView rlvType, @NonNull TextView tvContent, @NonNull EditText edtContent, @NonNull PictureSelectorImageView ivSelect, @NonNull EditText edtPhone, @NonNull LinearLayout llReply, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvFeedTitle = tvFeedTitle;
    this.rlvType = rlvType;
    this.tvContent = tvContent;
    this.edtContent = edtContent;
    this.ivSelect = ivSelect;
    this.edtPhone = edtPhone;
    this.llReply = llReply;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned instead of parent; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the block, id identifies the view
    // that was missing.
    missingId: {
      id = R.id.include_title;
      // The include is located as a plain View, and only then handed to its own binding.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // LayoutCommonTitleBarBinding.bind validates the title bar's children and may throw its own
      // missing-view error before the remaining lookups run.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.tv_feed_title;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = ViewBindings.findChildViewById(rootView, id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      PictureSelectorImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's top-level view must be.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_includeTitle, tvFeedTitle, rlvType, tvContent, edtContent, ivSelect, edtPhone, llReply, tvSubmit);
    }
    // Only a break reaches here; getResourceName turns the stored id into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
