/*
 * Saves a Bitmap to a file path as JPEG and reports success as a boolean. It deletes any existing
 * file, compresses into an in-memory buffer, then writes those bytes to a FileOutputStream and
 * flushes it. An IOException is logged through DLog when debugging is enabled, with text read from
 * a local short table. Both streams are closed in finally whatever the outcome.
 */
package com.galvivo.utils.utils;

import android.graphics.Bitmap;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.io.IoUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCmpUtils {

    /**
     * Float.valueOf throws NumberFormatException if the generated text is not numeric, and that
     * exception escapes the constructor.
     */
    public ImageCmpUtils() {
        if (GuardedCallHelper.guardedCallGuard() <= 0) {
            Float f = Float.valueOf(AppUtils.randomString("ywfmj8OQFMLBwUH9mUh7r2d"));
            System.out.println(f);
        }
    }

    /**
     * A blank path or a null bitmap returns false before the file is touched. After the delete, a
     * failed write can leave an empty or partly written file in place of the old one.
     */
    public static boolean saveBitmap(String absolutePath, Bitmap bitmap) {
        if (CompatCallBridge.isBlank(absolutePath) || bitmap == null) {
            return false;
        }

        File file = new File(absolutePath);
        if (UpdateHelper2.fileExists(file)) {
            UiCallHelper.deleteFile(file);
        }

        OutputStream outputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            outputStream = new FileOutputStream(absolutePath);
            // Compression goes to memory first, so the file receives bytes only after compression
            // has finished. The quality argument is derived from AdUiHelper.defaultCode.
            UiCallHelper.compressBitmap(bitmap, AppUtils.getJpegFormat(), AdUiHelper.defaultCode ^ 0x39a, baos);
            TypeCastHelper.writeBytes(outputStream, ApiCallHelper.toBytes(baos));
            UpdateHelper2.flushStream(outputStream);
            // The finally block still runs after this return, so both streams are closed on
            // success too.
            return true;
        } catch (IOException e) {
            if (isDebugEnabled()) {
                // The tag and the message prefix are decoded from encodedChars starting at offsets
                // 0 and 22, and the exception text is appended after the prefix.
                String TAG2 = CardFlags.decodeChars(shortTable(), 0, GuardedCallHelper.mask ^ 0xffffffa4, 2146);
                StringBuilder sbr = new StringBuilder();
                CompatHelper.appendString(sbr, CompatHelper.xorShortsToString(shortTable(), 22, ApiBridge.DEFAULT_VALUE ^ 0x219, 2570));
                CompatHelper.appendString(sbr, CallHelper.toStringOf(e));
                logDebug(TAG2, CastHelper2.asBuilderString(sbr));
            }
        } finally {
            closeQuietly(baos);
            closeQuietly(outputStream);
        }
        return false;
    }

    /**
     * The argument is cast to Closeable, so passing anything else throws ClassCastException.
     */
    public static void closeQuietly(Object o) {
        if (AndroidCallGuards.androidGuard() <= 0) IoUtil.closeQuietly((Closeable) o);
    }

    public static void logDebug(Object tag, Object desc) {
        if (CallHelper.callGuard() < 0) DLog.log((String) tag, desc);
    }

    public static boolean isDebugEnabled() {
        if (CompatHelper.compatHelperGuard() >= 0) return DLog.isEnabled();
        return false;
    }

    /**
     * The shared array itself is returned, so any change a caller makes affects later decodes.
     */
    public static short[] shortTable() {
        if (StringSplitter.shortTableGuard() > 0) return encodedChars;
        return null;
    }

    private static final short[] encodedChars = {2103, 2065, 2055, 2064, 2098, 2064, 2061, 2070, 2061, 2049, 2061, 2062, 2081, 2061, 2060, 2070, 2064, 2061, 2062, 2062, 2055, 2064, 2681, 2667, 2684, 2671, 2632, 2659, 2686, 2663, 2667, 2682, 2602, 2671, 2680, 2680, 2661, 2680, 2608};
}
