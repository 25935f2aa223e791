/*
 * Goods payload whose public fields callers set directly; businessID starts as "goods" and version
 * takes TUIChatConstants.version when an instance is created.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

public class CustomGoodsMessage {

    public String businessID="goods";
    public String cover;
    public String id;
    public String price;
    public String title;
    public String activity_id;

    public int type;

    public int version= TUIChatConstants.version;
}
