package com.ixvera.villagegoods.live.bean;

import java.io.Serializable;

/**
 * One message of the live room's socket: its method (SendMsg, SystemNot, SendGift, light,
 * ShutUpUser, KickUser, LiveModGoods, CloseLive, disconnect), action and msgtype, the sender, the
 * text or JSON in ct, the user it is about (touid) and, for a goods change, the goods.
 */
public class SocketMessage implements Serializable {
    public String _method_;
    public String msgtype;
    public String action;
    public String uid;
    public String uname;
    public String uhead;
    public String ct;
    public String touid;
    public String goods_name;
    public String goods_id;
    public String shop_price;
    public String market_price;
    public String thumb;
    /** The colour the chat row draws the sender's name in (set on arrival). */
    public String titleGradientColor;
}
