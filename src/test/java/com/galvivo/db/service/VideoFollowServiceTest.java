package com.galvivo.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvivo.db.VideoFollow;
import com.galvivo.net.data.DramaBean;
import com.galvivo.utils.GlobalApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The db layer: VideoFollowService keeps the followed dramas in AppDatabase (one row a drama,
 * newest first, paged, found and deleted by id); KeyValueCacheService keeps one value a key, which
 * VideoRecordService's room name uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoFollowServiceTest {

    @Before
    public void useTheApp() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
    }

    private static DramaBean drama(int id, String name) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\",\"remark\":\"Ep 2\",\"type\":3,"
                + "\"season\":true,\"coverImage\":{\"thumbnailPath\":\"/c" + id + ".jpg\"},\"videos\":[{},{}]}", DramaBean.class);
    }

    private static List<VideoFollow> page(int offset, int limit) {
        List<VideoFollow> out = new ArrayList<>();
        VideoFollowService.queryFollows(offset, limit, out::addAll);
        return out;
    }

    @Test
    public void followsAreStoredNewestFirstReplacedByIdAndDeletedOneByOne() throws Exception {
        VideoFollowService.addFollow(drama(1, "First"), "/p/1", 0f, 0f);
        Thread.sleep(5);
        VideoFollowService.addFollow(drama(2, "Second"), "/p/2", 0f, 0f);
        Thread.sleep(5);
        VideoFollowService.addFollow(drama(1, "First again"), "/p/1", 0f, 0f);
        VideoFollowService.addFollow(null, "/p/3", 0f, 0f);

        List<VideoFollow> all = page(0, 20);
        assertEquals(2, all.size());
        VideoFollow first = all.get(0);
        assertEquals("First again", first.getTitle());
        assertEquals("Ep 2", first.getLabel());
        assertEquals("/c1.jpg", first.getCoverUrl());
        assertEquals(2, first.getCount());
        assertEquals(1, first.getMode());
        assertEquals(3, first.getType());
        assertEquals("Second", page(1, 1).get(0).getTitle());

        assertEquals("Second", VideoFollowService.findFollow(2).getTitle());
        assertNull(VideoFollowService.findFollow(9));
        VideoFollowService.deleteFollow(1);
        assertNull(VideoFollowService.findFollow(1));
        assertEquals(1, page(0, 20).size());
    }

    @Test
    public void aKeyKeepsItsLatestValueAndAnEmptyRoomNameIsRefused() {
        KeyValueCacheService.putValue("score_7", "4");
        KeyValueCacheService.putValue("score_7", "5");
        KeyValueCacheService.putValue(null, "x");
        assertEquals("5", KeyValueCacheService.getValue("score_7"));
        assertNull(KeyValueCacheService.getValue("score_8"));
        assertNull(KeyValueCacheService.getValue(null));

        List<Boolean> answers = new ArrayList<>();
        VideoRecordService.changeRoomName("Den", answers::add);
        VideoRecordService.changeRoomName("", answers::add);
        assertTrue(answers.get(0));
        assertFalse(answers.get(1));
        assertEquals("Den", KeyValueCacheService.getValue(VideoRecordService.KEY_ROOM_NAME));
    }
}
