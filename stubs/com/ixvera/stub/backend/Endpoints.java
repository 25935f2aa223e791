// Part of the stand-in for the app's REST server (see Backend): Endpoints.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.*;

import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.villagegoods.LoginRequestApi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the server stand-in (see {@link Backend}): the endpoint table. One row a path: the
 * generic operation of {@link Ops} it runs and the collection of seed.json it works on. Later work
 * adds its endpoints as rows here.
 */
public class Endpoints {

    static Map<String, Op> table() {
        Map<String, Op> t = new LinkedHashMap<>();
        // Start: splash and guide pictures, agreements and privacy page, configs, update check.
        t.put("/api/m3092/62e9e36436c75", all("banners", "operationadstype_id"));
        t.put("/api/m3092/5d63befcb25d9", detail("agreements", "category_id", "category_id"));
        t.put("/api/m3092/64740f6d8d4f9", html("pages"));
        t.put("/appbuildermobile.html", html("pages"));
        t.put("/api/m3092/5f802beb5cb06", config("config"));
        t.put("/api/m3092/6487c2ab700ba", configMap("txt_config"));
        t.put("/api/m3092/5f3de8d284639", detail("app_versions", "app_ident", "app_ident"));
        // Account (LoginRequestApi).
        t.put(LoginRequestApi.URL_LOGIN, login());
        t.put(LoginRequestApi.URL_LOGIN_CODE, loginWithCode());
        t.put(LoginRequestApi.URL_CODE, sendCode());
        t.put("/api/m3092/5f6db4db8abcf", checkCode());
        t.put(LoginRequestApi.URL_REGISTER, register());
        t.put(LoginRequestApi.URL_FORGET_PWD, resetPassword());
        t.put(LoginRequestApi.URL_GET_IMAGE, captcha());
        t.put(LoginRequestApi.URL_CHECK_IMAGE, checkCaptcha());
        t.put("/api/m3092/5c78c4772da97", userInfo());
        t.put("/api/m3092/5d5fa8984f0c2", upload());
        // Remarks the account keeps on its groups (type 1 reads, 2 writes) and friends.
        t.put("/api/m3092/6447905bd7979", byParam("type", "1", mine("group_remarks", "group_im_id"),
                "2", set("group_remarks", "group_im_id")));
        t.put("/api/m3092/644a05e1c9dbe", mine("user_remarks"));
        // Mine tab: the account's videos (type 1) or recipes (type 4), by review state (check).
        t.put("/api/m3092/643f42a65fbd8", page("videos", "be_user_id", "type", "check"));
        t.put("/api/m3092/6440e037a7642", delete("videos", "id", "video_id"));
        // Short-video feed (HomeFragment's tabs): list by type, play count, like, collect, follow the author.
        t.put("/api/m3092/642a46c2df2f8", VideoOps.feed());
        t.put("/api/m3092/643f65fec5f44", VideoOps.play());
        t.put("/api/m3092/643cdab84cfae", VideoOps.mark("video_likes", "heart_number"));
        t.put("/api/m3092/643e4a8f73931", VideoOps.mark("video_collects", "collect_number"));
        t.put("/api/m3092/5d7e38b5e7e31", toggle("follows", "user_id"));
        return t;
    }
}
