// Stand-in for TUIKit's chat page: shows a chat's messages (text, files and the app's custom cards through their
// registered holders), each other member's labelled with their remark, name card or nickname, and sends text.
// Extras: chatId, chatName, chatType (1 C2C, 2 group). The title bar's right icon opens the chat's settings, as
// the fork's TUIKit does: the app's C2C chat settings, or the group's info page; shown again, the page takes the
// chat's current name.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.events.MsgClearEvent;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public abstract class TUIBaseChatActivity extends AppCompatActivity {
    private final ChatProvider provider = new ChatProvider();
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<?>> holderClasses = new ArrayList<>();
    private ChatInfo chatInfo;
    private RecyclerView list;
    private EditText input;
    private LayoutCommonTitleBarBinding title;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatInfo = new ChatInfo();
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        chatInfo.setChatName(getIntent().getStringExtra("chatName"));
        chatInfo.setType(getIntent().getIntExtra("chatType", ChatInfo.TYPE_C2C));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = LayoutCommonTitleBarBinding.inflate(getLayoutInflater(), root, true);
        title.centerTitle.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        title.imgBack.setOnClickListener(v -> finish());
        title.ivRight.setVisibility(View.VISIBLE);
        title.ivRight.setImageResource(R.drawable.group_title_bar_more_menu_light);
        title.ivRight.setOnClickListener(v -> openChatSettings());
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MessageAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        EventBus.getDefault().register(this);
        loadMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again (back from the chat's settings): the group's name or the friend's remark as it is now.
        if (shown) {
            provider.loadChatName(chatInfo, new IUIKitCallback<String>() {
                @Override
                public void onSuccess(String name) {
                    title.centerTitle.setText(name);
                }
            });
        }
        shown = true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void openChatSettings() {
        Bundle bundle = new Bundle();
        if (chatInfo.getType() == ChatInfo.TYPE_C2C) {
            bundle.putString("chatId", chatInfo.getId());
            ARouter.getInstance().build("/message/C2CPersonalActivity").with(bundle).navigation(this);
        } else {
            bundle.putString("group_id", chatInfo.getId());
            TUICore.startActivity(this, "GroupInfoActivity", bundle, -1);
        }
    }

    @Subscribe
    public void onMsgClearEvent(MsgClearEvent event) {
        if (TextUtils.equals(event.getChatId(), chatInfo.getId())) loadMessages();
    }

    /**
     * TUIKit loads history a page at a time as the list is scrolled up. This stub reloads the
     * whole history each time, including after every send and every clear event.
     */
    private void loadMessages() {
        provider.loadHistoryMessageList(chatInfo, new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> data) {
                messages.clear();
                messages.addAll(data);
                list.getAdapter().notifyDataSetChanged();
                if (!messages.isEmpty()) list.scrollToPosition(messages.size() - 1);
            }
        });
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) return;
        // TUIKit adds a sent message to the list at once, marked as sending. This stub adds
        // nothing until the send succeeds and then redraws from history, so a failed send leaves
        // the list as it was.
        provider.sendMessage(ChatMessageBuilder.buildTextMessage(text), chatInfo, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                input.setText("");
                loadMessages();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errCode + ": " + errMsg);
            }
        });
    }

    /** A row that shows a message by its display text (text and file messages). */
    static class TextHolder extends MessageContentHolder {
        private final TextView text;

        TextHolder(View itemView) {
            super(itemView);
            text = new TextView(itemView.getContext());
            msgContentFrame.addView(text);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            text.setText(msg.onGetDisplayString());
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            Class<?> holder = TUIChatService.getMessageHolderClass(messages.get(position).getClass());
            if (holder == null) holder = TextHolder.class;
            if (!holderClasses.contains(holder)) holderClasses.add(holder);
            return holderClasses.indexOf(holder);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row here is a vertical layout holding a name label and then the holder's
            // content frame. It has none of the avatar or status views found in TUIKit's message
            // rows.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 12, 24, 12);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(parent.getContext()));
            Class<?> holder = holderClasses.get(viewType);
            if (holder == TextHolder.class) return new TextHolder(row);
            try {
                return (RecyclerView.ViewHolder) holder.getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean msg = messages.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(msg.isSelf() ? "我" : msg.getUserDisplayName());
            ((LinearLayout) row).setGravity(msg.isSelf() ? android.view.Gravity.END : android.view.Gravity.START);
            ((MessageContentHolder) holder).layoutVariableViews(msg, position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
