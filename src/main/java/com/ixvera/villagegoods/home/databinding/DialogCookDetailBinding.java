/*
 * Turns the dialog_cook_detail layout into one object holding typed, non-null references to
 * twenty-two of its views, one nested binding and the layout root. Both inflate overloads build
 * the view tree and hand its root to bind, which looks up each id in a fixed order and only then
 * calls the private constructor. If any id is absent, bind throws before an instance exists, so a
 * caller either gets every field filled or gets an exception. The instance keeps no other state
 * and does no work after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.villagegoods.home.R;
import com.youth.banner.Banner;

public final class DialogCookDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to LinearLayout in bind; it is never looked up by id and is
   * what getRoot hands back for attaching to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds a binding rather than a View: bind finds the included layout's root under the
   * include_title id and wraps it with LayoutCommonTitleBarBinding.bind, so the title bar's own
   * children are reached through this field.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvMedicinal;

  @NonNull
  public final RecyclerView rvSeasoning;

  @NonNull
  public final RecyclerView rvSetp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout stickyView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMedicinal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeasoning;

  @NonNull
  public final TextView tvSetpNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vDis;

  @NonNull
  public final View vMedicinal;

  @NonNull
  public final View vSeasoning;

  @NonNull
  public final View vStatusbar;

  /**
   * Private, so bind is the only caller, and it calls only after all twenty-three lookups have
   * succeeded; that is why every public field can be marked NonNull and none changes afterwards.
   */
  private DialogCookDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LayoutCommonTitleBarBinding includeTitle, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideoCover, @NonNull RecyclerView rvFood,
      @NonNull RecyclerView rvMedicinal, @NonNull RecyclerView rvSeasoning,
      @NonNull RecyclerView rvSetp, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout stickyView, @NonNull TextView tvCollect, @NonNull TextView tvDesc,
      @NonNull TextView tvImage, @NonNull TextView tvMedicinal, @NonNull TextView tvName,
      @NonNull TextView tvSeasoning, @NonNull TextView tvSetpNum, @NonNull TextView tvTips,
      @NonNull TextView tvVideo, @NonNull View vDis, @NonNull View vMedicinal,
      @NonNull View vSeasoning, @NonNull View vStatusbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.includeTitle = includeTitle;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.rvFood = rvFood;
    this.rvMedicinal = rvMedicinal;
    this.rvSeasoning = rvSeasoning;
    this.rvSetp = rvSetp;
    this.scrollView = scrollView;
    this.stickyView = stickyView;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvImage = tvImage;
    this.tvMedicinal = tvMedicinal;
    this.tvName = tvName;
    this.tvSeasoning = tvSeasoning;
    this.tvSetpNum = tvSetpNum;
    this.tvTips = tvTips;
    this.tvVideo = tvVideo;
    this.vDis = vDis;
    this.vMedicinal = vMedicinal;
    this.vSeasoning = vSeasoning;
    this.vStatusbar = vStatusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams
    // during inflation; the caller gets a detached tree and attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so that inflate returns the layout's own root,
    // which bind needs, rather than the parent; the parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_cook_detail, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first id that was
    // not found; the code after the block runs only through such a break, since the success path
    // returns inside it.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is wrapped right after its own lookup, so binding_includeTitle is
      // ready to pass to the constructor alongside the plain views.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_videoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.rv_medicinal;
      RecyclerView rvMedicinal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicinal == null) {
        break missingId;
      }

      id = R.id.rv_seasoning;
      RecyclerView rvSeasoning = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasoning == null) {
        break missingId;
      }

      id = R.id.rv_setp;
      RecyclerView rvSetp = ViewBindings.findChildViewById(rootView, id);
      if (rvSetp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stickyView;
      ConstraintLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_medicinal;
      TextView tvMedicinal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seasoning;
      TextView tvSeasoning = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasoning == null) {
        break missingId;
      }

      id = R.id.tv_setpNum;
      TextView tvSetpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.v_dis;
      View vDis = ViewBindings.findChildViewById(rootView, id);
      if (vDis == null) {
        break missingId;
      }

      id = R.id.v_medicinal;
      View vMedicinal = ViewBindings.findChildViewById(rootView, id);
      if (vMedicinal == null) {
        break missingId;
      }

      id = R.id.v_seasoning;
      View vSeasoning = ViewBindings.findChildViewById(rootView, id);
      if (vSeasoning == null) {
        break missingId;
      }

      id = R.id.v_statusbar;
      View vStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout fails this cast
      // with ClassCastException rather than the missing-view exception.
      return new DialogCookDetailBinding((LinearLayout) rootView, banner, binding_includeTitle,
          ivPlay, ivVideoCover, rvFood, rvMedicinal, rvSeasoning, rvSetp, scrollView, stickyView,
          tvCollect, tvDesc, tvImage, tvMedicinal, tvName, tvSeasoning, tvSetpNum, tvTips, tvVideo,
          vDis, vMedicinal, vSeasoning, vStatusbar);
    }
    // For example, if tv_desc is absent while all ids before it are found, id still equals
    // R.id.tv_desc, getResourceName yields a name of the form package:id/tv_desc, and the message
    // names that view; no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
