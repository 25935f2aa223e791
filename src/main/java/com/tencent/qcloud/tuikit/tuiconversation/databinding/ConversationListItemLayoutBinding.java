/*
 * Binds the conversation_list_item_layout row to typed fields: inflate builds the view tree, and
 * bind resolves each child by id in a fixed order before constructing the holder. The root
 * RelativeLayout is stored twice, as rootView and as itemLeft, and is not looked up by id. If any
 * required child is absent, bind throws a NullPointerException naming the first id not found, so
 * callers get either every view or an exception.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

/**
 * Holds the RelativeLayout root and fifteen public view fields for one conversation row; all are
 * assigned once in the constructor and are non-null.
 */
public final class ConversationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationMsgRead;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * Refers to the same object as rootView, as bind shows, not to a separate child.
   */
  @NonNull
  public final RelativeLayout itemLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView messageStatusFailed;

  @NonNull
  public final RelativeLayout messageStatusLayout;

  @NonNull
  public final ImageView messageStatusSending;

  @NonNull
  public final ImageView notDisturb;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final View viewLine;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private ConversationListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView conversationAtMsg, @NonNull ConversationIconView conversationIcon,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationMsgRead,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread, @NonNull RelativeLayout itemLeft,
      @NonNull LinearLayout llRight, @NonNull ImageView messageStatusFailed,
      @NonNull RelativeLayout messageStatusLayout, @NonNull ImageView messageStatusSending,
      @NonNull ImageView notDisturb, @NonNull CheckBox selectCheckbox, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationMsgRead = conversationMsgRead;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.itemLeft = itemLeft;
    this.llRight = llRight;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.notDisturb = notDisturb;
    this.selectCheckbox = selectCheckbox;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to the parent afterwards only when asked; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block knows which view was missing;
    // with two missing views, only the earlier one in this order is reported.
    missingId: {
      id = R.id.conversation_at_msg;
      TextView conversationAtMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_msg_read;
      TextView conversationMsgRead = ViewBindings.findChildViewById(rootView, id);
      if (conversationMsgRead == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      // The root itself serves as itemLeft, so this step needs no lookup and changes no id; it can
      // fail only through the cast, when the root is not a RelativeLayout.
      RelativeLayout itemLeft = (RelativeLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.message_status_failed;
      ImageView messageStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusFailed == null) {
        break missingId;
      }

      id = R.id.message_status_layout;
      RelativeLayout messageStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_status_sending;
      ImageView messageStatusSending = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusSending == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class with id view_line satisfies this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as itemLeft, matching the earlier
      // assignment.
      return new ConversationListItemLayoutBinding((RelativeLayout) rootView, conversationAtMsg,
          conversationIcon, conversationLastMsg, conversationMsgRead, conversationTime,
          conversationTitle, conversationUnread, itemLeft, llRight, messageStatusFailed,
          messageStatusLayout, messageStatusSending, notDisturb, selectCheckbox, viewLine);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, a missing
    // not_disturb yields a message ending in id/not_disturb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
