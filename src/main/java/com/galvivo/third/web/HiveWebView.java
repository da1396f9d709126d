/*
 * Hosts web pages in a WebView subclass that configures its settings once in every constructor,
 * installs a chrome-client proxy and a view-client proxy, and exposes back/forward navigation,
 * page loading and activity-result forwarding through IWebController. Callers attach listeners to
 * the two proxies after construction. The load progress field stores a value and requests a
 * redraw.
 */
package com.galvivo.third.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galvivo.utils.BaseConst;
import com.galvivo.utils.system.CommonUtils;

public class HiveWebView extends WebView implements IWebController {

    private WebChromeClientProxy chromeClientProxy;

    private WebViewClientProxy webClientProxy;

    private Paint paint;

    /**
     * Last value passed to setLoadProgress; starts at 0.
     */
    private float loadProgress = 0;
    /**
     * Pixel size of one dp for this context, computed in initSettings; the default 1 holds only
     * until that call.
     */
    private int density = 1;

    public HiveWebView(Context context) {
        super(context);
        initSettings();
    }

    public HiveWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initSettings();
    }

    public HiveWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initSettings();
    }

    /**
     * Returns true only when a step back existed and was taken, so a back-key handler can fall
     * through to default behaviour on false.
     */
    public boolean navigateBack(){
        if (canGoBack()){
            goBack();
            return true;
        }
        return false;
    }

    public boolean hasBackHistory() {
        return this.canGoBack();
    }

    public boolean hasForwardHistory() {
        return this.canGoForward();
    }

    /**
     * Runs from all three constructors, so the paint and both proxies exist before any listener
     * setter is called; an override that skips super leaves chromeClientProxy null, and
     * setWebChromeClientListener would then throw a NullPointerException.
     */
    protected void initSettings(){
        density = CommonUtils.dpToPx(getContext(), 1);
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        // ARGB literal with alpha FF, so the stroke is fully opaque.
        paint.setColor(0xFFFCAA01);

        WebSettings settings = getSettings();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(BaseConst.getGeolocationDbPath());
        settings.setJavaScriptEnabled(true);
        //自动打开新页面
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许webview使用File协议
        settings.setAllowFileAccess(true);
        //支持缩放，默认为true。是下面那个的前提。
        settings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //缓存的使用
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        //排版优先
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);

        settings.setLoadsImagesAutomatically(true);

        // The chrome proxy is given this view, while the view-client proxy is built without it.
        chromeClientProxy = new WebChromeClientProxy(this);
        webClientProxy = new WebViewClientProxy();
        setWebViewClient(webClientProxy);
        setWebChromeClient(chromeClientProxy);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    @Override
    public boolean navigateForward(){
        if (canGoForward()){
            goForward();
            return true;
        }
        return false;
    }

    @Override
    public void handleActivityResult(int req, int result, Intent data) {
        // Skips forwarding if the proxy has not been created yet.
        if (chromeClientProxy != null) {
            chromeClientProxy.handleActivityResult(req, result, data);
        }
    }

    public void setLoadProgress(float loadProgress) {
        this.loadProgress = loadProgress;
        // Schedules a redraw so the new progress appears on the next draw pass.
        invalidate();
    }

    public void setWebChromeClientListener(IWebChromeClientListener listener) {
        // Relies on initSettings having run; unlike handleActivityResult it does not null-check
        // the proxy.
        chromeClientProxy.setListener(listener);
    }

    public void setWebViewClientListener(IWebClientListener listener) {
        webClientProxy.setListener(listener);
    }

}
