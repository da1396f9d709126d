package com.galvivo.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galvivo.db.service.AppDatabase;
import com.galvivo.db.service.WebFavoriteService;
import com.galvivo.db.service.WebHistoryService;
import com.galvivo.module.ActivityWeb;
import com.galvivo.module.FragmentWebHome;
import com.galvivo.utils.GlobalApp;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The web browser job: a page opened in ActivityWeb is recorded in the history and can be marked a
 * favourite; the web home lists both, opens an entry (and a site of its grid) in ActivityWeb, and a
 * history card's close icon deletes its entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebHomeTest {

    @Test
    public void aPageOpenedIsRecordedAndTheWebHomeListsAndOpensIt() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        AppDatabase.getInstance().getWritableDatabase().delete("web_favorite", null, null);
        AppDatabase.getInstance().getWritableDatabase().delete("web_history", null, null);
        String url = "https://a.example/page";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityWeb.class).putExtra(ActivityWeb.EXTRA_URL, url);
        ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, open).setup().get();
        assertEquals(url, WebHistoryService.list().get(0).getUrl());
        web.findViewById(R.id.web_favorite).performClick();
        assertEquals(url, WebFavoriteService.list().get(0).getUrl());

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        FragmentWebHome home = new FragmentWebHome();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.getView();
        LinearLayout favorites = root.findViewById(R.id.web_favorite_list);
        LinearLayout history = root.findViewById(R.id.web_history_list);
        assertEquals(1, favorites.getChildCount());
        assertEquals(1, history.getChildCount());

        favorites.getChildAt(0).performClick();
        assertEquals(url, shadowOf(host.get()).getNextStartedActivity().getStringExtra(ActivityWeb.EXTRA_URL));
        LinearLayout content = root.findViewById(R.id.web_home_content);
        View firstSite = content.getChildAt(0).findViewById(R.id.tv_name);
        ((View) firstSite.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent site = shadowOf(host.get()).getNextStartedActivity();
        assertNotNull("a site of the grid opens in ActivityWeb", site);
        assertEquals(ActivityWeb.class.getName(), site.getComponent().getClassName());

        history.getChildAt(0).findViewById(R.id.iv_close).performClick();
        assertTrue(WebHistoryService.list().isEmpty());
        assertEquals(0, history.getChildCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.web_history_empty).getVisibility());
    }
}
