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
        t.put("/api/m3092/62e9e36436c75", all("banners", "operationadstype_id", "usermerchant_id"));
        t.put("/api/m3092/5d63befcb25d9", detail("agreements", "category_id", "category_id"));
        t.put("/api/m3092/64740f6d8d4f9", html("pages"));
        t.put("/appbuildermobile.html", WebOps.webMall());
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
        // A user's videos by type (1 works, 2 collected, 3 liked) and review state (check); delete an own video.
        t.put("/api/m3092/643f42a65fbd8", VideoOps.userVideos());
        t.put("/api/m3092/6440e037a7642", VideoOps.delete());
        // Short-video feed (HomeFragment's tabs): list by type, play count, like, collect, follow the author.
        t.put("/api/m3092/642a46c2df2f8", VideoOps.feed());
        t.put("/api/m3092/643f65fec5f44", VideoOps.play());
        t.put("/api/m3092/643cdab84cfae", MessageOps.onVideo(7, VideoOps.mark("video_likes", "heart_number")));
        t.put("/api/m3092/643e4a8f73931", MessageOps.onVideo(8, VideoOps.mark("video_collects", "collect_number")));
        t.put("/api/m3092/5d7e38b5e7e31", toggle("follows", "user_id"));
        // Mall: home, categories, goods, cart (MallRequestApi).
        t.put("/api/m3092/62bd00194c5ea", all("navs", "typeid"));
        t.put("/api/m3092/6300bc61cc032", countMine("orders", "status", "0", "no_pay", "1", "deliver", "2", "receiv", "3", "evaluate"));
        t.put("/api/m3092/5db113922d297", MallOps.goods());
        t.put("/api/m3092/6363127471201", MallOps.seckill());
        t.put("/api/m3092/62bd172eb1662", all("categories", "pid"));
        t.put("/api/m3092/62bd1a68bdece", MallOps.goodsDetail());
        t.put("/api/m3092/5cadcdd909c17", mine("addresses"));
        t.put("/api/m3092/62bea04696a0d", addFrom("cart", "goods", "goods_id", "id", new String[]{"goods_id", "sku_id"},
                "name>goods_name", "thumb>goods_thumb", "shop_price", "stock", "shop_info"));
        t.put("/api/m3092/62bebd70c4bad", MallOps.cart(groupMine("cart", "shop_info", "cart_list")));
        t.put("/api/m3092/62c68e1964f54", update("cart", "cart_id", "id"));
        t.put("/api/m3092/62beb3fca0209", deleteMine("cart", "cart_ids", "id"));
        // Checkout: the cart check, the order previews (cart, one product), making the order.
        t.put("/api/m3092/62f45b32c58c7", orderPreview("goods", "cart", "addresses"));
        t.put("/api/m3092/62c7980999c75", MallOps.preview(orderPreview("goods", "cart", "addresses")));
        t.put("/api/m3092/62c6a51abaf56", MallOps.preview(orderPreview("goods", "cart", "addresses")));
        // Making an order; with recharge_id (the wallet's recharge), a recharge order.
        t.put("/api/m3092/62c8038d96dab", WalletOps.rechargeOr(MessageOps.onOrdered(MallOps.createOrder(createOrder("goods", "orders")))));
        // Shipping addresses (AddressRequestApi).
        t.put("/api/m3092/62bd83c3e496b", minePage("addresses"));
        t.put("/api/m3092/5cadb304426d8", add("addresses", "address_id"));
        t.put("/api/m3092/5cadc769e4f16", detail("addresses", "address_id", "address_id"));
        t.put("/api/m3092/5cadcf462e1ad", update("addresses", "address_id", "address_id"));
        t.put("/api/m3092/5ff5902086b3a", choose("addresses", "address_id", "address_id", "is_default"));
        t.put("/api/m3092/5cadd0d3a0c93", deleteMine("addresses", "address_ids", "address_id"));
        t.put("/api/m3092/5ff6859e3c4fd", all("address_tags"));
        t.put("/api/m3092/60f63b81ea51d", add("address_tags"));
        // Orders (OrderRequestApi): the list by type, an order's detail, group buys in their team's state.
        t.put("/api/m3092/62c8f31da5eaa", OrderOps.withTeams(OrderOps.list()));
        t.put("/api/m3092/62c92b9d5ada3", OrderOps.withTeams(detail("orders", "order_id", "aid")));
        // Settings: about us, help, feedback and reports, account and pay passwords, phone,
        // blacklist, cancelling the account.
        t.put("/api/m3092/60d9aaf19f356", first("about"));
        t.put("/api/m3092/6440ffbf436b3", all("questions"));
        t.put("/api/m3092/5d63ba953ee01", under("types", all("feedback_types")));
        t.put("/api/m3092/5f69f1f763654", all("report_types"));
        t.put("/api/m3092/5cc3f28296cf0", addWith("feedbacks", "feedback_types", "type", "aid", "name>type_name"));
        t.put("/api/m3092/5cb97ad30ea88", mine("feedbacks"));
        t.put("/api/m3092/6177ca8142d1c", add("reports"));
        t.put("/api/m3092/5da9ab4c4c7af", updateAccount("password"));
        t.put("/api/m3092/5f6c915d69d1f", withCode(updateAccount("new_mobile:mobile", "new_mobile:phone")));
        t.put("/api/m3092/5f69dfd20a8c5", WalletOps.payPasswordChecked(checkAccount("pay_password")));
        t.put("/api/m3092/5f69e0271835d", withAccountCode("new_pay_password", WalletOps.payPasswordSet(
                updateAccount("set_pay_password:pay_password", "new_pay_password:pay_password"))));
        t.put("/api/m3092/644104445599e", under("data", mine("blacklist", "keywords~user_nickname")));
        t.put("/api/m3092/61e53ff1f2406", all("cancel_reasons"));
        t.put("/api/m3092/60fa21d76a8f1", add("cancel_requests"));
        // Messages: the account's categories of the centre, its messages by msgtype (notices, orders, interactions), one message.
        t.put("/api/m3092/5d67ac9454d53", MessageOps.categories());
        t.put("/api/m3092/645a1dbae36b2", MessageOps.hide());
        t.put("/api/m3092/5cc56966e9287", MessageOps.list());
        t.put("/api/m3092/618a3c1d7e4e6", MessageOps.detail());
        // Wallet: balance, details, payout accounts, recharge amounts, withdrawal rules.
        t.put("/api/m3092/5cc45274d6be9", userInfo());
        t.put("/api/m3092/5cc45422e5c87", minePage("money_details"));
        t.put("/api/m3092/5d7b9bd1c7d7c", mineOne("payout_accounts", "account_type"));
        // A QR-code account (Alipay, WeChat) is bound with the code sent to the account's phone.
        t.put("/api/m3092/5d7b7d4007529", withAccountCode("qrcode", set("payout_accounts", "account_type")));
        t.put("/api/m3092/5f64a4d364b44", checkAccount("password:pay_password"));
        t.put("/api/m3092/5cd2b4631e656", all("recharge_amounts"));
        t.put("/api/m3092/5ff560e8c3278", all("withdraw_rules"));
        // Share data by type: 1 and 2 recipe (by its type), 3 to 5 goods, 6 video, 7 live room (by anchor), 8 user page.
        t.put("/api/m3092/64546af13f12e", share("1", "recipes", "title", "thumbs", "2", "recipes", "title", "thumbs", "3", "goods", "name", "thumb",
                "4", "goods", "name", "thumb", "5", "goods", "name", "thumb", "6", "videos", "title", "image_url",
                "7", "users", "user_nickname", "head_img", "8", "users", "user_nickname", "head_img"));
        // Start and settings: teenager mode (the account's setting of param type; onoff is sent to change it).
        t.put("/api/m3092/644a44ac7e26d", set("setting_configs", "type"));

        // Wallet: paying orders, withdrawing, recharging.
        t.put("/api/m3092/616e1e869c92f", MessageOps.onPaid(WalletOps.balancePay()));
        t.put("/api/m3092/644b2c13cdd9c", WalletOps.wxPay());
        t.put("/api/m3092/644b2c9e344e9", WalletOps.alipay());
        t.put("/api/m3092/5ce25d5e1ffb8", WalletOps.withdraw());
        t.put("/api/m3092/5ff5675a0bb6e", minePage("withdrawals"));

        // Mall: home, search, goods page, reviews, coupons, flash sales, group buys, favourites, shops.
        t.put("/api/m3092/62bd69c84d45e", MallOps.goods());
        t.put("/api/m3092/62bd097d7e07b", all("brands"));
        t.put("/api/m3092/62bd05d34f6b5", MallOps.searchWords());
        t.put("/api/m3092/62b98f7928950", MallOps.shops());
        t.put("/api/m3092/62bd4c9ecfec8", MallOps.shopDetail());
        t.put("/api/m3092/62eb247158116", all("shop_categories", "usermerchant_aid"));
        t.put("/api/m3092/5def10d71d038", MallOps.reviews());
        t.put("/api/m3092/5ff57fc83ff1d", MallOps.review());
        t.put("/api/m3092/5ff5733d6241e", MallOps.reply());
        // Favourites of goods (type 1) and shops (type 4), removing them (or footprints, type 3), the footprint.
        t.put("/api/m3092/62ecea6ad793d", MallOps.collect());
        t.put("/api/m3092/5d89f2123b6be", MallOps.collections("1"));
        t.put("/api/m3092/62fef362de260", MallOps.collections("4"));
        t.put("/api/m3092/5d8a1c18cf048", byParam("type", "1", deleteMine("collections", "aid", "id"), "3", deleteMine("footprints", "aid", "id")));
        t.put("/api/m3092/62c0087912574", MallOps.cartToCollections());
        t.put("/api/m3092/62beb75929eb8", update("cart", "cart_id", "id"));
        t.put("/api/m3092/5ff4289075e49", MallOps.footprints());
        // Coupons: the centre, taking one, the account's by type, those usable at checkout.
        t.put("/api/m3092/62cf8c67e41e6", MallOps.couponCentre());
        t.put("/api/m3092/62cf953d97fab", MallOps.claim());
        t.put("/api/m3092/62cfc7568bdc3", MallOps.myCoupons());
        t.put("/api/m3092/62d7cb0ed4124", MallOps.usableCoupons());
        // Flash-sale reminders, snap-up categories and activities, group-buy goods and their checkout.
        t.put("/api/m3092/643506539ad7c", add("seckill_reminds"));
        t.put("/api/m3092/62a5eafc33d97", all("snap_categories"));
        t.put("/api/m3092/629c4fb7ebc4d", page("snap_ups", "cate_id"));
        t.put("/api/m3092/63623e7fd8d0c", page("group_goods"));
        t.put("/api/m3092/636338c01daaa", MallOps.preview(orderPreview("goods", "cart", "addresses")));
        t.put("/api/m3092/63620dc36c30a", MallOps.merchantApp());
        // The service chat's page (ServiceChatActivity, host chat.host).
        t.put("/onlineservice/Chat/index", WebOps.serviceChat());

        // Orders after checkout, after-sale, evaluation, group-buy orders; merchant application.
        t.put("/api/m3092/62cb9fb487b8b", all("order_reasons", "type"));
        t.put("/api/m3092/62cb8b8438141", MessageOps.onOrder("订单已取消", "order_id", "aid", OrderOps.move(0, -1, "交易关闭")));
        t.put("/api/m3092/62cbe7a0912c3", OrderOps.move(2, 3, "待评价"));
        t.put("/api/m3092/62bec4f86725d", OrderOps.remind());
        t.put("/api/m3092/62bec60d63a64", OrderOps.delete());
        t.put("/api/m3092/63b790d18443d", OrderOps.changeAddress());
        t.put("/api/m3092/62cb9dd35f3ae", OrderOps.logistics());
        t.put("/api/m3092/62ce279d494aa", OrderOps.applyRefund());
        t.put("/api/m3092/62ce423eeed34", minePage("refunds"));
        t.put("/api/m3092/62ce313bb9979", OrderOps.refundDetail());
        t.put("/api/m3092/62ce45cc33d90", OrderOps.revokeRefund());
        t.put("/api/m3092/639c4048edfc5", OrderOps.deleteRefund());
        t.put("/api/m3092/62ce3df3e9740", OrderOps.sendBack());
        t.put("/api/m3092/62fc88ad3bee5", all("express_companies"));
        t.put("/api/m3092/62bec8b56385f", OrderOps.evaluate());
        t.put("/api/m3092/62dfa5fd988a0", MerchantOps.application());
        t.put("/api/m3092/62bd8617812eb", all("store_levels"));
        t.put("/api/m3092/62bd88b779464", updateAccount("store_level"));
        t.put("/api/m3092/62f360733632e", all("stay_times"));
        t.put("/api/m3092/62bd86c516d0d", all("store_trades"));
        t.put("/api/m3092/62f3655ab5cb2", MerchantOps.margin());
        t.put("/api/m3092/62f365d31c3e3", MerchantOps.fee());
        t.put("/api/m3092/62bd90cc2f5d0", MerchantOps.submit());
        t.put("/api/m3092/636df1634c97d", MerchantOps.auditInfo());
        t.put("/api/m3092/636f9a89c9680", MerchantOps.payInfo());
        t.put("/api/m3092/62be71b9abb23", MerchantOps.pay());

        // Recipes and meal plans.
        t.put("/api/m3092/642e5b5088b66", all("recipe_navs", "type"));
        t.put("/api/m3092/642fa89b5a84f", CookbookOps.list());
        t.put("/api/m3092/642fcd7818215", CookbookOps.detail());
        t.put("/api/m3092/642fde636c175", CookbookOps.collect());
        t.put("/api/m3092/6437c05d4d875", CookbookOps.ownsGroup());
        t.put("/api/m3092/6437c986d6b16", CookbookOps.week());
        t.put("/api/m3092/6436112db2be1", CookbookOps.save());
        t.put("/api/m3092/6437d1873c144", CookbookOps.plan());
        t.put("/api/m3092/6437ddcfc3fd1", CookbookOps.delete());
        t.put("/api/m3092/6462ea7c0fde0", CookbookOps.checkIn());
        t.put("/api/m3092/64634bc4ce0fa", CookbookOps.addToCart(t.get("/api/m3092/62bea04696a0d")));

        // Profile, QR card, follows and fans, kitchen stock, medical reports.
        t.put("/api/m3092/5cb54af125f1c", UserOps.editProfile("head_img", "sex", "user_nickname", "birthday", "autograph"));
        t.put("/api/m3092/61179e603b97c", UserOps.qrCard());
        t.put("/api/m3092/643f97f468e52", UserOps.followList());
        t.put("/api/m3092/6433c367ba379", all("kitchen_classify"));
        t.put("/api/m3092/6433d2168b23e", minePage("kitchen_stock"));
        t.put("/api/m3092/6433d3ca8d318", UserOps.kitchenStockDetail());
        t.put("/api/m3092/6433cd106c436", UserOps.saveKitchenStock());
        t.put("/api/m3092/6433d105eadc3", UserOps.saveKitchenStock());
        t.put("/api/m3092/643f957a490fe", minePage("medical_reports"));
        t.put("/api/m3092/643f8c570230b", UserOps.addMedicalReport());
        t.put("/api/m3092/643fa4becf5ff", deleteMine("medical_reports", "aid", "aid"));

        // Live rooms.
        t.put("/api/m3092/6442004ee701f", LiveOps.create());
        t.put("/api/m3092/644230b9cd2b6", LiveOps.status());
        t.put("/api/m3092/6444d60e59873", LiveOps.enter());
        t.put("/api/m3092/644228de24284", LiveOps.close());
        t.put("/api/m3092/6445f5a833965", LiveOps.viewers());
        t.put("/api/m3092/644642cf79774", LiveOps.mutes());
        t.put("/api/m3092/6445e17c44956", LiveOps.control());
        t.put("/api/m3092/644600692572d", LiveOps.forbid());
        t.put("/api/m3092/6446776000960", LiveOps.selling());
        t.put("/api/m3092/6445e3b91b556", LiveOps.addGoods());
        t.put("/api/m3092/64466585e3d9f", LiveOps.roomGoods());
        t.put("/api/m3092/6446558177930", LiveOps.statistics());
        t.put("/api/m3092/637f3e0a8a067", LiveOps.giftsReceived());

        // Video publishing: the upload signature, asked with the video's details, which are kept under
        // review; the video cloud's word of the upload gives the video its file and cover.
        t.put("/api/m3092/643a043f3928a", VideoPublishOps.sign());
        t.put(VideoPublishOps.CALLBACK, VideoPublishOps.uploaded());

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
        t.put("/api/m3092/643ce73c0376d", VideoOps.comments());
        t.put("/api/m3092/643ce4c9f3efe", MessageOps.onVideo(6, VideoOps.comment()));
        t.put("/api/m3092/643d17a954a44", VideoOps.deleteComment());
        t.put("/api/m3092/643e1f334034f", all("report_reasons", "type"));
        t.put("/api/m3092/643e117974a01", add("video_reports"));
        t.put("/api/m3092/6440da57488a9", all("user_report_reasons"));
        t.put("/api/m3092/6440da92ddff8", add("user_reports"));
        t.put("/api/m3092/643d0ba3245b9", VideoOps.search());
        t.put("/api/m3092/6448f7a3c22d6", VideoOps.single());

        return t;
    }
}
