/*
 * Builds each kind of room broadcast with SocketBroadcastManager, then feeds it through the same
 * unescape-and-parse path the room uses and checks the fields the room acts on. The logged-in user
 * is set first because the chat message takes its uid and uname from the account. read wraps a
 * broadcast string as the single element of a JSON array, which is the shape the room delivers.
 */
package com.ixvera.villagegoods.live.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.live.bean.SocketBroadcastResponse;
import com.ixvera.villagegoods.live.bean.SocketMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The forms of what the room's members broadcast, as the room screen reads them back. */
@RunWith(RobolectricTestRunner.class)
public class SocketBroadcastManagerTest {

    @Test
    public void eachMessageCarriesTheMethodActionAndTypeTheRoomActsOn() {
        UserInfo me = new UserInfo();
        me.id = "1";
        me.user_nickname = "示例用户";
        // The expected "1 示例用户" in the chat check shows the sender's id and nickname come from
        // this account.
        AccountManger.getInstance().setUserInfo(me);

        // The quotes in the text check that escaping survives the trip into and out of JSON.
        SocketMessage chat = read(SocketBroadcastManager.getSendChatMsgBean("他说\"好\""));
        // Expected order: method, action, msgtype, uid, uname, then the chat text.
        assertEquals("SendMsg 0 2 1 示例用户 他说\"好\"", chat._method_ + " " + chat.action + " " + chat.msgtype + " " + chat.uid + " " + chat.uname + " " + chat.ct);
        SocketMessage goods = read(SocketBroadcastManager.liveModGoods("2", "102", "土鸡蛋", "t.png", "", "19.90", "25.87"));
        // The prices come back as the same strings that were passed in, without reformatting.
        assertEquals("LiveModGoods 2 102 土鸡蛋 t.png 19.90 25.87", goods._method_ + " " + goods.action + " " + goods.goods_id + " "
                + goods.goods_name + " " + goods.thumb + " " + goods.shop_price + " " + goods.market_price);
        SocketMessage kick = read(SocketBroadcastManager.sendKickUserMsg("2", "田园小厨"));
        assertEquals("KickUser 2 4 2", kick._method_ + " " + kick.action + " " + kick.msgtype + " " + kick.touid);
        SocketMessage mute = read(SocketBroadcastManager.getShutUpUserMsgBean("2", "田园小厨", "600"));
        assertEquals("ShutUpUser 1 4 2", mute._method_ + " " + mute.action + " " + mute.msgtype + " " + mute.touid);
        SocketMessage close = read(SocketBroadcastManager.getSendCloseLiveBean("1"));
        assertEquals("CloseLive", close._method_);
        // Only the length of the colour code is checked, not its characters.
        assertEquals(7, SocketBroadcastManager.getRandColorCode().length());
    }

    /** A broadcast as it comes back from the room: a list holding it as JSON text. */
    private static SocketMessage read(String broadcast) {
        // JSONArray.put stores the broadcast as a string element, so the array holds escaped JSON
        // text, as args[0] does in the socket listener.
        String arrived = new org.json.JSONArray().put(broadcast).toString();
        List<SocketBroadcastResponse> responses = JSONUtils.parseBean(SocketBroadcastManager.getUnescapeJson(arrived),
                new TypeToken<List<SocketBroadcastResponse>>() {
                }.getType());
        // Only the first message of the first response is read.
        return responses.get(0).msg.get(0);
    }
}
