// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask), which is not served and must
// not run here. It pays nothing: every payment answers "6001" (the user left without paying).
// Only a test's own call may set resultStatus to "9000" to stand for a paid order.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus the next payments answer; unpaid unless a test sets it. */
    public static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
