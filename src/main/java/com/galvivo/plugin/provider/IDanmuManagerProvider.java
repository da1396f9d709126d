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
}
