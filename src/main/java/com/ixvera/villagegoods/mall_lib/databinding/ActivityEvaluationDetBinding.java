/*
 * Binds the activity_evaluation_det layout: an EditText, a CircleImageView, two RecyclerViews, a
 * RatingBar and six TextViews under a LinearLayout root. inflate creates the view tree and passes
 * it to bind, which looks up the eleven children by id in field order and stops at the first one
 * not found. Only when all are present does it build the binding, whose public final fields give
 * callers direct access to each view.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.villagegoods.mall_lib.R;

public final class ActivityEvaluationDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final CircleImageView rivHeadView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * This RatingBar is com.ixvera.base.widget.RatingBar, and the head image is a CircleImageView.
   * The layout must use those classes, not platform widgets, or the assignment fails.
   */
  @NonNull
  public final RatingBar skbView;

  @NonNull
  public final TextView tvCommentContentName;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSpecification;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned a view.
   */
  private ActivityEvaluationDetBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull CircleImageView rivHeadView, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvImg, @NonNull RatingBar skbView,
      @NonNull TextView tvCommentContentName, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvNum, @NonNull TextView tvSend,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rivHeadView = rivHeadView;
    this.rvContent = rvContent;
    this.rvImg = rvImg;
    this.skbView = skbView;
    this.tvCommentContentName = tvCommentContentName;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a binding with no parent and no attachment.
   */
  @NonNull
  public static ActivityEvaluationDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent only by the
    // addView call below when attachToParent is true; parent still supplies suitable layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_evaluation_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDetBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump past the constructor call to the error code,
    // with id still set to the id that failed.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.riv_head_view;
      CircleImageView rivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.skb_view;
      RatingBar skbView = ViewBindings.findChildViewById(rootView, id);
      if (skbView == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_name;
      TextView tvCommentContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new ActivityEvaluationDetBinding((LinearLayout) rootView, etInput, rivHeadView,
          rvContent, rvImg, skbView, tvCommentContentName, tvCommentName, tvCommentTime, tvNum,
          tvSend, tvSpecification);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view; for example, it ends in tv_send when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
