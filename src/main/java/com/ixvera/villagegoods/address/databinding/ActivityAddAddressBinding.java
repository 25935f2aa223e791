/*
 * View binding for the add-address form. It holds the ScrollView root and the thirteen child views
 * that AddAddressActivity uses. The inflate overloads build the layout and then go through bind(),
 * which looks up each child by id and returns a complete binding. If any id cannot be found,
 * bind() fails at once.
 */
package com.ixvera.villagegoods.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.address.R;

/** Binding for R.layout.activity_add_address with a ScrollView root. */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvDelete;

  private ActivityAddAddressBinding(@NonNull ScrollView rootView, @NonNull EditText etName, @NonNull EditText etMobile, @NonNull TextView tvSexMan, @NonNull TextView tvSexWoman, @NonNull EditText etProvince, @NonNull EditText etCity, @NonNull EditText etDistrict, @NonNull EditText etAddress, @NonNull CheckBox cbDefault, @NonNull RecyclerView rvTag, @NonNull TextView tvAddTag, @NonNull TextView tvSave, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etName = etName;
    this.etMobile = etMobile;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.etProvince = etProvince;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etAddress = etAddress;
    this.cbDefault = cbDefault;
    this.rvTag = rvTag;
    this.tvAddTag = tvAddTag;
    this.tvSave = tvSave;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added explicitly when attachToParent is
    // true. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before it searches. A break out of this block therefore
    // leaves id naming the first view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        // The lookups stop at the first missing view, so the error reports only that one even if
        // others are missing too.
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      id = R.id.et_province;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_district;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a view whose root is some other type throws a
      // ClassCastException here.
      return new ActivityAddAddressBinding((ScrollView) rootView, etName, etMobile, tvSexMan, tvSexWoman, etProvince, etCity, etDistrict, etAddress, cbDefault, rvTag, tvAddTag, tvSave, tvDelete);
    }
    // The message names the id as a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
