/*
 * Stand-in for GSYVideoPlayer's shared display settings (com.shuyu.gsyvideoplayer.utils.GSYVideoType).
 * GSYVideoPlayer isn't served; the show type is one value for all players, as the callers expect.
 */
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 1;

    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
