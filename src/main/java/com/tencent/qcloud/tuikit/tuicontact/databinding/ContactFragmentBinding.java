/*
 * Gives typed access to five child views of the contact_fragment layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up
 * contact_layout, iv_add, iv_back, iv_search and rl_bar in that order and constructs the binding
 * only if all of them are present. A missing ID ends binding with an exception that names it.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactLayout;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactLayout contactLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBar;

  private ContactFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ContactLayout contactLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlBar) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlBar = rlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. The parent
    // still supplies layout params, and attaching, when requested, is done just after by hand.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID, so
    // the code after the block can name it.
    missingId: {
      id = R.id.contact_layout;
      ContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // The cast assumes the layout root is a LinearLayout; binding a tree with another root type
      // throws ClassCastException here even though all five children were found.
      return new ContactFragmentBinding((LinearLayout) rootView, contactLayout, ivAdd, ivBack,
          ivSearch, rlBar);
    }
    // For example, without rl_bar in the tree, id equals R.id.rl_bar at the break, and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
