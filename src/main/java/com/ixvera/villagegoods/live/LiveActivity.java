/*
 * Runs one live-streaming room screen for two roles chosen by the "isAnchor" extra: the anchor
 * pushes camera video through TXLivePusher, and a viewer plays the anchor's RTMP pull URL through
 * TXLivePlayer. Both roles join a socket.io chat room, and disposeBroadCastMessage turns each
 * incoming broadcast into chat lines, viewer and heart counts, goods-card changes or gift
 * animations, posting them to mHandler so views change on the main looper. Server calls go through
 * LivePresenter, and its results return through the ILiveView get...Response methods, which update
 * shared fields such as mStream, mLookNum, curGoods, top3 and mGoodsSelling. The anchor starts
 * pushing and chatting from the bundle's CreateLiveBean, while a viewer's player and socket start
 * only after getEnterRoomResponse delivers the stream, pull URL and socket handle.
 */
package com.ixvera.villagegoods.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.share.bean.ShareConfigBean;
import com.ixvera.share.pop.SharePop;
import com.ixvera.share.utils.WXHelper;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.dialog.CommonInfoTipDialogType2;
import com.ixvera.villagegoods.base.event.RefreshBlackEvent;
import com.ixvera.villagegoods.base.event.RefreshFollowEvent;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.live.adapter.ChatListAdapter;
import com.ixvera.villagegoods.live.adapter.LookLiveGiftBarAdapter;
import com.ixvera.villagegoods.live.bean.CTMessageBean;
import com.ixvera.villagegoods.live.bean.CreateLiveBean;
import com.ixvera.villagegoods.live.bean.EnterLiveBean;
import com.ixvera.villagegoods.live.bean.LiveGoodsListBean;
import com.ixvera.villagegoods.live.bean.LiveUserBean;
import com.ixvera.villagegoods.live.bean.SocketBroadcastResponse;
import com.ixvera.villagegoods.live.bean.SocketMessage;
import com.ixvera.villagegoods.live.databinding.ActivityLiveBinding;
import com.ixvera.villagegoods.live.dialog.LiveAnchorControllerDialog;
import com.ixvera.villagegoods.live.dialog.LiveEndDialog;
import com.ixvera.villagegoods.live.dialog.LiveGoodsDialog;
import com.ixvera.villagegoods.live.dialog.LiveUserCardDialog;
import com.ixvera.villagegoods.live.dialog.SendMessageDialog;
import com.ixvera.villagegoods.live.presenter.ILiveView;
import com.ixvera.villagegoods.live.presenter.LivePresenter;
import com.ixvera.villagegoods.live.utils.SocketBroadcastManager;
import com.ixvera.villagegoods.live.utils.SocketCallbackListener;
import com.ixvera.villagegoods.live.utils.SocketIoUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, the socket's callback listener and the click listener for the
 * controls registered in initViewsAndEvents. onBackPressed and the goods dialog reuse the
 * close-button click paths by calling onClick on ivChannelClose and ivCloseGoods.
 */
public class LiveActivity extends BaseActivity<ActivityLiveBinding> implements ILiveView, SocketCallbackListener, View.OnClickListener {
    /**
     * Tag for the Log.e calls in the push listener and the socket callbacks.
     */
    private String TAG = "api2";

    /**
     * "what" codes for MyHandler. The socket callbacks post them instead of touching views
     * directly, so view work runs on the looper mHandler was created on.
     */
    private static final int REFRESH_RECYCLERVIEW = 0;
    private static final int REFRESH_ENTER_ROOM_USER = 1;
    private static final int SHOW_GIFT_ANIMATION = 2;
    private static final int REFRESH_HEART_INFO = 3;
    private static final int REFRESH_JINBI_INFO = 4;
    private static final int ADD_SHOP_SHOW = 5;

    private LivePresenter mPresenter;
    private ChatListAdapter mAdapter;
    //腾讯云相关变量
    private TXLivePlayer mLivePlayer;
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    /**
     * Forced to false in initLivePush on devices below API 18, which then use software encoding.
     */
    private boolean mHWVideoEncode = true;//是否对直播进行硬编码
    private boolean isAudioOpen = true;//是否开启麦克风
    private String mStream;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity.
     */
    private MyHandler mHandler = new MyHandler();
    private List<SocketMessage> reqMap = new ArrayList<SocketMessage>();
    private SharePop mSharePop;
    private LiveGoodsDialog goodsMoreDialog;

    /**
     * Save count returned by saveLayer in the chat list's onDraw and restored in onDrawOver. The
     * two calls must pair on each frame or the canvas stack is left unbalanced.
     */
    private int layerId;
    private Paint mPaint;
    private LinearGradient linearGradient;
    private String mAnchorId;
    private String mAnchorName;
    /**
     * Chooses the anchor or viewer branch in almost every method, from the bundle and defaulting
     * to viewer.
     */
    private boolean isAnchor;//主播端或观众端
    /**
     * Set only by getEnterRoomResponse, so it stays null on the anchor side and before the
     * viewer's enter request returns.
     */
    private EnterLiveBean enterLiveBean;
    private int mFansNum;
    /**
     * Viewer count shown in tvLivePeopleNum. It is seeded from the bundle or the enter response,
     * overwritten by the user-list total, raised on each chat message of msgtype "0" and lowered
     * on disconnects, but never below zero.
     */
    private int mLookNum;
    /**
     * Up to three users from the latest user-list response; null until getRoomUserListResponse
     * first runs.
     */
    private List<LiveUserBean> top3;
    private int mHeartNum;
    /**
     * Comes from the bundle and is read only on the anchor path: push URL, socket URL, socket
     * handle and share fields.
     */
    private CreateLiveBean createLiveBean;
    /**
     * Goods shown on the purchase card. It is replaced from the bundle, the enter response, the
     * selling-goods response and every LiveModGoods broadcast.
     */
    private LiveGoodsListBean curGoods;
    private LiveUserCardDialog mUserCardDialog;
    private LiveAnchorControllerDialog mAnchorController;
    /**
     * Id of the goods currently on sale, or "" after a hide broadcast. The goods dialog compares a
     * tapped item with it to decide between hiding and switching.
     */
    private String mGoodsSelling;
    private boolean isClose;
    private LookLiveGiftBarAdapter lookLiveGiftBarAdapter;
    private boolean isPurchaseGoods = true;
    private boolean isPrepose = true;
    /**
     * Share settings from getLiveShareConfigResponse. The two WX share buttons do nothing while it
     * is null.
     */
    private ShareConfigBean mConfig;
    /**
     * Batch parsed from the latest broadcast; each call to disposeBroadCastMessage replaces it.
     */
    private List<SocketBroadcastResponse> mResponseBeanList;
    private LiveEndDialog mEndDialog;

    @Override
    protected void getBundleData(Bundle extras) {
        // A missing flag falls back to viewer mode and to the front camera.
        isAnchor = extras.getBoolean("isAnchor", false);
        isPrepose = extras.getBoolean("isFrontCamera", true);
        mAnchorId = extras.getString("Anchor_ID");
        curGoods = (LiveGoodsListBean) extras.getSerializable("GoodsInfo");
        createLiveBean = (CreateLiveBean) extras.getSerializable("CreateLiveBean");
        // The anchor path dereferences createLiveBean, so an anchor launch needs a CreateLiveBean
        // extra. The anchor id is then taken from the logged-in account rather than the Anchor_ID
        // extra. A viewer keeps the Anchor_ID extra, and mStream stays null until the enter
        // response arrives.
        if (isAnchor) {
            mStream = createLiveBean.stream;
            mAnchorId = AccountManger.getInstance().getUserId();
            mAnchorName = AccountManger.getInstance().getUserName();
            mHeartNum = createLiveBean.heart_number;
            mLookNum = createLiveBean.view_num;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        addTopMargin(binding.rlChannelTitle, 5);
        // Keeps the display on while the room is open; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止直播间灭屏
        mPresenter = new LivePresenter(this);
        // initView must run first: it builds the chat adapter and the dialogs that clicks and
        // socket messages use. initAnchorView then needs mPresenter from the line above.
        initView();
        //主播 进入直播间
        initAnchorView();
        binding.ivChannelClose.setOnClickListener(this);
        binding.llPurchaseGoods.setOnClickListener(this);
        binding.ivShoppingCar.setOnClickListener(this);
        binding.ivAnchorController.setOnClickListener(this);
        binding.ivCloseGoods.setOnClickListener(this);
        binding.ivLiveSwitchCamera.setOnClickListener(this);
        binding.ivTopOne.setOnClickListener(this);
        binding.ivTopTwo.setOnClickListener(this);
        binding.ivTopThree.setOnClickListener(this);
        binding.tvLivePeopleNum.setOnClickListener(this);
        binding.tvLiveBoughtRule.setOnClickListener(this);
        binding.rlInput.setOnClickListener(this);
        binding.tvAnchorFocus.setOnClickListener(this);
        binding.anchorAvatar.setOnClickListener(this);
        binding.tvAnchorName.setOnClickListener(this);
        // Lets the window content resize for the soft keyboard while the screen is in full-screen
        // status-bar mode.
        KeyboardUtils.fixAndroidBug5497(this);
        // The response fills mConfig and the share pop's content for both roles.
        mPresenter.getLiveShareConfig("7", mAnchorId);
    }

    @Override
    public void onClickEvent(View v) {
        // Dispatches on the view id; an id that matches no branch does nothing.
        int i = v.getId();
        if (i == R.id.iv_channel_close) {
            // The anchor must confirm first. Confirming asks the server to close the room, and the
            // success response broadcasts the close and shows the end dialog, whose dismissal
            // finishes the activity.
            if (isAnchor) {
                mainThemeDialog().show("提示", "\n确定关闭直播吗？\n", "返回", "确定", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        mPresenter.closeLiveRoom(mAnchorId, mStream, 1);
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            } else {
                // A viewer leaves at once: playback stops and the activity finishes, with no
                // server call.
                if (mLivePlayer != null)
                    mLivePlayer.stopPlay(true);

                finish();
            }
        } else if (i == R.id.anchor_avatar || i == R.id.tv_anchorName) {
            // Opens the anchor's profile page for viewers only; on the anchor side the tap is
            // ignored.
            if (!isAnchor) {
                Bundle bundle = new Bundle();
                bundle.putString("User_ID", mAnchorId);
                bundle.putString("User_Name", mAnchorName);
                routeActivity("/home/user_index", bundle);
            }
        } else if (i == R.id.tv_anchor_focus) {
            // A successful follow is reflected in getFollowResponse, which raises the fan count
            // locally.
            mPresenter.followAnchor(mAnchorId);
        } else if (i == R.id.ll_purchase_goods) {//购物购买商品
            // Does nothing when no goods card is set; otherwise opens goods detail with the goods
            // id and the stream.
            if (curGoods != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id",curGoods.aid);
                bundle.putString("stream",mStream);
                routeActivity("/malllib/CommodityDetActivity", bundle);
            }
        } else if (i == R.id.iv_shopping_car) {
            // Passes mGoodsSelling so the dialog knows which item is currently on sale.
            goodsMoreDialog.show(mAnchorId, mStream,mGoodsSelling);
        } else if (i == R.id.iv_anchor_controller) {//主播设置中心
            // The same button opens the control panel for the anchor and the share pop for a
            // viewer.
            if (isAnchor) {
                mAnchorController.show();
            } else {
                mSharePop.show(0, new SharePop.OnShareOtherListener() {

                    @Override
                    public void shareClick(int type) {
                        // Type 0 shares to a group using enterLiveBean fields, type 1 opens a
                        // report for the anchor, and type 2 blocks the anchor; the block response
                        // then makes a viewer leave.
                        switch (type) {
                            case 0://分享到家族
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("type", 3);
                                bundle2.putString("id", mAnchorId);
                                bundle2.putString("cover", enterLiveBean.thumb);
                                bundle2.putString("title", enterLiveBean.title);
                                bundle2.putString("userNickName", enterLiveBean.nickname);
                                bundle2.putString("userAvatar", enterLiveBean.avatar);
                                ARouter.getInstance().build("/Chat/ShareToGroupActivity").with(bundle2).navigation();
                                break;
                            case 1://举报
                                Bundle bundle = new Bundle();
                                bundle.putString("obj_id", mAnchorId);
                                bundle.putBoolean("isComm", false);
                                bundle.putInt("report_type", 3);
                                ARouter.getInstance().build("/home/ReportActivity").with(bundle).navigation();
                                break;
                            case 2://拉黑
                                mPresenter.blackUser(mAnchorId);
                                break;
                        }


                    }
                });
            }
        } else if (i == R.id.iv_close_goods) {//关闭商品
            // Hides the card locally for either role. The anchor also broadcasts LiveModGoods with
            // action "2", which viewers' handlers use to hide their cards.
            binding.llPurchaseGoods.setVisibility(View.INVISIBLE);
            if (isAnchor && curGoods != null) {
                SocketIoUtils.getInstance().sendMsg("broadcast", SocketBroadcastManager.liveModGoods("2", String.valueOf(curGoods.aid), curGoods.name, curGoods.thumb, "", curGoods.shop_price, curGoods.market_price));
            }

        } else if (i == R.id.tv_live_bought_rule) {//查看购买协议
            // The rule text is shown by getBoughtRuleResponse.
            mPresenter.getBoughtRule();
        } else if (i == R.id.tv_live_people_num) {
            Bundle bundle = new Bundle();
            bundle.putString("Stream", mStream);
            bundle.putBoolean("Anchor", isAnchor);
            openActivity(LiveUserListActivity.class, bundle);
        } else if (i == R.id.rl_input) {//输入框中的进入输入框
            // Text typed in the dialog is not sent directly: it goes through the mute check, and
            // getCheckForbidResponse broadcasts it only when the user is allowed to speak.
            new SendMessageDialog(LiveActivity.this).show(new SendMessageDialog.OnInputCallBack() {
                @Override
                public void back(String content) {
                    mPresenter.checkUserForbid(mAnchorId, mStream, content);
                }
            });
        } else if (i == R.id.iv_top_one) {//主播、观众点击头像
            // The size checks guard against rooms with fewer than three listed users. Each check
            // assumes top3 has already been built by a user-list response.
            if (top3.size() > 0)
                openUserCard(top3.get(0));
        } else if (i == R.id.iv_top_two) {//主播点击 三个头像，
            if (top3.size() > 1)
                openUserCard(top3.get(1));
        } else if (i == R.id.iv_top_three) {//主播点击三个 头像，
            if (top3.size() > 2)
                openUserCard(top3.get(2));
        } else if (i == R.id.iv_anchor_beauty) {//主播，点击美颜按钮
            // Toggles the beauty panel. The button is only shown, and its listener only set, on
            // the anchor side.
            binding.beautyPanel.setVisibility(binding.beautyPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (i == R.id.iv_live_switch_camera) {
            // isPrepose is flipped together with the camera so it keeps tracking which camera is
            // active.
            if (mLivePusher != null) {
                mLivePusher.switchCamera();
                isPrepose = !isPrepose;
            }
        }
    }

    /**
     * The anchor gets a user card with kick and mute actions for that user; a viewer is sent to
     * the full audience list instead.
     */
    public void openUserCard(LiveUserBean user) {
        if (isAnchor) {
            mUserCardDialog.show(user.id, mStream);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("Stream", mStream);
            bundle.putBoolean("Anchor", isAnchor);
            openActivity(LiveUserListActivity.class, bundle);
        }
    }


    private void initView() {
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sending from the keyboard ignores blank text, clears the field either way and
                // returns false, so the action is not reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Text from the IME send action goes through the same mute check as the
                    // dialog path in getCheckForbidResponse.
                    String sendChat = binding.etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(sendChat)) {
                        mPresenter.checkUserForbid(mAnchorId, mStream, sendChat);
                    }
                    binding.etInput.setText("");
                }
                return false;
            }
        });
        mAdapter = new ChatListAdapter();
        binding.rcvChannelChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvChannelChat.setAdapter(mAdapter);
        // Adds the fade over the top edge of the chat list.
        doTopGradualEffect();
        mAdapter.setOnChatClickListener(new ChatListAdapter.onChatClickListener() {
            @Override
            public void onVoice(int p, SocketMessage socketMessage) {

            }

            @Override
            public void onApplyAgree(int p, SocketMessage socketMessage) {
                Log.e("api2", "onApplyAgree");
            }

            @Override
            public void onApplyRefuse(int p, SocketMessage socketMessage) {
                Log.e("api2", "onApplyAgree");
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the anchor reacts, and only to SendMsg items: msgtype "2" uses the
                // message's uid, and any other type reads the user id from the JSON in ct before
                // opening that user's card.
                SocketMessage item = (SocketMessage) adapter.getData().get(position);
                if (isAnchor) {
                    if (TextUtils.equals(item._method_, "SendMsg")) {
                        String touid = "";
                        if (TextUtils.equals("2", item.msgtype)) {
                            touid = item.uid;
                        } else {
                            CTMessageBean bean = JSONUtils.parseObject(item.ct, CTMessageBean.class);
                            touid = bean.getId() + "";
                        }
                        mUserCardDialog.show(touid, mStream);
                    }
                }
            }
        });
        goodsMoreDialog = new LiveGoodsDialog(mActivity,isAnchor);
        goodsMoreDialog.setOnMoreItemListener(new LiveGoodsDialog.OnMoreItemListener() {
            @Override
            public void click(int code, LiveGoodsListBean item) {
                // On the anchor side, tapping the item already on sale runs the close-goods click,
                // which broadcasts action "2". Any other item is broadcast with action "1" so it
                // becomes the shown goods. A viewer opens the item's detail page instead.
                if (isAnchor) {
                    if (TextUtils.equals(String.valueOf(item.aid),mGoodsSelling)) {
                        onClick(binding.ivCloseGoods);
                    } else {
                        SocketIoUtils.getInstance().sendMsg("broadcast", SocketBroadcastManager.liveModGoods("1", String.valueOf(item.aid), item.name, item.thumb, "", item.shop_price, item.market_price));
                    }
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.aid);
                    bundle.putString("stream",mStream);
                    ARouter.getInstance().build("/malllib/CommodityDetActivity").with(bundle).navigation();
                }
            }
        });
        mAnchorController = new LiveAnchorControllerDialog(this);
        mAnchorController.setOnControllerListener(new LiveAnchorControllerDialog.OnControllerListener() {
            @Override
            public void onSwitchCamera() {//切换摄像头
                if (mLivePusher != null) {
                    mLivePusher.switchCamera();
                    isPrepose = !isPrepose;
                }
            }

            @Override
            public void onSwitchAudio(boolean isOpen) {//切换音频
                // Stores the microphone choice even before a pusher exists; setMute takes the
                // inverse of isOpen.
                isAudioOpen = isOpen;
                if (mLivePusher != null) {
                    mLivePusher.setMute(!isOpen);
                }
            }

            @Override
            public void onBanUserList() {//设置 禁言用户
                Intent intent = new Intent(mActivity, LiveBanActivity.class);
                intent.putExtra("AnchorId", mAnchorId);
                intent.putExtra("Stream", mStream);
                mActivity.startActivity(intent);
            }

            @Override
            public void onFamilyShare() {//分享到家族
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 3);
                bundle2.putString("id", mAnchorId);
                // Uses createLiveBean, so it relies on the anchor path, the only place this
                // controller is shown.
                bundle2.putString("cover", createLiveBean.thumb);
                bundle2.putString("title", createLiveBean.title);
                bundle2.putString("userNickName", createLiveBean.nickname);
                bundle2.putString("userAvatar", createLiveBean.avatar);
                ARouter.getInstance().build("/Chat/ShareToGroupActivity").with(bundle2).navigation();
            }

            @Override
            public void onWxShare() {//通过微信分享
                if (mConfig != null) {
                    // Sends the share config with a final argument of 0; the moments button below
                    // sends 1.
                    WXHelper.shareInstance().sendWebMessage(mActivity, mConfig.title, mConfig.content, mConfig.thumbs, mConfig.url, 0);
                }
            }

            @Override
            public void onWxMomentsShare() {//微信朋友圈分享
                if (mConfig != null) {
                    WXHelper.shareInstance().sendWebMessage(mActivity, mConfig.title, mConfig.content, mConfig.thumbs, mConfig.url, 1);
                }
            }
        });
        mEndDialog = new LiveEndDialog(LiveActivity.this);
        // Whatever dismisses the end dialog also finishes the activity, so closing the summary
        // ends the room screen.
        mEndDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        mUserCardDialog = new LiveUserCardDialog(this);
        mUserCardDialog.setOnUserControllerListener(new LiveUserCardDialog.OnUserControllerListener() {
            @Override
            public void kickUser(String userId, String userName) {
                // Kick uses type 1 with a fixed interval of "1"; mute uses type 0 with the chosen
                // interval. getControllerUserResponse receives the type back and picks which
                // broadcast to send.
                mPresenter.controllerUser(1, mAnchorId, userId, userName, "1");
            }

            @Override
            public void banUser(String userId, String userName, String intervalTime) {
                mPresenter.controllerUser(0, mAnchorId, userId, userName, intervalTime);
            }
        });
        mSharePop = new SharePop(this);
        initAnimation();
    }

    public void initAnchorView() {
        // The anchor view is filled from the bundle data. It then starts the camera preview,
        // connects the chat socket, announces any goods passed in the bundle with action "1", and
        // loads the audience list for the count and top avatars.
        if (isAnchor) {//初始化推流界面
            binding.ivLiveSwitchCamera.setVisibility(View.VISIBLE);
            binding.tvLiveBoughtRule.setVisibility(View.GONE);// 查看购物协议按钮隐藏
            binding.tvNumber.setVisibility(View.GONE);
            binding.tvAnchorFocus.setVisibility(View.GONE);
            binding.ivAnchorBeauty.setVisibility(View.VISIBLE);
            binding.rlInput.setVisibility(View.INVISIBLE);
            binding.ivAnchorBeauty.setOnClickListener(this);
            binding.tvAnchorName.setText(createLiveBean.nickname);
            binding.tvNumber.setVisibility(View.GONE);
            binding.tvLivePeopleNum.setText(StringUtils.getWanStr(mLookNum));
            ImageLoader.loadNetImage(this, createLiveBean.avatar, R.mipmap.ava_default, binding.anchorAvatar);
            BeautyInfo info = binding.beautyPanel.getDefaultBeautyInfo();
            info.setBeautyBgId(R.drawable.shape_60black_top16);
            binding.beautyPanel.setBeautyInfo(info);
            initLivePush();
            //连接直播聊天室
            connectSocket(createLiveBean.socket_url);
            if (curGoods != null) {
                SocketIoUtils.getInstance().sendMsg("broadcast", SocketBroadcastManager.liveModGoods("1", String.valueOf(curGoods.id), curGoods.name, curGoods.thumb, "", curGoods.shop_price, curGoods.market_price));
            }
            // The response sets mLookNum to the server total and builds top3.
            mPresenter.getLiveUserList(mStream, 1);
        } else {//初始化观看直播界面
            binding.ivLiveSwitchCamera.setVisibility(View.GONE);
            binding.tvLiveBoughtRule.setVisibility(View.VISIBLE);// 查看购物协议按钮显示
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.tvAnchorFocus.setVisibility(View.VISIBLE);
            binding.rlInput.setVisibility(View.VISIBLE);
            binding.ivAnchorBeauty.setVisibility(View.GONE);
            // The viewer shows only the static controls here. The name, counts, goods card, player
            // and socket all wait for getEnterRoomResponse.
            mPresenter.enterRoom(mAnchorId);
        }
    }

    private void initAnimation() {
        lookLiveGiftBarAdapter = new LookLiveGiftBarAdapter(LiveActivity.this);
        // The adapter supplies the item views that showGiftAnimation fills for each gift.
        binding.galtLittleGift.setGiftAdapterAndCallBack(lookLiveGiftBarAdapter);
        binding.galtLittleGift.setMaxShowCount(3);//最多显示几条礼物，一般多过2条就行了
        binding.galtLittleGift.setHidenAnim(R.anim.follow_anim_from_left_vertical_hidden);//每条礼物消失的动画
        binding.galtLittleGift.setShowDuration(6000);//每条礼物显示多少秒,多少秒后才会执行消失动画，如果要执行，就会重置
        binding.galtLittleGift.setMustAnimHide(true);//达到最大数量，是否立即隐藏,不过可以用一个空的item动画填充
        binding.galtLittleGift.setAllowAcrossAnimBug(false);//道理同上，是否允许一个动画跨越
        binding.galtLittleGift.setThanQueueClearFirstAndNotAddQueue(false);//当达到总数显示最大数量后，在加1条，是否要切换最前一条，并清空队列等 同相似逻辑的
        binding.galtLittleGift.setCacheVewCount(3);//缓存view数量，一般同情况缓存+1 动态效果最佳
        binding.galtLittleGift.setThanMaxShowClearZero(true);//多于最大数量就刷新
    }

    private void initLivePush() {
        mLivePusher = new TXLivePusher(mActivity);
        mLivePushConfig = new TXLivePushConfig();
        //默认为10～12级gop
        mLivePushConfig.setVideoEncodeGop(5);
        //默认码率/画质
        mLivePusher.setVideoQuality(TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION, true, true);
        // 硬件编码
        if (mHWVideoEncode && mLivePushConfig != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHWVideoEncode = false;
        }
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? TXLiveConstants.ENCODE_VIDEO_HARDWARE : TXLiveConstants.ENCODE_VIDEO_SOFTWARE);
        //推流暂停发送的内容
        mLivePushConfig.setPauseImg(300, 5);
        // Image pushed in place of camera frames while pushing is paused.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_live_default);
        mLivePushConfig.setPauseImg(bitmap);
        // Starts on the camera chosen by the launching screen, which defaults to the front one.
        mLivePushConfig.setFrontCamera(isPrepose);
        //根据清晰度来设置，分辨率相关参数
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {
                Log.e(TAG, "onPushEvent: " + i + "*************************" + bundle.toString());
                // Pushing begins only when the preview reports its first frame and nothing is
                // being pushed yet. A non-zero result from startPusher shows the code in a toast
                // and finishes; a zero result reports the stream as live to the server.
                if (i == TXLiveConstants.PUSH_EVT_FIRST_FRAME_AVAILABLE) {
                    if (mLivePusher != null && !mLivePusher.isPushing() && createLiveBean != null) {//尚未推流时开始推流
                        String pushUrl = createLiveBean.push_url;
                        int result = mLivePusher.startPusher(pushUrl);
                        if (result != 0) {
                            ToastUtils.showLong("推流失败" + result);
                            finish();
                        } else {
                            mPresenter.changeLiveStatus(mAnchorId);
                        }
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        // Connects the beauty panel controls to the pusher's beauty manager.
        binding.beautyPanel.setBeautyManager(mLivePusher.getBeautyManager());
        //启动相机预览
        mLivePusher.startCameraPreview(binding.videoView);
    }


    /**
     * Viewer-only, called from getEnterRoomResponse. It renders full-fill in portrait and plays
     * only when the enter response carries a pull address; otherwise the player is created but
     * stays idle.
     */
    private void initTxPlayer() {
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(binding.videoView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        if (enterLiveBean != null && enterLiveBean.pull != null) {
            String playUrl = enterLiveBean.pull.rtmp;
            mLivePlayer.startLivePlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        }

    }

    //连接聊天服务器
    public void connectSocket(String url) {
        // Registers this activity for callbacks before connecting, so onConnect can send the join
        // message for the room.
        SocketIoUtils.getInstance().setSocketCallbackListener(this).connect(url);
    }

    /**
     * Wraps a chat line in a REFRESH_RECYCLERVIEW message so the adapter is changed only on the
     * handler's looper.
     */
    private void addMessage(SocketMessage bean) {
        Message msg = new Message();
        msg.obj = bean;
        msg.what = REFRESH_RECYCLERVIEW;
        mHandler.sendMessage(msg);
    }

    /**
     * Fades the top of the chat list. onDraw saves an offscreen layer before items are drawn, and
     * onDrawOver paints a DST_IN rectangle with a vertical gradient that keeps item pixels in
     * proportion to the gradient's alpha. For example, y = 0 is fully transparent, y = 50 keeps
     * about half, and from y = 100 the clamped black keeps items whole across the 200px rectangle.
     * Restoring the layer then composites the faded result.
     */
    public void doTopGradualEffect() {
        mPaint = new Paint();
        final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        linearGradient = new LinearGradient(0, 0, 0, 100, new int[]{Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP);
        binding.rcvChannelChat.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void onDrawOver(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);
                mPaint.setXfermode(null);
                c.restoreToCount(layerId);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                layerId = c.saveLayer(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every item 10px side and bottom gaps, and gives the first adapter position
                // a 10px top gap as well.
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 10;
                }
            }


        });
    }

    private void showGiftAnimation(SocketMessage item) {
        // The sender comes from the message's uname, uid and uhead. The gift comes from the JSON
        // in ct, whose gift_id must be a decimal integer string, or parseInt throws.
        UserDemoInfo streamer = new UserDemoInfo();
        streamer.setName(item.uname);
        streamer.setUserId(item.uid);
        streamer.setPortraitUri(item.uhead);
        CTMessageBean obj = JSONUtils.parseObject(item.ct, CTMessageBean.class);
        GiftDemoModel giftDemoModel = new GiftDemoModel();
        giftDemoModel.setId(Integer.parseInt(obj.getGift_id()));
        giftDemoModel.setImage(obj.getGift_thumb());
        giftDemoModel.setTitle(obj.getGift_name());
        giftDemoModel.setShowcount(obj.getNumber());
        binding.galtLittleGift.showNewGift(LiveActivity.this, streamer, giftDemoModel);//如果用户信息和礼物信息一样，就会更新某个礼物总显示数量，如果不一样就会新增
    }

    @Override
    public void onBackPressed() {
        // Back goes through the close-button path: the anchor gets the confirmation dialog and a
        // viewer stops and leaves. super is not called, so back never finishes the anchor without
        // that confirmation.
        isClose = true;
        onClick(binding.ivChannelClose);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: queued handler work is dropped first so no late update touches views,
        // then the socket is closed, then pushing, preview and playback are stopped before super.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        removeAllMessage();
        SocketIoUtils.getInstance().onDestroy();
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        super.onDestroy();
    }

    /**
     * Drops queued messages for what codes 0 through 6, so pending chat, goods or gift updates do
     * not run after the activity is gone.
     */
    public void removeAllMessage() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
            mHandler.removeMessages(3);
            mHandler.removeMessages(4);
            mHandler.removeMessages(5);
            mHandler.removeMessages(6);
        }
    }


    @Override
    public void getEnterRoomResponse(EnterLiveBean liveUserBean) {
        // A null response leaves the viewer with no stream, player or socket.
        if (liveUserBean != null) {
            this.enterLiveBean = liveUserBean;
            mStream = enterLiveBean.stream;
            mAnchorName = enterLiveBean.nickname;
            mLookNum = enterLiveBean.nums;
            mHeartNum = enterLiveBean.heart_number;
            binding.tvAnchorName.setText(enterLiveBean.nickname);
            binding.tvNumber.setVisibility(View.VISIBLE);
            mFansNum = enterLiveBean.follow_num;
            binding.tvNumber.setText(StringUtils.getWanStr(mFansNum) + "粉丝");
            binding.tvLivePeopleNum.setText(StringUtils.getWanStr(mLookNum));
            ImageLoader.loadNetImage(this, enterLiveBean.avatar, R.mipmap.ava_default, R.mipmap.ava_default, binding.anchorAvatar);
            //判断用户是否关注主播
            if (enterLiveBean.is_follow == 1) {
                binding.tvAnchorFocus.setVisibility(View.GONE);
            } else {
                binding.tvAnchorFocus.setVisibility(View.VISIBLE);
            }
            curGoods = enterLiveBean.goods_info;
            // The card is shown only when the goods has a non-empty name.
            if (curGoods != null && !TextUtils.isEmpty(curGoods.name)) {
                binding.llPurchaseGoods.setVisibility(View.VISIBLE);
                ImageLoader.loadNetImage(this, curGoods.thumb, binding.ivGoodsImg);
                binding.tvMoney.setText(curGoods.shop_price);
            }else{
                binding.llPurchaseGoods.setVisibility(View.GONE);
            }
            //初始化拉流播放器
            initTxPlayer();
            mPresenter.getSellingGoodsInfo(mAnchorId,mStream);
            // The socket connects last because onConnect reads enterLiveBean.socket_handle for a
            // viewer.
            connectSocket(enterLiveBean.socket_url);
        }
    }

    @Override
    public void getCloseRoomResponse(BaseResponse response) {
        if (response != null) {
            // Only code 1 counts as closed: the room receives a CloseLive broadcast with the
            // anchor id, and the end dialog opens for this stream. Any other code shows the server
            // message and keeps the room open.
            if (response.code == 1) {
                SocketIoUtils.getInstance().sendMsg("broadcast", SocketBroadcastManager.getSendCloseLiveBean(mAnchorId));
                mEndDialog.show(mStream);
            } else {
                showToast(response.msg);
            }
        }
    }

    @Override
    public void getControllerUserResponse(int type, String userId, String userName, String time, BaseResponse response) {
        if (response != null) {
            // The server message is shown whatever the result; only on success is the kick (type
            // 1) or the timed mute broadcast to the room.
            showToast(response.msg);
            if (response.isSucc()) {
                if (type == 1) {//踢用户
                    SocketIoUtils.getInstance().sendMsg("broadcast", SocketBroadcastManager.sendKickUserMsg(userId, userName));
                } else {//禁言
                    SocketIoUtils.getInstance().sendMsg("broadcast", SocketBroadcastManager.getShutUpUserMsgBean(userId, userName, time));
                }
            }
        }
    }

    @Override
    public void getRoomUserListResponse(int total_number, List<LiveUserBean> data) {
        // Rebuilds top3 from at most the first three entries; the shown count is total_number, not
        // data.size(). For example, two entries and a total of 57 give "57" with the first two
        // avatars shown and the third hidden.
        top3 = new ArrayList<>();
        mLookNum = total_number;
        binding.tvLivePeopleNum.setText(StringUtils.getWanStr(mLookNum));
        if (data != null && data.size() > 0) {
            if (data.size() > 2) {
                top3.add(data.get(0));
                top3.add(data.get(1));
                top3.add(data.get(2));
                binding.ivTopOne.setVisibility(View.VISIBLE);
                binding.ivTopTwo.setVisibility(View.VISIBLE);
                binding.ivTopThree.setVisibility(View.VISIBLE);
            } else if (data.size() == 2) {
                top3.add(data.get(0));
                top3.add(data.get(1));
                binding.ivTopOne.setVisibility(View.VISIBLE);
                binding.ivTopTwo.setVisibility(View.VISIBLE);
                binding.ivTopThree.setVisibility(View.GONE);
            } else {
                top3.add(data.get(0));
                binding.ivTopOne.setVisibility(View.VISIBLE);
                binding.ivTopTwo.setVisibility(View.GONE);
                binding.ivTopThree.setVisibility(View.GONE);
            }
            for (int i = 0; i < top3.size(); i++) {
                LiveUserBean item = top3.get(i);
                if (i == 0) {
                    ImageLoader.loadNetImage(this, item.avatar, R.mipmap.ava_default, binding.ivTopOne);
                } else if (i == 1) {
                    ImageLoader.loadNetImage(this, item.avatar, R.mipmap.ava_default, binding.ivTopTwo);
                } else {
                    ImageLoader.loadNetImage(this, item.avatar, R.mipmap.ava_default, binding.ivTopThree);
                }
            }
        } else {
            binding.ivTopOne.setVisibility(View.GONE);
            binding.ivTopTwo.setVisibility(View.GONE);
            binding.ivTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFollowResponse(BaseResponse response) {
        // The fan count is raised locally rather than fetched again.
        if (response != null && response.isSucc()) {
            mFansNum++;
            binding.tvAnchorFocus.setVisibility(View.GONE);
            binding.tvNumber.setText(StringUtils.getWanStr(mFansNum) + "粉丝");
        }
    }

    @Override
    public void getBlackUserResponse(BaseResponse response) {
        // Runs whatever the response holds: a viewer posts RefreshBlackEvent for this anchor and
        // leaves; the anchor side does nothing.
        if (!isAnchor) {
            EventBus.getDefault().post(new RefreshBlackEvent(mAnchorId));
            finish();
        }
    }

    @Override
    public void getBoughtRuleResponse(TreatyBean bean) {
        new CommonInfoTipDialogType2(this).setContentText(bean.getContent()).setTitleText("购买说明").show();
    }

    @Override
    public void getCheckForbidResponse(String content, int istalk) {
        // istalk decides whether the text is broadcast. For example, 0 or -5 sends it, while -1 or
        // 1 shows "禁言中" and drops it.
        if (istalk <= 0 && istalk != -1) {
            String info = SocketBroadcastManager.getSendChatMsgBean(content);
            SocketIoUtils.getInstance().sendMsg("broadcast", info);
        } else {
            showToast("禁言中");
        }
    }

    @Override
    public void getSellingGoodsInfoResponse(LiveGoodsListBean goodsBean) {
        // Replaces the card for both roles and always shows it; the price text goes through
        // changTVsize with 0.68f. mGoodsSelling takes the goods' aid so the goods dialog can spot
        // the item on sale.
        this.curGoods = goodsBean;
        ImageLoader.loadNetImage(this,curGoods.thumb,binding.ivGoodsImg);
        binding.tvMoney.setText(StringUtils.changTVsize(curGoods.shop_price,0.68f));
        binding.tvGoodsName.setText(curGoods.name);
        binding.llPurchaseGoods.setVisibility(View.VISIBLE);
        mGoodsSelling = curGoods.aid;
    }

    @Override
    public void getUserRoomGoodsListResponse(BaseResponse response) {

    }

    @Override
    public void getAddGoodsResponse(BaseResponse response) {
        // Reloads the dialog's list after any add response so newly added goods appear.
        if (goodsMoreDialog != null) {
            goodsMoreDialog.getRoomGoodsList();
        }
    }

    @Override
    public void getLiveShareConfigResponse(ShareConfigBean bean) {
        // Stores the config for the WX buttons and passes the same title, content, image and link
        // to the share pop.
        if (bean != null && mSharePop != null) {
            mConfig = bean;
            mSharePop.setShareConfig(bean.title, bean.content, bean.thumbs, bean.url);
        }
    }

    /**
     * Runs on the looper it was created on, so socket data reaches views through these cases.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_RECYCLERVIEW:
                    SocketMessage data0 = (SocketMessage) msg.obj;
                    if (mAdapter != null) {
                        // Appends the line, then scrolls to getItemCount() so the newest chat line
                        // comes into view.
                        mAdapter.addData(data0);
                        if (binding.rcvChannelChat != null) {
                            binding.rcvChannelChat.smoothScrollToPosition(mAdapter.getItemCount());
                        }
                    }
                    break;
                case REFRESH_ENTER_ROOM_USER:
                    // The anchor updates the count text at once from mLookNum. Both roles then
                    // refetch the user list, whose response overwrites mLookNum with the server
                    // total.
                    if (isAnchor) {
                        binding.tvLivePeopleNum.setText(StringUtils.getWanStr(mLookNum));
                    }
                    mPresenter.getLiveUserList(mStream, 1);
                    break;
                case ADD_SHOP_SHOW:
                    SocketMessage socketMessage = (SocketMessage) msg.obj;
                    if (socketMessage != null) {
                        // curGoods is replaced on every LiveModGoods action, so the purchase and
                        // close buttons act on the latest broadcast goods. Action "1" shows the
                        // card and records goods_id as on sale; action "2" hides it and clears
                        // that id.
                        curGoods = getGoodsBean(socketMessage);
                        if (TextUtils.equals("1", socketMessage.action)) {
                            binding.llPurchaseGoods.setVisibility(View.VISIBLE);
                            ImageLoader.loadNetImage(LiveActivity.this, socketMessage.thumb, binding.ivGoodsImg);
                            binding.tvMoney.setText(StringUtils.changTVsize(socketMessage.shop_price, 0.68f));
                            binding.tvGoodsName.setText(socketMessage.goods_name);
                            mGoodsSelling = socketMessage.goods_id;
                        } else if (TextUtils.equals("2", socketMessage.action)) {
                            binding.llPurchaseGoods.setVisibility(View.GONE);
                            mGoodsSelling = "";
                        }
                    }
                    break;
                case SHOW_GIFT_ANIMATION:
                    Bundle bundle = msg.getData();
                    // Reads back the gift message that disposeBroadCastMessage stored under
                    // "gift_info_list".
                    SocketMessage item = (SocketMessage) (bundle.getSerializable("gift_info_list"));
                    CTMessageBean obj = JSONUtils.parseObject(item.ct, CTMessageBean.class);
                    showGiftAnimation(item);
                    break;
            }
        }
    }

    /**
     * Copies the broadcast goods fields into a new bean; a null message still yields an empty bean
     * rather than null.
     */
    public LiveGoodsListBean getGoodsBean(SocketMessage item) {
        LiveGoodsListBean goodsBean = new LiveGoodsListBean();
        if (item != null) {
            goodsBean.name = item.goods_name;
            goodsBean.aid = item.goods_id;
            goodsBean.shop_price = item.shop_price;
            goodsBean.market_price = item.market_price;
            goodsBean.thumb = item.thumb;
        }
        return goodsBean;
    }


    /**
     * 直播间回调
     *
     * @param objects
     */
    @Override
    public void onConnect(Object... objects) {
        Log.e(TAG, "onConnect ");
        // Joins the room by sending the JSON form of the socket handle, taken from createLiveBean
        // for the anchor or enterLiveBean for a viewer, under the "conn" event. The matching bean
        // must already be set when the socket connects.
        String joinRoom = JSONUtils.toJsonString(isAnchor ? createLiveBean.socket_handle : enterLiveBean.socket_handle);
        SocketIoUtils.getInstance().sendMsg("conn", joinRoom);
    }

    @Override
    public void onDisConnect(Object... objects) {
        Log.e(TAG, "onDisConnect ");
    }

    @Override
    public void onBroadCastingListener(Object... objects) {
        String info = "";
        // Concatenates the string form of every callback argument into one payload, then unescapes
        // it before parsing.
        for (int i = 0; i < objects.length; i++) {
            info += objects[i];
        }
        disposeBroadCastMessage(SocketBroadcastManager.getUnescapeJson(info));
    }

    @Override
    public void onHandShakeListener(Object... objects) {
        Log.e(TAG, "onHandShakeListener ");
    }

    private void disposeBroadCastMessage(String info) {
        Log.e(TAG, "info: " + info);
        // The payload is parsed as a JSON array of broadcast responses; a payload that yields null
        // or an empty list is ignored.
        mResponseBeanList = (List<SocketBroadcastResponse>) JSONUtils.parseBean(info, new TypeToken<List<SocketBroadcastResponse>>() {
        }.getType());
        if (mResponseBeanList == null || mResponseBeanList.isEmpty()) return;
        for (int i = 0; i < mResponseBeanList.size(); i++) {
            // Only the first entry of each response's msg list is handled; each entry is
            // dispatched by its _method_ value.
            SocketMessage baseBean = mResponseBeanList.get(i).msg.get(0);
            String _method_ = baseBean._method_;
            String msgType = baseBean.msgtype;
            String action = baseBean.action;
            Log.e(TAG, "bodyMethod: " + _method_);
            if ("SendMsg".equals(_method_)) {
                // In SendMsg, msgtype "2" and "0" get a random title colour. "0" also counts as
                // someone entering: mLookNum rises by one and the count refresh is queued.
                if ("2".equals(msgType)) {//2.系统消息
                    baseBean.titleGradientColor = SocketBroadcastManager.getRandColorCode();
                } else if ("0".equals(msgType)) {//0. 聊天
                    mLookNum++;
                    baseBean.titleGradientColor = SocketBroadcastManager.getRandColorCode();
                    mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                }
                // Every SendMsg except msgtype "1" becomes a chat line. A msgtype "1" with action
                // "18" closes a viewer's screen and is otherwise ignored.
                if (!TextUtils.equals("1", msgType))
                    addMessage(baseBean);
                else if (TextUtils.equals("18", action)) {//action 18：观众端退出直播间
                    if (!isAnchor) {
                        finish();
                    }
                }
            } else if ("SystemNot".equals(_method_)) {//1.系统通知
                baseBean.titleGradientColor = SocketBroadcastManager.getRandColorCode();
                addMessage(baseBean);
            } else if ("disconnect".equals(_method_)) {
                //断开连接，观看人数减一
                if ("1".equals(action) && "0".equals(msgType)) {
                    CTMessageBean bean1 = JSONUtils.parseObject(baseBean.ct, CTMessageBean.class);
                    Log.e(TAG, "disposeBroadCastMessage: 主播端-->断开连接的消息");

                    if (mLookNum > 0) {
                        mLookNum--;
                        mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                    }
                }
            } else if ("SendGift".equals(_method_)) {//赠送礼物的消息
                if (mResponseBeanList != null && mResponseBeanList.size() > 0) {
                    // A gift queues its animation and a chat line. When the ct JSON carries a
                    // non-empty total_fee, a REFRESH_JINBI_INFO message with that amount is queued
                    // as well.
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("gift_info_list", baseBean);
                    msg.setData(bundle);
                    msg.what = SHOW_GIFT_ANIMATION;
                    mHandler.sendMessage(msg);
                    baseBean.titleGradientColor = SocketBroadcastManager.getRandColorCode();
                    addMessage(baseBean);
                    CTMessageBean bean1 = JSONUtils.parseObject(baseBean.ct, CTMessageBean.class);
                    if (bean1 != null && !StringUtils.isEmpty(bean1.getTotal_fee())) {
                        Message msg2 = Message.obtain();
                        msg2.what = REFRESH_JINBI_INFO;
                        msg2.obj = bean1.getTotal_fee();
                        mHandler.sendMessage(msg2);
                    }
                }
            } else if ("light".equals(_method_)) {
                //点赞信息
                if ("2".equals(action) && "0".equals(msgType)) {
                    mHeartNum++;
                    mHandler.sendEmptyMessage(REFRESH_HEART_INFO);
                }
            } else if ("ShutUpUser".equals(_method_)) {
                //1.禁言
                if ("1".equals(action) && "4".equals(msgType)) {
                    baseBean.titleGradientColor = SocketBroadcastManager.getRandColorCode();
                    addMessage(baseBean);
                }
            } else if ("KickUser".equals(_method_)) {
                //1.踢出直播间  action2:踢出  action1:提醒
                if ("2".equals(action) && "4".equals(msgType)) {
                    baseBean.titleGradientColor = SocketBroadcastManager.getRandColorCode();
                    addMessage(baseBean);
                    if (TextUtils.equals(baseBean.touid, AccountManger.getInstance().getUserId())) {
                        finish();
                    }
                }
            } else if ("LiveModGoods".equals(_method_)) {//直播间商品变更
                // Goods changes go to the ADD_SHOP_SHOW case, where action "1" shows the card and
                // "2" hides it.
                Message msg = Message.obtain();
                msg.what = ADD_SHOP_SHOW;
                msg.obj = baseBean;
                mHandler.sendMessage(msg);
            } else if (TextUtils.equals("CloseLive", _method_)) {//直播关闭
                // A viewer leaves at once. The anchor asks the server to close the room, and a
                // successful response shows the end dialog.
                if (!isAnchor) {
                    finish();
                } else {
                    if (mPresenter != null) {
                        mPresenter.closeLiveRoom(mAnchorId, mStream, 1);
                    }
                }
            }
        }
    }

    public String getGoodsIds(List<LiveGoodsListBean> stringList) {
        // Joins the items' aid values with commas and no trailing comma. For example, aids "3",
        // "7" and "9" give "3,7,9", and an empty list gives "".
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < stringList.size(); i++) {
            LiveGoodsListBean item = stringList.get(i);
            if (i == 0) {
                ids.append(item.aid);
            } else {
                ids.append("," + item.aid);
            }
        }
        return ids.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with result code 100 is handled. The GoodsJson extra is parsed as
        // a goods list, and the joined ids are added to the room; getAddGoodsResponse then reloads
        // the goods dialog.
        if (requestCode == 101 && resultCode == 100) {
            if (data != null) {
                String jsonString = data.getStringExtra("GoodsJson");
                List<LiveGoodsListBean> stringList = new Gson().fromJson(jsonString, new TypeToken<List<LiveGoodsListBean>>() {
                }.getType());
                if (stringList != null) {
                    String ids = getGoodsIds(stringList);
                    mPresenter.addGoodsToLiveRoom(ids, mAnchorId);
                }
            }
        }

    }

    @Subscribe
    public void onRefreshFollowEvent(RefreshFollowEvent event) {
        if (event != null) {
            // Applies a follow change made elsewhere: the follow button is hidden when following,
            // and the fan count moves by one. For example, 10 fans and isFollow true give "11粉丝".
            binding.tvAnchorFocus.setVisibility(event.isFollow ? View.GONE : View.VISIBLE);
            if (event.isFollow) {
                mFansNum++;
            } else {
                mFansNum--;
            }
            binding.tvNumber.setText(StringUtils.getWanStr(mFansNum) + "粉丝");
        }
    }


}
