/*
 * Raw comparator for strings. Each comparison defers to CallGateHelper.computeIndexOffset, passing
 * the constructor's flag (read back through CompatCallBridge.ascendingOf(this)) and both strings.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.net.resp.CompatCallBridge;

import java.util.Comparator;

public final class AscendingStringComparator implements Comparator {

    public final boolean ascending;

    public AscendingStringComparator(final boolean z) {
        super();
        this.ascending = z;
        if (CompatCallBridge.bridgeCallFlag() < 0)
            return;
        System.out.println(Long.valueOf(UiCallHelper.decodeString("wlkM")));
    }

    @Override
    public final int compare(final Object obj, final Object obj2) {
        // Arguments that are not strings fail the casts with ClassCastException before any
        // comparison happens.
        return CallGateHelper.computeIndexOffset(CompatCallBridge.ascendingOf(this), (String) obj, (String) obj2);
    }
}
