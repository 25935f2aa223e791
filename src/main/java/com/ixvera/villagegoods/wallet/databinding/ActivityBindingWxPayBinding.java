/*
 * Gives typed access to the views of the activity_binding_wx_pay layout: a LinearLayout root
 * holding two text inputs, an image and two text views. Both inflate methods end in bind, and bind
 * can also be handed a root inflated elsewhere. bind looks each required child up by id, in field
 * order, and builds the holder only when all are found. Otherwise the first id not found becomes a
 * NullPointerException naming it.
 */
package com.ixvera.villagegoods.wallet.databinding;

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

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_binding_wx_pay.
 */
public final class ActivityBindingWxPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so every instance comes from bind after all five child views have been found.
   */
  private ActivityBindingWxPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull ImageView ivAddImg, @NonNull TextView tvPhone, @NonNull EditText edtCode, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAddImg = ivAddImg;
    this.tvPhone = tvPhone;
    this.edtCode = edtCode;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view itself below. That way root is always the layout's own
    // LinearLayout, not parent, and bind casts it to that type.
    View root = inflater.inflate(R.layout.activity_binding_wx_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingWxPayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_addImg;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityBindingWxPayBinding((LinearLayout) rootView, etName, ivAddImg, tvPhone, edtCode, tvCode);
    }
    // Example: if et_name is found but iv_addImg is absent, id here is R.id.iv_addImg and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
