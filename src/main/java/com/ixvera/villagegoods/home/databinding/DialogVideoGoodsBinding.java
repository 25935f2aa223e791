/*
 * Binds the dialog_video_goods layout, keeping its LinearLayout root, an ImageView and a
 * RecyclerView. inflate creates the tree and passes it to bind, which checks both ids and only
 * then constructs the binding, or throws for the first one missing.
 */
package com.ixvera.villagegoods.home.databinding;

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

import com.ixvera.villagegoods.home.R;

public final class DialogVideoGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsClose;

  @NonNull
  public final RecyclerView rvGoods;

  private DialogVideoGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsClose, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.ivGoodsClose = ivGoodsClose;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; attaching is handled
    // on the next lines.
    View root = inflater.inflate(R.layout.dialog_video_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_goods_close is found but rv_goods is not, the break leaves id equal to R.id.rv_goods,
    // so that name is reported.
    missingId: {
      id = R.id.iv_goods_close;
      ImageView ivGoodsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsClose == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // Both views exist here; the root must be a LinearLayout or the cast throws.
      return new DialogVideoGoodsBinding((LinearLayout) rootView, ivGoodsClose, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
