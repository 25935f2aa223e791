/*
 * Holds the name EditText, clear ImageView and complete TextView of activity_set_group_name under
 * its LinearLayout root. Both inflate overloads inflate detached and finish in bind. bind looks
 * the three views up in the order et_name, iv_clear, tv_complete and either builds the binding or
 * throws with the resource name of the first one missing.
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
 * Binds activity_set_group_name: the group name field with its clear and complete buttons.
 */
public final class ActivitySetGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvComplete;

  /**
   * This constructor is private and reached only through bind once all three lookups returned
   * views, so the public fields are never null.
   */
  private ActivitySetGroupNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; the view is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupNameBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivitySetGroupNameBinding((LinearLayout) rootView, etName, ivClear, tvComplete);
    }
    // id still holds the value set just before the failed lookup; for example, a layout without
    // iv_clear reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
