package com.galvivo.player.kernel.gsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.galvivo.player.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Playing a video through the GSY kernel: its events reach the listeners as status changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GSYPlayKernelTest {

    private final List<Integer> statuses = new ArrayList<>();
    private GSYPlayKernel kernel;
    private GSYListenerWrapper listener;
    private int prepared;

    @Before
    public void bind() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout host = new FrameLayout(context);
        MaxGSYVideoPlayer player = new MaxGSYVideoPlayer(context);
        player.setId(R.id.video_player);
        host.addView(player);

        kernel = new GSYPlayKernel();
        kernel.init(context, 5);
        kernel.bindView(host);
        listener = new GSYListenerWrapper();
        listener.setStatusCallBack(statuses::add);
        listener.preparedListener = mp -> prepared++;
        kernel.setListener(listener);
    }

    @Test
    public void playPrepareThenPauseAndResume() {
        kernel.play("http://127.0.0.1/video.mp4");

        assertEquals(List.of(2, 3), statuses);
        assertEquals(3, listener.getStatus());
        assertEquals(2, prepared);
        assertTrue(kernel.isPlaying());

        kernel.pause();
        assertFalse(kernel.isPlaying());
        kernel.resume();
        assertTrue(kernel.isPlaying());
    }

    @Test
    public void aVideoWithNoAddressEndsInTheErrorStatus() {
        kernel.play("");

        assertEquals(-1, listener.getStatus());
        assertEquals(0, prepared);
        assertFalse(kernel.isPlaying());
    }
}
