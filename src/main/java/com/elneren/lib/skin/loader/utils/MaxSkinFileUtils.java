package com.elneren.lib.skin.loader.utils;

import android.content.Context;

import java.io.File;

import skin.support.utils.SkinFileUtils;

/**
 * Where skin files live: downloaded skins in the download folder as "<name>.skin", unpacked skins
 * in the skin folder that the loader reads them from.
 */
public class MaxSkinFileUtils {

    /** The key that skin files are encoded with. */
    private static final String DECODE_KEY = "MaxSkin";

    public static String getDownloadDir(Context context) {
        File dir = new File(context.getFilesDir(), "skin_download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getSkinFileName(String skinName) {
        return skinName + ".skin";
    }

    public static String getUnzipDir(Context context) {
        return SkinFileUtils.b(context);
    }

    public static String getDecodeKey() {
        return DECODE_KEY;
    }
}
