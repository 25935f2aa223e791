/*
 * Binds the conversation_fragment layout to typed fields: inflate creates the view tree, and bind
 * looks up each required child by id and then builds the holder. A missing child makes bind throw
 * a NullPointerException naming that id, so bind either returns a complete object or none.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * Holds the LinearLayout root and the seven child views found in it; every field is set once in
 * the constructor and is never null.
 */
public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the one way to get an instance, and its null checks always run first.
   */
  private ConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivContact, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlBar,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.ivAdd = ivAdd;
    this.ivContact = ivContact;
    this.ivSearch = ivSearch;
    this.rlBar = rlBar;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; the add
    // happens explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the labeled block leaves id
    // naming the first view that was not found, in the order shown.
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConversationFragmentBinding((LinearLayout) rootView, conversationLayout, ivAdd,
          ivContact, ivSearch, rlBar, tvMsg, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form; for example, a missing
    // iv_add reports a name ending in id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
