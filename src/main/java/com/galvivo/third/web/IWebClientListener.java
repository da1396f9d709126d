package com.galvivo.third.web;

import android.webkit.WebView;

/**
 * Hears HiveWebView's page loads through its WebViewClientProxy.
 */
public interface IWebClientListener {
    void onPageStarted(WebView view, String url);

    void onPageFinished(WebView view, String url);

    /**
     * Returns true when the listener has handled the address itself.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);
}
