/*
 * Confirmation popup that previews content before it is shared with a contact or group. The
 * constructor takes the target contact, a Bundle describing the content and a callback. onCreate
 * reads "type" from the bundle, shows one of five preview sections and fills it from the bundle's
 * other keys, along with the target's avatar and name. Confirm calls the callback and then
 * dismisses, while cancel only dismisses. The bundle must be non-null by the time the popup is
 * created.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.databinding.DialogShareToBinding;

public class ShareToDialog extends CenterPopupView {
    private DialogShareToBinding binding;

    public interface Listener{
        void share();
    }
    private Listener listener;
    private ContactItemBean contactItemBean;
    private Bundle bundle;
    public ShareToDialog(Context context,ContactItemBean contactItemBean,Bundle bundle,Listener listener) {
        super(context);
        this.contactItemBean = contactItemBean;
        this.bundle = bundle;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_to;
    }
    /**
     * Read from the bundle key "type" in onCreate; values 1 to 5 pick a preview section, and any
     * other value hides all five and matches no switch case.
     */
    private int type;
    @Override
    protected void onCreate() {
        super.onCreate();
        type = bundle.getInt("type");
        String cover = bundle.getString("cover");
        String title = bundle.getString("title");
        String userNickName = bundle.getString("userNickName");
        String userAvatar = bundle.getString("userAvatar");
        binding = DialogShareToBinding.bind(getPopupImplView());

        ImageLoader.loadAvatarImage(getContext(), contactItemBean.getAvatarUrl(), binding.rivAvatar);
        // The shown name comes from AccountManger.getGroupRemark, with the contact's nickname
        // passed as the second argument.
        binding.tvName.setText(AccountManger.getInstance().getGroupRemark(contactItemBean.getId(), contactItemBean.getNickName()));

        // Each section is tested against a different type value, so at most one section is
        // visible.
        binding.llCookbook.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.flVideo.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.rlLive.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        binding.ivReport.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        binding.llGoods.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        switch (type) {
            case 1:
                String viewVolume = bundle.getString("viewVolume");
                String collectionVolume = bundle.getString("collectionVolume");
                // A type 1 cover may be a video or an image URL; a video gets the video-frame
                // loader and the play icon. INVISIBLE rather than GONE keeps the icon's space in
                // the layout.
                if(PictureMimeType.isUrlHasVideo(cover)){
                    ImageLoader.loadVideoImage(getContext(), cover, binding.rivCover);
                    binding.ivPlay.setVisibility(View.VISIBLE);
                }else{
                    ImageLoader.loadNetImage(getContext(), cover, binding.rivCover);
                    binding.ivPlay.setVisibility(View.INVISIBLE);
                }
                binding.tvTitle.setText(title);
                // Both counts arrive as strings and pass through StringUtils.getWanStr before
                // being joined into the "浏览 · ... 收藏" line.
                binding.tvNumber.setText(StringUtils.getWanStr(viewVolume) + "浏览 · " + StringUtils.getWanStr(collectionVolume) + "收藏");
                break;
            case 2:
                ImageLoader.loadNetImage(getContext(), cover, binding.rivImg);
                ImageLoader.loadAvatarImage(getContext(), userAvatar, binding.civAvatar);
                binding.tvAuth.setText(userNickName);
                break;
            case 3:
                ImageLoader.loadNetImage(getContext(), cover, binding.rivLiveImg);
                ImageLoader.loadAvatarImage(getContext(), userAvatar, binding.civLiveAvatar);
                binding.tvLiveTitle.setText(title);
                binding.tvLiveAuth.setText(userNickName);
                break;
            case 4:
                // Type 4 reads its image from "img" rather than "cover"; an empty or missing value
                // falls back to the bundled share_file_icon drawable.
                if (!TextUtils.isEmpty(bundle.getString("img"))) {
                    ImageLoader.loadNetImage(getContext(), bundle.getString("img"), binding.ivReport);
                } else {
                    binding.ivReport.setImageResource(R.drawable.share_file_icon);
                }
                break;
            case 5:
                ImageLoader.loadNetImage(getContext(), cover, binding.rivCoverGoods);
                binding.tvTitleGoods.setText(title);
                // The price string is used as given after the "¥" prefix, with no number
                // formatting.
                binding.tvPrice.setText("¥" + bundle.getString("price"));
                break;
        }



        binding.tvCancel.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
    }

    /**
     * On confirm the listener runs before dismiss; a null listener only dismisses. Clicks from
     * other views are ignored.
     */
    private void onClick(View view){
        if(view.getId() == R.id.tv_cancel){
            dismiss();
        }else if(view.getId() == R.id.tv_confirm){
            if (listener != null) {
                listener.share();

            }
            dismiss();
        }
    }


}
