/*
 * Collection filter holding one drama item. test passes the item, read back through
 * CastHelper.getDramaVideos(this), and the candidate to matchesDramaEpisode. That method asks
 * BirdFormatUtils.checkEpisodeUndownloaded when the guarded flag allows it, and answers false
 * otherwise.
 */
package com.galvivo.utils;

import com.galvivo.base.CastHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.utils.utils.CollectionUtil;
import com.galvivo.utils.utils.CardActionHelper;

public final class DramaMatchFilter implements CollectionUtil.Filter {

    public final DramaVideosBean drama;

    public DramaMatchFilter(final DramaVideosBean dramaVideosBean) {
        super();
        this.drama = dramaVideosBean;
        // A positive action flag skips the print. Otherwise Float.valueOf parses the decoded text,
        // and a failure escapes the constructor.
        if (CardActionHelper.actionFlag() > 0)
            return;
        System.out.println(Float.valueOf(TypeCastHelper.unscramble("wzmkgOdqvvUikr8zezTujUgERmVz")));
    }

    public static boolean matchesDramaEpisode(Object dramaVideosBean, Object dramaVideosBean2) {
        // A negative guarded flag makes test return false for every candidate.
        return GuardedCallHelper.guardedFlag() >= 0
                ? BirdFormatUtils.checkEpisodeUndownloaded((DramaVideosBean) dramaVideosBean, (DramaVideosBean) dramaVideosBean2)
                : false;
    }

    @Override
    public final boolean test(Object dramaVideosBean) {
        // A candidate that is not a DramaVideosBean fails the cast with ClassCastException.
        return matchesDramaEpisode(CastHelper.getDramaVideos(this), (DramaVideosBean) dramaVideosBean);
    }
}
