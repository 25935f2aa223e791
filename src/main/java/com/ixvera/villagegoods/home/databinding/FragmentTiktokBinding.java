/*
 * Wraps the fragment_tiktok layout. inflate builds the tree, and bind finds the no-data include,
 * the RecyclerView and the SmartRefreshLayout under the root, then passes them to the private
 * constructor. The include is exposed as its own binding object rather than as a raw view, so
 * callers reach its children through that nested binding.
 */
package com.ixvera.villagegoods.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.databinding.LayoutInformationViewNoDataBinding;
import com.ixvera.villagegoods.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTiktokBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutInformationViewNoDataBinding includeNoData;

  @NonNull
  public final RecyclerView rcvTikTok;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutInformationViewNoDataBinding includeNoData,
      @NonNull RecyclerView rcvTikTok, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.rcvTikTok = rcvTikTok;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching, when
    // requested, happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This include is looked up first, and its nested bind call runs before the RecyclerView and
      // SmartRefreshLayout are checked. Whatever that call does therefore happens ahead of any
      // check on a missing sibling.
      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      LayoutInformationViewNoDataBinding binding_includeNoData = LayoutInformationViewNoDataBinding.bind(includeNoData);

      id = R.id.rcv_tik_tok;
      RecyclerView rcvTikTok = ViewBindings.findChildViewById(rootView, id);
      if (rcvTikTok == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentTiktokBinding((FrameLayout) rootView, binding_includeNoData, rcvTikTok,
          refreshLayout);
    }
    // id still holds the first id whose lookup returned null, for example R.id.refresh_layout when
    // only the last lookup failed, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
