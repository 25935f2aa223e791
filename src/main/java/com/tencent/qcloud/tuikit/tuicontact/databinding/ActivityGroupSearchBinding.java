/*
 * Binds the group search screen layout to typed view references, among them a search EditText, a
 * results RecyclerView and a llytNoData container. Both inflate methods end in bind, which fetches
 * all six children by id and throws if any is absent. A built binding therefore never holds a null
 * field.
 */
package com.tencent.qcloud.tuikit.tuicontact.databinding;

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

import com.tencent.qcloud.tuikit.tuicontact.R;

/**
 * Instances are made only by bind, since the constructor is private.
 */
public final class ActivityGroupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final LinearLayout llytNoData;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchEdit;

  private ActivityGroupSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvDelete,
      @NonNull LinearLayout llytNoData, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvContent, @NonNull TextView searchButton,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.imgvDelete = imgvDelete;
    this.llytNoData = llytNoData;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root comes back unattached and without
   * parent layout parameters.
   */
  @NonNull
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, whatever the argument, then adds the root itself
   * when asked. A null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump straight to the error path. Because id is assigned
    // before each search, its value at the break names the view that was not found; for example,
    // it is search_edit when only that child is absent.
    missingId: {
      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.llyt_no_data;
      LinearLayout llytNoData = ViewBindings.findChildViewById(rootView, id);
      if (llytNoData == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ActivityGroupSearchBinding((LinearLayout) rootView, imgvDelete, llytNoData,
          rlSearch, rvContent, searchButton, searchEdit);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
