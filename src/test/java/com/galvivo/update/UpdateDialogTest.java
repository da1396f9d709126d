package com.galvivo.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galvivo.AppHost;
import com.galvivo.module.MaxApplication;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.utils.GlobalApp;
import com.galvivo.views.SampleActivityDialog;
import com.google.gson.Gson;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

/**
 * The update job after the version check: a newer version shows the update dialog, its download
 * button fetches the package through DownloadHelper, and the finished file goes to InstallHelper,
 * which first asks for the right to install. The check itself stops at UpdateHelper's hidden table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateDialogTest {

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalApp.appContext = app;
        AppServer server = AppHost.serve(new AppServer("{}"));
        try {
            download(app, server);
        } finally {
            AppHost.stopServing();
        }
    }

    private void download(Application app, AppServer server) throws Exception {
        VersionInfoResp version = new Gson().fromJson("{\"type\":0,\"enable\":true,\"verCode\":\"200\",\"verName\":\"2.0.0\","
                + "\"detail\":\"Faster start\",\"downloadUrl\":\"" + server.url() + "apk/app-2.0.0.apk\",\"md5\":\"\"}", VersionInfoResp.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        MaxApplication.showUpdateDialog(host, 5, version);
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(UpdateDialog.class.getName(), shown.getComponent().getClassName());
        UpdateDialog dialog = Robolectric.buildActivity(UpdateDialog.class, shown).setup().get();
        dialog.findViewById(R.id.tv_cancel).performClick();

        Intent install = null;
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("nothing was handed to the installer", install);
        assertEquals(SampleActivityDialog.class.getName(), install.getComponent().getClassName());
        assertTrue(server.answered.contains("GET /apk/app-2.0.0.apk"));
    }

    @Test(expected = NullPointerException.class)
    public void theVersionCheckStopsAtTheHiddenTable() {
        UpdateHelper.getInstance();
    }
}
