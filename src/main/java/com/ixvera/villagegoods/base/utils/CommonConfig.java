/*
 * Builds the header map for requests, holding only the current account's token.
 */
package com.ixvera.villagegoods.base.utils;

import com.ixvera.villagegoods.base.manager.AccountManger;

import java.util.HashMap;

/**
 * The headers every request carries: the account's token.
 */
public class CommonConfig {

    public static final String HEADER_TOKEN = "user-token";

    public static HashMap<String, String> getHeaders() {
        // A new map is made on each call, so a caller may add to it without affecting others.
        HashMap<String, String> headers = new HashMap<>();
        headers.put(HEADER_TOKEN, AccountManger.getInstance().getUserToken());
        return headers;
    }
}
