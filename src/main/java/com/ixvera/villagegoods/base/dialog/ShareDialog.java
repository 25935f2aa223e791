/*
 * Bottom share sheet for a goods item. Callers fill the fields through the chainable setters
 * before showing it. onCreate reads only the four flags, to choose icons and hide optional
 * entries, so the flags must be set before the popup is created. onClick sends each entry to its
 * action. Friend and moments go to shareWx, which shares a web link through UMShareUtils. Family
 * opens a group-share route, copy puts the link on the clipboard, and poster opens PosterDialog.
 * Every action dismisses this sheet.
 */
package com.ixvera.villagegoods.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.villagegoods.base.R;
import com.ixvera.villagegoods.base.databinding.DialogShareBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 商品分享
 */
public class ShareDialog extends BottomPopupView {

    private DialogShareBinding binding;
    private String img;
    private String name;
    private String goodsId;
    private String activity_id;
    private String price;
    private String shareUrl;
    private String description;
    /**
     * Forwarded as the goodsType extra in the group-share bundle.
     */
    private int type;
    private boolean isThemeWx = false;
    private boolean isCircular = false;
    private boolean isShowQQ = false;
    /**
     * Defaults: poster entry shown; QQ entry hidden; plain close and WeChat icons.
     */
    private boolean isShowPoster = true;

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Sets every goods field except activity_id, which only setActivity_id supplies.
     */
    public ShareDialog setCommodityDetBean(String img, String name, String goodsId, int type, String price, String description, String shareUrl) {
        this.img = img;
        this.name = name;
        this.goodsId = goodsId;
        this.price = price;
        this.shareUrl = shareUrl;
        this.description = description;
        this.type = type;
        return this;
    }

    public ShareDialog setActivity_id(String activity_id) {
        this.activity_id = activity_id;
        return this;
    }

    public ShareDialog setType(int type) {
        this.type = type;
        return this;
    }

    public ShareDialog setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public ShareDialog setImg(String img) {
        this.img = img;
        return this;
    }

    public ShareDialog setPrice(String price) {
        this.price = price;
        return this;
    }

    public ShareDialog setName(String name) {
        this.name = name;
        return this;
    }

    public ShareDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    /**
     * Read only in onCreate, so a change after the popup is created has no effect.
     */
    public ShareDialog setThemeWx(boolean themeWx) {
        isThemeWx = themeWx;
        return this;
    }

    public ShareDialog setCircular(boolean circular) {
        isCircular = circular;
        return this;
    }

    public ShareDialog setShowPoster(boolean showPoster) {
        isShowPoster = showPoster;
        return this;
    }

    public ShareDialog setShowQQ(boolean showQQ) {
        isShowQQ = showQQ;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogShareBinding.bind(getPopupImplView());
        binding.ivClose.setImageResource(isCircular ? R.mipmap.icon_pop_close_circular : R.mipmap.icon_pop_close);
        binding.tvWeChat.setCompoundDrawablesWithIntrinsicBounds(0, isThemeWx ? R.mipmap.ic_share_wechat_theme : R.mipmap.ic_share_wechat, 0, 0);
        // GONE removes the entries from the layout, so the remaining ones close the gap.
        binding.tvPoster.setVisibility(isShowPoster ? View.VISIBLE : View.GONE);
        binding.tvQq.setVisibility(isShowQQ ? View.VISIBLE : View.GONE);
        binding.ivClose.setOnClickListener(this::onClick);
        binding.tvWeChat.setOnClickListener(this::onClick);
        binding.tvPyq.setOnClickListener(this::onClick);
        binding.tvCopy.setOnClickListener(this::onClick);
        binding.tvPoster.setOnClickListener(this::onClick);
        binding.tvFamily.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_weChat) {
            // The sheet closes even when shareWx returns early for an empty link.
            shareWx(true);
            dismiss();
        } else if (id == R.id.tv_pyq) {
            shareWx(false);
            dismiss();
        } else if (id == R.id.tv_family) {
            // Route extras for the group-share screen. The type value 5 is fixed; activity_id
            // stays null unless setActivity_id was called.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 5);
            bundle.putString("id", goodsId);
            bundle.putString("cover", img);
            bundle.putString("title", name);
            bundle.putString("price", price);
            bundle.putInt("goodsType", type);
            bundle.putString("activity_id", activity_id);
            ARouter.getInstance().build("/Chat/ShareToGroupActivity").with(bundle).navigation();
            dismiss();
        } else if (id == R.id.tv_copy) {
            // The clipboard is written only for a non-empty link; the toast and dismissal follow
            // either way.
            if (!TextUtils.isEmpty(shareUrl)) {
                ClipboardUtils.copyText(shareUrl);
            }
            ToastUtils.showLong("复制成功");
            dismiss();
        } else if (id == R.id.tv_poster) {
            // This sheet closes before the poster popup opens, and the poster gets the same image,
            // name, price and link.
            dismiss();
            new XPopup.Builder(getContext()).asCustom(new PosterDialog(getContext(), img, name, price, shareUrl)).show();
        }
    }

    /**
     * 友盟第三方微信
     *
     * @param bit true 分享给微信好友，false 分享到朋友圈
     */
    private void shareWx(boolean bit) {
        // Sharing needs a link, so an empty one makes both share targets do nothing.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // The fallback text is stored in the field, so later shares from this instance reuse it.
        if (TextUtils.isEmpty(description)) {
            description = "荟聚品牌力量，花绽美好生活！";
        }
        if (bit) {
            // The top activity hosts the share; the same title, text and image go to both targets,
            // with ic_logo as the fallback image resource, and share results are ignored.
            UMShareUtils.getInstance().shareUMWebToWx(ActivityUtils.getTopActivity(), shareUrl, name, description, img, com.ixvera.villagegoods.base.R.mipmap.ic_logo, new UMShareUtils.OnShareInfoListener() {
                @Override
                public void onInfo(String info) {

                }
            });
        } else {
            UMShareUtils.getInstance().shareUMWebToWxCircle(ActivityUtils.getTopActivity(), shareUrl, name, description, img, com.ixvera.villagegoods.base.R.mipmap.ic_logo, new UMShareUtils.OnShareInfoListener() {
                @Override
                public void onInfo(String info) {

                }
            });
        }
    }

}
