/*
 * Binds the fragment_demo layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the two required TextViews by ID and wraps them with the root in a new
 * instance.
 */
package com.ixvera.villagegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.R;

public final class FragmentDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoading1;

  @NonNull
  public final TextView tvLoading2;

  private FragmentDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoading1,
      @NonNull TextView tvLoading2) {
    this.rootView = rootView;
    this.tvLoading1 = tvLoading1;
    this.tvLoading2 = tvLoading2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attachToParent is passed as false; the view
    // is added to parent explicitly below when requested, and is bound in either case.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id set to the ID being tried, so the first null lookup breaks out
    // with that ID. For example, a layout without tv_loading_2 fails with tv_loading_2's resource
    // name in the message.
    missingId: {
      id = R.id.tv_loading_1;
      TextView tvLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading1 == null) {
        break missingId;
      }

      id = R.id.tv_loading_2;
      TextView tvLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentDemoBinding((LinearLayout) rootView, tvLoading1, tvLoading2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
