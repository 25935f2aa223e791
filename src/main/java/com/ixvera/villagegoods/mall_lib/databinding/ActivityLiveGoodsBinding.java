/*
 * Gives typed access to the eight child views of the activity_live_goods layout, held as final
 * fields. Both inflate overloads funnel into bind, which looks up each child id in a fixed order
 * and builds an instance only when all are found; otherwise it throws with the missing id's name.
 * The root view must be a LinearLayout because bind casts it.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.mall_lib.R;

public final class ActivityLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final RecyclerView rvRoomGoods;

  @NonNull
  public final TextView tvAddOk;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLiveGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle,
      @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlStatusBar,
      @NonNull RecyclerView rvRoomGoods, @NonNull TextView tvAddOk) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rlStatusBar = rlStatusBar;
    this.rvRoomGoods = rvRoomGoods;
    this.tvAddOk = tvAddOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params, and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from center_title to tv_add_ok; if edit_search and rv_room_goods were both
    // absent, the block exits at edit_search, so only that id is reported.
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_status_bar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_room_goods;
      RecyclerView rvRoomGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomGoods == null) {
        break missingId;
      }

      id = R.id.tv_add_ok;
      TextView tvAddOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOk == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityLiveGoodsBinding((LinearLayout) rootView, centerTitle, editSearch,
          imgBack, rightTitle, rlBack, rlStatusBar, rvRoomGoods, tvAddOk);
    }
    // id still holds the id of the failed lookup, so the message ends in its full resource name,
    // for example one ending in :id/edit_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
