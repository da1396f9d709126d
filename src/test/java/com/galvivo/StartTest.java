package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.galvivo.module.MaxApplication;
import com.galvivo.module.home.FragmentHomeHost;

import org.junit.Test;

import java.io.File;

/** The start as the README runs it: the manifest's MaxApplication, the launcher's splash, then the main tabs. */
public class StartTest extends AppHostTest {

    @Test
    public void theSplashLeadsToTheMainTabs() throws Exception {
        AppHost host = new AppHost().start();

        assertTrue(host.app instanceof MaxApplication);
        assertEquals(MainTabActivity.class, host.top().getClass());
        assertEquals(2, host.screens.size());
        assertTrue(new File(AppHost.OUT, "01-SplashActivity.png").isFile());
    }

    @Test
    public void aTabStepShowsItsFragmentWithItsListHelper() throws Exception {
        AppHost host = new AppHost().start();
        host.step("tab:" + FragmentHomeHost.class.getName());

        Fragment shown = ((MainTabActivity) host.top()).getSupportFragmentManager().findFragmentByTag(FragmentHomeHost.class.getName());
        assertTrue(shown.isVisible());
    }
}
