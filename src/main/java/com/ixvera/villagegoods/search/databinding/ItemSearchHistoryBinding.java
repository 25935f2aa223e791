/*
 * Wraps one inflated search-history row and exposes its two delete icons and its text view as
 * typed fields. Both inflate overloads load the row layout and pass it to bind. bind looks up each
 * required child by id and builds the binding, or throws if a child is absent.
 */
package com.ixvera.villagegoods.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.search.R;

/**
 * Instances come only from bind, which returns only after every child is found, so every public
 * field is non-null once a binding exists.
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDelCookbook;

  @NonNull
  public final TextView tvContent;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivDelCookbook, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivDelCookbook = ivDelCookbook;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order iv_del, iv_delCookbook, tv_content. id always holds the id
    // last tried, so after a break the message names the first missing view.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_delCookbook;
      ImageView ivDelCookbook = ViewBindings.findChildViewById(rootView, id);
      if (ivDelCookbook == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, ivDel, ivDelCookbook,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
