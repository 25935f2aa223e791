package com.ixvera.villagegoods.live.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.live.bean.SocketBroadcastResponse;
import com.ixvera.villagegoods.live.bean.SocketMessage;

import java.util.Collections;
import java.util.Random;

/**
 * Builds what the room's members broadcast (sent as {"msg":[message]}, from the signed-in user):
 * chat (SendMsg, msgtype 2), the goods on show (LiveModGoods, action 1 show / 2 take down), the
 * end of the live (CloseLive), a kick (KickUser, action 2, msgtype 4) and a mute (ShutUpUser,
 * action 1, msgtype 4) of user touid.
 */
public class SocketBroadcastManager {

    private static final Random RANDOM = new Random();

    public static String getSendChatMsgBean(String text) {
        SocketMessage message = message("SendMsg", "0", "2");
        message.ct = text;
        return broadcast(message);
    }

    public static String liveModGoods(String action, String goodsId, String goodsName, String thumb, String ct,
                                      String shopPrice, String marketPrice) {
        SocketMessage message = message("LiveModGoods", action, "0");
        message.goods_id = goodsId;
        message.goods_name = goodsName;
        message.thumb = thumb;
        message.ct = ct;
        message.shop_price = shopPrice;
        message.market_price = marketPrice;
        return broadcast(message);
    }

    public static String getSendCloseLiveBean(String anchorId) {
        SocketMessage message = message("CloseLive", "18", "1");
        message.touid = anchorId;
        message.ct = "直播已结束";
        return broadcast(message);
    }

    public static String sendKickUserMsg(String userId, String userName) {
        SocketMessage message = message("KickUser", "2", "4");
        message.touid = userId;
        message.ct = userName + " 被踢出直播间";
        return broadcast(message);
    }

    public static String getShutUpUserMsgBean(String userId, String userName, String seconds) {
        SocketMessage message = message("ShutUpUser", "1", "4");
        message.touid = userId;
        message.ct = userName + " 被禁言" + seconds + "秒";
        return broadcast(message);
    }

    /** A colour for a sender's name, "#RRGGBB", of middle brightness so it reads on the video. */
    public static String getRandColorCode() {
        return String.format("#%02X%02X%02X", 96 + RANDOM.nextInt(160), 96 + RANDOM.nextInt(160), 96 + RANDOM.nextInt(160));
    }

    /**
     * A broadcast's arguments as one JSON list of responses: members' broadcasts that arrive as
     * JSON text inside the list are parsed in place.
     */
    public static String getUnescapeJson(String json) {
        JsonArray responses = new JsonArray();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            responses.add(element.isJsonPrimitive() ? JsonParser.parseString(element.getAsString()) : element);
        }
        return responses.toString();
    }

    private static SocketMessage message(String method, String action, String msgtype) {
        SocketMessage message = new SocketMessage();
        message._method_ = method;
        message.action = action;
        message.msgtype = msgtype;
        UserInfo me = AccountManger.getInstance().getUserInfo();
        message.uid = me.id;
        message.uname = me.user_nickname;
        message.uhead = me.head_img;
        return message;
    }

    private static String broadcast(SocketMessage message) {
        SocketBroadcastResponse response = new SocketBroadcastResponse();
        response.msg = Collections.singletonList(message);
        return JSONUtils.toJsonString(response);
    }
}
