/*
 * Collection filter holding one drama item. test pairs the item from CallHelper.dramaOf(this) with
 * each candidate and defers to BirdFormatUtils.checkEpisodeNotLocal, answering false when the view
 * flag is negative.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.utils.utils.CollectionUtil;

public final class DramaVideoFilter implements CollectionUtil.Filter {

    public final DramaVideosBean drama;

    public DramaVideoFilter(final DramaVideosBean dramaVideosBean) {
        super();
        this.drama = dramaVideosBean;
        // A negative guard level skips the print; otherwise the decoded string is printed as it
        // is.
        if (AndroidCallGuards.guardLevel() < 0)
            return;
        System.out.println(UiCallHelper.decodeString("TuyQ2w9HcmCE1PwtEG"));
    }

    public static boolean matchesDrama(Object dramaVideosBean, Object dramaVideosBean2) {
        return CompatViewHelper.viewFlag() >= 0
                ? BirdFormatUtils.checkEpisodeNotLocal((DramaVideosBean) dramaVideosBean, (DramaVideosBean) dramaVideosBean2)
                : false;
    }

    @Override
    public final boolean test(Object dramaVideosBean) {
        // Candidates that are not DramaVideosBean fail the cast with ClassCastException.
        return matchesDrama(CallHelper.dramaOf(this), (DramaVideosBean) dramaVideosBean);
    }
}
