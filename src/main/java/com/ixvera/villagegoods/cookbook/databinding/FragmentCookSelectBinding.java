/*
 * Binds the cook-selection fragment's layout, a list inside a refresh container plus a confirm
 * text, to typed fields. inflate builds the tree and passes its root to bind, which resolves the
 * three ids in order and constructs the instance only when all exist. A missing view stops the
 * lookups with a NullPointerException naming its id.
 */
package com.ixvera.villagegoods.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.cookbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is set once from bind's checked lookups.
 */
public final class FragmentCookSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The SmartRefreshLayout that wraps the list; its type comes from the SmartRefresh library
   * rather than the platform.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddOk;

  /**
   * Private; only bind creates instances.
   */
  private FragmentCookSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAddOk) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvAddOk = tvAddOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false always; a non-null parent supplies only layout params here.
    View root = inflater.inflate(R.layout.fragment_cook_select, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // rv_content is tried first, so it is the id reported when several views are absent.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_ok;
      TextView tvAddOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentCookSelectBinding((LinearLayout) rootView, rvContent, srlRefresh,
          tvAddOk);
    }
    // id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
