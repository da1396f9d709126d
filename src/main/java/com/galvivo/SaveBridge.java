package com.galvivo;

import com.galvivo.utils.utils.BitmapUtils;
import com.galvivo.utils.MathHelper;
import android.graphics.Bitmap;

/**
 * CallGateHelper under another name: its seed KEY is CallGateHelper.magicNumber; the guards and bridges
 * below are the ones its callers name.
 */
public final class SaveBridge extends CallGateHelper {

    public static int KEY = magicNumber;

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
