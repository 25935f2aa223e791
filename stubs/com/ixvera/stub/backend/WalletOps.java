// Part of the stand-in for the app's REST server (see Backend): WalletOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.same;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the server stand-in (see {@link Backend}): paying orders from the balance, the data the
 * WeChat and Alipay SDKs are handed to pay an order or a recharge (those payments are never
 * reported back here, so such orders stay unpaid), recharge orders, and withdrawals. The balance
 * is the account's "money", the part being withdrawn its "freeze_money"; each change of the
 * balance is a record of "money_details".
 */
public class WalletOps {

    /**
     * Pays the account's unpaid orders of param order_sn (the order of that number, or each order
     * of the checkout of that number) from its balance, given its pay_password: their sum is taken
     * and each order waits for shipping (status 1).
     */
    public static Op balancePay() {
        return call -> {
            List<Map<String, Object>> orders = unpaid(call, "orders");
            checkPayPassword(call);
            synchronized (call.backend.store) {
                take(call, sum(orders), "订单支付");
                for (Map<String, Object> order : orders) {
                    order.put("status", 1);
                    order.put("status_title", "待发货");
                    order.put("real_money", order.get("payable_money"));
                }
            }
            return null;
        };
    }

    /** WeChat pay parameters for the account's unpaid order(s) or recharge of param order_sn, prepaid as one. */
    public static Op wxPay() {
        return call -> {
            Map<String, Object> order = unpaidOrRecharge(call);
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("appid", System.getProperty("wechat.appid", ""));
            pay.put("prepayid", "wx" + order.get("order_sn"));
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return pay;
        };
    }

    /** The Alipay order string for the account's unpaid order(s) or recharge of param order_sn: their number and sum. */
    public static Op alipay() {
        return call -> {
            Map<String, Object> order = unpaidOrRecharge(call);
            String content = "{\"out_trade_no\":\"" + order.get("order_sn") + "\",\"total_amount\":\"" + order.get("payable_money") + "\"}";
            return "method=alipay.trade.app.pay&biz_content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                    + "&timestamp=" + URLEncoder.encode(now(), StandardCharsets.UTF_8);
        };
    }

    /**
     * With param recharge_id, a recharge order of that amount for the account (paid through
     * wxPay or alipay), answered as an order to pay; without it, the op it stands before.
     */
    public static Op rechargeOr(Op other) {
        return call -> {
            String id = call.param("recharge_id");
            if (id == null) {
                return other.run(call);
            }
            Map<String, Object> amount = call.backend.store.first("recharge_amounts", r -> id.equals(String.valueOf(r.get("id"))));
            if (amount == null) {
                throw new Refused(0, "充值金额不存在");
            }
            Map<String, Object> recharge = new LinkedHashMap<>();
            recharge.put("owner_id", call.account().get("id"));
            recharge.put("order_sn", "CZ" + System.currentTimeMillis());
            recharge.put("payable_money", amount.get("money"));
            recharge.put("status", 0);
            recharge.put("create_time", now());
            call.backend.store.add("recharges", recharge);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("order_sn", recharge.get("order_sn"));
            answer.put("payable_money", recharge.get("payable_money"));
            return answer;
        };
    }

    /**
     * Withdraws param money to the account's payout account of param type (account_type), given
     * its pay_password: the money leaves the balance for freeze_money, and the withdrawal waits
     * for review (status 0) in "withdrawals".
     */
    public static Op withdraw() {
        return call -> {
            Object owner = call.account().get("id");
            BigDecimal money;
            try {
                money = new BigDecimal(call.required("money"));
            } catch (NumberFormatException e) {
                money = BigDecimal.ZERO;
            }
            if (money.signum() <= 0) {
                throw new Refused(0, "请输入提现金额");
            }
            String type = call.required("type");
            if (call.backend.store.first("payout_accounts", r -> same(owner, r.get("owner_id")) && same(type, r.get("account_type"))) == null) {
                throw new Refused(0, "请先绑定提现账户");
            }
            checkPayPassword(call);
            synchronized (call.backend.store) {
                take(call, money, "提现");
                Map<String, Object> user = call.account();
                user.put("freeze_money", new BigDecimal(String.valueOf(user.getOrDefault("freeze_money", "0"))).add(money).setScale(2).toPlainString());
            }
            Map<String, Object> withdrawal = new LinkedHashMap<>();
            withdrawal.put("owner_id", owner);
            withdrawal.put("money", money.setScale(2).toPlainString());
            withdrawal.put("type", type);
            withdrawal.put("status", 0);
            withdrawal.put("create_time", now());
            call.backend.store.add("withdrawals", withdrawal);
            return null;
        };
    }

    /** Runs check (of the account's pay password); once it passes, the account may set a new one with set_pay_password alone, once. */
    public static Op payPasswordChecked(Op check) {
        return call -> {
            Object answer = check.run(call);
            Map<String, Object> checked = new LinkedHashMap<>();
            checked.put("owner_id", call.account().get("id"));
            call.backend.store.add("pay_password_checks", checked);
            return answer;
        };
    }

    /**
     * Runs set (writing the pay password): set_pay_password alone (no new_pay_password with its code)
     * is taken only while the account has no pay password or has just given the old one
     * (payPasswordChecked), else refused.
     */
    public static Op payPasswordSet(Op set) {
        return call -> {
            if (call.param("set_pay_password") != null && call.param("new_pay_password") == null) {
                Object owner = call.account().get("id");
                Map<String, Object> checked = call.backend.store.first("pay_password_checks", r -> same(owner, r.get("owner_id")));
                if (checked != null) {
                    call.backend.store.remove("pay_password_checks", checked);
                } else if (call.account().get("pay_password") != null && !"".equals(call.account().get("pay_password"))) {
                    throw new Refused(0, "请输入原支付密码");
                }
            }
            return set.run(call);
        };
    }

    /** Takes money from the account's balance, refused when it is short, and records the change. */
    private static void take(Call call, BigDecimal money, String remark) {
        Map<String, Object> user = call.account();
        BigDecimal balance = new BigDecimal(String.valueOf(user.getOrDefault("money", "0")));
        if (balance.compareTo(money) < 0) {
            throw new Refused(0, "余额不足");
        }
        user.put("money", balance.subtract(money).setScale(2).toPlainString());
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("owner_id", user.get("id"));
        detail.put("remark", remark);
        detail.put("money", "-" + money.setScale(2).toPlainString());
        detail.put("create_time", now());
        call.backend.store.add("money_details", detail);
    }

    private static void checkPayPassword(Call call) {
        Object password = call.account().get("pay_password");
        if (password == null || !String.valueOf(password).equals(call.param("pay_password"))) {
            throw new Refused(0, "支付密码错误");
        }
    }

    /** The payment of param order_sn: that number and the sum of the account's unpaid recharge or orders of it. */
    private static Map<String, Object> unpaidOrRecharge(Call call) {
        String sn = call.required("order_sn");
        List<Map<String, Object>> records = call.backend.store.first("recharges", r -> sn.equals(r.get("order_sn"))) != null
                ? unpaid(call, "recharges") : unpaid(call, "orders");
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("order_sn", sn);
        payment.put("payable_money", sum(records).toPlainString());
        return payment;
    }

    /**
     * The account's records in the collection of param order_sn, by their own number or their
     * checkout's (order_sn_total) and waiting for payment (status 0), refused when there are none.
     */
    static List<Map<String, Object>> unpaid(Call call, String collection) {
        Object owner = call.account().get("id");
        String sn = call.required("order_sn");
        List<Map<String, Object>> records = call.backend.store.find(collection,
                r -> same(owner, r.get("owner_id")) && (sn.equals(r.get("order_sn")) || sn.equals(r.get("order_sn_total"))));
        if (records.isEmpty()) {
            throw new Refused(0, "订单不存在");
        }
        records.removeIf(r -> !same(0, r.get("status")));
        if (records.isEmpty()) {
            throw new Refused(0, "订单已支付");
        }
        return records;
    }

    private static BigDecimal sum(List<Map<String, Object>> records) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> record : records) {
            sum = sum.add(new BigDecimal(String.valueOf(record.get("payable_money"))));
        }
        return sum.setScale(2);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
