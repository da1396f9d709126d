package com.galvivo.engineer;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvivo.utils.GlobalApp;

/**
 * The engineer mode's on-screen logger: a panel laid over an activity. The application shows it
 * only when EngineerConfig.enabled and loggerEnabled are both on. The panel starts empty; nothing
 * in this build writes to it.
 */
public class LoggerView {

    private static LoggerView instance;

    private TextView panel;

    private LoggerView() {
    }

    public static synchronized LoggerView getInstance() {
        if (instance == null) {
            instance = new LoggerView();
        }
        return instance;
    }

    /**
     * Lays the panel over the activity, or over the current one when activity is null. Without
     * an activity nothing is shown; a panel already shown is moved to the new activity.
     */
    public void show(Activity activity) {
        Activity target = activity != null ? activity : GlobalApp.getCurrentActivity();
        if (target == null) {
            return;
        }
        if (panel != null && panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        panel = new TextView(target);
        panel.setTextColor(Color.WHITE);
        panel.setBackgroundColor(0x80000000);
        panel.setClickable(false);
        panel.setFocusable(false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ((ViewGroup) target.getWindow().getDecorView()).addView(panel, params);
    }
}
