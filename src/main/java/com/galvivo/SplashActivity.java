package com.galvivo;

import android.app.Application;
import android.widget.RelativeLayout;

import com.cydelio.ads.mgr.SplashAdManager;
import com.galvivo.base.BaseSplashActivity;
import com.galvivo.feature.ads.RemoteAdConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.BaseConfig;
import com.qiyushijie.android.oppo.R;

/**
 * The launcher screen. BaseSplashActivity has made the status bar transparent and started the
 * application; this screen gives the application its channel and tells it that its start is
 * complete, and after a short wait opens the main tabs and closes itself.
 */
public class SplashActivity extends BaseSplashActivity {

    /**
     * How long the splash stays before the main tabs open.
     */
    private static final long SPLASH_DELAY_MILLIS = 1000L;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        Application application = getApplication();
        ResponseHelper.changeChannel(application, BaseConfig.channel);
        CastHelper.onInitCompleteOf(application);
        RelativeLayout root = findViewById(R.id.splash_root);
        // Without the splash layout there is nothing to wait on, so the main tabs open at once.
        if (root == null) {
            startMain();
            return;
        }
        // The splash placement of the remote ad config shows in the splash while it waits.
        SplashAdManager.getInstance().loadAndShowAd(this, root, RemoteAdConfig.getInstance().splashId);
        ApiCallHelper.postDelayed(root, new SplashStartRunnable(this), SPLASH_DELAY_MILLIS);
    }

    /**
     * Opens the main tabs and closes the splash. SplashStartRunnable runs it once the wait is over.
     */
    public void startMain() {
        AppUtils.navigateToMain(this);
        GuardedCallHelper.guardCall(this);
    }
}
