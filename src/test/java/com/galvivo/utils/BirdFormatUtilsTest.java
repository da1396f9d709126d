package com.galvivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.galvivo.net.data.DramaBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The remark line under a drama on the feed, search and grid cards: BirdFormatUtils.buildDramaRemark
 * on a drama parsed from the server's JSON, with no category list configured; and the search word
 * marked in a result's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BirdFormatUtilsTest {

    @Before
    public void setContext() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void clearContext() {
        GlobalApp.appContext = null;
    }

    private static String remarkOf(String json) {
        return BirdFormatUtils.buildDramaRemark(new Gson().fromJson(json, DramaBean.class));
    }

    @Test
    public void yearAndAreaAreJoinedAndNoLineStartsWithTheSeparator() {
        String both = remarkOf("{\"year\":2001,\"area\":\"HK\",\"cateType2\":3}");
        assertTrue(both, both.startsWith("2001") && both.endsWith("HK") && both.length() > 6);

        assertEquals("2001", remarkOf("{\"year\":2001,\"cateType2\":3}"));
        assertEquals("HK", remarkOf("{\"area\":\"HK\"}"));
        assertEquals("", remarkOf("{\"year\":0}"));
    }

    @Test
    public void aSearchWordWithABracketIsHighlightedAsItStands() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("Star (2001)");
        BirdFormatUtils.highlightKeyword(view, "(2001");
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, text.getSpanStart(spans[0]));
    }
}
