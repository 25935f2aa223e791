// Stand-in for TUIKit's TUIConversationFragment: the conversation list (the app's forked layout), newest first,
// pinned on top; a tap opens the chat, a long press the app's IMMenuDialog (pin or unpin, delete), the contact icon
// opens the contact page, "+" opens the app's IMAddDialog.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.tuikit.webang.common.dialog.IMAddDialog;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationFragmentBinding;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationListItemLayoutBinding;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.dialog.IMMenuDialog;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private final ConversationPresenter presenter = new ConversationPresenter();
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private ConversationFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConversationFragmentBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("消息");
        binding.ivContact.setOnClickListener(v -> ARouter.getInstance().build("/Contact/TUIContactActivity").navigation());
        binding.ivAdd.setOnClickListener(v -> new XPopup.Builder(getContext()).atView(v).asCustom(new IMAddDialog(getContext())).show());
        binding.conversationLayout.getConversationList().setAdapter(new Adapter());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        presenter.loadMoreConversation(new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                conversations.clear();
                conversations.addAll(data);
                binding.conversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
                binding.tvMsg.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                binding.tvMsg.setText("暂无会话");
            }
        });
    }

    private void open(ConversationInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", info.getTitle());
        bundle.putInt("chatType", info.isGroup() ? 2 : 1);
        TUICore.startActivity(info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }

    private void showMenu(View anchor, ConversationInfo info) {
        List<PopMenuAction> actions = new ArrayList<>();
        for (String name : new String[]{info.isTop() ? "取消置顶" : "置顶聊天", "删除会话"}) {
            PopMenuAction action = new PopMenuAction();
            action.setActionName(name);
            actions.add(action);
        }
        IUIKitCallback<Void> reload = new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                load();
            }
        };
        new XPopup.Builder(getContext()).atView(anchor).asCustom(new IMMenuDialog(getContext(), (list, view, position, id) -> {
            if (position == 0) presenter.setConversationTop(info.getConversationId(), !info.isTop(), reload);
            else presenter.deleteConversation(info.getConversationId(), reload);
        }, actions)).show();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ConversationListItemLayoutBinding item = ConversationListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = conversations.get(position);
            ConversationListItemLayoutBinding item = (ConversationListItemLayoutBinding) holder.itemView.getTag();
            item.conversationTitle.setText(info.getTitle());
            item.conversationLastMsg.setText(info.getLastMessageText());
            item.conversationTime.setText(DateFormat.format("MM-dd HH:mm", info.getLastMessageTime()));
            item.conversationIcon.setConversation(info);
            // The unread badge is always hidden here, unlike TUIKit's conversation list, which
            // shows each conversation's unread count.
            item.conversationUnread.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> open(info));
            holder.itemView.setOnLongClickListener(v -> {
                showMenu(v, info);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
