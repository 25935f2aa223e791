/*
 * Binds each comment's nickname, text and avatar, then rebuilds its reply rows from scratch as
 * plain text views. A more row shows while the comment's reply count exceeds the replies loaded.
 * Taps and long presses go to listeners set by the host, each checked for null when it fires, so
 * any of them may be left unset.
 */
package com.ixvera.lib.tiktok.comment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.comment.CommentPop;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;

/**
 * The comments of a video; under each comment its loaded replies and, while the server holds more,
 * a "more replies" row.
 */
public class VideoCommentAdapter extends CommonQuickAdapter<CommentBean> {
    private Child mChild;
    private Del mDel;
    private CommentPop.OnLongClickListener mChildLongClickListener;
    private CommentPop.OnAvatarClickListener mAvatarClickListener;

    public VideoCommentAdapter() {
        super(R.layout.item_video_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // The comment's adapter position, captured at bind and passed back as group; listeners get
        // the position from the last bind.
        int group = getItemPosition(item);
        helper.setText(R.id.tv_nickname, item.nickname)
                .setText(R.id.tv_content, item.content);
        ImageLoader.loadNetImage(getContext(), item.avatar, R.mipmap.ava_default, helper.getView(R.id.iv_avatar));
        helper.getView(R.id.iv_avatar).setOnClickListener(v -> {
            if (mAvatarClickListener != null) {
                mAvatarClickListener.avatarClick(item.uid, item.nickname);
            }
        });

        LinearLayout llChild = helper.getView(R.id.ll_child);
        // Rows are recycled, so the previous comment's replies are cleared before this one's are
        // added.
        llChild.removeAllViews();
        int count = item.child == null ? 0 : item.child.size();
        for (int i = 0; i < count; i++) {
            CommentChildBean child = item.child.get(i);
            TextView tv = new TextView(getContext());
            // A reply to someone reads "name ▸ target: text"; with no target it reads "name:
            // text".
            String to = child.to_nickname == null || child.to_nickname.isEmpty() ? "" : " ▸ " + child.to_nickname;
            tv.setText(child.nickname + to + ": " + child.content);
            // Copied to an effectively final local so each row's lambda reports its own index.
            int position = i;
            tv.setOnClickListener(v -> {
                if (mChild != null) {
                    mChild.child(group, position);
                }
            });
            tv.setOnLongClickListener(v -> {
                if (mChildLongClickListener != null) {
                    mChildLongClickListener.longClick(child.id, child.uid, child.content);
                }
                // Returning true consumes the long press, so a click does not also fire.
                return true;
            });
            llChild.addView(tv);
        }
        TextView tvMore = helper.getView(R.id.tv_more);
        // For example, a child_num of 12 with 3 replies loaded shows the row; once all 12 are
        // loaded it hides.
        tvMore.setVisibility(item.child_num > count ? View.VISIBLE : View.GONE);
        tvMore.setOnClickListener(v -> {
            if (mChild != null) {
                // The id field is a string and is parsed into the int that the more callback
                // takes.
                mChild.more(group, Integer.parseInt(item.id));
            }
        });
    }

    public void setChild(Child child) {
        mChild = child;
    }

    public void setDel(Del del) {
        mDel = del;
    }

    public void setOnChildLongClickListener(CommentPop.OnLongClickListener listener) {
        mChildLongClickListener = listener;
    }

    public void setOnAvatarClickListener(CommentPop.OnAvatarClickListener listener) {
        mAvatarClickListener = listener;
    }

    public interface Child {
        /** A reply was tapped: group is the comment's position, position the reply's. */
        void child(int group, int position);

        /** More replies of the comment at group (whose id is commentId) are asked for. */
        void more(int group, int commentId);
    }

    public interface Del {
        void del(int position);
    }
}
