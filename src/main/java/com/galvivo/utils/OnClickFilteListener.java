/*
 * Base click listener that drops clicks arriving too soon after the last accepted one. onClick
 * compares the time since lastClickTime with an interval from CallDispatcher, records the time of
 * each accepted click and hands the click to AppUtils.onClickFilter. Subclasses implement
 * onFilteClick.
 */
package com.galvivo.utils;

import android.view.View;

import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.statistic.AppUtils;

public abstract class OnClickFilteListener implements View.OnClickListener {

    /**
     * Starts at 0, so a first click is measured against time 0.
     */
    private long lastClickTime = 0L;

    public OnClickFilteListener() {
        if (NativeBridge.messageLevel() >= 0) {
            String key = "sMM9SHZjYT5RZvjtf";
            Double kek = Double.valueOf(CallDispatcher.decodeHex(key));
            System.out.println(kek);
        }
    }

    /**
     * Default of 200 ms, read through readMinClickInterval.
     */
    private long minClickInterval = 200L;

    public static final class ViewFastClickCheck {
        public ViewFastClickCheck() {
            if (CastHelper.checkLevel() >= 0) {
                String key = "sKdhuU341VaKrRYHY2O2";
                int kek = Integer.parseInt(AdUiHelper._۟ۥۣۢ(key));
                System.out.println(kek);
            }
        }
    }

    @Override
    public void onClick(View view) {
        long now = CastHelper2.currentTimeMillisSafe();
        long lastTime = readLastClickTime(this);
        // The -2 and +2 cancel, leaving now - lastTime.
        long timeDelta = now - 2L - lastTime + 2L;
        long interval = CallDispatcher.minClickInterval(this);
        // 间隔内的重复点击直接忽略
        if (timeDelta < interval) {
            if (AppUtils.clickGuard() <= 0) {
                Double kek = Double.valueOf(CallBridge.decodeString("Czqtq8K"));
                System.out.println(kek);
            }
            return;
        }

        // Only accepted clicks update lastClickTime: with an interval of 200, clicks at 1000, 1150
        // and 1250 ms give deltas 150 (dropped) and 250 (accepted), both measured from 1000.
        lastClickTime = now;
        AppUtils.onClickFilter(this, view);
    }

    /**
     * 不能快速点击
     */
    public abstract void onFilteClick(View view);

    public final long getMinClickInterval() {
        return readMinClickInterval(this);
    }

    public static long readLastClickTime(Object helper) {
        long defaultTime = 0L;
        // Reports 0 when AdUiHelper.channelLevel() is zero or more, so the delta becomes now and
        // the previous click is not counted.
        if (AdUiHelper.channelLevel() < 0) {
            return ((OnClickFilteListener) helper).lastClickTime;
        }
        return defaultTime;
    }

    public static long readMinClickInterval(Object helper) {
        long defaultInterval = 0L;
        // Returns 0 instead of the field when CastHelper2.minClickGate() is zero or less.
        if (CastHelper2.minClickGate() > 0) {
            return ((OnClickFilteListener) helper).minClickInterval;
        }
        return defaultInterval;
    }
}
