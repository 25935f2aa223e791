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
        t.put("/api/m3092/645a1dbae36b2", deleteMine("message_types", "store_id:member_id", "type:typeid"));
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
        return t;
    }
}
