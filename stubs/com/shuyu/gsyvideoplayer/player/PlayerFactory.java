/*
 * Stand-in for GSYVideoPlayer's engine choice (com.shuyu.gsyvideoplayer.player.PlayerFactory).
 * GSYVideoPlayer isn't served and no engine plays here; this keeps the engine class the app chose.
 */
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {

    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
