/*
 * Gives the activity_live_telecast screen typed views: the video view and beauty panel, the
 * edLiveTitle input, the ivLivePic and ivAgree images, agreement, show, goods and switch labels,
 * and the shared title bar as its own binding. inflate creates the tree, and bind hands it to the
 * constructor, which resolves every id once under the root.
 */
package com.ixvera.villagegoods.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.villagegoods.live.R;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for activity_live_telecast: its views by id.
 */
public final class ActivityLiveTelecastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final EditText edLiveTitle;

  /**
   * This is the base module's binding for the included title bar, not a raw view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivLivePic;

  @NonNull
  public final TextView tvAgreementLive;

  @NonNull
  public final TextView tvLiveShow;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSwitchBeauty;

  @NonNull
  public final TextView tvSwitchCamera;

  /**
   * These are plain findViewById lookups with no checks, so an id missing from the layout leaves
   * its field null instead of failing at bind time.
   */
  private ActivityLiveTelecastBinding(@NonNull View rootView) {
    this.rootView = rootView;
    beautyPanel = rootView.findViewById(R.id.beauty_panel);
    videoView = rootView.findViewById(R.id.video_view);
    edLiveTitle = rootView.findViewById(R.id.ed_live_title);
    // The include's root view is bound through the title bar's own binding class, so its children
    // are reached via includeTitle.
    includeTitle = LayoutCommonTitleBarBinding.bind(rootView.findViewById(R.id.include_title));
    ivAgree = rootView.findViewById(R.id.iv_agree);
    ivLivePic = rootView.findViewById(R.id.iv_live_pic);
    tvAgreementLive = rootView.findViewById(R.id.tv_agreement_live);
    tvLiveShow = rootView.findViewById(R.id.tv_live_show);
    tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
    tvSwitchBeauty = rootView.findViewById(R.id.tv_switch_beauty);
    tvSwitchCamera = rootView.findViewById(R.id.tv_switch_camera);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTelecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTelecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_telecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTelecastBinding bind(@NonNull View rootView) {
    return new ActivityLiveTelecastBinding(rootView);
  }
}
