package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.danmu.DanmuConfig;

/**
 * The bullet-comment (danmu) component: its settings and whether comments show.
 */
public interface IDanmuManagerProvider extends IComponentProvider {

    void setConfig(DanmuConfig config);

    void setSwitch(boolean on);

    boolean getSwitch();

    /** Sends one bullet comment at the given play time, in the given color. */
    void send(String content, long time, String color);
}
