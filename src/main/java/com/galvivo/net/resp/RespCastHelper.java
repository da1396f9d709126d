package com.galvivo.net.resp;

import com.galvivo.utils.ProgressNotificationHelper;

/**
 * net.resp.CastHelper under another name: the files that also import base.CastHelper name it so.
 * Its seed is CastHelper.offset; the guards and bridges below are the ones its callers name.
 */
public class RespCastHelper extends CastHelper {

    public static int castLongFlag() {
        return 0x94 ^ offset;
    }

    public static int checkFlagC() {
        return 0x187 ^ offset;
    }

    public static int checkState() {
        return 0x368 ^ offset;
    }

    public static int flag() {
        return 0x327 ^ offset;
    }

    public static int getCastLevel() {
        return 0x24 ^ offset;
    }

    public static int getFlag() {
        return 0x348 ^ offset;
    }

    public static int guardFlag() {
        return 0x388 ^ offset;
    }

    public static int guardLevel() {
        return 0x18b ^ offset;
    }

    public static int level() {
        return 0x1c4 ^ offset;
    }

    public static int respFlag() {
        return 0x3fb ^ offset;
    }

    public static int state() {
        return 0x32c ^ offset;
    }

    public static ProgressNotificationHelper setContentSafe(Object helper, Object content) {
        return ((ProgressNotificationHelper) helper).setContent((String) content);
    }

    /** An unset flag counts as off. */
    public static boolean isEnabled(Object flag) {
        return Boolean.TRUE.equals(flag);
    }
}
