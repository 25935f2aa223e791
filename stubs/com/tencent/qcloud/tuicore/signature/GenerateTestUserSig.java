// Stand-in for TUIKit's GenerateTestUserSig: signs a user id with a key made for this process and keeps the signature until cleared.
package com.tencent.qcloud.tuicore.signature;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class GenerateTestUserSig {
    private static final int EXPIRETIME = 604800;
    /**
     * TUIKit signs with the app's fixed secret key; this key is random for each process, so
     * signatures differ between runs.
     */
    private static final byte[] KEY = new SecureRandom().generateSeed(32);
    private static final Map<String, String> signatures = new HashMap<>();

    public static synchronized String genTestUserSig(String userId) {
        String sig = signatures.get(userId);
        if (sig != null) return sig;
        String content = userId + "\n" + (System.currentTimeMillis() / 1000) + "\n" + EXPIRETIME;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            sig = Base64.encodeToString(mac.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
        signatures.put(userId, sig);
        return sig;
    }

    public static synchronized void clearUserSig() {
        signatures.clear();
    }
}
