/*
 * Lets the user pick one of their groups and send it a piece of content that arrives in the
 * launching Intent's extras. The int "type" extra chooses the content. Types 1, 2, 3 and 5 become
 * a custom message at once, with a JSON body built from the extras. Type 4 first downloads an
 * image or file through DownloadService and sends it when the result broadcast comes back. The
 * group list comes from ContactProvider, a tap opens a confirmation dialog, and a confirmed send
 * goes to that group through ChatProvider, closing the screen on success.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCookbookMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLiveMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVideoMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.ui.adpater.ShareToGroupAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.ui.dialog.ShareToDialog;
import com.seltavex.pdfview.download.DownloadResultBroadcast;
import com.seltavex.pdfview.download.DownloadService;
import com.seltavex.pdfview.download.IDownloadCallback;

import java.io.File;
import java.util.List;

/**
 * Implements IDownloadCallback so the DownloadResultBroadcast registered here can hand the
 * downloaded file back to this screen.
 */
public class ShareToGroupActivity extends BaseStateActivity<LayoutRecyclerRefreshBinding> implements IDownloadCallback {
    protected ChatProvider chatProvider;
    /**
     * Content kind from the "type" extra; Bundle.getInt returns 0 when the key is missing, and 0
     * matches no case in share, so nothing would be sent.
     */
    private int type;
    /**
     * The whole extras Bundle, kept because the content fields are read again at send time and the
     * bundle is also handed to ShareToDialog.
     */
    private Bundle bundle;

    private ShareToGroupAdapter groupAdapter;

    private ContactProvider contactProvider;

    /**
     * Extra key under which the download URL is passed to DownloadService.
     */
    public static final String DOWNLOAD_URL_KEY = "DOWNLOAD_URL_KEY";
    private DownloadResultBroadcast downloadReceiver;
    /**
     * Target group remembered by shareFile, because downloadSuccess receives only a file path and
     * must still know where to send.
     */
    private ContactItemBean contactItemBean;
    private Intent serviceIntent;
    @Override
    protected void getBundleData(Bundle extras) {
        type = extras.getInt("type");
        bundle = extras;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择",Title.BLACK_TITLE);
        inflate.getRoot().setBackgroundResource(R.color.white);
        // The progress view stays up until the group request ends, and both callbacks below switch
        // back to the content view, so a failed load does not leave the spinner showing.
        showProgressView("加载中");
        // Refresh and load-more are both turned off, so the list is filled only by the single
        // loadGroupListData call below.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(groupAdapter = new ShareToGroupAdapter());
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Sending is deferred to the dialog's share callback, so a tap alone never sends;
                // the item is read again by position when the user confirms.
                new XPopup.Builder(ShareToGroupActivity.this).asCustom(new ShareToDialog(ShareToGroupActivity.this, groupAdapter.getItem(position), bundle, new ShareToDialog.Listener() {
                    @Override
                    public void share() {
                        ShareToGroupActivity.this.share(groupAdapter.getItem(position));
                    }
                })).show();


            }
        });
        chatProvider = new ChatProvider();
        contactProvider = new ContactProvider();
        contactProvider.loadGroupListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                groupAdapter.addNewData(data);
                showContentView();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showContentView();
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    /**
     * Builds the message for the current type from the extras. For example, type 1 copies id,
     * cover, title, viewVolume and collectionVolume into a CustomCookbookMessage, serializes it
     * with fastjson, and wraps it with a matching description string and its bytes.
     */
    private void share(ContactItemBean contactItemBean){
        TUIMessageBean customInfoMessage = null;
        switch (type){
            case 1:
                CustomCookbookMessage cookbookMessage = new CustomCookbookMessage();
                cookbookMessage.id = bundle.getString("id");
                cookbookMessage.cover = bundle.getString("cover");
                cookbookMessage.title = bundle.getString("title");
                cookbookMessage.viewVolume = bundle.getString("viewVolume");
                cookbookMessage.collectionVolume = bundle.getString("collectionVolume");

                customInfoMessage = ChatMessageBuilder.buildCustomMessage(JSON.toJSONString(cookbookMessage), "菜谱", "菜谱".getBytes());
                break;
            case 2:
                CustomVideoMessage videoMessage = new CustomVideoMessage();
                videoMessage.id = bundle.getString("id");
                videoMessage.cover = bundle.getString("cover");
                videoMessage.title = bundle.getString("title");
                videoMessage.userNickName = bundle.getString("userNickName");
                videoMessage.userAvatar = bundle.getString("userAvatar");

                customInfoMessage = ChatMessageBuilder.buildCustomMessage(JSON.toJSONString(videoMessage), "视频", "视频".getBytes());
                break;
            case 3:
                CustomLiveMessage liveMessage = new CustomLiveMessage();
                liveMessage.id = bundle.getString("id");
                liveMessage.cover = bundle.getString("cover");
                liveMessage.title = bundle.getString("title");
                liveMessage.userNickName = bundle.getString("userNickName");
                liveMessage.userAvatar = bundle.getString("userAvatar");

                customInfoMessage = ChatMessageBuilder.buildCustomMessage(JSON.toJSONString(liveMessage), "直播", "直播".getBytes());
                break;

            case 4:
                // Type 4 sends nothing here; customInfoMessage stays null, and the real send
                // happens later in downloadSuccess.
                shareFile(contactItemBean);
                break;
            case 5:
                CustomGoodsMessage goodsMessage = new CustomGoodsMessage();
                goodsMessage.id = bundle.getString("id");
                goodsMessage.cover = bundle.getString("cover");
                goodsMessage.title = bundle.getString("title");
                goodsMessage.price = bundle.getString("price");
                // The goods type is read with getInt from "goodsType", unlike the string fields,
                // and is stored in the message's type field.
                goodsMessage.type = bundle.getInt("goodsType");
                goodsMessage.activity_id = bundle.getString("activity_id");

                customInfoMessage = ChatMessageBuilder.buildCustomMessage(JSON.toJSONString(goodsMessage), "商品", "商品".getBytes());
                break;
        }
        // Null for type 4 and for any type outside 1 to 5, so those cases skip the direct send.
        if(customInfoMessage!=null)
            share(customInfoMessage, contactItemBean);
    }


    /**
     * 给群聊发消息
     */
    private void share(TUIMessageBean customInfoMessage, ContactItemBean contactItemBean){
        if (customInfoMessage == null) {
            return;
        }
        // The chat is addressed as a group by the contact's id, with its display name worked out
        // by AccountManger from that id and the nickname.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(contactItemBean.getId());
        chatInfo.setChatName(AccountManger.getInstance().getGroupRemark(contactItemBean.getId(),contactItemBean.getNickName()));
        chatInfo.setType(ChatInfo.TYPE_GROUP);
        chatProvider.sendMessage(customInfoMessage,chatInfo, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                ToastUtil.toastLongMessage("分享成功");
                // The screen closes only on success; on failure it stays open so the user can try
                // again or pick another group.
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage("分享失败");
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {

    }
    private void shareFile(ContactItemBean contactItemBean) {
        String downloadUrl = null;
        // An image URL wins over a file URL. downloadSuccess checks the extras in the same order,
        // so the downloaded path is wrapped as the matching message kind.
        if(!TextUtils.isEmpty(bundle.getString("img"))){
            downloadUrl = bundle.getString("img");
        }else if(!TextUtils.isEmpty(bundle.getString("file"))){
            downloadUrl = bundle.getString("file");
        }else{
            return;
        }

        if (downloadUrl == null) {
            return;
        }
        // The receiver is registered before the service starts, so a result broadcast cannot
        // arrive while nothing is listening.
        registerResultBroadcast();
        this.contactItemBean = contactItemBean;

        serviceIntent = new Intent(this, DownloadService.class);
        serviceIntent.putExtra(DOWNLOAD_URL_KEY, downloadUrl);
        // Only broadcasts with action DOWN_LOAD_ACTION reach downloadReceiver, which passes
        // results to this activity's IDownloadCallback methods.
        startService(serviceIntent);
    }
    private void registerResultBroadcast() {
        // Registers at most once, so a second file share reuses the same receiver.
        if (downloadReceiver != null) {
            return;
        }
        downloadReceiver = new DownloadResultBroadcast();
        downloadReceiver.setResultCallback(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("DOWN_LOAD_ACTION");
        // From API 33 an export flag can be passed here; RECEIVER_NOT_EXPORTED means other apps
        // cannot deliver this action to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, filter);
        }
    }
    private void unregisterResultBroadcast() {
        // The null check is needed because the receiver exists only if a file share was started.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public void downloadComplete(String s) {

    }

    @Override
    public void downloadSuccess(String absolutePath) {
        TUIMessageBean fileMessage = null;
        // Reads the extras again to choose an image or a file message; if neither is set,
        // fileMessage stays null and nothing is sent.
        if(!TextUtils.isEmpty(bundle.getString("img"))){
            fileMessage = ChatMessageBuilder.buildImageMessage(Uri.fromFile(new File(absolutePath)));
        }else if(!TextUtils.isEmpty(bundle.getString("file"))){
            fileMessage = ChatMessageBuilder.buildFileMessage(Uri.fromFile(new File(absolutePath)));
        }

        // contactItemBean is set only in shareFile, so a download result with no pending share is
        // ignored.
        if(fileMessage!=null && contactItemBean!=null){
            share(fileMessage, contactItemBean);
        }
    }

    @Override
    public void downloadFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ties the receiver's lifetime to this activity.
        unregisterResultBroadcast();
    }
}
