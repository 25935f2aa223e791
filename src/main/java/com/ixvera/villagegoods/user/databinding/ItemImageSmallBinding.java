/*
 * Wraps the item_image_small layout so callers get its RadiusImageView without looking it up
 * themselves. Either inflate overload builds the view tree and passes it to bind. bind finds the
 * child by id and then either returns an immutable binding or throws.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;

public final class ItemImageSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  private ItemImageSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater can't make layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_image_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemImageSmallBinding((ConstraintLayout) rootView, ivImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
