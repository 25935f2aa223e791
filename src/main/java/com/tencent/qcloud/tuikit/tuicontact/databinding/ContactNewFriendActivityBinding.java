/*
 * Wraps the contact_new_friend_activity layout and exposes four of its child views as final typed
 * fields under a LinearLayout root. Inflation always goes through bind. bind resolves dtv_search,
 * empty_text, new_friend_list and new_friend_titlebar in that order and constructs the binding
 * only when every one is found. Otherwise it throws with the first missing ID.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.DrawableTextView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.R;

public final class ContactNewFriendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView dtvSearch;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView newFriendList;

  @NonNull
  public final TitleBarLayout newFriendTitlebar;

  private ContactNewFriendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dtvSearch, @NonNull TextView emptyText,
      @NonNull ListView newFriendList, @NonNull TitleBarLayout newFriendTitlebar) {
    this.rootView = rootView;
    this.dtvSearch = dtvSearch;
    this.emptyText = emptyText;
    this.newFriendList = newFriendList;
    this.newFriendTitlebar = newFriendTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root rather than the parent; the
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.contact_new_friend_activity, parent, false);
    // Manual attach after inflation; it needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNewFriendActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null leaves this block early with id naming the view that was not
    // found.
    missingId: {
      id = R.id.dtv_search;
      DrawableTextView dtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (dtvSearch == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.new_friend_list;
      // The expected type comes from the variable: a view with this ID that is not a ListView
      // causes ClassCastException instead of a null result.
      ListView newFriendList = ViewBindings.findChildViewById(rootView, id);
      if (newFriendList == null) {
        break missingId;
      }

      id = R.id.new_friend_titlebar;
      TitleBarLayout newFriendTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (newFriendTitlebar == null) {
        break missingId;
      }

      return new ContactNewFriendActivityBinding((LinearLayout) rootView, dtvSearch, emptyText,
          newFriendList, newFriendTitlebar);
    }
    // Example: if new_friend_list is absent, dtv_search and empty_text have already matched, id
    // stays R.id.new_friend_list, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
