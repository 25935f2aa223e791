/*
 * Binds the cookbook list screen's inflated layout to typed view fields, and fails fast when a
 * required child is absent. inflate builds the tree from activity_cookbooklist and hands it to
 * bind. bind looks up each id in a fixed order and binds the included refresh layout through its
 * own binding class. It builds the instance only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
 */
package com.ixvera.villagegoods.cookbook.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.cookbook.R;

/** Binding for R.layout.activity_cookbooklist with a LinearLayout root. */
public final class ActivityCookbooklistBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutRecyclerRefreshBinding included;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityCookbooklistBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull LayoutRecyclerRefreshBinding included, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull RelativeLayout rlBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.included = included;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlBar = rlBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbooklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the check below decides whether to add the view; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cookbooklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookbooklistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id at the first missing
    // view, which the code after the block turns into the error; e.g. with iv_back absent,
    // et_input and included are found, id ends as R.id.iv_back, and the message names that
    // resource.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutRecyclerRefreshBinding binding_included = LayoutRecyclerRefreshBinding.bind(included);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityCookbooklistBinding((LinearLayout) rootView, etInput, binding_included, ivBack, ivClear, rlBar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
