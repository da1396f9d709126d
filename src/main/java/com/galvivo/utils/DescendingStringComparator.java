/*
 * Raw comparator for strings. Its result comes from UpdateHelper2.diffIndexOffset2IfAllowed, given
 * the flag read back through GuardedCallHelper.descendingOf(this) and both strings.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.update.UpdateHelper2;

import java.util.Comparator;

public final class DescendingStringComparator implements Comparator {

    public final boolean descending;

    public DescendingStringComparator(final boolean z) {
        super();
        this.descending = z;
        // A negative ad flag skips the print. Otherwise Integer.decode parses the decoded text,
        // and a parse failure escapes the constructor.
        if (AdUiHelper.adFlag() < 0)
            return;
        System.out.println(Integer.decode(CompatHelper.convertHexWithKey("GnW8pVgoR")).intValue());
    }

    @Override
    public final int compare(final Object obj, final Object obj2) {
        // Arguments that are not strings fail the casts with ClassCastException.
        return UpdateHelper2.diffIndexOffset2IfAllowed(GuardedCallHelper.descendingOf(this), (String) obj, (String) obj2);
    }
}
