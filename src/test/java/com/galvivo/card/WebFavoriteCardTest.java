package com.galvivo.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.db.WebFavorite;
import com.galvivo.db.service.AppDatabase;
import com.galvivo.utils.GlobalApp;
import com.google.gson.Gson;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The web favourites job: the card CardFactoryImpl makes for type 25 shows a stored favourite;
 * its close button deletes that favourite's row, any other tap hands the favourite to the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebFavoriteCardTest {

    private static void texts(View view, List<CharSequence> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void store(SQLiteDatabase db, String url, String title) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        db.insertWithOnConflict("web_favorite", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static long rows(SQLiteDatabase db, String url) {
        return DatabaseUtils.queryNumEntries(db, "web_favorite", "url = ?", new String[] {url});
    }

    @Test
    public void showsAFavouriteAndItsCloseButtonDeletesOnlyItsRow() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = AppDatabase.getInstance().getWritableDatabase();
        store(db, "https://a.example/", "Page A");
        store(db, "https://b.example/", "Page B");
        WebFavorite favorite = new Gson().fromJson(
                "{\"title\":\"Page A\",\"url\":\"https://a.example/\"}", WebFavorite.class);
        AbsCardItemView card = (AbsCardItemView) CardFactoryImpl.getInstance().createViewWithFlag(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light), 25, false);
        List<Object[]> events = new ArrayList<>();
        card.setOnItemEventListener((action, data, view) -> events.add(new Object[] {action, data}));

        card.setItemData(new CardItemData(25, favorite));
        List<CharSequence> shown = new ArrayList<>();
        texts(card, shown);
        assertTrue(shown.toString(), shown.contains("Page A") && shown.contains("https://a.example/"));

        card.performClick();
        assertEquals(1, rows(db, "https://a.example/"));
        assertEquals(0, events.get(0)[0]);
        assertSame(favorite, events.get(0)[1]);

        card.findViewById(R.id.iv_close).performClick();
        assertEquals(0, rows(db, "https://a.example/"));
        assertEquals(1, rows(db, "https://b.example/"));
        assertEquals(1, events.get(1)[0]);
        assertNull(events.get(1)[1]);
    }
}
