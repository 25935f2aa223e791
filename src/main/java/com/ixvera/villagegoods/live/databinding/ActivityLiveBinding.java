/*
 * Gives the live room screen typed handles to its views: the video view and beauty panel, the
 * anchor header with three top images, the goods card, the chat list and its input, the gift
 * animation layout and a set of control labels. inflate turns activity_live into a view tree, and
 * bind passes it to the private constructor, which resolves each id once under the root. Callers
 * then read the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.qssq666.giftmodule.GiftAnimationLayout;
import com.ixvera.villagegoods.live.R;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for activity_live: its views by id.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, which getRoot returns unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivTopOne;

  @NonNull
  public final ImageView ivTopTwo;

  @NonNull
  public final ImageView ivTopThree;

  /**
   * This field is typed as TextView despite the iv prefix, as are the next five fields, so they
   * cannot be treated as ImageView.
   */
  @NonNull
  public final TextView ivAnchorBeauty;

  @NonNull
  public final TextView ivAnchorController;

  @NonNull
  public final TextView ivChannelClose;

  @NonNull
  public final TextView ivCloseGoods;

  @NonNull
  public final TextView ivLiveSwitchCamera;

  @NonNull
  public final TextView ivShoppingCar;

  /**
   * This field is typed only as View, as are rlChannelTitle and rlInput, so layout-specific
   * methods need a cast.
   */
  @NonNull
  public final View llPurchaseGoods;

  @NonNull
  public final View rlChannelTitle;

  @NonNull
  public final View rlInput;

  @NonNull
  public final TextView tvAnchorFocus;

  @NonNull
  public final TextView tvLiveBoughtRule;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLivePeopleNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rcvChannelChat;

  @NonNull
  public final BeautyPanel beautyPanel;

  /**
   * This is the Tencent rtmp package's cloud video view, where the video is rendered.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * This is a layout from the gift module's package for animated gift display.
   */
  @NonNull
  public final GiftAnimationLayout galtLittleGift;

  /**
   * Each id is resolved once with findViewById, which also matches the root itself; an id absent
   * from activity_live leaves its field null, with no error here.
   */
  private ActivityLiveBinding(@NonNull View rootView) {
    this.rootView = rootView;
    anchorAvatar = rootView.findViewById(R.id.anchor_avatar);
    ivGoodsImg = rootView.findViewById(R.id.iv_goods_img);
    ivTopOne = rootView.findViewById(R.id.iv_top_one);
    ivTopTwo = rootView.findViewById(R.id.iv_top_two);
    ivTopThree = rootView.findViewById(R.id.iv_top_three);
    ivAnchorBeauty = rootView.findViewById(R.id.iv_anchor_beauty);
    ivAnchorController = rootView.findViewById(R.id.iv_anchor_controller);
    ivChannelClose = rootView.findViewById(R.id.iv_channel_close);
    ivCloseGoods = rootView.findViewById(R.id.iv_close_goods);
    ivLiveSwitchCamera = rootView.findViewById(R.id.iv_live_switch_camera);
    ivShoppingCar = rootView.findViewById(R.id.iv_shopping_car);
    llPurchaseGoods = rootView.findViewById(R.id.ll_purchase_goods);
    rlChannelTitle = rootView.findViewById(R.id.rl_channel_title);
    rlInput = rootView.findViewById(R.id.rl_input);
    tvAnchorFocus = rootView.findViewById(R.id.tv_anchor_focus);
    tvLiveBoughtRule = rootView.findViewById(R.id.tv_live_bought_rule);
    tvAnchorName = rootView.findViewById(R.id.tv_anchorName);
    tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
    tvLivePeopleNum = rootView.findViewById(R.id.tv_live_people_num);
    tvMoney = rootView.findViewById(R.id.tv_money);
    tvNumber = rootView.findViewById(R.id.tv_number);
    etInput = rootView.findViewById(R.id.et_input);
    rcvChannelChat = rootView.findViewById(R.id.rcv_channel_chat);
    beautyPanel = rootView.findViewById(R.id.beauty_panel);
    videoView = rootView.findViewById(R.id.video_view);
    galtLittleGift = rootView.findViewById(R.id.galt_little_gift);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    return new ActivityLiveBinding(rootView);
  }
}
