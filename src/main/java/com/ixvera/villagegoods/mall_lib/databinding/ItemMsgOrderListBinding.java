/*
 * Binds an order-message row from R.layout.item_msg_order_list: an image plus content, source,
 * status and time text views under a LinearLayout root. inflate creates the layout and calls bind,
 * and bind can also be used on a view that already exists. bind finds the five children in a fixed
 * order and stops at the first absent one with a NullPointerException that names its id.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.mall_lib.R;

public final class ItemMsgOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemMsgOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvContent, @NonNull TextView tvFrom,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the root's layout_* attributes then
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView does that below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOrderListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view. If tv_status is
    // absent, for example, the message reports tv_status even when tv_time is also missing.
    int id;
    // Failed lookups break out of this labeled block to the shared throw; success returns from
    // inside it.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all five views were found, and requires the root to be a LinearLayout.
      return new ItemMsgOrderListBinding((LinearLayout) rootView, ivImage, tvContent, tvFrom,
          tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
