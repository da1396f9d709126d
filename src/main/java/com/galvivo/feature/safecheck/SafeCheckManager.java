/*
 * Checks the installed app's signature against one expected value. On a mismatch it blocks the
 * user with a dialog whose only action opens a security page taken from remote configuration.
 * verify is the single public entry point: it calls checkSignature and, through the dialog
 * listener, jumpToSecurityUrl. The class is a lazily created singleton with no state of its own.
 */
package com.galvivo.feature.safecheck;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galvivo.global.GlobalConfig;
import com.galvivo.net.data.SecurityConfig;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.utils.utils.SignatureUtils;
import com.galvivo.views.TipsDialog;

public class SafeCheckManager {
    private static SafeCheckManager instance;

    private SafeCheckManager() {
    }

    public static SafeCheckManager getInstance() {
        // Creation happens under the class lock, so concurrent first calls build only one
        // instance.
        synchronized (SafeCheckManager.class) {
            if (instance == null) {
                instance = new SafeCheckManager();
            }
        }
        return instance;
    }

    private boolean checkSignature(Context context) {
        String str2 = MaxEncryptor.hashValue("eX4iQpWRusPYfyJ3UN6p1A==");
        // The result is compared as an opaque string below; a null signature simply fails the
        // check, because equals is called on the literal.
        String signature = SignatureUtils.getInstance().getSignature(context, str2);
        if ("6XxVxXeDWdbqmEirhopQmDgEAASPUUaEu0K/0NB0HNLItFwnTKMsq2K4uKjGCrBegxIaqzL32+J6+/yxCiJ/nqIsRLxPakhibJvjD5rd/ty4BZn7Ib1Pih834W44F2xLI1S7/d5qZ+w4r7FoOsHSrg==".equals(signature)) {
            return true;
        }
        return false;
    }

    private static void jumpToSecurityUrl(Context context, boolean yes) {
        String str = "config.app.security";
        // A missing config or an empty jump URL only logs an error, so the dialog's confirm button
        // then does nothing visible.
        SecurityConfig securityConfig = GlobalConfig.getInstance().getConfig(str, SecurityConfig.class, null);
        if (securityConfig == null || TextUtils.isEmpty(securityConfig.getJumpUrl())) {
            Log.e("SafeCheckManager", "security config is null");
        } else {
            CommonUtils.openBrowser(context, securityConfig.getJumpUrl());
        }

    }

    public boolean verify(Context context) {
        // Returns false as soon as the dialog is shown, without waiting for the user. The dialog
        // cannot be dismissed by back, by an outside touch or by a cancel button, which leaves the
        // confirm button as its only control.
        if (!checkSignature(context)) {
            TipsDialog tipsDialog = new TipsDialog(context);
            tipsDialog.setTitleText("安装包检测异常");
            tipsDialog.setContentText("当前版本有篡改风险，请前往官网获取最新版本");
            tipsDialog.setCancelable(false);
            tipsDialog.setCanceledOnTouchOutside(false);
            tipsDialog.setCancelVisible(false);
            tipsDialog.setConfirmText("获取官方正版");
            tipsDialog.setOnDialogListener((yes) -> {
                SafeCheckManager.jumpToSecurityUrl(context, yes);
            });
            tipsDialog.show();
            return false;
        }
        return true;
    }

}
