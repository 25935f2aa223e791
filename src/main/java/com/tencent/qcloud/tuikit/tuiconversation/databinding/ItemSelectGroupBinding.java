/*
 * Binds the item_select_group row layout to typed fields: inflate builds the views, and bind
 * resolves the check icon, the avatar and the group-name text by id, in that order, before
 * constructing the holder. The first absent child causes a NullPointerException naming its id.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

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

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

public final class ItemSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConversationIconView rivAvatar;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private ItemSelectGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ConversationIconView rivAvatar, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rivAvatar = rivAvatar;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when asked; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      ConversationIconView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemSelectGroupBinding((LinearLayout) rootView, ivCheck, rivAvatar, tvGroupName);
    }
    // For example, a missing riv_avatar produces a message ending in id/riv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
