/*
 * Binds the dialog_copy_report layout: its LinearLayout root and four text views are looked up by
 * id and stored in final fields. inflate builds the tree and always hands it to bind, and bind
 * calls the private constructor only when each of the four ids resolves; otherwise it throws.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.home.R;

public final class DialogCopyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogCopy;

  @NonNull
  public final TextView tvDialogDelete;

  @NonNull
  public final TextView tvDialogReport;

  private DialogCopyReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDialogCopy, @NonNull TextView tvDialogDelete,
      @NonNull TextView tvDialogReport) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDialogCopy = tvDialogCopy;
    this.tvDialogDelete = tvDialogDelete;
    this.tvDialogReport = tvDialogReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself; attaching,
    // when requested, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_copy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_close, tv_dialog_copy, tv_dialog_delete, tv_dialog_report; if
    // both tv_close and tv_dialog_report were absent, only tv_close would be reported because the
    // first failure breaks out.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_copy;
      TextView tvDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCopy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_delete;
      TextView tvDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_report;
      TextView tvDialogReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReport == null) {
        break missingId;
      }

      return new DialogCopyReportBinding((LinearLayout) rootView, tvClose, tvDialogCopy,
          tvDialogDelete, tvDialogReport);
    }
    // id still holds the id that failed, so its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
