/*
 * Bottom popup for sharing a recipe to WeChat through UMShareUtils or into an in-app group chat.
 * The web-share fields (image, name, description, URL) come from chainable setters and must be set
 * before a share button is tapped. The group-chat path instead reads everything from the
 * CookbookDetBean given to the constructor. onCreate routes the close view and the three share
 * views to onClick, and every branch dismisses the popup after acting.
 */
package com.ixvera.villagegoods.cookbook.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.bean.CookbookDetBean;
import com.ixvera.villagegoods.cookbook.databinding.DialogShareCookbookBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareCookbookDialog extends BottomPopupView {

    private DialogShareCookbookBinding binding;

    private String img;
    private String name;
    private String description;
    private String shareUrl;

    private CookbookDetBean detBean;

    /**
     * Setters return this so they can be chained before the popup is shown.
     */
    public ShareCookbookDialog setImg(String img) {
        this.img = img;
        return this;
    }

    public ShareCookbookDialog setName(String name) {
        this.name = name;
        return this;
    }

    public ShareCookbookDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareCookbookDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }



    /**
     * detBean is dereferenced only by the family branch of onClick, which needs its id, media,
     * title and counts.
     */
    public ShareCookbookDialog(Context context, CookbookDetBean detBean) {
        super(context);
        this.detBean=detBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_cookbook;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding= DialogShareCookbookBinding.bind(getPopupImplView());

        binding.ivClose.setOnClickListener(this::onClick);
        binding.tvWeChat.setOnClickListener(this::onClick);
        binding.tvPyq.setOnClickListener(this::onClick);
        binding.tvFamily.setOnClickListener(this::onClick);
    }

    public void onClick(View view){
        if (view.getId()==R.id.iv_close){
            dismiss();
        }else if (view.getId()==R.id.tv_weChat){
            shareWx(true);
            dismiss();
        }else if (view.getId()==R.id.tv_pyq){
            shareWx(false);
            dismiss();
        }else if (view.getId()==R.id.tv_family){

            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("id",detBean.getAid());

            // The cover prefers the video: when getVideo is empty the first thumbnail is used, and
            // with no thumbnails no cover key is put; e.g. an empty video with thumbs [a, b] gives
            // cover a.
            if (TextUtils.isEmpty(detBean.getVideo())){
                if (!detBean.getThumbs().isEmpty()){
                    bundle.putString("cover", detBean.getThumbs().get(0));
                }
            }else {
                bundle.putString("cover",detBean.getVideo());
            }
            bundle.putString("title", detBean.getTitle());
            // The view and collect counts are passed as strings, exactly as the bean returns them.
            bundle.putString("viewVolume", detBean.getLook_num());
            bundle.putString("collectionVolume", detBean.getCollect_num());
            ARouter.getInstance().build("/Chat/ShareToGroupActivity").with(bundle)
                    .navigation();

            dismiss();
        }




    }

    private void shareWx(boolean isDismiss) {
        // With no share URL nothing is sent, yet onClick still dismisses the popup afterwards.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // The fallback slogan is written into the field, so later shares from the same dialog
        // reuse it.
        if (TextUtils.isEmpty(description)) {
            description = "荟聚品牌力量，花绽美好生活！";
        }
        // true shares through shareUMWebToWx and false through shareUMWebToWxCircle; the flag only
        // selects the target.
        if (isDismiss) {
            // The listener ignores the reported share status, so success or failure is not shown
            // to the user.
            UMShareUtils.getInstance().shareUMWebToWx(ActivityUtils.getTopActivity(), shareUrl, name, description, img, R.mipmap.ic_logo, new UMShareUtils.OnShareInfoListener() {
                @Override
                public void onInfo(String shareStatus) {
                }
            });
        } else {
            UMShareUtils.getInstance().shareUMWebToWxCircle(ActivityUtils.getTopActivity(), shareUrl, name, description, img, R.mipmap.ic_logo, new UMShareUtils.OnShareInfoListener() {
                @Override
                public void onInfo(String shareStatus) {
                }
            });
        }
    }



}
