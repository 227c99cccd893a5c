// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (not served by any registry here). A plain
// stand-in that lets the code run: there is no Alipay app or service, so every call answers as a user who
// cancelled (resultStatus 6001). It never authorises and never pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Answers resultStatus "6001" (cancelled by the user) with an empty result. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
