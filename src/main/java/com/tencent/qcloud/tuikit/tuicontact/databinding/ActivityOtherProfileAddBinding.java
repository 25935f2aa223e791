/*
 * Binds a profile screen layout for another user that includes an add-contact control. Its views
 * sit under a LinearLayout root: a RadiusImageView avatar, an ImageView ivSex and six TextView
 * fields including tvAddContact. Callers inflate the layout or bind an existing root. Every path
 * ends in bind, which looks up all eight children by id and returns a binding only when none is
 * missing.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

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

import com.ixvera.base.widget.RadiusImageView;
import com.tencent.qcloud.tuikit.tuicontact.R;

/**
 * Only bind creates instances, and the private constructor stores views already checked to be
 * non-null.
 */
public final class ActivityOtherProfileAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RadiusImageView rivAvatar;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemarks;

  private ActivityOtherProfileAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull RadiusImageView rivAvatar, @NonNull TextView tvAddContact, @NonNull TextView tvFrom,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvNickName,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.rivAvatar = rivAvatar;
    this.tvAddContact = tvAddContact;
    this.tvFrom = tvFrom;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityOtherProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand through parent.addView rather than passed to the inflater.
   * This way bind receives the inflated root, not the parent the inflater would otherwise return.
   */
  @NonNull
  public static ActivityOtherProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_profile_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherProfileAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in a fixed order starting at iv_sex, and each one updates id first.
    // Breaking out therefore leaves id pointing at the first child that could not be found, and
    // the later ones are never searched.
    missingId: {
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_addContact;
      TextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // tv_name and tv_nickName are separate ids, and both must exist in the layout.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityOtherProfileAddBinding((LinearLayout) rootView, ivSex, rivAvatar,
          tvAddContact, tvFrom, tvId, tvName, tvNickName, tvRemarks);
    }
    // The id becomes a readable resource name, so the NullPointerException message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
