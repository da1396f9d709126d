/*
 * Stand-in for VasDolly's channel reader (com.tencent.vasdolly.helper.ChannelReaderUtil), which isn't
 * served. It reads the channel that a packaging step wrote into the installed APK, taken here as the
 * APK's zip comment; with no APK or no comment there is no channel (null).
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
