package com.galvivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.data.DramaVideosBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Turning a drama's video url into a playable one (CommonVideoParser, VideoParser). With the
 * server's decode switch off, as it is until a security config arrives, the url plays as given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonVideoParserTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void context() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        // A start in an earlier test may have left the decoding switched on.
        ResponseDecodeManager.INSTANCE.reset();
    }

    @After
    public void clear() {
        GlobalApp.appContext = null;
    }

    @Test
    public void withDecodingOffTheUrlComesBackUnchanged() {
        String url = "http://127.0.0.1/drama/12/ep3.m3u8";
        CommonVideoParser.newInstance().parse(false, url, new CommonVideoParser.OnParserListener() {
            @Override
            public void onResult(String source, String playable) {
                events.add("result " + source + " " + playable);
            }

            @Override
            public void onProgress(String message) {
                events.add("progress");
            }
        });

        assertEquals(List.of("result " + url + " " + url), events);
    }

    @Test
    public void aMissingOrEmptyEpisodeListParsesToAnEmptyList() {
        List<ArrayList<ParseVideoBean>> answers = new ArrayList<>();
        VideoParser.parseDramaList(null, answers::add);
        VideoParser.parseDramaList(new ArrayList<DramaVideosBean>(), answers::add);

        assertEquals(2, answers.size());
        assertTrue(answers.get(0).isEmpty());
        assertTrue(answers.get(1).isEmpty());
    }
}
