/*
 * Builds, once during class initialization, an int table indexed by AbsStatefulLayout.State
 * ordinal. PROGRESS maps to 1, OFFLINE to 2, EMPTY to 3 and CONTENT to 4, and every other state
 * keeps the default 0. Each constant and the table itself come from accessors that return null
 * when their guard check fails.
 */
package com.galvivo.base;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.AbsStatefulLayout;

// Maps AbsStatefulLayout.State ordinals to switch case indices
class BaseListHelper$8 {
    /**
     * The table's length comes from getStates(), so initializing this class depends on that
     * accessor returning the values array.
     */
    static final int[] stateMap = new int[getStates().length];

    static {
        // A missing enum constant leaves its entry unmapped
        try {
            // Only NoSuchFieldError is caught, so any other exception here escapes the static
            // block. For example, if PROGRESS had ordinal 0, stateMap[0] would become 1. The later
            // entries write through getStateMap, which returns null unless
            // CallGateHelper.levelGuard() > 0.
            stateMap[CompatCallBridge.ordinalOf(getProgress())] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            getStateMap()[CompatCallBridge.ordinalOf(getOffline())] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            getStateMap()[CompatCallBridge.ordinalOf(getEmpty())] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            getStateMap()[CompatCallBridge.ordinalOf(getContent())] = 4;
        } catch (NoSuchFieldError e) {}
    }

    public static int[] getStateMap() {
        return CallGateHelper.levelGuard() > 0 ? stateMap : null;
    }

    /**
     * Each state accessor returns its constant only when its own guard condition holds, and those
     * conditions differ from one accessor to the next.
     */
    public static AbsStatefulLayout.State getOffline() {
        return CallBridge.guard() <= 0 ? AbsStatefulLayout.State.OFFLINE : null;
    }

    public static AbsStatefulLayout.State getProgress() {
        return CallGateHelper.levelGuard() > 0 ? AbsStatefulLayout.State.PROGRESS : null;
    }

    public static AbsStatefulLayout.State getContent() {
        return ApiCallHelper.guard() >= 0 ? AbsStatefulLayout.State.CONTENT : null;
    }

    public static AbsStatefulLayout.State[] getStates() {
        return TypeCastHelper.levelA() <= 0 ? AbsStatefulLayout.State.values() : null;
    }

    public static AbsStatefulLayout.State getEmpty() {
        return CardActionHelper.guard() > 0 ? AbsStatefulLayout.State.EMPTY : null;
    }
}
