/*
 * Binds each VideoItemBean to one item_tik_tok row and sends the row's taps to a single
 * onAdapterClickListener. In convert it fills the counters, author, thumbnail, music marquee,
 * follow, collect and like icons, and switches between live and normal layouts. Each tap handler
 * passes the bean, and often its current position and the views to update, to the listener. The
 * description goes through onMessage and setMessage, which truncate it to MAX_CONTENT_NUM
 * characters and toggle between collapsed and expanded forms through clickable icon spans. Call
 * setUserId and setOnAdapterClickListener before rows bind, since convert and the taps read those
 * fields.
 */
package com.ixvera.lib.tiktok.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.util.StringUtils;
import com.ixvera.lib.tiktok.widget.CircleImageView;
import com.ixvera.lib.tiktok.widget.MarqueeTextView;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 抖音视频列表
 */

public class TikTokListAdapter extends CommonQuickAdapter<VideoItemBean> {
    /**
     * Read when a tap happens, not when the row binds, so a listener set after binding still gets
     * the taps; with no listener, taps do nothing.
     */
    private onAdapterClickListener mListener;
    /**
     * Threshold for folding the description; setMessage also uses the literal 50 when cutting, so
     * the two must stay equal.
     */
    private static final int MAX_CONTENT_NUM = 50;
    private int mType;
    /**
     * Compared with each bean's user_id to hide the follow button on the viewer's own videos.
     */
    private String userId;

    public TikTokListAdapter() {
        super(R.layout.item_tik_tok);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItemBean videoItemBean) {
        CircleImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvLivingStatus = helper.getView(R.id.tv_living_status);
        ImageView ivLike = helper.getView(R.id.iv_like);
        ImageView ivMsg = helper.getView(R.id.iv_msg);
        ImageView ivShare = helper.getView(R.id.iv_share);

        ImageView ivCollect = helper.getView(R.id.iv_collect);

        TextView tvShare = helper.getView(R.id.tv_share);
        TextView tvCollect = helper.getView(R.id.tv_collect_num);
        TextView tvMsg = helper.getView(R.id.tv_msg_num);
        TextView tvLike = helper.getView(R.id.tv_like_num);
        TextView ivAddFriend = helper.getView(R.id.iv_add_friend);
        LinearLayout llShare = helper.getView(R.id.ll_share);

        TikTokView tikTokView = helper.getView(R.id.tiktok_View);
        TextView tvAuthor = tikTokView.findViewById(R.id.tv_author);
        TextView tvContent = tikTokView.findViewById(R.id.tv_content);
        TextView tvContentDetail = tikTokView.findViewById(R.id.tv_content_detail);
        TextView tvFoodLink = tikTokView.findViewById(R.id.tv_food_link);

        ImageView ivThumb = tikTokView.findViewById(R.id.iv_thumb);
        LinearLayout llVideoGoodsStr = tikTokView.findViewById(R.id.ll_video_goods);
        LinearLayout llVideoMusicStr = tikTokView.findViewById(R.id.ll_video_music);
        MarqueeTextView tvVideoMusicStr = tikTokView.findViewById(R.id.tv_video_music);
        LinearLayout llTiktokBottom = tikTokView.findViewById(R.id.ll_tiktok_bottom);
        LinearLayout llGoLiving = tikTokView.findViewById(R.id.ll_go_living);
        TextView tvLivingTag = tikTokView.findViewById(R.id.tv_living_tag);
        LinearLayout llTiktokControl = helper.getView(R.id.ll_tiktok_control);

        // Counters become strings by concatenation, so the text form of the number is shown.
        tvShare.setText("" + videoItemBean.share_number);
        tvCollect.setText("" + videoItemBean.collect_number);
        tvMsg.setText("" + videoItemBean.comment_number);
        tvLike.setText("" + videoItemBean.heart_number);
        tvContent.setText(videoItemBean.title);

        ImageLoader.loadNetImage(getContext(), videoItemBean.avatar, R.mipmap.ava_default, ivHead);
        // Prefers user_nickname, then nickname; the empty branch clears text left by a recycled
        // row.
        if (!StringUtils.isEmpty(videoItemBean.user_nickname)) {
            tvAuthor.setText("@" + videoItemBean.user_nickname);
        } else if (!StringUtils.isEmpty(videoItemBean.nickname)) {
            tvAuthor.setText("@" + videoItemBean.nickname);
        } else {
            tvAuthor.setText("");
        }

        // The goods bar shows only for a non-empty goods_info list; a null list is treated like an
        // empty one.
        if (videoItemBean.goods_info != null && videoItemBean.goods_info.size() > 0) {
            llVideoGoodsStr.setVisibility(View.VISIBLE);
        } else {
            llVideoGoodsStr.setVisibility(View.GONE);
        }
        if (videoItemBean.menu_info != null) {
            tvFoodLink.setVisibility(View.VISIBLE);
            tvFoodLink.setText(videoItemBean.menu_info.title);
        } else {
            tvFoodLink.setVisibility(View.GONE);
        }
        // is_living (Integer, optional): 视频是否是直播视频中，0否，1是 ,
        // is_live (Integer, optional): 直播状态 0未直播 1直播中 ,
        // 0 否  1是
        if (videoItemBean.is_living == 1) {
            llTiktokControl.setVisibility(View.GONE);
            llGoLiving.setVisibility(View.VISIBLE);
            tvLivingTag.setVisibility(View.VISIBLE);

            tikTokView.setSeekBarVisible(View.GONE);
            tvContentDetail.setText("");
        } else {
            llTiktokControl.setVisibility(View.VISIBLE);
            tvLivingTag.setVisibility(View.GONE);
            llGoLiving.setVisibility(View.GONE);

            tikTokView.setSeekBarVisible(View.VISIBLE);
            String content = videoItemBean.content;
            onMessage(tvContentDetail, content);
        }

        // 是否可以直接看  0 否  1是
        llTiktokControl.setVisibility(videoItemBean.check == 1 ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(videoItemBean.music_name)) {
            llVideoMusicStr.setVisibility(View.VISIBLE);

            //处理音乐长度
            String text = videoItemBean.music_name;
            StringBuffer sb = new StringBuffer(text);
            // Pads short names with spaces so the marquee has room to scroll. Each loop pass
            // appends two spaces, so a 5-character name gives 11 - 5 = 6, then 12 passes and 24
            // spaces. A name of 11 or more characters gives a count of zero or less, and the loop
            // does not run.
            int needAddNum = 11 - text.length();
            int empty = needAddNum * 2;
            for (int i = 0; i < empty; i++) {
                sb.append("  ");
            }
            String musicText = sb.toString();

            tvVideoMusicStr.setText(musicText);
            // Requests focus for the marquee text view right after its text is set.
            tvVideoMusicStr.requestFocus();
        } else {
            llVideoMusicStr.setVisibility(View.GONE);
        }
        ImageLoader.loadNetImage(getContext(), videoItemBean.image_url, ivThumb);


        // TextUtils.equals treats two nulls as equal, so a bean with no user_id also hides the
        // button while userId is unset. INVISIBLE keeps the button's space in the layout, so the
        // row does not shift.
        if (TextUtils.equals(videoItemBean.user_id, userId)) {
            ivAddFriend.setVisibility(View.INVISIBLE);
        } else {
            // An already followed author also gets INVISIBLE. The followed background is set
            // anyway, so it is correct if the button is shown again later.
            if (videoItemBean.is_focus == 1) {
                ivAddFriend.setBackgroundResource(R.mipmap.ic_followed_friend);
                ivAddFriend.setVisibility(View.INVISIBLE);
            } else {
                ivAddFriend.setVisibility(View.VISIBLE);
                ivAddFriend.setBackgroundResource(R.mipmap.ic_add_friend);
            }
        }
        //是否收藏：0未收藏，1收藏
        int collectResId = videoItemBean.is_collect == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect;
        ivCollect.setImageResource(collectResId);

        tvLivingStatus.setVisibility(videoItemBean.is_live == 1 ? View.VISIBLE : View.GONE);
        //是否点赞 1是 0否
        if (videoItemBean.is_heart == 1) {
            ivLike.setImageResource(R.mipmap.icon_heard_red);
        } else {
            ivLike.setImageResource(R.mipmap.icon_heard_white);
        }
        ivAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Gets the button itself so the listener can change its look after a follow
                    // request.
                    mListener.followClick(videoItemBean, ivAddFriend);
                }
            }
        });
        tvLivingStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is looked up at tap time, so it matches the item's place in the
                    // list even if items moved after this row was bound.
                    mListener.livingClick(videoItemBean, getItemPosition(videoItemBean));
                }
            }
        });
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the like counter and icon so the listener can update them in place
                    // without rebinding the row.
                    mListener.likeClick(videoItemBean, getItemPosition(videoItemBean), tvLike, ivLike);
                }
            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Gets no position, only the counter and icon views to update.
                    mListener.collectClick(videoItemBean, tvCollect, ivCollect);
                }
            }
        });
        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.commentClick(videoItemBean, getItemPosition(videoItemBean), tvMsg);
                }
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.shareClick(videoItemBean, getItemPosition(videoItemBean), tvShare);
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.headClick(videoItemBean, getItemPosition(videoItemBean));
                }
            }
        });
        llVideoGoodsStr.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.goodsClick(videoItemBean, getItemPosition(videoItemBean));
            }
        });

        tvFoodLink.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.foodLinkClick(videoItemBean, getItemPosition(videoItemBean));
            }
        });
    }

    public void setAdapterType(int self) {
        mType = self;
    }

    public void setOnAdapterClickListener(onAdapterClickListener listener) {
        this.mListener = listener;
    }

    /**
     * An empty or null description is replaced by a fixed placeholder so setMessage always has
     * text to show. Texts over MAX_CONTENT_NUM start collapsed (type 2); shorter ones show as
     * plain text (type 1).
     */
    public void onMessage(TextView tvContent, String videoDesc) {
        String tvNull = "默认字符串";
        if (videoDesc == null || videoDesc.isEmpty())
            videoDesc = tvNull;
        if (videoDesc.length() > MAX_CONTENT_NUM) {
            setMessage(tvContent, 2, videoDesc);
        } else {
            setMessage(tvContent, 1, videoDesc);
        }
    }


    /**
     * Types: 1 plain text, 2 collapsed with an expand icon, 3 expanded with a collapse icon. The
     * two clickable spans call this method again with the other type, so each tap swaps the forms.
     * Null or empty input leaves the TextView unchanged.
     */
    public void setMessage(TextView textView, int type, String allMessage) {
        if (allMessage != null && !allMessage.isEmpty()) {
            // Forces plain text for short input. This also keeps substring(0, 50) in case 2 from
            // running past the end of the string.
            if (allMessage.length() <= MAX_CONTENT_NUM) {
                type = 1;
            }
            SpannableString spannableString;
            switch (type) {
                case 2:
                    // For an 80-character text this shows the first 50 characters plus "... " and
                    // an icon. The last three characters (the two-character label and a trailing
                    // space) are the span range, so the ImageSpan draws the open icon over them
                    // and the ClickableSpan makes them tappable.
                    String text = allMessage.substring(0, 50) + "... 全文 ";
                    spannableString = new SpannableString(text);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            setMessage(textView, 3, allMessage);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Keeps the clickable span from drawing the default link underline
                            // under the icon.
                            ds.setUnderlineText(false);
                        }
                    }, text.length() - 3, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ImageSpan(getContext(), R.mipmap.icon_text_open), text.length() - 3, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case 3:
                    // Adds the collapse label after the full text; the same last-three-characters
                    // range becomes the close icon. Tapping it goes back to type 2.
                    String textAll = allMessage + " 收起 ";
                    spannableString = new SpannableString(textAll);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            setMessage(textView, 2, allMessage);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, textAll.length() - 3, textAll.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ImageSpan(getContext(), R.mipmap.icon_text_close), textAll.length() - 3, textAll.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                default:
                    spannableString = new SpannableString(allMessage);
                    break;
            }
            textView.setText(spannableString);
            // LinkMovementMethod sends touches to the ClickableSpans; without it the expand and
            // collapse icons would not respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * Callbacks for each tappable part of a row. Most get the item's current position, and several
     * get the counter or icon views so the implementer can update the row directly.
     */
    public interface onAdapterClickListener {
        void goodsClick(VideoItemBean item, int position);

        void collectClick(VideoItemBean item, TextView tvNum, ImageView ivCollect);

        void headClick(VideoItemBean item, int position);

        void shareClick(VideoItemBean item, int position, TextView tvNum);

        void commentClick(VideoItemBean item, int position, TextView tvNum);

        void likeClick(VideoItemBean item, int position, TextView tvNum, ImageView ivLike);

        void followClick(VideoItemBean item, TextView tvFollow);

        void livingClick(VideoItemBean item, int position);

        void foodLinkClick(VideoItemBean videoItem, int itemPosition);
    }
}
