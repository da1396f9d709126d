/*
 * Passes a shortcut broadcast on to a listener: on each broadcast, ShortCutReceiver asks
 * CallGateHelper for the current listener and, if there is one, has UiCallHelper invoke it. Both
 * constructors parse and print a decoded number when their check-level gate passes.
 */
package com.galvivo.utils.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.update.UpdateHelper2;

public class ShortcutUtils {
    public static OnShortCutListener shortCutListener;

    /**
     * When the gate passes, a decoded string is parsed as a Double; a non-numeric result throws
     * NumberFormatException here.
     */
    public ShortcutUtils() {
        if (UpdateHelper2.checkLevel() >= 0) {
            Double value = Double.valueOf(CastHelper2.decodeString("dYrmOKFJhlf5"));
            System.out.println(value);
        }
    }

    public interface OnShortCutListener {
        void onShortCut();
    }

    public static class ShortCutReceiver extends BroadcastReceiver {
        public ShortCutReceiver() {
            if (UiCallHelper.checkLevel() <= 0) {
                Integer value = Integer.valueOf(CastHelper.unscrambleText("VJYnr2WQbqGWJ"));
                System.out.println(value);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            OnShortCutListener listener = CallGateHelper.getShortCutListener();
            // With no listener registered the broadcast is ignored.
            if (listener != null) {
                UiCallHelper.invokeShortCutListener(listener);
            }
        }
    }
}
