package com.galvivo;

import com.galvivo.utils.utils.BitmapUtils;
import com.galvivo.utils.MathHelper;
import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class SaveBridge {

    public static int KEY;

    public static int encodedEnabled() {
        return 0x2a2 ^ KEY;
    }

    public static String save(Object bitmap, Object filePath) {
        return BitmapUtils.saveBitmapToFile((Bitmap) bitmap, (String) filePath);
    }

    /**
     * The app's name, the start of the image directory's path.
     */
    public static String appName() {
        return MathHelper.getAppName();
    }
}
