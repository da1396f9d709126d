package com.galvivo.player.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.galvivo.player.R;
import com.galvivo.player.kernel.gsy.GSYPlayKernel;
import com.galvivo.player.kernel.gsy.MaxGSYVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the playback engine: the engines the app closes (PlayerSupportManager.setup) are never
 * picked when the GSY kernel binds its view for a player type. No engine class is on the class
 * path here, so the engine the kernel reaches for shows in its "not found" log line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerSupportManagerTest {

    @After
    public void reopenAll() {
        PlayerSupportManager.getInstance().setup(null);
    }

    /** The engine class that binding a kernel of this type reaches for, or "" for none. */
    private String engineFor(int type) {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout host = new FrameLayout(context);
        MaxGSYVideoPlayer player = new MaxGSYVideoPlayer(context);
        player.setId(R.id.video_player);
        host.addView(player);
        ShadowLog.clear();
        GSYPlayKernel kernel = new GSYPlayKernel();
        kernel.init(context, type);
        kernel.bindView(host);
        List<String> tried = new ArrayList<>();
        ShadowLog.getLogsForTag("PlayerTest").forEach(item -> tried.add(item.msg));
        return String.join(",", tried);
    }

    @Test
    public void eachTypeReachesForItsEngineWhileNoneIsClosed() {
        PlayerSupportManager.getInstance().setup(null);

        assertEquals("com.shuyu.aliplay.AliPlayerManager", engineFor(2));
        assertEquals("com.shuyu.gsyvideoplayer.player.IjkPlayerManager", engineFor(3));
        assertEquals("com.shuyu.gsyvideoplayer.player.SystemPlayerManager", engineFor(5));
        assertEquals("tv.danmaku.ijk.media.exo2.Exo2PlayerManager", engineFor(0));
    }

    @Test
    public void closedEnginesAreSkippedWhateverTheCaseOrSeparator() {
        PlayerSupportManager manager = PlayerSupportManager.getInstance();
        manager.setup("ALI; Exo|system");

        assertFalse(manager.isAliPlayerSupported());
        assertFalse(manager.isExoPlayerSupported());
        assertFalse(manager.isSystemPlayerSupported());
        assertTrue(manager.isIjkPlayerSupported());
        assertEquals("", engineFor(2));
        assertEquals("", engineFor(5));
        assertEquals("", engineFor(1));
        assertEquals("com.shuyu.gsyvideoplayer.player.IjkPlayerManager", engineFor(3));
    }

    @Test
    public void aNewSetupReplacesTheClosedList() {
        PlayerSupportManager manager = PlayerSupportManager.getInstance();
        manager.setup("ijk");
        manager.setup("exo");

        assertTrue(manager.isIjkPlayerSupported());
        assertFalse(manager.isExoPlayerSupported());
        assertEquals("com.shuyu.gsyvideoplayer.player.IjkPlayerManager", engineFor(3));
    }
}
