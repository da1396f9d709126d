package com.galvivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseActivity;
import com.galvivo.base.BaseFragment;
import com.galvivo.base.CastHelper2;
import com.galvivo.event.TabEvent;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.HomeTabs;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.TabButtonLayout;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen: a tab bar built by TabHelper and one fragment per tab above it. A tab's
 * fragment is made on its first selection and then kept, hidden while another tab shows.
 */
public class MainTabActivity extends BaseActivity {

    /**
     * A second back press within this time closes the app.
     */
    private static final long EXIT_INTERVAL_MILLIS = 2000L;

    private LinearLayout tabBar;
    private final Map<String, BaseFragment> fragments = new HashMap<>();
    private String currentTabName;
    private long lastBackPressedTime;

    public static void launch(Context context) {
        Intent intent = ActivityUtils.pageIntent(context, MainTabActivity.class);
        context.startActivity(intent);
    }

    /**
     * The first back press only shows a tip; a second one within EXIT_INTERVAL_MILLIS finishes.
     */
    public static void exitOnBack(MainTabActivity activity) {
        long now = SystemClock.elapsedRealtime();
        if (activity.lastBackPressedTime != 0 && now - activity.lastBackPressedTime < EXIT_INTERVAL_MILLIS) {
            activity.finish();
            return;
        }
        activity.lastBackPressedTime = now;
        Toast.makeText(activity, R.string.main_tab_exit_tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void initData(Bundle bundle) {
        tabBar = findViewById(R.id.main_tab_bar);
        CallHelper.registerBus(CallBridge.eventBus(), this);
        refreshTab();
        selectTab(CardActionHelper.getDefaultTabId());
        CastHelper2.handleIntentSafely(this, getIntent());
        // The home sets the ad flow up with its ads loaded ahead, then shows the start's interstitial.
        com.galvivo.net.resp.CastHelper.invokeMaxAds(MaxAdsManager.getInstance(), this, true);
        ResponseHelper.showAdsFor(MaxAdsManager.getInstance(), this);
    }

    /**
     * A link opened while the main screen runs (it is singleTask) is routed like the first one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        CastHelper2.handleIntentSafely(this, intent);
    }

    /**
     * Builds the tab bar again from the tab list and keeps the current tab checked.
     */
    public void refreshTab() {
        UiCallHelper.populateTabsSafe(tabBar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View child = tabBar.getChildAt(i);
            if (child instanceof TabButtonLayout) {
                TabButtonLayout button = (TabButtonLayout) child;
                button.setOnClickListener(view -> selectTab(button.getTabName()));
            }
        }
        updateCheckedTab();
    }

    /**
     * Goes back to the default tab.
     */
    public void refreshMainTab() {
        selectTab(CardActionHelper.getDefaultTabId());
    }

    /**
     * Shows the tab's fragment and hides the others. A tab with no fragment is left unselected.
     */
    private void selectTab(String tabName) {
        if (tabName == null) {
            return;
        }
        BaseFragment fragment = fragments.get(tabName);
        if (fragment == null) {
            HomeTabs tab = TabHelper.findTabByName(tabName);
            String pluginName = tab != null ? tab.getPluginName() : null;
            String pluginViewClassName = tab != null ? tab.getPluginViewClassName() : null;
            fragment = ApiBridge.createFragment(tabName, pluginName, pluginViewClassName);
            if (fragment == null) {
                return;
            }
            fragments.put(tabName, fragment);
        }
        FragmentTransaction transaction = CompatViewHelper.beginTransactionSafe(getSupportFragmentManager());
        for (BaseFragment other : fragments.values()) {
            if (other != fragment && other.isAdded()) {
                UpdateHelper2.hideFragment(transaction, other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_tab_container, fragment, tabName);
        }
        ApiCallHelper.commitTransaction(transaction);
        // Changing tabs shows the home interstitial, at most once per its interval.
        if (currentTabName != null && !currentTabName.equals(tabName)) {
            CallGateHelper.showInterstitial(MaxAdsManager.getInstance(), this);
        }
        currentTabName = tabName;
        updateCheckedTab();
    }

    private void updateCheckedTab() {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View child = tabBar.getChildAt(i);
            if (child instanceof TabButtonLayout) {
                TabButtonLayout button = (TabButtonLayout) child;
                button.setChecked(currentTabName != null && currentTabName.equals(button.getTabName()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabEvent event) {
        selectTab(event.tabName);
    }

    @Override
    public void onBackPressed() {
        CallGateHelper.exitOnBack(this);
    }

    @Override
    protected void onDestroy() {
        ResponseHelper.unregisterBus(CallBridge.eventBus(), this);
        super.onDestroy();
    }
}
