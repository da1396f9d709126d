/*
 * Builds a one-line text description of a drama and one of its episodes. buildVideoInfo starts
 * from the drama's name and, only when the drama's video list is non-null, extends it with the
 * episode's old title and its Chinese-source field, each wrapped in text pieces decoded from the
 * shortValues table. Each bean field is read through a small static accessor that casts its Object
 * argument to the bean type and returns the field only when a guard check passes, otherwise null.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;

import java.util.List;

public class VideoInfoUtil {

    /**
     * Worked case: a drama with a non-null list of two videos and an episode with a non-empty
     * sourceCn gives name, piece, old title, piece, then piece, source, piece, in that order. With
     * a null list the name alone is returned, and it may itself be null.
     */
    public static String buildVideoInfo(DramaBean dramaBean, DramaVideosBean videosBean) {
        String str = name(dramaBean);
        if (videos(dramaBean) != null) {
            // The title part needs at least one entry, so an empty list skips it while the source
            // part below can still be added.
            if (GuardedCallHelper.size(videos(dramaBean)) >= 1) {
                StringBuilder builder = new StringBuilder();
                CompatHelper.appendString(builder, str);
                CompatHelper.appendString(builder,
                        ResponseHelper.decodeChars(ShortValues(), 0, NativeBridge.baseCode ^ 0x8c, 1265));
                CompatHelper.appendString(builder, titleOld(videosBean));
                CompatHelper.appendString(builder, UiCallHelper.decodeShorts(ShortValues(), 2, 1, 3203));
                // Each part rebuilds str from a fresh StringBuilder seeded with the current str,
                // so the source part lands after the title part when both apply.
                str = CastHelper2.asBuilderString(builder);
            }
            if (!CompatCallBridge.isEmpty(sourceCn(videosBean))) {
                StringBuilder builder = new StringBuilder();
                CompatHelper.appendString(builder, str);
                CompatHelper.appendString(builder,
                        CompatHelper.xorShortsToString(ShortValues(), 3, AndroidCallGuards.gateValue ^ 0x1a6, 2300));
                CompatHelper.appendString(builder, sourceCn(videosBean));
                CompatHelper.appendString(builder, UiCallHelper.decodeShorts(ShortValues(), 5, 1, 1598));
                str = CastHelper2.asBuilderString(builder);
            }
        }
        return str;
    }

    // Encoded text pieces that buildVideoInfo decodes and appends
    private static final short[] shortValues = {
            1233,
            1241,
            3242,
            2268,
            2215,
            1635,
    };

    /**
     * Returns the shared encoded table itself, or null when the guard value is not positive.
     */
    public static short[] ShortValues() {
        short[] sArr;
        if (CompatHelper.guardValue() > 0) {
            sArr = shortValues;
        } else {
            sArr = null;
        }
        return sArr;
    }

    /**
     * Throws ClassCastException if the argument is not a DramaVideosBean; returns null instead of
     * the source when the guard value is not positive.
     */
    public static String sourceCn(Object object) {
        String sourceCn;
        if (CallGateHelper.guardValue() > 0) {
            sourceCn = ((DramaVideosBean) object).getSourceCn();
        } else {
            sourceCn = null;
        }
        return sourceCn;
    }

    public static String titleOld(Object object) {
        String titleOld;
        if (AndroidCallGuards.guardValue() <= 0) {
            titleOld = ((DramaVideosBean) object).getTitleOld();
        } else {
            titleOld = null;
        }
        return titleOld;
    }

    public static String name(Object object) {
        String name;
        if (CompatViewHelper.guardValue() >= 0) {
            name = ((DramaBean) object).getName();
        } else {
            name = null;
        }
        return name;
    }

    public static List videos(Object object) {
        List videos;
        if (ResponseHelper.guardValue() >= 0) {
            videos = ((DramaBean) object).getVideos();
        } else {
            videos = null;
        }
        return videos;
    }


    public VideoInfoUtil() {
        if (CastHelper2.guardValue() <= 0) {
            System.out.println(Long.valueOf(CompatViewHelper.decodeText("pWq9mRTapAs")));
        }
    }
}
