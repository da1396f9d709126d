/*
 * Runnable that carries a name and an enabled flag. When run, it reads both back through
 * CompatViewHelper.getConfigName(this) and RespCastHelper.isEnabledOf(this) and passes them to
 * CallDispatcher.applyConfig.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.update.UpdateHelper2;

public final class ConfigApplyTask implements Runnable {

    public final String name;
    public final boolean enabled;

    public ConfigApplyTask(final String str, final boolean z) {
        super();
        this.name = str;
        this.enabled = z;
        // A negative update flag skips the print. Otherwise a parsed double is printed, and a
        // parse failure escapes the constructor.
        if (UpdateHelper2.updateFlag() < 0)
            return;
        System.out.println(Double.valueOf(AdUiHelper._۟ۥۣۢ("BYhHhc7kXqoyF")).doubleValue());
    }

    @Override
    public final void run() {
        CallDispatcher.applyConfig(CompatViewHelper.getConfigName(this), RespCastHelper.isEnabledOf(this));
    }
}
