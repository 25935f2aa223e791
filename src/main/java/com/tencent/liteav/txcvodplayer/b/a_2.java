/*
 * Keeps one shared a_2 instance in a_3.a and declares callback b: a(content, headers) receives a
 * successful response, and a() reports a failure.
 */
package com.tencent.liteav.txcvodplayer.b;

import java.util.Map;

public final class a_2 {

    private a_2() {
    }

    static final class a_3 {
        public static final a_2 a = new a_2();
    }

    public interface b {
        void a(String content, Map<String, String> headers);

        void a();
    }
}
