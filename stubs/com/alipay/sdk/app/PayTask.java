// Stand-in for Alipay's pay SDK (com.alipay.sdk.app.PayTask): a billing service, so nothing is paid here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every payment with resultStatus 6001 (not paid, the user left the cashier) unless a
 * test has called {@link #answer} with another status, such as 9000 (paid).
 */
public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payments answer. */
    public static void answer(String status) {
        resultStatus = status;
    }

    /** Pays the order string; answers resultStatus, result and memo, as Alipay does. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "支付未完成");
        return result;
    }
}
