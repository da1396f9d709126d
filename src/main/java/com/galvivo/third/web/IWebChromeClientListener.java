package com.galvivo.third.web;

import android.webkit.WebView;

/**
 * Hears HiveWebView's load progress and page titles through its WebChromeClientProxy.
 */
public interface IWebChromeClientListener {
    void onProgressChanged(WebView view, int progress);

    void onReceivedTitle(WebView view, String title);
}
