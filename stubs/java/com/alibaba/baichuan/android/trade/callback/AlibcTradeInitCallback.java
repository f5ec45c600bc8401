package com.alibaba.baichuan.android.trade.callback;

/**
 * Stand-in for Alibaba Baichuan's init callback: the Baichuan SDK is not served.
 */
public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
