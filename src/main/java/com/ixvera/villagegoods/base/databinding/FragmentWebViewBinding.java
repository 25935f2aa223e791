/*
 * Wraps the fragment_web_view layout: a root LinearLayout, an inner main_layout LinearLayout and a
 * marque_text_view TextView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds both children by id before it builds the binding, and throws naming the first one
 * missing.
 */
package com.ixvera.villagegoods.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.base.R;

/**
 * Binding for fragment_web_view.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView marqueTextView;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout, @NonNull TextView marqueTextView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.marqueTextView = marqueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only if attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // main_layout is checked before marque_text_view; if main_layout is absent, the marquee view
    // is never looked up.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.marque_text_view;
      TextView marqueTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueTextView == null) {
        break missingId;
      }

      // mainLayout is a child found by id, separate from the root even though both are
      // LinearLayouts; the root cast throws ClassCastException for any other root type.
      return new FragmentWebViewBinding((LinearLayout) rootView, mainLayout, marqueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
