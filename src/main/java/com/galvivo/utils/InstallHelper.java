/*
 * Hands an APK file to another activity to install it or, on API 26 and later without install
 * permission, shows a dialog asking the user to grant it. installApk picks the path. The add*
 * wrappers fill a SampleActivityDialog.Builder step by step, each only when its own gate passes.
 * Every encoded string both branches use is read from one table returned by decodedKey().
 */
package com.galvivo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.SampleActivityDialog;

import java.io.File;
import com.galvivo.utils.utils.CardActionHelper;

/**
 *
 * 安装相关帮助类
 */
public class InstallHelper {

    public InstallHelper() {
        if (CompatHelper.uriLevel() <= 0) {
            long kek = Long.parseLong(AdUiHelper._۟ۥۣۢ("rvuqhfzy13a"));
            System.out.println(kek);
        }
    }

    /* 1.判断是否具有安装权限，如果没有，则显示弹窗进行授权
     * 2.如果有，则直接安装
     */
    public static void installApk(Activity context, String filePath) {
        // API levels 26 and 24 below are the thresholds for the per-app install permission and for
        // content Uris replacing file Uris.
        int sdkInt = CompatCallBridge.sdkInt();
        int permissionSdk = 26;
        // Both conditions are needed; below 26 no permission check is made and the install branch
        // runs directly.
        if (sdkInt >= permissionSdk && !CallBridge.canRequestInstalls(GuardedCallHelper.getPackageManager(CallGateHelper.getAppContext()))) {

            // The add* return values are ignored; each setter changes this same builder, and a
            // failed gate leaves that field unset.
            SampleActivityDialog.Builder builder = new SampleActivityDialog.Builder();
            addTitle(builder, AppUtils.resolveString(context, BridgeUtils.titleResId()));
            addConfirm(builder, AppUtils.resolveString(context, CastHelper2.messageResId()));
            addSetup(builder, AppUtils.resolveString(context, CallHelper.confirmResId()));
            addHint(builder, AppUtils.resolveString(context, CompatUtils.cancelResId()));
            addMessage(builder, CallDispatcher.decodeShorts(decodedKey(), 0, GuardedCallHelper.mask ^ 0xffffff99, 1648));

            StringBuilder sb = new StringBuilder();
            // The dialog Uri is built by appending the activity's package name to a prefix decoded
            // from offset 43 of the table.
            String prefix = CardActionHelper.xorShortsToString(decodedKey(), 43, ResponseHelper.baseValue ^ 0x228, 1130);
            CompatHelper.appendString(sb, prefix);
            CompatHelper.appendString(sb, CastHelper.getPackageName(context));
            addUri(builder, CastHelper.parseUri(CastHelper2.asBuilderString(sb)));
            // Shows the dialog last, after the other fields have been set.
            addCancel(builder, context);
        } else {
            // A null path, or one that fails ResponseHelper.isMatch against the decoded pattern,
            // does nothing: no dialog and no install.
            if (filePath != null && ResponseHelper.isMatch(filePath, CardActionHelper.xorShortsToString(decodedKey(), 51, GuardedCallHelper.mask ^ 0xffffffb6, 3217))) {
                int flag = 0x100003a8 ^ AdUiHelper.defaultCode;
                String mime = CastHelper.xorChars(decodedKey(), 55, TypeCastHelper.seed ^ 0xfffffd30, 843);
                String action = CompatHelper.xorShortsToString(decodedKey(), 94, CompatHelper.baseValue ^ 0x126, 665);
                Intent intent;
                // From API 24 a file Uri passed to another app is rejected, so the file is exposed
                // through NativeBridge.getUriForFile with an authority of the package name plus a
                // decoded suffix.
                if (sdkInt >= 24) {
                    File file = new File(filePath);
                    Context appContext = CallGateHelper.getAppContext();

                    StringBuilder b = new StringBuilder();
                    String packageName = CallGateHelper.getPackageName(CallGateHelper.getAppContext());
                    CompatHelper.appendString(b, packageName);
                    String suffix = CallGateHelper.xorShortsToString(decodedKey(), 120, CallHelper.magicNumber ^ 0x320, 1711);
                    CompatHelper.appendString(b, suffix);
                    Uri uriForFile = NativeBridge.getUriForFile(appContext, CastHelper2.asBuilderString(b), file);
                    intent = new Intent(action);
                    AdUiHelper.addFlags(intent, flag);
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the content Uri.
                    AdUiHelper.addFlags(intent, 1);
                    CompatCallBridge.setData(intent, uriForFile, mime);
                } else {
                    intent = new Intent(action);
                    // Below API 24 a plain file Uri is used and only the computed flag is added,
                    // since no read grant is involved.
                    CompatCallBridge.setData(intent, CompatCallBridge.fromFile(new File(filePath)), mime);
                    AdUiHelper.addFlags(intent, flag);
                }
                // Started from the application context, not the activity passed in.
                CallDispatcher.startActivity(CallGateHelper.getAppContext(), intent);
            }
        }
    }


    /**
     * Shared table of encoded values; installApk reads from it at offsets 0, 43, 51, 55, 94 and
     * 120 through the decode helpers.
     */
    private static final short[] encodedChars =  {1553, 1566, 1556, 1538, 1567, 1561, 1556, 1630, 1539, 1557, 1540, 1540, 1561, 1566, 1559, 1539, 1630, 1597, 1585, 1598, 1585, 1591, 1589, 1583, 1573, 1598, 1595, 1598, 1599, 1575, 1598, 1583, 1585, 1568, 1568, 1583, 1571, 1599, 1573, 1570, 1587, 1589, 1571, 1050, 1035, 1033, 1025, 1035, 1037, 1039, 1104, 3263, 3312, 3297, 3322, 810, 827, 827, 807, 802, 808, 810, 831, 802, 804, 805, 868, 829, 805, 815, 869, 810, 805, 815, 825, 804, 802, 815, 869, 827, 810, 808, 800, 810, 812, 814, 870, 810, 825, 808, 803, 802, 829, 814, 760, 759, 765, 747, 758, 752, 765, 695, 752, 759, 749, 764, 759, 749, 695, 760, 762, 749, 752, 758, 759, 695, 719, 720, 732, 718, 1665, 1737, 1734, 1731, 1738, 1759, 1757, 1728, 1753, 1734, 1739, 1738, 1757};

    /**
     * Returns null instead of the table when StringSplitter.typeLevel() is zero or less, and every
     * decode call in installApk then receives that null.
     */
    public static short[] decodedKey() {
        boolean keyNull = StringSplitter.typeLevel() <= 0;
        if (keyNull) {
            return null;
        }
        return encodedChars;
    }

    /**
     * The add* methods take Object and cast, so a builder of another type throws
     * ClassCastException; each returns null and skips its setter when its gate fails. This one
     * sets the title only when GuardedCallHelper.initLevel() is positive.
     */
    public static SampleActivityDialog.Builder addTitle(Object builder, Object title) {
        if (GuardedCallHelper.initLevel() > 0) {
            return ((SampleActivityDialog.Builder) builder).setTitle((String) title);
        }
        return null;
    }

    /**
     * Sets the builder's extra field, not its message.
     */
    public static SampleActivityDialog.Builder addMessage(Object builder, Object msg) {
        if (NativeBridge.messageLevel() <= 0) {
            return ((SampleActivityDialog.Builder) builder).setExtra((String) msg);
        }
        return null;
    }

    /**
     * Despite the name, sets the dialog message text.
     */
    public static SampleActivityDialog.Builder addConfirm(Object builder, Object text) {
        if (GuardedCallHelper.initLevel() > 0) {
            return ((SampleActivityDialog.Builder) builder).setMessage((String) text);
        }
        return null;
    }

    /**
     * Shows the dialog with the given context; nothing else is set here.
     */
    public static void addCancel(Object builder, Object context) {
        if (CallBridge.checkAlpha() < 0) {
            ((SampleActivityDialog.Builder) builder).show((Context) context);
        }
    }

    /**
     * Sets the confirm button text.
     */
    public static SampleActivityDialog.Builder addSetup(Object builder, Object text) {
        if (CardFlags.setupLevel() <= 0) {
            return ((SampleActivityDialog.Builder) builder).setConfirmText((String) text);
        }
        return null;
    }

    public static SampleActivityDialog.Builder addUri(Object builder, Object uri) {
        if (CompatHelper.uriLevel() > 0) {
            return ((SampleActivityDialog.Builder) builder).setUri((Uri) uri);
        }
        return null;
    }

    /**
     * Sets the cancel button text.
     */
    public static SampleActivityDialog.Builder addHint(Object builder, Object hint) {
        if (ApiBridge.hintLevel() < 0) {
            return ((SampleActivityDialog.Builder) builder).setCancelText((String) hint);
        }
        return null;
    }
}
