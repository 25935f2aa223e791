// Part of the stand-in for the app's REST server (see Backend): MerchantOps.
package com.ixvera.stub.backend;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the server stand-in (see {@link Backend}): the account's merchant application, one record
 * of "merchant_applications" an account, priced from the packages ("store_levels", money a year),
 * the terms ("stay_times", years) and the industries ("store_trades", margin). joinin_state is 1
 * waiting for review, 2 approved (fee to pay), 3 returned, 4 fee paid and waiting, 5 open, 6 fee
 * refused; the platform's review is not part of the stand-in (the seed holds reviewed ones).
 */
@SuppressWarnings("unchecked")
public class MerchantOps {

    /** The account's application, or null when it has none. */
    public static Op application() {
        return call -> {
            Map<String, Object> application = own(call);
            return application == null ? null : view(call, application);
        };
    }

    /** The account's application; refused when it has none. */
    public static Op auditInfo() {
        return call -> view(call, required(call));
    }

    /** The margin of the industry param aid. */
    public static Op margin() {
        return call -> record(call, "store_trades", call.required("aid")).get("money");
    }

    /** The fee of the package param aid for the term param stay_time: its money a year times the years. */
    public static Op fee() {
        return call -> {
            Map<String, Object> level = record(call, "store_levels", call.required("aid"));
            Map<String, Object> term = record(call, "stay_times", call.required("stay_time"));
            return new BigDecimal(String.valueOf(level.get("money"))).multiply(new BigDecimal(String.valueOf(term.get("years"))))
                    .setScale(2).toPlainString();
        };
    }

    /**
     * The account's application from the params of the three forms, with the package it chose
     * (param store_level of 62bd88b779464, kept on the account) or chose before, the names of its
     * industry and term, and the sum to pay; it waits for review again. A resubmission keeps what
     * it doesn't send again.
     */
    public static Op submit() {
        return call -> {
            Map<String, Object> user = call.account();
            Map<String, Object> application = own(call);
            Object levelId = user.get("store_level") != null ? user.get("store_level")
                    : application == null ? null : application.get("storelevel_id");
            if (levelId == null) {
                throw new Refused(0, "请选择入驻套餐");
            }
            Map<String, Object> level = record(call, "store_levels", String.valueOf(levelId));
            Map<String, Object> trade = record(call, "store_trades", call.required("main_industry"));
            Map<String, Object> term = record(call, "stay_times", call.required("stay_time"));
            synchronized (call.backend.store) {
                if (application == null) {
                    application = call.backend.store.add("merchant_applications", new LinkedHashMap<>());
                    application.put("owner_id", user.get("id"));
                    application.put("aid", String.valueOf(application.get("id")));
                }
                application.putAll(call.params);
                application.put("storelevel_id", level.get("aid"));
                application.put("storelevel_name", level.get("name"));
                application.put("enter_money", level.get("money"));
                application.put("storetrade_id", trade.get("aid"));
                application.put("storetrade_name", trade.get("name"));
                application.put("stay_time_name", term.get("name"));
                application.put("run_type", "1".equals(call.param("run_type")) ? "自营" : "代营");
                application.put("settle_account", call.param("account_id"));
                application.put("settle_account_name", call.param("account_name"));
                application.put("settle_name", call.param("true_name"));
                application.put("settle_qrcode", call.param("qrcode"));
                application.put("settle_branch_name", call.param("bank_branch"));
                application.put("settle_bank_address", call.param("bank_address"));
                application.put("store_location", Objects.toString(application.get("store_province_name"), "")
                        + Objects.toString(application.get("store_city_name"), "") + Objects.toString(application.get("store_district_name"), ""));
                application.put("pay_money", money(call.param("service_fee")).add(money(call.param("margin"))).setScale(2).toPlainString());
                application.put("mobile", user.get("mobile"));
                application.put("reason", "");
                application.put("joinin_state", 1);
            }
            return null;
        };
    }

    /** The platform's account to pay the fee into, with the application's sum and its payment so far. */
    public static Op payInfo() {
        return call -> {
            Map<String, Object> application = required(call);
            Map<String, Object> info = new LinkedHashMap<>(call.backend.store.first("platform_accounts", r -> true));
            info.put("aid", application.get("aid"));
            info.put("money", application.get("pay_money"));
            info.put("pay_img", view(call, application).get("pay_img"));
            info.put("pay_remarks", "入驻缴费 " + application.get("mobile"));
            return info;
        };
    }

    /** The fee of the approved application param aid is paid (param pay_img, the transfer's picture) and waits for the platform. */
    public static Op pay() {
        return call -> {
            Map<String, Object> application = required(call);
            int state = ((Number) application.get("joinin_state")).intValue();
            if (!application.get("aid").equals(call.required("aid")) || (state != 2 && state != 6)) {
                throw new Refused(0, "当前状态不能缴费");
            }
            synchronized (call.backend.store) {
                application.put("pay_img", call.required("pay_img"));
                application.put("pay_remarks", call.param("pay_remark"));
                application.put("joinin_state", 4);
            }
            return null;
        };
    }

    /** The application as the app reads it: its pictures on this server as whole URLs. */
    private static Map<String, Object> view(Call call, Map<String, Object> application) {
        Map<String, Object> view = new LinkedHashMap<>(application);
        view.replaceAll((k, v) -> v instanceof String && ((String) v).startsWith(Ops.UPLOADS) ? call.backend.url() + v : v);
        return view;
    }

    private static BigDecimal money(String value) {
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static Map<String, Object> record(Call call, String collection, String aid) {
        Map<String, Object> record = call.backend.store.first(collection, r -> aid.equals(String.valueOf(r.get("aid"))));
        if (record == null) {
            throw new Refused(0, "记录不存在");
        }
        return record;
    }

    private static Map<String, Object> own(Call call) {
        Object owner = call.account().get("id");
        return call.backend.store.first("merchant_applications", r -> Objects.equals(String.valueOf(owner), String.valueOf(r.get("owner_id"))));
    }

    private static Map<String, Object> required(Call call) {
        Map<String, Object> application = own(call);
        if (application == null) {
            throw new Refused(0, "暂无入驻信息");
        }
        return application;
    }
}
