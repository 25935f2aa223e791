/*
 * Binds the invitation detail screen layout to typed references: a RadiusImageView avatar, a
 * RecyclerView and three TextView fields under a LinearLayout root. Creation goes through inflate
 * or bind. bind checks every child and either returns a fully filled binding or throws.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.tencent.qcloud.tuikit.tuicontact.R;

public final class ActivityInvitationDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rivAvatar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNum;

  private ActivityInvitationDetBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView rivAvatar, @NonNull RecyclerView rvContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvNickName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.rvContent = rvContent;
    this.tvConfirm = tvConfirm;
    this.tvNickName = tvNickName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the returned root is detached and has no layout parameters taken
   * from a parent.
   */
  @NonNull
  public static ActivityInvitationDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent lets the inflater build the root's layout parameters for it. Adding happens
   * only through parent.addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityInvitationDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order riv_avatar, rv_content, tv_confirm, tv_nickName, tv_num. The first
    // null breaks out with id still set to that view's id, and later views are not searched.
    missingId: {
      id = R.id.riv_avatar;
      // The result is assigned straight to a RadiusImageView, so if the view under that id is
      // another type, the assignment fails with ClassCastException.
      RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityInvitationDetBinding((LinearLayout) rootView, rivAvatar, rvContent,
          tvConfirm, tvNickName, tvNum);
    }
    // Reached only through a break, so id always holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
