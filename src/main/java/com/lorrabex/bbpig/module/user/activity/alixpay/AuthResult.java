/*
 * Parses an Alipay authorization result map. resultStatus is read directly. The "result" string is
 * split on "&" into key=value pairs, from which result_code, auth_code and alipay_open_id are
 * kept. A null map or an empty result leaves the remaining fields null.
 */
package com.lorrabex.bbpig.module.user.activity.alixpay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果，解析 AuthTask.authV2 返回的 map
 * result 形如 success=true&result_code=200&auth_code=xxx&alipay_open_id=xxx
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * removeBrackets 为 true 时去掉值两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String item : result.split("&")) {
            // Splits at the first "=", so a value may itself contain "=". Items without "=" are
            // skipped, unknown keys are ignored, and a repeated key keeps its last value.
            int index = item.indexOf("=");
            if (index < 0) {
                continue;
            }
            String key = item.substring(0, index);
            String value = getValue(item.substring(index + 1), removeBrackets);
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            }
        }
    }

    private String getValue(String value, boolean removeBrackets) {
        // Strips only when both ends are quotes and the length is over 1. So "\"abc\"" gives abc,
        // while a lone quote is returned unchanged.
        if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
