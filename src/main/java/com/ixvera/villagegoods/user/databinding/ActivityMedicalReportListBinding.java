/*
 * Binds the activity_medical_report_list layout: a title bar built from a RelativeLayout with a
 * back icon and an upload text, a refresh container around the report list, and a separate upload
 * button. The title views are direct ids in this layout, not an included binding. inflate builds
 * the tree and bind resolves all six views once. A binding is returned only when every one of them
 * exists, so callers can use each field without null checks.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_medical_report_list layout: the reports under the screen's own title, or the upload button while there are none.
 */
public final class ActivityMedicalReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title row container. Its back and upload children are also bound below as separate fields.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * tvUpload is the text in the title bar, while tvUploadBtn is a different view found by the
   * mixed-case id tv_uploadBtn. Keep the two apart when changing the layout.
   */
  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvUploadBtn;

  private ActivityMedicalReportListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle, @NonNull ImageView ivBack, @NonNull TextView tvUpload, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvContent, @NonNull TextView tvUploadBtn) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.tvUpload = tvUpload;
    this.srlRefresh = srlRefresh;
    this.rvContent = rvContent;
    this.tvUploadBtn = tvUploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added by hand afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_medical_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalReportListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in layout order, with id updated before each. A break leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The id has a capital letter, unlike the other ids. Renaming it in the layout means the
      // generated R field changes too.
      id = R.id.tv_uploadBtn;
      TextView tvUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBtn == null) {
        break missingId;
      }

      // All six views were found. The root cast needs the layout's top-level element to be a
      // LinearLayout.
      return new ActivityMedicalReportListBinding((LinearLayout) rootView, rlTitle, ivBack, tvUpload, srlRefresh, rvContent, tvUploadBtn);
    }
    // Only a break reaches here. The missing id is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
