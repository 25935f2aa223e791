/*
 * Binds the add-friend request screen layout to typed fields: a LinearLayout root holding two
 * EditText inputs and a TextView send control. Callers either inflate the layout with one of the
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up each
 * child by id and builds the instance only when all three are found.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.R;

public final class ActivityApplyAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addWordingEdit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView tvSend;

  private ActivityApplyAddFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addWordingEdit, @NonNull EditText etRemarks, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.addWordingEdit = addWordingEdit;
    this.etRemarks = etRemarks;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, and attaching is done afterward
   * with addView. So attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityApplyAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAddFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id naming the
    // first view not found. Lookups run in field order, starting with add_wording_edit.
    missingId: {
      id = R.id.add_wording_edit;
      EditText addWordingEdit = ViewBindings.findChildViewById(rootView, id);
      if (addWordingEdit == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityApplyAddFriendsBinding((LinearLayout) rootView, addWordingEdit, etRemarks,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
