/*
 * Binds the collage list dialog layout to its LinearLayout root, the ImageView ivClose and the
 * RecyclerView rvAvatar. Because inflation and binding are split, an existing view tree can also
 * be wrapped through bind alone. Both paths end in the same lookups and the same exception on a
 * missing id.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;

/** Binding for R.layout.dialog_collage_list with a LinearLayout root. */
public final class DialogCollageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAvatar;

  private DialogCollageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvAvatar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAvatar = rvAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. addView below performs any
    // attaching, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.dialog_collage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivClose is looked up first, so if it and rv_avatar are both absent the message names
      // ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      return new DialogCollageListBinding((LinearLayout) rootView, ivClose, rvAvatar);
    }
    // Reached only through a break, with id set to the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
