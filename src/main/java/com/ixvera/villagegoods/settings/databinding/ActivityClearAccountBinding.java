/*
 * Exposes the cancel-account layout's eleven views as typed fields. These are three LinearLayout
 * groups with their texts, a reason RecyclerView, an other-reason EditText and two action texts.
 * inflate builds the layout and passes the root to bind; bind alone wraps an existing tree. bind
 * searches for each view in field order and builds the object only when all eleven are present.
 * Otherwise it throws a NullPointerException naming the first one absent, so the activity can use
 * every field without null checks.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_clear_account.
 */
public final class ActivityClearAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First LinearLayout group; its tip text and button text follow as separate fields.
   */
  @NonNull
  public final LinearLayout llStartClear;

  @NonNull
  public final TextView tvClearStartTip;

  @NonNull
  public final TextView tvStartWriteClear;

  /**
   * Second group: the reason list, the other-reason container with its input, and the next text.
   */
  @NonNull
  public final LinearLayout llWriteClear;

  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final LinearLayout llWriteOther;

  @NonNull
  public final EditText edWriteReason;

  @NonNull
  public final TextView tvWriteNext;

  /**
   * Third group, whose ok and cancel texts are the last two fields.
   */
  @NonNull
  public final LinearLayout llCheckClear;

  @NonNull
  public final TextView tvCheckOk;

  @NonNull
  public final TextView tvCheckCancel;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private ActivityClearAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStartClear, @NonNull TextView tvClearStartTip, @NonNull TextView tvStartWriteClear, @NonNull LinearLayout llWriteClear, @NonNull RecyclerView rcvReason, @NonNull LinearLayout llWriteOther, @NonNull EditText edWriteReason, @NonNull TextView tvWriteNext, @NonNull LinearLayout llCheckClear, @NonNull TextView tvCheckOk, @NonNull TextView tvCheckCancel) {
    this.rootView = rootView;
    this.llStartClear = llStartClear;
    this.tvClearStartTip = tvClearStartTip;
    this.tvStartWriteClear = tvStartWriteClear;
    this.llWriteClear = llWriteClear;
    this.rcvReason = rcvReason;
    this.llWriteOther = llWriteOther;
    this.edWriteReason = edWriteReason;
    this.tvWriteNext = tvWriteNext;
    this.llCheckClear = llCheckClear;
    this.tvCheckOk = tvCheckOk;
    this.tvCheckCancel = tvCheckCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, not parent, while parent still
    // supplies layout parameters. Passing true requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_clear_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. A null result breaks out of the labelled block with id
    // still naming that view, and later steps are skipped.
    missingId: {
      id = R.id.ll_start_clear;
      LinearLayout llStartClear = ViewBindings.findChildViewById(rootView, id);
      if (llStartClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_start_tip;
      TextView tvClearStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClearStartTip == null) {
        break missingId;
      }

      id = R.id.tv_start_write_clear;
      TextView tvStartWriteClear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWriteClear == null) {
        break missingId;
      }

      id = R.id.ll_write_clear;
      LinearLayout llWriteClear = ViewBindings.findChildViewById(rootView, id);
      if (llWriteClear == null) {
        break missingId;
      }

      id = R.id.rcv_reason;
      // findChildViewById is generic, so the view found under rcv_reason must really be a
      // RecyclerView or the assignment fails with a ClassCastException.
      RecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.ll_write_other;
      LinearLayout llWriteOther = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOther == null) {
        break missingId;
      }

      id = R.id.ed_write_reason;
      EditText edWriteReason = ViewBindings.findChildViewById(rootView, id);
      if (edWriteReason == null) {
        break missingId;
      }

      id = R.id.tv_write_next;
      TextView tvWriteNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNext == null) {
        break missingId;
      }

      id = R.id.ll_check_clear;
      LinearLayout llCheckClear = ViewBindings.findChildViewById(rootView, id);
      if (llCheckClear == null) {
        break missingId;
      }

      id = R.id.tv_check_ok;
      TextView tvCheckOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOk == null) {
        break missingId;
      }

      id = R.id.tv_check_cancel;
      TextView tvCheckCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new ActivityClearAccountBinding((LinearLayout) rootView, llStartClear, tvClearStartTip, tvStartWriteClear, llWriteClear, rcvReason, llWriteOther, edWriteReason, tvWriteNext, llCheckClear, tvCheckOk, tvCheckCancel);
    }
    // Reached only through a break; the resource name of the first missing id becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
