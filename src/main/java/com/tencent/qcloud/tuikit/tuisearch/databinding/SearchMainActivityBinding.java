/*
 * Gives typed access to the 28 required child views of the search_main_activity layout, plus its
 * root LinearLayout. inflate creates the tree unattached and hands it to bind. bind looks up each
 * child by ID in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it. When all are found, bind passes them to the private constructor, which only
 * stores them in final fields. getRoot returns the root, which is neither looked up nor exposed as
 * a public field.
 */
package com.tencent.qcloud.tuikit.tuisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuisearch.R;
import com.tencent.qcloud.tuikit.tuisearch.ui.view.PageRecycleView;

/**
 * Instances are created only by bind, directly or through inflate, so every field refers to a view
 * that was present when the binding was made.
 */
public final class SearchMainActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so any other root type
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical order of name, which is also the order in which bind looks
   * up their IDs and the constructor takes them. That is why viewLineThree comes before
   * viewLineTwo.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final RelativeLayout conversationLayout;

  /**
   * Unlike friendRcSearch and groupRcSearch, this list is typed as PageRecycleView, so bind
   * requires the view under conversation_rc_search to be that class or a subclass.
   */
  @NonNull
  public final PageRecycleView conversationRcSearch;

  @NonNull
  public final TextView conversationTitle;

  /**
   * The search input. Like the other fields it is public and final, so callers read it directly
   * instead of looking it up again.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView friendRcSearch;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RecyclerView groupRcSearch;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView moreContactArrow;

  @NonNull
  public final RelativeLayout moreContactLayout;

  @NonNull
  public final TextView moreContactTitle;

  @NonNull
  public final ImageView moreConversationArrow;

  @NonNull
  public final RelativeLayout moreConversationLayout;

  @NonNull
  public final TextView moreConversationTitle;

  @NonNull
  public final ImageView moreGroupArrow;

  @NonNull
  public final RelativeLayout moreGroupLayout;

  @NonNull
  public final TextView moreGroupTitle;

  /**
   * Typed as LinearLayout, so the view with ID rl_bar must be one; otherwise the lookup's result
   * fails its cast in bind.
   */
  @NonNull
  public final LinearLayout rlBar;

  @NonNull
  public final ImageView searchIconContact;

  @NonNull
  public final ImageView searchIconConversation;

  @NonNull
  public final ImageView searchIconGroup;

  /**
   * Three plain View dividers; a view of any class satisfies their lookups.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Stores each argument unchanged and performs no checks, because bind has already rejected every
   * null.
   */
  private SearchMainActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull RelativeLayout contactLayout, @NonNull TextView contactTitle,
      @NonNull RelativeLayout conversationLayout,
      @NonNull PageRecycleView conversationRcSearch, @NonNull TextView conversationTitle,
      @NonNull EditText edtSearch, @NonNull RecyclerView friendRcSearch,
      @NonNull RelativeLayout groupLayout, @NonNull RecyclerView groupRcSearch,
      @NonNull TextView groupTitle, @NonNull ImageView imgvDelete,
      @NonNull ImageView moreContactArrow, @NonNull RelativeLayout moreContactLayout,
      @NonNull TextView moreContactTitle, @NonNull ImageView moreConversationArrow,
      @NonNull RelativeLayout moreConversationLayout, @NonNull TextView moreConversationTitle,
      @NonNull ImageView moreGroupArrow, @NonNull RelativeLayout moreGroupLayout,
      @NonNull TextView moreGroupTitle, @NonNull LinearLayout rlBar,
      @NonNull ImageView searchIconContact, @NonNull ImageView searchIconConversation,
      @NonNull ImageView searchIconGroup, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
    this.conversationLayout = conversationLayout;
    this.conversationRcSearch = conversationRcSearch;
    this.conversationTitle = conversationTitle;
    this.edtSearch = edtSearch;
    this.friendRcSearch = friendRcSearch;
    this.groupLayout = groupLayout;
    this.groupRcSearch = groupRcSearch;
    this.groupTitle = groupTitle;
    this.imgvDelete = imgvDelete;
    this.moreContactArrow = moreContactArrow;
    this.moreContactLayout = moreContactLayout;
    this.moreContactTitle = moreContactTitle;
    this.moreConversationArrow = moreConversationArrow;
    this.moreConversationLayout = moreConversationLayout;
    this.moreConversationTitle = moreConversationTitle;
    this.moreGroupArrow = moreGroupArrow;
    this.moreGroupLayout = moreGroupLayout;
    this.moreGroupTitle = moreGroupTitle;
    this.rlBar = rlBar;
    this.searchIconContact = searchIconContact;
    this.searchIconConversation = searchIconConversation;
    this.searchIconGroup = searchIconGroup;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Returns the same LinearLayout that bind received, so code that needs the page's top view uses
   * this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one and is attached
   * nowhere.
   */
  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; attaching is done by addView afterwards, so
    // passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.search_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id holding the ID whose lookup returned null, and the code after the block
    // turns it into the error. Example: if edt_search is absent, the six earlier lookups succeed,
    // id becomes R.id.edt_search, and the message ends with that ID's resource name.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches only the root's descendants, and its generic result is cast to
      // the declared type at this assignment.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      RelativeLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      // A view found under this ID that is not a PageRecycleView fails the cast here instead of
      // returning null.
      id = R.id.conversation_rc_search;
      PageRecycleView conversationRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (conversationRcSearch == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.friend_rc_search;
      RecyclerView friendRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (friendRcSearch == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_rc_search;
      RecyclerView groupRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupRcSearch == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.more_contact_arrow;
      ImageView moreContactArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreContactArrow == null) {
        break missingId;
      }

      id = R.id.more_contact_layout;
      RelativeLayout moreContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreContactLayout == null) {
        break missingId;
      }

      id = R.id.more_contact_title;
      TextView moreContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreContactTitle == null) {
        break missingId;
      }

      id = R.id.more_conversation_arrow;
      ImageView moreConversationArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationArrow == null) {
        break missingId;
      }

      id = R.id.more_conversation_layout;
      RelativeLayout moreConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationLayout == null) {
        break missingId;
      }

      id = R.id.more_conversation_title;
      TextView moreConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationTitle == null) {
        break missingId;
      }

      id = R.id.more_group_arrow;
      ImageView moreGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreGroupArrow == null) {
        break missingId;
      }

      id = R.id.more_group_layout;
      RelativeLayout moreGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreGroupLayout == null) {
        break missingId;
      }

      id = R.id.more_group_title;
      TextView moreGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreGroupTitle == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      LinearLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.search_icon_contact;
      ImageView searchIconContact = ViewBindings.findChildViewById(rootView, id);
      if (searchIconContact == null) {
        break missingId;
      }

      id = R.id.search_icon_conversation;
      ImageView searchIconConversation = ViewBindings.findChildViewById(rootView, id);
      if (searchIconConversation == null) {
        break missingId;
      }

      id = R.id.search_icon_group;
      ImageView searchIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchIconGroup == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 28 children exist.
      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root is passed cast to LinearLayout, and its own ID is never checked.
      return new SearchMainActivityBinding((LinearLayout) rootView, cancelButton, contactLayout,
          contactTitle, conversationLayout, conversationRcSearch, conversationTitle, edtSearch,
          friendRcSearch, groupLayout, groupRcSearch, groupTitle, imgvDelete, moreContactArrow,
          moreContactLayout, moreContactTitle, moreConversationArrow, moreConversationLayout,
          moreConversationTitle, moreGroupArrow, moreGroupLayout, moreGroupTitle, rlBar,
          searchIconContact, searchIconConversation, searchIconGroup, viewLineOne, viewLineThree,
          viewLineTwo);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the
    // missing ID, and the NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
