package com.galvivo.utils.bar;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar for one activity: a transparent or colored status bar with dark or light
 * font. Built with with(activity), set up with the setters and applied by init().
 */
public class ImmersionBar {

    private Activity activity;
    private boolean darkFont;
    private int statusBarColorRes;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /**
     * A color resource id; 0 keeps the status bar transparent.
     */
    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColorRes = colorRes;
        return this;
    }

    public void init() {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = 0;
        if (statusBarColorRes != 0) {
            try {
                color = activity.getResources().getColor(statusBarColorRes);
            } catch (Resources.NotFoundException e) {
                color = 0;
            }
        }
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (darkFont && Build.VERSION.SDK_INT >= 23) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    public void destroy() {
        activity = null;
    }

    /**
     * Height of the status bar in pixels, 0 when the system gives none.
     */
    public static int h(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
