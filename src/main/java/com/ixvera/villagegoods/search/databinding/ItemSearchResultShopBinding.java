/*
 * Holds typed references to a shop search-result row under a LinearLayout root: a round avatar
 * plus the tv_follow, tv_join, tv_name and tv_num text views. The inflate overloads load
 * item_search_result_shop and delegate to bind. bind resolves each child by id in a fixed order
 * and either returns a complete binding or throws, naming the first id it could not find, so a
 * partly filled binding never exists.
 */
package com.ixvera.villagegoods.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.villagegoods.search.R;

/**
 * All child fields are final and set once in the private constructor, so holders can read them
 * without further view lookups.
 */
public final class ItemSearchResultShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemSearchResultShopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvFollow, @NonNull TextView tvJoin,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvFollow = tvFollow;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for its layout params. Attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is civ_avatar, tv_follow, tv_join, tv_name, tv_num. For example, if tv_join is
    // absent, id equals R.id.tv_join at the break, and the exception reports that resource name.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSearchResultShopBinding((LinearLayout) rootView, civAvatar, tvFollow, tvJoin,
          tvName, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
