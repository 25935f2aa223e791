/*
 * Gives typed access to the views of activity_view_logistics, whose root is a LinearLayout. It
 * also holds a nested binding for the sub-layout that has the id "included". The inflate overloads
 * create the root and pass it to bind. bind finds the included view and wraps it with
 * LayoutInformationViewNoDataBinding.bind, then finds five more required views. A missing view
 * ends in a NullPointerException that names its id.
 */
package com.ixvera.villagegoods.order.databinding;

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
import com.ixvera.villagegoods.order.R;

/** Binding for R.layout.activity_view_logistics with a LinearLayout root. */
public final class ActivityViewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view; it wraps the included sub-layout and exposes that layout's own
   * views.
   */
  @NonNull
  public final com.ixvera.villagegoods.base.databinding.LayoutInformationViewNoDataBinding included;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderId;

  private ActivityViewLogisticsBinding(@NonNull LinearLayout rootView, @NonNull com.ixvera.villagegoods.base.databinding.LayoutInformationViewNoDataBinding included, @NonNull ImageView ivHead, @NonNull RecyclerView rvContent, @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.included = included;
    this.ivHead = ivHead;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_view_logistics, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, the break jumps past the return, and id still holds the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.included;
      // Found as a plain View because only its id is needed here; the nested binding resolves its
      // children.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested view is bound at once, before iv_head and the rest are searched, so anything
      // this call throws surfaces ahead of any later missing-view error.
      com.ixvera.villagegoods.base.databinding.LayoutInformationViewNoDataBinding binding_included = com.ixvera.villagegoods.base.databinding.LayoutInformationViewNoDataBinding.bind(included);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityViewLogisticsBinding((LinearLayout) rootView, binding_included, ivHead, rvContent, tvName, tvNo, tvOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
