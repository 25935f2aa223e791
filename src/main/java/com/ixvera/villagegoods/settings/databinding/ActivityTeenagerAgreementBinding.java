/*
 * Binds activity_teenager_agreement, a LinearLayout root holding the tvTeenagerAgreement and
 * tvTeenagerSwitch TextViews, to final fields. inflate builds the tree detached, adds it to parent
 * only when attachToParent is true, then calls bind. bind looks up both children and throws if
 * either one is absent.
 */
package com.ixvera.villagegoods.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.settings.R;

/**
 * Binding for activity_teenager_agreement.
 */
public final class ActivityTeenagerAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeenagerAgreement;

  @NonNull
  public final TextView tvTeenagerSwitch;

  private ActivityTeenagerAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTeenagerAgreement, @NonNull TextView tvTeenagerSwitch) {
    this.rootView = rootView;
    this.tvTeenagerAgreement = tvTeenagerAgreement;
    this.tvTeenagerSwitch = tvTeenagerSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_teenager_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go agreement first, then switch, so if both are missing the message names
    // tv_teenager_agreement.
    missingId: {
      id = R.id.tv_teenager_agreement;
      TextView tvTeenagerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagerAgreement == null) {
        break missingId;
      }

      id = R.id.tv_teenager_switch;
      TextView tvTeenagerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagerSwitch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a LinearLayout.
      return new ActivityTeenagerAgreementBinding((LinearLayout) rootView, tvTeenagerAgreement, tvTeenagerSwitch);
    }
    // Reached only through a break. The exception is a NullPointerException carrying the resource
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
