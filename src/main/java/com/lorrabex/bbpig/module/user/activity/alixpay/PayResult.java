/*
 * Reads only resultStatus from an Alipay pay result string. It splits the string on ";" and takes
 * the text inside the braces of the item that starts with resultStatus. Null or empty input leaves
 * the status null.
 */
package com.lorrabex.bbpig.module.user.activity.alixpay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的字符串
 * 形如 resultStatus={9000};memo={};result={...}
 */
public class PayResult {

    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            }
        }
    }

    // 取出 key={value} 中花括号里的内容
    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Uses lastIndexOf. For resultStatus={9000}, the prefix ends at index 14 and end is 18,
        // giving 9000. A malformed item gives "" rather than null.
        int end = content.lastIndexOf("}");
        if (!content.startsWith(prefix) || end < prefix.length()) {
            return "";
        }
        return content.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
