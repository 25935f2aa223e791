/*
 * Gives typed access to the views of the activity_post_address layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up eleven required child views by id
 * and builds the binding only when it finds them all; otherwise it throws a NullPointerException
 * naming the first id it could not find. Callers then use the public view fields, and getRoot
 * returns the root.
 */
package com.ixvera.villagegoods.order.databinding;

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
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.order.R;

/** Binding for R.layout.activity_post_address with a LinearLayout root. */
public final class ActivityPostAddressBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edLogisticsOrderSn;

  @NonNull
  public final EditText edRefundContactPhone;

  @NonNull
  public final EditText edRefundDesc;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivRefundImg;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundLogisticsCompany;

  @NonNull
  public final TextView tvRefundMailSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which means no
   * view field is ever null.
   */
  private ActivityPostAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText edLogisticsOrderSn, @NonNull EditText edRefundContactPhone, @NonNull EditText edRefundDesc, @NonNull RadiusImageView ivImage, @NonNull ImageView ivRefundImg, @NonNull TextView tvHeavy, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvRefundLogisticsCompany, @NonNull TextView tvRefundMailSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edLogisticsOrderSn = edLogisticsOrderSn;
    this.edRefundContactPhone = edRefundContactPhone;
    this.edRefundDesc = edRefundDesc;
    this.ivImage = ivImage;
    this.ivRefundImg = ivRefundImg;
    this.tvHeavy = tvHeavy;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRefundLogisticsCompany = tvRefundLogisticsCompany;
    this.tvRefundMailSubmit = tvRefundMailSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent;
    // the parent, when given, only supplies layout params, and attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.activity_post_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAddressBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so after a break it names the view that was not found.
    int id;
    // The first miss breaks out of this labeled block, so the return at its end is reached only
    // when all eleven views exist. Lookups run in field order, so if tv_price and tvTitle were
    // both absent the error would name tv_price.
    missingId: {
      id = R.id.ed_logistics_order_sn;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      EditText edLogisticsOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticsOrderSn == null) {
        break missingId;
      }

      id = R.id.ed_refund_contact_phone;
      EditText edRefundContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (edRefundContactPhone == null) {
        break missingId;
      }

      id = R.id.ed_refund_desc;
      EditText edRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (edRefundDesc == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The lookup is typed by the declared variable, so a view of some other class under iv_image
      // fails here with a ClassCastException.
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_refund_img;
      ImageView ivRefundImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundImg == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_logistics_company;
      TextView tvRefundLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_refund_mail_submit;
      TextView tvRefundMailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMailSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityPostAddressBinding((LinearLayout) rootView, edLogisticsOrderSn, edRefundContactPhone, edRefundDesc, ivImage, ivRefundImg, tvHeavy, tvNum, tvPrice, tvRefundLogisticsCompany, tvRefundMailSubmit, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message; for
    // example, a missing tvTitle gives a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
