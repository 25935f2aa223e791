package com.ixvera.villagegoods.live.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.villagegoods.live.R;
import com.ixvera.villagegoods.live.bean.CTMessageBean;
import com.ixvera.villagegoods.live.bean.SocketMessage;

/**
 * The room's chat: a row a message, the sender's name in its colour and then what happened (a
 * chat line, an entry, a gift, a notice).
 */
public class ChatListAdapter extends BaseQuickAdapter<SocketMessage, BaseViewHolder> {

    public ChatListAdapter() {
        super(R.layout.item_live_chat);
    }

    /** This chat has no voice or apply rows, so the listener is never called. */
    public void setOnChatClickListener(onChatClickListener listener) {
    }

    @Override
    protected void convert(BaseViewHolder helper, SocketMessage item) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String name = TextUtils.isEmpty(item.uname) ? "" : item.uname;
        if ("SendMsg".equals(item._method_) && "2".equals(item.msgtype)) {
            text.append(name).append("：").append(item.ct);
        } else if ("SendMsg".equals(item._method_)) {
            text.append(name).append(" 来了");
        } else if ("SendGift".equals(item._method_)) {
            CTMessageBean gift = JSONUtils.parseObject(item.ct, CTMessageBean.class);
            text.append(name).append(" 送出 ").append(gift == null ? "" : gift.getGift_name() + " x" + gift.getNumber());
        } else {
            name = "";
            text.append(item.ct);
        }
        if (!name.isEmpty() && item.titleGradientColor != null) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor(item.titleGradientColor)), 0, name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_chat_content, text);
    }

    /** Taps on a row's voice and apply buttons (rows of those kinds). */
    public interface onChatClickListener {
        void onVoice(int position, SocketMessage message);

        void onApplyAgree(int position, SocketMessage message);

        void onApplyRefuse(int position, SocketMessage message);
    }
}
