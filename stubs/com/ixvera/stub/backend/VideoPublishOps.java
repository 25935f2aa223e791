// Part of the stand-in for the app's REST server (see Backend): VideoPublishOps.
package com.ixvera.stub.backend;

import com.ixvera.stub.backend.Backend.Op;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the server stand-in (see {@link Backend}): publishing a short video. The app asks for the
 * upload signature with the video's details; the video is kept then, under review, as the account's.
 */
public class VideoPublishOps {

    /**
     * A new video of the account from the params (title, content, place, menu_id, goods_ids), under
     * review (check 0), and the signature its upload carries.
     */
    public static Op sign() {
        return call -> {
            Object me = call.account().get("id");
            Map<String, Object> video = new LinkedHashMap<>(call.params);
            video.put("user_id", me);
            video.put("be_user_id", me);
            video.put("type", 1);
            video.put("check", 0);
            video.put("video_url", "");
            video.put("image_url", "");
            for (String count : new String[]{"heart_number", "comment_number", "collect_number", "share_number", "play_num", "is_living", "is_live"}) {
                video.put(count, 0);
            }
            video.put("create_time", System.currentTimeMillis() / 1000);
            call.backend.store.add("videos", video);
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("upload_sign", UUID.randomUUID().toString());
            return sign;
        };
    }
}
