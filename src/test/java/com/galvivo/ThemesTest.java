package com.galvivo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.galvivo.global.GlobalConfig;
import com.galvivo.module.theme.ThemeCenterActivity;
import com.galvivo.module.theme.ThemeCenterManager;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;

/**
 * The themes job from the start: the theme centre lists the server's themes, a tapped theme's skin
 * is downloaded and loaded, the screen follows it, and a screen opened afterwards comes up in it.
 */
public class ThemesTest extends AppHostTest {

    private static int titleBarColor(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.layout_back).getBackground()).getColor();
    }

    @Test
    public void aTappedThemesSkinIsLoadedAndTheScreensFollowIt() throws Exception {
        AppHost host = new AppHost().start();
        // The config as the app asks for it on coming to the foreground (which an earlier test's
        // screens may hold back here).
        GlobalConfig.getInstance().requestConfig(null);
        for (int i = 0; i < 300 && ThemeCenterManager.getInstance().getThemes().isEmpty(); i++) {
            Thread.sleep(10);
        }
        host.step("open:" + ThemeCenterActivity.class.getName());
        Activity centre = host.top();
        assertEquals(0xFFFFFFFF, titleBarColor(centre));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_theme_empty).getVisibility());

        host.step("tap:@iv_thumbnail#1");
        host.step("wait:2000");
        assertEquals(0xFF2E7D32, titleBarColor(centre));
        assertEquals(true, AppHost.server.answered.contains("GET /skin/Forest.skin"));

        host.step("back");
        host.step("open:" + ThemeCenterActivity.class.getName());
        assertEquals(0xFF2E7D32, titleBarColor(host.top()));
    }
}
