package com.galvivo.module.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvivo.AppHost;
import com.galvivo.utils.GlobalApp;
import com.qiyushijie.android.oppo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

/** The sharing job: the share screen asks the server for the share link of the page in its text
 * (ShareProxyUtils) and shows the text with that link in place of the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityShareTest {

    @After
    public void stopServer() {
        AppHost.stopServing();
    }

    @Test
    public void thePageInTheShareTextBecomesTheServersShareLink() throws Exception {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        AppServer server = AppHost.serve(new AppServer("{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShare.class)
                .putExtra(ActivityShare.EXTRA_URL, "Drama").putExtra(ActivityShare.EXTRA_ID, 5)
                .putExtra(ActivityShare.EXTRA_SOURCE, "https://page.example/s");
        ActivityShare share = Robolectric.buildActivity(ActivityShare.class, intent).setup().get();
        TextView text = share.findViewById(R.id.tv_content);
        for (int i = 0; i < 300 && text.getText().toString().contains("page.example"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("Drama " + server.url()));
        assertEquals("/api/v3/share/url", server.answered.get(server.answered.size() - 1).replaceFirst("^GET ", ""));
    }
}
