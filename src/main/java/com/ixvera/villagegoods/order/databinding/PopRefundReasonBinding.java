/*
 * Gives typed access to the views of pop_refund_reason: a LinearLayout root with a RecyclerView
 * plus cancel, ok and title text views. The inflate overloads inflate the layout without attaching
 * it and pass the root to bind. bind finds all four views by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ixvera.villagegoods.order.databinding;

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
import com.ixvera.villagegoods.order.R;

/** Binding for R.layout.pop_refund_reason with a LinearLayout root. */
public final class PopRefundReasonBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRefundReason;

  @NonNull
  public final TextView tvRefundReasonCancel;

  @NonNull
  public final TextView tvRefundReasonOk;

  @NonNull
  public final TextView tvRefundReasonTitle;

  /**
   * Private, so a binding exists only after bind has found all four views, and none of the fields
   * can be null.
   */
  private PopRefundReasonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvRefundReason, @NonNull TextView tvRefundReasonCancel, @NonNull TextView tvRefundReasonOk, @NonNull TextView tvRefundReasonTitle) {
    this.rootView = rootView;
    this.rcvRefundReason = rcvRefundReason;
    this.tvRefundReasonCancel = tvRefundReasonCancel;
    this.tvRefundReasonOk = tvRefundReasonOk;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.pop_refund_reason, parent, false);
    // A true value with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: rcv_refund_reason, tv_refund_reason_cancel, tv_refund_reason_ok,
    // tv_refund_reason_title. The first miss breaks here and leaves its id in id.
    missingId: {
      id = R.id.rcv_refund_reason;
      RecyclerView rcvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_cancel;
      TextView tvRefundReasonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonCancel == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_ok;
      TextView tvRefundReasonOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonOk == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_title;
      TextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      return new PopRefundReasonBinding((LinearLayout) rootView, rcvRefundReason, tvRefundReasonCancel, tvRefundReasonOk, tvRefundReasonTitle);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
