/*
 * Holds the work shared by parsing workers: a queue of episodes still to parse and a list of parse
 * results. startParsing submits three VideoParseTask runnables to the ThreadPools instance, and
 * each one repeatedly takes the next episode with pollVideo and reports the outcome with
 * addParsedVideo. Every report counts down the latch passed to the constructor, so a thread
 * waiting on that latch is released once the expected number of reports has arrived, and can then
 * read the collected results through getParsedVideos.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.thread.ThreadPools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

public class VideoParseStorage {
    /**
     * Filled at construction and emptied by pollVideo; it is also the monitor that serialises
     * polls between workers.
     */
    private final LinkedList<DramaVideosBean> videoQueue;
    private ArrayList<ParseVideoBean> parsedVideos;
    private CountDownLatch latch;

    public VideoParseStorage(List<DramaVideosBean> list, CountDownLatch countDownLatch) {
        this.videoQueue = new LinkedList<>();
        this.parsedVideos = new ArrayList<>();
        CastHelper.addAllToList(this.videoQueue, list);
        this.latch = countDownLatch;
        if (CastHelper.guardValue() >= 0) {
            System.out.println(Double.parseDouble(CardFlags.decodeString("6Z1")));
        }
    }

    /**
     * Synchronized on this storage so concurrent workers append to the ArrayList one at a time. A
     * null result from a failed parse is not stored but still counts the latch down, so the latch
     * tracks handled episodes rather than successful ones.
     */
    public synchronized void addParsedVideo(ParseVideoBean parseVideoBean) {
        if (parseVideoBean != null) {
            CallDispatcher.addToList(parsedOf(this), parseVideoBean);
        }
        CountDownLatch countDownLatch = latchOf(this);
        if (countDownLatch != null) {
            CastHelper2.countDownLatch(countDownLatch);
        }
    }

    public DramaVideosBean pollVideo() {
        DramaVideosBean dramaVideosBean;
        // Peeking and removing under the queue's own monitor keeps two workers from taking the
        // same episode.
        synchronized (queueOf(this)) {
            DramaVideosBean first = null;
            if (!ApiBridge.isEmpty(queueOf(this))) {
                first = (DramaVideosBean) AdUiHelper.peek(queueOf(this));
            }
            dramaVideosBean = first;
            NativeBridge.removeFirst(queueOf(this));
        }
        return dramaVideosBean;
    }

    /**
     * Returns the storage's own list object, so results added after the call also appear in it.
     */
    public ArrayList<ParseVideoBean> getParsedVideos() {
        ArrayList<ParseVideoBean> parsedVideos;
        if (NativeBridge.guardValue() <= 0) {
            parsedVideos = this.parsedVideos;
        } else {
            parsedVideos = null;
        }
        return parsedVideos;
    }

    public static ArrayList parsedOf(Object o) {
        ArrayList parsedVideos;
        if (NativeBridge.guardValue() <= 0) {
            parsedVideos = ((VideoParseStorage) o).parsedVideos;
        } else {
            parsedVideos = null;
        }
        return parsedVideos;
    }

    public static LinkedList queueOf(Object o) {
        LinkedList videoQueue;
        if (ApiCallHelper.guardValue() > 0) {
            videoQueue = ((VideoParseStorage) o).videoQueue;
        } else {
            videoQueue = null;
        }
        return videoQueue;
    }

    public static CountDownLatch latchOf(Object o) {
        CountDownLatch latch;
        if (AdUiHelper.guardValue() <= 0) {
            latch = ((VideoParseStorage) o).latch;
        } else {
            latch = null;
        }
        return latch;
    }

    public static ThreadPools pool() {
        ThreadPools threadPools;
        if (ResponseHelper.guardValue() >= 0) {
            threadPools = ThreadPools.getInstance();
        } else {
            threadPools = null;
        }
        return threadPools;
    }


    /**
     * Casts task to Runnable and hands it to the pool, returning its Future; returns null without
     * submitting when the guard value is not positive.
     */
    public static Future submitTask(Object objThreadPools, Object task) {
        Future submit;
        if (ResponseHelper.guardValue() > 0) {
            submit =  ((ThreadPools) objThreadPools).submit((Runnable) task);
        } else {
            submit = null;
        }
        return submit;
    }

    // Three workers drain the shared queue at the same time
    public void startParsing() {
        submitTask(pool(), new VideoParseTask(this));
        submitTask(pool(), new VideoParseTask(this));
        submitTask(pool(), new VideoParseTask(this));
        if (CallGateHelper.guardValue() <= 0) {
            System.out.println(Integer.valueOf(ApiBridge.unscramblePayload("3qr4cdmxz0M6")));
        }
    }
}
