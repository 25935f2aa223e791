package com.ixvera.network.noHttp.bean;

import com.google.gson.JsonElement;

/**
 * An answer whose data is left as JSON, for the caller to parse.
 */
public class BaseResponseBean extends BaseResponse {

    private JsonElement data;

    /** The data as JSON, or null when the answer has none. */
    public JsonElement getData() {
        return data == null || data.isJsonNull() ? null : data;
    }
}
