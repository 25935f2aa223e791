/*
 * Binds the dialog_video_more layout: a LinearLayout root, one ImageView and six TextViews, all
 * held in final public fields. The flow is inflate, which builds the tree, then bind, which
 * resolves the seven ids in declaration order and passes them to the private constructor. A single
 * missing id stops the process with a NullPointerException naming it, so no instance ever exists
 * with a null view.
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

public final class DialogVideoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreClose;

  @NonNull
  public final TextView tvShareBlack;

  @NonNull
  public final TextView tvShareDelete;

  @NonNull
  public final TextView tvShareFamily;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvShareReport;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Called only from bind with seven non-null views, which keeps every public field NonNull for
   * the life of the object.
   */
  private DialogVideoMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreClose,
      @NonNull TextView tvShareBlack, @NonNull TextView tvShareDelete,
      @NonNull TextView tvShareFamily, @NonNull TextView tvShareMoments,
      @NonNull TextView tvShareReport, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.ivMoreClose = ivMoreClose;
    this.tvShareBlack = tvShareBlack;
    this.tvShareDelete = tvShareDelete;
    this.tvShareFamily = tvShareFamily;
    this.tvShareMoments = tvShareMoments;
    this.tvShareReport = tvShareReport;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, so no LayoutParams from a parent, and nothing is
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the layout root; the parent is used only
    // for LayoutParams, and addView below then needs it non-null.
    View root = inflater.inflate(R.layout.dialog_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven checks run in sequence; the success path returns from inside this block, so the code
    // after it runs only after a break, with id set to the view that was not found, for instance
    // R.id.tv_share_report if the first five were present and the sixth was not.
    missingId: {
      id = R.id.iv_more_close;
      ImageView ivMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreClose == null) {
        break missingId;
      }

      id = R.id.tv_share_black;
      TextView tvShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBlack == null) {
        break missingId;
      }

      id = R.id.tv_share_delete;
      TextView tvShareDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDelete == null) {
        break missingId;
      }

      id = R.id.tv_share_family;
      TextView tvShareFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFamily == null) {
        break missingId;
      }

      id = R.id.tv_share_moments;
      TextView tvShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_report;
      TextView tvShareReport = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReport == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      return new DialogVideoMoreBinding((LinearLayout) rootView, ivMoreClose, tvShareBlack,
          tvShareDelete, tvShareFamily, tvShareMoments, tvShareReport, tvShareWx);
    }
    // getResourceName turns the numeric id into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
