/*
 * Connects the views of the activity_set_group_remarks layout to typed fields. Both inflate
 * overloads lead to bind, which finds each of the five required children by id and stops at the
 * first one that is missing. So a binding only exists when every field is non-null and the root is
 * a LinearLayout. The fields are final and set only by the private constructor.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuigroup.R;

/**
 * Binds activity_set_group_remarks: the group remark field, the group name it fills from, and clear and confirm buttons.
 */
public final class ActivitySetGroupRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvGroupName;

  private ActivitySetGroupRemarksBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull TextView tvConfirm, @NonNull TextView tvFill, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.tvConfirm = tvConfirm;
    this.tvFill = tvFill;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params, but with attach set to false,
    // so that the layout's own root is returned and then added manually. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_group_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupRemarksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. If both tv_fill and
    // tv_group_name were missing, id would still hold tv_fill, because the lookups run in the
    // order et_name, iv_clear, tv_confirm, tv_fill, tv_group_name.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new ActivitySetGroupRemarksBinding((LinearLayout) rootView, etName, ivClear, tvConfirm, tvFill, tvGroupName);
    }
    // The error message uses the full resource name of the missing id, such as package:id/tv_fill,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
