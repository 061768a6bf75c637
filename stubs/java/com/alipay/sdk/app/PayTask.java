// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask), which is not served and must
// not run here. It pays nothing: every payment answers "6001" (the user left without paying).
// Only a test's own call may set resultStatus to "9000" (or set payer, which is handed the order
// info and answers the status) to stand for a paid order.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus the next payments answer; unpaid unless a test sets it. */
    public static volatile String resultStatus = "6001";

    /** When a test sets it, it is handed each payment's order info and answers its resultStatus. */
    public static volatile java.util.function.Function<String, String> payer;

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once with no payment screen, and always with an empty result and memo, unlike the
     * SDK's blocking payV2.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        java.util.function.Function<String, String> answer = payer;
        result.put("resultStatus", answer != null ? answer.apply(orderInfo) : resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
