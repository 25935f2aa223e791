/*
 * Wraps the inflated activity_kitchen_add view tree so a screen gets typed references to its
 * category row, upload controls, remark field and submit button without calling findViewById
 * itself. A caller either uses inflate, which builds the layout and then binds it, or calls bind
 * on a view it already has; both paths end in bind, which looks up every child once and stores it
 * in a final field. Binding is all or nothing: bind returns an object only when every required
 * view exists and throws otherwise, so each public field of a returned binding is non-null.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.user.R;

/**
 * Binding for the activity_kitchen_add layout: a stock entry's category, photos and remark.
 */
public final class ActivityKitchenAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot so a caller can show or attach the whole
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClassify;

  @NonNull
  public final TextView tvClassifySelect;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadNum;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final EditText edKitchenRemark;

  @NonNull
  public final TextView tvRemarkLength;

  @NonNull
  public final TextView tvStockUpload;

  private ActivityKitchenAddBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlClassify, @NonNull TextView tvClassifySelect, @NonNull TextView tvClassifyName, @NonNull TextView tvUpload, @NonNull TextView tvUploadNum, @NonNull RecyclerView rvUpload, @NonNull EditText edKitchenRemark, @NonNull TextView tvRemarkLength, @NonNull TextView tvStockUpload) {
    this.rootView = rootView;
    this.rlClassify = rlClassify;
    this.tvClassifySelect = tvClassifySelect;
    this.tvClassifyName = tvClassifyName;
    this.tvUpload = tvUpload;
    this.tvUploadNum = tvUploadNum;
    this.rvUpload = rvUpload;
    this.edKitchenRemark = edKitchenRemark;
    this.tvRemarkLength = tvRemarkLength;
    this.tvStockUpload = tvStockUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitchenAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitchenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards, so the parent's layout params
    // still apply while attaching is done here. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_kitchen_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitchenAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id into id before the lookup. When a break leaves this block,
    // id still holds the first id in this order that had no view, and the message below names that
    // id.
    missingId: {
      id = R.id.rl_classify;
      RelativeLayout rlClassify = ViewBindings.findChildViewById(rootView, id);
      if (rlClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify_select;
      TextView tvClassifySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifySelect == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_num;
      TextView tvUploadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNum == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.ed_kitchen_remark;
      EditText edKitchenRemark = ViewBindings.findChildViewById(rootView, id);
      if (edKitchenRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_length;
      TextView tvRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLength == null) {
        break missingId;
      }

      id = R.id.tv_stock_upload;
      TextView tvStockUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUpload == null) {
        break missingId;
      }

      // All nine views were found. The cast requires the layout's top-level element to be a
      // LinearLayout; if it is not, a ClassCastException is thrown here.
      return new ActivityKitchenAddBinding((LinearLayout) rootView, rlClassify, tvClassifySelect, tvClassifyName, tvUpload, tvUploadNum, rvUpload, edKitchenRemark, tvRemarkLength, tvStockUpload);
    }
    // Reached only through a break. The failing id becomes its full resource name so the error
    // says which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
