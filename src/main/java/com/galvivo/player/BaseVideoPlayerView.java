package com.galvivo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.player.kernel.IPlayKernel;
import com.galvivo.player.kernel.ListenerWrapper;
import com.galvivo.player.kernel.gsy.GSYListenerWrapper;
import com.galvivo.player.kernel.gsy.GSYPlayKernel;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.OnParseVideoCallback;
import com.galvivo.utils.VideoParser;

import org.reactivestreams.Subscription;

import java.util.HashMap;
import java.util.Map;

/**
 * The view that hosts a video player: its layout holds the GSY player view (video_player) that a
 * GSYPlayKernel binds, and every video it is given plays through that kernel, whose events reach
 * the listener wrapper; it pauses, resumes and stops with its screen. While the video plays on a cast device the view only records it, so the
 * local player can stay paused.
 */
public class BaseVideoPlayerView extends FrameLayout implements LifecycleEventObserver {

    /**
     * The player type the kernel is made for: not one of the types that pick their own engine
     * (2, 3, 5), so GSY's Exo engine is chosen unless the app closes it.
     */
    public static final int PLAYER_TYPE = 1;

    private final IPlayKernel kernel = new GSYPlayKernel();
    private final ListenerWrapper listener = new GSYListenerWrapper();
    private final CommonVideoParser parser = CommonVideoParser.newInstance();
    private boolean castPlaying;
    private String url;

    public BaseVideoPlayerView(Context context) {
        this(context, null);
    }

    public BaseVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.base_video_player, this);
        kernel.init(context, PLAYER_TYPE);
        kernel.bindView(this);
        kernel.setListener(listener);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /** The video pauses and resumes with the screen that shows it and stops when it goes. */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            pause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            resume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
        }
    }

    /** Plays the address with the request headers the parser gave it (none when null). */
    public void play(String url, Map<String, String> headers) {
        this.url = url;
        kernel.setHeaders(headers == null ? new HashMap<>() : new HashMap<>(headers));
        kernel.play(url);
    }

    /**
     * Parses the video's address (VideoParser asks the server for a usable one, then
     * CommonVideoParser hands back the one to play) and plays it; onFailed runs on the main thread
     * when the video can't be played.
     */
    public void playVideo(String source, String path, Runnable onFailed) {
        VideoParser.parseVideo(source, path, new OnParseVideoCallback() {
            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onSuccess(ParseVideoBean bean) {
                post(() -> parser.parse(false, bean.getUrl(), new CommonVideoParser.OnParserListener() {
                    @Override
                    public void onResult(String originalUrl, String resultUrl) {
                        play(resultUrl, bean.headers);
                    }

                    @Override
                    public void onError(String message) {
                        onFailed.run();
                    }
                }));
            }

            @Override
            public void onFailed() {
                post(onFailed);
            }
        });
    }

    /** The address playing or played last; null before the first play. */
    public String getUrl() {
        return url;
    }

    public IPlayKernel getKernel() {
        return kernel;
    }

    public ListenerWrapper getListener() {
        return listener;
    }

    public boolean isPlaying() {
        return url != null && kernel.isPlaying();
    }

    public void pause() {
        if (url != null) {
            kernel.pause();
        }
    }

    public void resume() {
        if (url != null && !castPlaying) {
            kernel.resume();
        }
    }

    public void stop() {
        parser.stop();
        if (url != null) {
            kernel.stop();
        }
    }

    public void setCastPlaying(boolean playing) {
        this.castPlaying = playing;
    }
}
