/*
 * Binds the conversation_pop_menu_layout, a LinearLayout root holding one ListView, to typed
 * fields; inflate builds the views and bind checks that the list is present.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popMenuList;

  private ConversationPopMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.conversation_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPopMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure case is a missing pop_menu_list, which falls through
    // to the exception below.
    missingId: {
      id = R.id.pop_menu_list;
      ListView popMenuList = ViewBindings.findChildViewById(rootView, id);
      if (popMenuList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConversationPopMenuLayoutBinding((LinearLayout) rootView, popMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
