/*
 * Logs in as one user, creates a group with a second user as member, and sends a goods card into
 * it as a custom message. The card is built by serializing a CustomGoodsMessage to JSON. The test
 * then logs in as the member and loads the group's history, which must hold the group's first
 * message and then the card. The card must come back as a CustomGoodsMessageBean with every field
 * intact. The asserts right after each call need its callback to have run by the time the call
 * returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sharing goods into a group, as ShareToGroupActivity does, and reading it back as a member. */
public class CustomGoodsMessageBeanTest {
    /**
     * Filled by the history callback; read after the member's load.
     */
    private final List<TUIMessageBean> received = new ArrayList<>();

    /**
     * Any login error throws an AssertionError, which fails the test at the login call.
     */
    private static void login(String user) {
        TUILogin.login(user, "sig-" + user, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
    }

    @Test
    public void goodsCardSentIntoAGroupComesBackAsItsBean() {
        login("cp1");
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setGroupName("买菜群");
        groupInfo.setGroupType("Public");
        groupInfo.setJoinType(2);
        GroupMemberInfo member = new GroupMemberInfo();
        member.setAccount("cp2");
        groupInfo.setMemberDetails(Collections.singletonList(member));
        // A one-slot array, because the anonymous callback can only capture effectively final
        // locals; it carries the new group's id out to chatInfo.
        String[] groupId = new String[1];
        new GroupChatPresenter().createGroupChat(groupInfo, new IUIKitCallback<String>() {
            @Override
            public void onSuccess(String data) {
                groupId[0] = data;
            }
        });

        CustomGoodsMessage goods = new CustomGoodsMessage();
        goods.id = "g42";
        goods.cover = "https://cdn.example/g42.png";
        goods.title = "土鸡蛋";
        goods.price = "29.90";
        goods.type = 3;
        goods.activity_id = "a7";
        // The JSON carries the goods fields; "商品" is the description and its bytes the extension.
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(JSON.toJSONString(goods), "商品", "商品".getBytes());
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(groupId[0]);
        chatInfo.setType(2);
        boolean[] sent = new boolean[1];
        new ChatProvider().sendMessage(message, chatInfo, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                sent[0] = true;
            }
        });
        assertTrue(sent[0]);

        // Reads back as the member, so the card is loaded from the group history, not from the
        // sender's own send.
        login("cp2");
        new ChatProvider().loadHistoryMessageList(chatInfo, new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> data) {
                received.addAll(data);
            }
        });
        // After the group's "created" message.
        assertEquals(2, received.size());
        CustomGoodsMessageBean bean = (CustomGoodsMessageBean) received.get(1);
        assertEquals("g42", bean.getId());
        assertEquals("土鸡蛋", bean.getTitle());
        assertEquals("29.90", bean.getPrice());
        assertEquals(3, bean.getType());
        assertEquals("a7", bean.getActivity_id());
        // The extra is the description in brackets followed by the title.
        assertEquals("[商品]土鸡蛋", bean.getExtra());
        // The sender is the first login, not the member reading it.
        assertEquals("cp1", bean.getSender());
    }
}
