/*
 * Looks up the three TextViews of dialog_group_member_del under its LinearLayout root and holds
 * them as final fields. Both inflate overloads end in bind, which finds each required view in turn
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.R;

/**
 * Binds dialog_group_member_del: a title with cancel and confirm buttons.
 */
public final class DialogGroupMemberDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView txtTitle;

  private DialogGroupMemberDelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupMemberDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupMemberDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view itself when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_group_member_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupMemberDelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id on the missing view. Lookups go in
    // id-name order btn_left, btn_right, txt_title, which decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogGroupMemberDelBinding((LinearLayout) rootView, btnLeft, btnRight, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
