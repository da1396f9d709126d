package com.galvivo.danmu;

import android.content.Context;

import com.galvivo.plugin.danmu.DanmuConfig;
import com.galvivo.plugin.provider.IDanmuManagerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's danmu component (IDanmuManagerProvider): its settings, whether bullet comments show,
 * and the bullet comments sent while watching, kept in play-time order for the player to show.
 */
public class DanmuManager implements IDanmuManagerProvider {

    /** One bullet comment: its text, the play time (s) it belongs to and its colour. */
    public static class Danmu {
        public final String content;
        public final long time;
        public final String color;

        Danmu(String content, long time, String color) {
            this.content = content;
            this.time = time;
            this.color = color;
        }
    }

    private final List<Danmu> danmus = new ArrayList<>();
    private DanmuConfig config = new DanmuConfig();
    private boolean on = true;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setConfig(DanmuConfig config) {
        this.config = config;
    }

    public DanmuConfig getConfig() {
        return config;
    }

    @Override
    public void setSwitch(boolean on) {
        this.on = on;
    }

    @Override
    public boolean getSwitch() {
        return on;
    }

    @Override
    public synchronized void send(String content, long time, String color) {
        int at = danmus.size();
        while (at > 0 && danmus.get(at - 1).time > time) {
            at--;
        }
        danmus.add(at, new Danmu(content, time, color));
    }

    /** The bullet comments sent so far, in play-time order. */
    public synchronized List<Danmu> getDanmus() {
        return Collections.unmodifiableList(new ArrayList<>(danmus));
    }
}
