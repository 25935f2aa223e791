/*
 * Gives typed access to the LinearLayout root of the dialog_im_add layout and to its three
 * TextView children, which are looked up by id. inflate builds the view and passes it to bind.
 * bind can also be used on a view that is already inflated, which is how the add popup uses it.
 */
package com.ixvera.tuikit.webang.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.tuikit.webang.common.R;

public final class DialogImAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvScanning;

  private DialogImAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddFriend,
      @NonNull TextView tvCreateGroup, @NonNull TextView tvScanning) {
    this.rootView = rootView;
    this.tvAddFriend = tvAddFriend;
    this.tvCreateGroup = tvCreateGroup;
    this.tvScanning = tvScanning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view afterwards, so the returned root is the
    // layout's own root and not the parent. Passing attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_im_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break the id of the first missing
    // child is still in id and reaches the error message. Children are checked in the order
    // tv_addFriend, tv_createGroup, tv_scanning.
    missingId: {
      id = R.id.tv_addFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_createGroup;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_scanning;
      TextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      // The cast expects the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogImAddBinding((LinearLayout) rootView, tvAddFriend, tvCreateGroup,
          tvScanning);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
