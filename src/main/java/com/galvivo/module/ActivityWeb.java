package com.galvivo.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseActivity;
import com.galvivo.db.service.WebFavoriteService;
import com.galvivo.db.service.WebHistoryService;
import com.galvivo.third.web.HiveWebView;
import com.galvivo.third.web.IWebChromeClientListener;
import com.galvivo.third.web.IWebClientListener;
import com.qiyushijie.android.oppo.R;

/**
 * Shows one web page given by URL in a HiveWebView; links open in the same view and back goes back
 * through the page history before closing the screen. Each page opened is recorded in the web
 * history (its title once the page gives one), and the page can be marked as a favourite.
 */
public class ActivityWeb extends BaseActivity {
    public static final String EXTRA_URL = "url";

    private HiveWebView webView;
    private TextView titleView;
    private TextView favoriteView;
    private ProgressBar progressBar;
    private String pageUrl;
    private String pageTitle;

    public static void start(Context context, String url) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityWeb.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle bundle) {
        webView = findViewById(R.id.web_view);
        titleView = findViewById(R.id.web_title);
        favoriteView = findViewById(R.id.web_favorite);
        progressBar = findViewById(R.id.web_progress);
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        favoriteView.setOnClickListener(v -> toggleFavorite());
        webView.setWebChromeClientListener(new IWebChromeClientListener() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                pageTitle = title;
                titleView.setText(title);
                WebHistoryService.add(title, pageUrl);
            }
        });
        webView.setWebViewClientListener(new IWebClientListener() {
            @Override
            public void onPageStarted(WebView view, String url) {
                showPage(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            showPage(url);
            webView.loadPage(url);
        }
    }

    /**
     * Makes the address the current page: recorded in the history under the address until the page
     * gives its title, and its favourite mark shown.
     */
    private void showPage(String url) {
        if (url == null || url.equals(pageUrl)) {
            return;
        }
        pageUrl = url;
        pageTitle = null;
        titleView.setText(url);
        WebHistoryService.add(url, url);
        updateFavorite();
    }

    private void toggleFavorite() {
        if (pageUrl == null) {
            return;
        }
        if (WebFavoriteService.contains(pageUrl)) {
            WebFavoriteService.remove(pageUrl);
        } else {
            WebFavoriteService.add(pageTitle != null ? pageTitle : pageUrl, pageUrl, null);
        }
        updateFavorite();
    }

    private void updateFavorite() {
        favoriteView.setText(WebFavoriteService.contains(pageUrl) ? R.string.web_favorite_added : R.string.web_favorite_add);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.navigateBack()) {
            return;
        }
        super.onBackPressed();
    }
}
