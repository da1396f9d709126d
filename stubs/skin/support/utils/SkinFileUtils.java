/*
 * Stand-in for skin-support's file helper (skin.support.utils.SkinFileUtils), which isn't served.
 * b(context) is the name the first commit calls: the folder that holds unpacked skins.
 */
package skin.support.utils;

import android.content.Context;

import java.io.File;

public final class SkinFileUtils {

    private SkinFileUtils() {
    }

    public static String b(Context context) {
        File dir = new File(context.getFilesDir(), "skins");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
