// Part of the stand-in for the app's REST server (see Backend): VideoPublishOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.same;

import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the server stand-in (see {@link Backend}): publishing a short video. The app asks for the
 * upload signature with the video's details; the video is kept then, under review, as the account's.
 * The video cloud tells of the upload, and the video gets its file and cover.
 */
public class VideoPublishOps {

    /** The path the video cloud tells of uploads on. */
    static final String CALLBACK = "/vod/callback";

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
            Map<String, Object> signed = new LinkedHashMap<>(sign);
            signed.put("video_id", video.get("id"));
            call.backend.store.add("upload_signs", signed);
            return sign;
        };
    }

    /**
     * What the video cloud tells this server of an upload (its callback, system property
     * vod.callback): the files "video" and "cover" are kept as uploads and become the video_url and
     * image_url of the video that param signature was given for.
     */
    public static Op uploaded() {
        return call -> {
            String sign = call.required("signature");
            Map<String, Object> signed = call.backend.store.first("upload_signs", r -> sign.equals(r.get("upload_sign")));
            Map<String, Object> video = signed == null ? null : call.backend.store.first("videos", v -> same(v.get("id"), signed.get("video_id")));
            if (video == null) {
                throw new Refused(0, "视频不存在");
            }
            List<?> kept = (List<?>) Ops.upload().run(call);
            for (int i = 0; i < kept.size(); i++) {
                String field = "cover".equals(call.files.get(i)[0]) ? "image_url" : "video_url";
                video.put(field, ((Map<?, ?>) kept.get(i)).get("path"));
            }
            return null;
        };
    }
}
