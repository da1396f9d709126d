/*
 * Finds the name of the running process and caches it in a static field. getProcessName first asks
 * ActivityManager for the running process whose pid matches the current pid. If that yields an
 * empty name, it reads the name from a file whose path is decoded from the short table. Most
 * helpers forward only when some flag check passes and return null otherwise, so either source can
 * come back empty. isMainProcess compares a name from CallGateHelper with the package name.
 */
package com.galvivo.utils.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.io.IoUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public final class ProcessUtils {

    /**
     * Cache filled by getProcessName. It starts empty, so the first call runs a lookup. With no
     * locking, concurrent first calls can each run the lookup, and the last write wins.
     */
    private static String currentProcessName = "";
    /**
     * Shared encoded table, read by the decode calls in readProcessNameFromFile and
     * getProcessNameFromActivityManager, each passing its own start position and constants.
     */
    private static final short[] shortTable = {2160, 2095, 2093, 2096, 2108, 2160, 2092, 2106, 2099, 2105, 2160, 2108, 2098, 2107, 2099, 2102, 2097, 2106, 1243, 1242, 1224, 1187, 1206, 2171, 2169, 2158, 2163, 2156, 2163, 2158, 2147};

    /**
     * Prints a decoded text when AppUtils.appFlag() is zero or negative. It sets no state.
     */
    public ProcessUtils() {
        if (AppUtils.appFlag() <= 0) {
            String text = CallDispatcher.decodeHex("2fRU9x01DN6HrRwJ5CesWNT");
            System.out.println(text);
        }
    }

    /**
     * A null or empty lookup result is stored as well, so the next call retries both sources. The
     * value returned comes from getCachedProcessName, which gives null whenever cacheFlag is
     * positive, even right after a successful lookup.
     */
    public static String getProcessName(Context context) {
        if (CompatCallBridge.isEmpty(getCachedProcessName())) {
            // 1. 优先尝试通过 ActivityManager 获取
            currentProcessName = fetchProcessName(context);

            // 2. 如果失败，从文件读取
            if (CompatCallBridge.isEmpty(currentProcessName)) {
                currentProcessName = safeReadProcessNameFromFile();
            }
        }
        return getCachedProcessName();
    }

    /**
     * Returns the name of the first process whose pid equals the current pid. A null context, no
     * match or any exception yields null.
     */
    private static String getProcessNameFromActivityManager(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // The ActivityManager comes from a system service whose name is decoded from the table
            // at position 23.
            ActivityManager am = (ActivityManager) CallDispatcher.systemService(context, CallDispatcher.decodeShorts(getShortTable(), 23, TypeCastHelper.seed ^ 0xfffffd1f, 2074));
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = StringSplitter.iterator(ApiBridge.getRunningAppProcesses(am));
            while (UiCallHelper.hasNextSafe(iterator)) {
                ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) CastHelper.nextItem(iterator);
                if (ApiBridge.getPid(appProcess) == AppUtils.getCurrentPid()) {
                    return ApiBridge.getProcessName(appProcess);
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * 从文件读取进程名字
     *
     * @return 获取读取到的进程名
     */
    public static String safeReadProcessNameFromFile() {
        if (UpdateHelper2.updateFlag() < 0) {
            return readProcessNameFromFile();
        }
        return null;
    }

    /**
     * Reads bytes from the decoded path and builds a String from them with a second decoded value.
     * Any Throwable is printed and turns into null.
     */
    private static String readProcessNameFromFile() {
        String processName;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(ApiCallHelper.decodeShorts(getShortTable(), 0, CompatHelper.baseValue ^ 0x12e, 2143));
            processName = new String(readStreamBytes(inputStream, CardActionHelper.xorSeed ^ 0xfffffd81), CardFlags.decodeChars(getShortTable(), 18, AppUtils.marker ^ 0xfffffc46, 1166));
            return processName;
        } catch (Throwable e) {
            AppUtils.printThrowable(e);
        } finally {
            // Runs even when the FileInputStream constructor threw, in which case closeStream
            // receives null.
            closeStream(inputStream);
        }
        return null;
    }

    /**
     * 判断进程是否主进程
     *
     * @param context 上下文对象
     * @return true: 主进程，false：非主进程
     */
    public static boolean isMainProcess(Context context) {
        // Uses CallGateHelper.resolveProcessName rather than getProcessName above, and compares
        // through GuardedCallHelper.textEquals.
        return GuardedCallHelper.textEquals(CallGateHelper.resolveProcessName(context), GuardedCallHelper.resolvePackageName(context));
    }


    /**
     * Returns the table only when shortTableFlag is positive, and null otherwise.
     */
    public static short[] getShortTable() {
        if (ApiCallHelper.shortTableFlag() > 0) {
            return shortTable;
        }
        return null;
    }

    /**
     * Closes the stream only when closeFlag is positive. The second block prints a decoded integer
     * when gateFlag is not positive and does not touch the stream.
     */
    public static void closeStream(Object inputStream) {
        if (GuardedCallHelper.closeFlag() > 0) {
            IoUtil.close((InputStream) inputStream);
        }

        if (CallGateHelper.gateFlag() <= 0) {
            Object value = Integer.decode(com.galvivo.net.resp.CompatHelper.convertHexWithKey("yGbTch8NYUZC"));
            System.out.println(value);
        }
    }

    /**
     * Passes i to IoUtil.readBytes as the length. It returns null without reading when adFlag is
     * positive.
     */
    public static byte[] readStreamBytes(Object inputStream, int i) throws IOException {
        if (AdUiHelper.adFlag() <= 0) {
            Object length = i;
            return IoUtil.readBytes((InputStream) inputStream, (int) length);
        }
        return null;
    }

    /**
     * Forwards to the ActivityManager lookup only when dispatchFlag is positive, so null here
     * sends getProcessName on to the file read.
     */
    public static String fetchProcessName(Object context) {
        if (CallDispatcher.dispatchFlag() > 0) {
            return getProcessNameFromActivityManager((Context) context);
        }
        return null;
    }

    public static String getCachedProcessName() {
        if (ApiBridge.cacheFlag() <= 0) {
            return currentProcessName;
        }
        return null;
    }
}
