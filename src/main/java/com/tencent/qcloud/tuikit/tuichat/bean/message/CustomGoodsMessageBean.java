/*
 * Turns the JSON carried in an IM custom message into a goods record and supplies its preview text
 * and reply-quote type. onProcessMessage is the only writer of the fields, so every getter returns
 * null or 0 until it has run. They also return null or 0 for any key that is missing or holds the
 * wrong JSON type.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class CustomGoodsMessageBean extends TUIMessageBean {

    private String id;
    private String cover;
    private String title;
    private String price;
    private int type;
    private String activity_id;

    @Override
    public String onGetDisplayString() {
        // Gives "[商品]null" when no string title was parsed.
        return "[商品]"+title;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The byte array is decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap hashMap = gson.fromJson(data, HashMap.class);
            if (hashMap != null) {
                id= getStringValue(hashMap, "id");
                cover= getStringValue(hashMap, "cover");
                title= getStringValue(hashMap, "title");
                price= getStringValue(hashMap, "price");
                activity_id= getStringValue(hashMap, "activity_id");
                // Gson parses JSON numbers into Double
                Object typeValue = hashMap.get("type");
                if (typeValue instanceof Number) {
                    // Truncates toward zero, so a JSON 3 (parsed as 3.0) gives 3 and 3.9 would
                    // also give 3; a non-number leaves type unchanged.
                    type= ((Number) typeValue).intValue();
                }
            }
        } catch (JsonSyntaxException e) {
        }
        setExtra("[商品]"+title);
    }

    /**
     * Returns only String values; a price sent as the number 9.9, or any absent key, yields null.
     */
    private static String getStringValue(HashMap map, String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getActivity_id() {
        return activity_id;
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
