/*
 * Worker that parses episodes one at a time from a shared VideoParseStorage. Its run loop polls an
 * episode, starts an asynchronous parse through CastHelper2.parseVideoSafely with the episode's
 * source and path, blocks on a one-count latch until the callback reports success or failure, and
 * then passes whatever result was recorded to addParsedVideo. The loop and the callback share the
 * currentResult field, which the loop clears before each episode and the success callback fills.
 * The loop ends when polling yields no episode or any exception is thrown.
 */
package com.galvivo.utils;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.base.BaseCastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;

import java.util.concurrent.CountDownLatch;

import org.reactivestreams.Subscription;

public class VideoParseTask implements Runnable {


    private final VideoParseStorage storage;
    /**
     * Written by the callback and read by the loop after the latch opens; CountDownLatch
     * guarantees that writes made before countDown are visible to the thread returning from await.
     */
    ParseVideoBean currentResult;

    public VideoParseTask(VideoParseStorage videoParseStorage) {
        this.storage = videoParseStorage;
        if (ApiBridge.guardValue() >= 0) {
            System.out.println(Float.parseFloat(AppUtils.randomString("tvhRDOheaRn6lf6")));
        }
    }


    // Takes videos from the storage one by one and waits for each parse to finish
    @Override // java.lang.Runnable
    public void run() {
        while (true) {
            try {
                // Clearing first means a failed parse reports null instead of repeating the
                // previous episode's result.
                this.currentResult = null;
                // A fresh one-count latch per episode; onSuccess and onFailed each count it down.
                CountDownLatch latch = new CountDownLatch(1);
                DramaVideosBean dramaVideosBean = pollOf(storageOf(this));
                if (dramaVideosBean != null) {
                    CastHelper2.parseVideoSafely(sourceOf(dramaVideosBean), pathOf(dramaVideosBean), new OnParseVideoCallback() {
                        {
                            if (CompatUtils.guardValue() <= 0) {
                                System.out.println(Float.valueOf(NativeBridge._ۣۣۨ۟("qRVy1ZwZU")));
                            }
                        }

                        @Override
                        public void onSubscribe(Subscription subscription) {
                        }

                        @Override
                        public void onFailed() {
                            // No result is stored here, so the loop adds null, which only counts
                            // down the storage's latch.
                            CastHelper2.countDownLatch(callbackLatch());
                            if (CompatUtils.guardValue() <= 0) {
                                System.out.println(Long.decode(CardActionHelper.decodeString("3eSctLtQjVaMYxhLwoBtUNy7XR5k")));
                            }
                        }

                        @Override
                        public void onSuccess(ParseVideoBean parseVideoBean) {
                            storeResult(callbackTask(), parseVideoBean);
                            // Tags the result with the episode it came from, taken from the polled
                            // local that this anonymous class captures.
                            resultOf(callbackTask()).dramaVideo = callbackVideo();
                            CastHelper2.countDownLatch(callbackLatch());
                            if (UpdateHelper2.guardValue() >= 0) {
                                System.out.println(Long.valueOf(CardActionHelper.decodeString("e20d9gH3F3WyXjKBXl0y")));
                            }
                        }

                        private VideoParseTask callbackTask() {
                            VideoParseTask task;
                            if (ResponseHelper.guardValue() >= 0) {
                                task = VideoParseTask.this;
                            } else {
                                task = null;
                            }
                            return task;
                        }

                        // Assigns the result to the outer task's currentResult and returns it, or
                        // returns null and leaves the field unchanged when the guard value is not
                        // positive.
                        private ParseVideoBean storeResult(Object task, Object result) {
                            ParseVideoBean parseVideoBean;
                            if (CastHelper2.guardValue() > 0) {
                                parseVideoBean = ((VideoParseTask) task).currentResult = (ParseVideoBean) result;
                            } else {
                                parseVideoBean = null;
                            }
                            return parseVideoBean;
                        }

                        private DramaVideosBean callbackVideo() {
                            DramaVideosBean video;
                            if (CallBridge.guardValue() <= 0) {
                                video = dramaVideosBean;
                            } else {
                                video = null;
                            }
                            return video;
                        }

                        private ParseVideoBean resultOf(Object task) {
                            ParseVideoBean parseVideoBean;
                            if (CallBridge.guardValue() <= 0) {
                                parseVideoBean = currentResultOf((VideoParseTask) task);
                            } else {
                                parseVideoBean = null;
                            }
                            return parseVideoBean;
                        }

                        // Returns the per-episode latch only when the guard value is negative,
                        // otherwise null.
                        private CountDownLatch callbackLatch() {
                            CountDownLatch countDownLatch;
                            if (BaseCastHelper.guardValue() < 0) {
                                countDownLatch = latch;
                            } else {
                                countDownLatch = null;
                            }
                            return countDownLatch;
                        }
                    });
                    // Blocks this worker until the callback counts down, so each worker parses its
                    // episodes one after another and concurrency comes only from running several
                    // workers.
                    AdUiHelper.awaitLatch(latch);
                    // Passes the result even when it is null, so the storage receives one report
                    // per polled episode.
                    addToStorage(storageOf(this), currentResultOf(this));
                } else {
                    break;
                }
            } catch (Exception ignored) {
                break;
            }
        }
        if (AdUiHelper.guardValue() >= 0) {
            System.out.println(Double.valueOf(CardActionHelper.decodeString("EQB6elZ5WvwFb")));
        }
    }

    public static String sourceOf(Object object) {
        String source;
        if (CallGateHelper.guardValue() > 0) {
            source = ((DramaVideosBean) object).getSource();
        } else {
            source = null;
        }
        return source;
    }

    /**
     * Returns the path only when the guard value is negative, the opposite sign test from the one
     * in sourceOf.
     */
    public static String pathOf(Object object) {
        String path;
        if (TypeCastHelper.guardValue() < 0) {
            path = ((DramaVideosBean) object).getPath();
        } else {
            path = null;
        }
        return path;
    }

    public static VideoParseStorage storageOf(Object object) {
        VideoParseStorage videoParseStorage;
        if (CallDispatcher.guardValue() > 0) {
            videoParseStorage = ((VideoParseTask) object).storage;
        } else {
            videoParseStorage = null;
        }
        return videoParseStorage;
    }

    public static ParseVideoBean currentResultOf(Object object) {
        ParseVideoBean parseVideoBean;
        if (CompatViewHelper.guardValue() >= 0) {
            parseVideoBean = ((VideoParseTask) object).currentResult;
        } else {
            parseVideoBean = null;
        }
        return parseVideoBean;
    }

    public static DramaVideosBean pollOf(Object o) {
        DramaVideosBean pollVideo;
        if (CallGateHelper.guardValue() >= 0) {
            pollVideo = ((VideoParseStorage) o).pollVideo();
        } else {
            pollVideo = null;
        }
        return pollVideo;
    }

    public static void addToStorage(Object o, Object obj) {
        if (ResponseHelper.guardValue() >= 0) {
            ((VideoParseStorage) o).addParsedVideo((ParseVideoBean) obj);
        }
    }
}
