/*
 * A WebView for in-app pages: JavaScript and DOM storage on, http and https links loaded in place,
 * any other scheme handed to the system as an ACTION_VIEW intent, and the page title sent to a
 * TitleCallBack when each page finishes. Before calling goBack the host calls setGoBack and
 * setResumeTime; a navigation arriving within REDIRECT_TIME of that is taken as the old page
 * redirecting and is skipped by going back again.
 */
package mylibrary.zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内网页：开启JS，http(s) 在本页打开，其他 scheme 交给系统；页面加载完回调标题。
 * 返回上一页后若页面立即又跳转（重定向页），则继续返回，无可返回时通知关闭页面。
 */
public class ZxingWebView extends WebView {
    /**
     * A navigation within this time after goBack counts as the old page redirecting.
     */
    private static final long REDIRECT_TIME = 1000;

    private TitleCallBack titleCallBack;
    /**
     * Armed by the host before goBack and cleared by the first navigation after it, so only that
     * one navigation is checked for a redirect.
     */
    private boolean isGoBack = false;
    private long resumeTime = 0;

    public ZxingWebView(Context context) {
        super(context);
        init();
    }

    public ZxingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isGoBack) {
                    isGoBack = false;
                    // Example: resumeTime 0 and a navigation at 400 ms gives 400 < 1000, a
                    // redirect; at 1200 ms it is an ordinary link. Going back again re-arms both
                    // fields, so a chain of redirects is skipped one step at a time until history
                    // runs out and finishPage is called.
                    if (System.currentTimeMillis() - resumeTime < REDIRECT_TIME) {
                        // 返回到的是重定向页，继续返回
                        if (canGoBack()) {
                            isGoBack = true;
                            resumeTime = System.currentTimeMillis();
                            goBack();
                        } else if (titleCallBack != null) {
                            titleCallBack.finishPage();
                        }
                        return true;
                    }
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // false lets the WebView load the page itself; returning true below means it
                    // loads nothing.
                    return false;
                }
                // weixin://、alipays:// 等交给对应应用
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Starting an activity from a context that is not an Activity requires
                    // NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    // A scheme no installed app handles throws here; it is only printed and the
                    // page stays where it was.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (titleCallBack != null) {
                    String title = view.getTitle();
                    titleCallBack.onTitleCallBack(title == null ? "" : title);
                }
            }
        });
    }

    public void setTitleCallBack(TitleCallBack titleCallBack) {
        this.titleCallBack = titleCallBack;
    }

    /**
     * 标记接下来的加载是返回操作
     */
    public void setGoBack(boolean goBack) {
        isGoBack = goBack;
    }

    /**
     * 返回操作的时间
     */
    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public interface TitleCallBack {
        void onTitleCallBack(String title);

        void finishPage();
    }
}
