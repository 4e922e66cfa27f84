// Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK, which no registry here serves.
// Written from the app's callers; not the library's code. Alipay can't be reached here, so
// every payment ends unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Alipay's status for a payment the user left without paying. */
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once, never paid: resultStatus "6001", a memo saying why, and an empty result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("memo", "Alipay is not available here");
        result.put("result", "");
        return result;
    }
}
