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
        // Mall: home, categories, goods, cart (MallRequestApi).
        t.put("/api/m3092/62bd00194c5ea", all("navs", "typeid"));
        t.put("/api/m3092/6300bc61cc032", countMine("orders", "status", "0", "no_pay", "1", "deliver", "2", "receiv", "3", "evaluate"));
        t.put("/api/m3092/5db113922d297", pageSorted("goods", new String[]{null, "sales_sum", "shop_price"}, "partner_id", "cid"));
        t.put("/api/m3092/6363127471201", page("seckill_goods"));
        t.put("/api/m3092/62bd172eb1662", all("categories", "pid"));
        t.put("/api/m3092/62bd1a68bdece", detail("goods", "goods_aid", "id"));
        t.put("/api/m3092/5cadcdd909c17", mine("addresses"));
        t.put("/api/m3092/62bea04696a0d", addFrom("cart", "goods", "goods_id", "id", new String[]{"goods_id", "sku_id"},
                "name>goods_name", "thumb>goods_thumb", "shop_price", "stock", "shop_info"));
        t.put("/api/m3092/62bebd70c4bad", groupMine("cart", "shop_info", "cart_list"));
        t.put("/api/m3092/62c68e1964f54", update("cart", "cart_id", "id"));
        t.put("/api/m3092/62beb3fca0209", deleteMine("cart", "cart_ids", "id"));
        // Checkout: the cart check, the order previews (cart, one product), making the order.
        t.put("/api/m3092/62f45b32c58c7", orderPreview("goods", "cart", "addresses"));
        t.put("/api/m3092/62c7980999c75", orderPreview("goods", "cart", "addresses"));
        t.put("/api/m3092/62c6a51abaf56", orderPreview("goods", "cart", "addresses"));
        t.put("/api/m3092/62c8038d96dab", createOrder("goods", "orders"));
        // Shipping addresses (AddressRequestApi).
        t.put("/api/m3092/62bd83c3e496b", minePage("addresses"));
        t.put("/api/m3092/5cadb304426d8", add("addresses", "address_id"));
        t.put("/api/m3092/5cadc769e4f16", detail("addresses", "address_id", "address_id"));
        t.put("/api/m3092/5cadcf462e1ad", update("addresses", "address_id", "address_id"));
        t.put("/api/m3092/5ff5902086b3a", choose("addresses", "address_id", "address_id", "is_default"));
        t.put("/api/m3092/5cadd0d3a0c93", deleteMine("addresses", "address_ids", "address_id"));
        t.put("/api/m3092/5ff6859e3c4fd", all("address_tags"));
        t.put("/api/m3092/60f63b81ea51d", add("address_tags"));
        // Orders (OrderRequestApi): the list by type, an order's detail.
        t.put("/api/m3092/62c8f31da5eaa", byParam("type", "all", minePage("orders"), "unpay", minePageWhere("orders", "status", "0"),
                "unship", minePageWhere("orders", "status", "1"), "unreceive", minePageWhere("orders", "status", "2"),
                "finish", minePageWhere("orders", "status", "3")));
        t.put("/api/m3092/62c92b9d5ada3", detail("orders", "order_id", "aid"));
        // Settings: about us, help, feedback and reports, account and pay passwords, phone,
        // blacklist, cancelling the account.
        t.put("/api/m3092/60d9aaf19f356", first("about"));
        t.put("/api/m3092/6440ffbf436b3", all("questions"));
        t.put("/api/m3092/5d63ba953ee01", under("types", all("feedback_types")));
        t.put("/api/m3092/5f69f1f763654", all("report_types"));
        t.put("/api/m3092/5cc3f28296cf0", add("feedbacks"));
        t.put("/api/m3092/5cb97ad30ea88", mine("feedbacks"));
        t.put("/api/m3092/6177ca8142d1c", add("reports"));
        t.put("/api/m3092/5da9ab4c4c7af", updateAccount("password"));
        t.put("/api/m3092/5f6c915d69d1f", withCode(updateAccount("new_mobile:mobile", "new_mobile:phone")));
        t.put("/api/m3092/5f69dfd20a8c5", checkAccount("pay_password"));
        t.put("/api/m3092/5f69e0271835d", updateAccount("set_pay_password:pay_password", "new_pay_password:pay_password"));
        t.put("/api/m3092/644104445599e", under("data", mine("blacklist")));
        t.put("/api/m3092/61e53ff1f2406", all("cancel_reasons"));
        t.put("/api/m3092/60fa21d76a8f1", add("cancel_requests"));
        // Messages: the centre's categories, notices and interaction lists by msgtype.
        t.put("/api/m3092/5d67ac9454d53", mine("message_types"));
        t.put("/api/m3092/645a1dbae36b2", deleteMineWhere("message_types", "store_id:member_id", "type:typeid"));
        t.put("/api/m3092/5cc56966e9287", page("messages", "msgtype"));
        t.put("/api/m3092/618a3c1d7e4e6", detail("messages", "id", "id"));
        // Wallet: balance, details, payout accounts, recharge amounts, withdrawal rules.
        t.put("/api/m3092/5cc45274d6be9", userInfo());
        t.put("/api/m3092/5cc45422e5c87", minePage("money_details"));
        t.put("/api/m3092/5d7b9bd1c7d7c", mineOne("payout_accounts", "account_type"));
        t.put("/api/m3092/5d7b7d4007529", set("payout_accounts", "account_type"));
        t.put("/api/m3092/5f64a4d364b44", checkAccount("password:pay_password"));
        t.put("/api/m3092/5cd2b4631e656", all("recharge_amounts"));
        t.put("/api/m3092/5ff560e8c3278", all("withdraw_rules"));
        // Share data by type: 1 recipe, 3 to 5 goods, 6 video, 7 live room (by anchor), 8 user page.
        t.put("/api/m3092/64546af13f12e", share("1", "recipes", "title", "thumbs", "3", "goods", "name", "thumb",
                "4", "goods", "name", "thumb", "5", "goods", "name", "thumb", "6", "videos", "title", "image_url",
                "7", "users", "user_nickname", "head_img", "8", "users", "user_nickname", "head_img"));
        // Start and settings: teenager mode.

        // Wallet: paying orders, withdrawing, recharging.

        // Mall: home, search, goods page, reviews, coupons, flash sales, group buys, favourites, shops.

        // Orders after checkout, after-sale, evaluation, group-buy orders; merchant application.

        // Recipes and meal plans.

        // Profile, QR card, follows and fans, kitchen stock, medical reports.

        // Live rooms.

        // Video publishing.

        // IM: friends, groups, reports, QR cards.
        t.put("/api/m3092/6278adb74d76c", ImOps.friendInfo());
        t.put("/api/m3092/62ac1c93ac9b8", ImOps.remark());
        t.put("/api/m3092/64488ee4a8b8b", ImOps.remark());
        t.put("/api/m3092/5e4e494d1b734", ImOps.silent(add("friend_applies")));
        t.put("/api/m3092/644612a28311b", ImOps.searchUsers());
        t.put("/api/m3092/644889489f223", ImOps.member());
        t.put("/api/m3092/64476d6aac253", ImOps.groupCard(false));
        t.put("/api/m3092/64562a5202231", ImOps.groupCard(true));
        t.put("/api/m3092/6447766a94245", all("group_report_reasons"));
        t.put("/api/m3092/644776d67c800", add("group_reports"));
        t.put("/api/m3092/62abfb42d6598", set("chat_backgrounds", "friend_id"));

        // Short videos: comments, reports, search, user pages, single video.

        return t;
    }
}
