/*
 * Holds typed references to the about-us layout's logo image, version text and introduction text,
 * so an activity reads them as fields instead of searching by id. inflate builds the layout and
 * hands its root to bind, while bind alone wraps a tree that already exists. bind finds every
 * child before the private constructor runs, so a returned instance has no null field.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvShowEdition;

  @NonNull
  public final TextView tvContent;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvShowEdition, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvShowEdition = tvShowEdition;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, while parent still
    // supplies layout parameters. A true attachToParent needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first absent view for the exception message.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_show_edition;
      TextView tvShowEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEdition == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast expects the layout's top-level view to be a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, tvShowEdition, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
