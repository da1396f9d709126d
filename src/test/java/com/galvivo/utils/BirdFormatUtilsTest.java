package com.galvivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * on a drama parsed from the server's JSON, with no category list configured.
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
}
