/*
 * Gives typed access to the seven required child views of the seckill home layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind finds each
 * child by id in order and either builds the binding or throws for the first missing one.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.mall_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding for R.layout.activity_seckill_home with a LinearLayout root. */
public final class ActivitySeckillHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Two separate RecyclerViews, each needing its own adapter.
   */
  @NonNull
  public final RecyclerView rvTime;

  /**
   * A SmartRefreshLayout from the smartrefresh library, found by id and cast like the platform
   * views.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Hours, minutes and seconds sit in three separate TextViews rather than one.
   */
  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  /**
   * Private, so only bind creates instances and each field is known to be non-null.
   */
  private ActivitySeckillHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTime, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTimeH, @NonNull TextView tvTimeM, @NonNull TextView tvTimeS) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.rvTime = rvTime;
    this.srlRefresh = srlRefresh;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeckillHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeckillHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, then added by hand when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_seckill_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeckillHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to that view's id, which the message after the
    // block reports.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySeckillHomeBinding((LinearLayout) rootView, ivBack, rvContent, rvTime, srlRefresh, tvTimeH, tvTimeM, tvTimeS);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
