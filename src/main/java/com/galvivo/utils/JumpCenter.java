/*
 * Central entry points for navigating to a web page, the login screen or the home screen. Each
 * public method hands its arguments to a gated helper that casts them back to their real types
 * before starting the target activity.
 */
package com.galvivo.utils;

import android.content.Context;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.ActivityWeb;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.personal.ActivityLoginV2;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.user.UserProvider;

/**
 *
 * 页面跳转中心
 */
public class JumpCenter {

    public JumpCenter() {
        if (ResponseHelper.jumpLevel() <= 0) {
            String key = "ljafikrJPMB";
            int kek = Integer.parseInt(AppUtils.randomString(key));
            System.out.println(kek);
        }
    }



    /**
     * 打开网页
     */
    public static void openWebPage(Context cxt, String webUrl){
        startWebPage(cxt, webUrl);
    }

    /**
     * 需要登录，如果没有登录，跳转到登录页
     */
    public static void openLoginIfNeeded(Context cxt, String from) {
        // Logged-in users stay where they are; otherwise the login screen opens with from passed
        // unchanged to ActivityLoginV2.start.
        if (isLoggedIn(getUserProvider())) {
            return;
        }
        startLogin(cxt, from);
    }


    public static void openHome(Context cxt) {
        NativeBridge.launchHome(cxt, AdUiHelper.homeUrl());
    }




    /**
     * Returns false without touching provider when ApiBridge.hintLevel() is positive, which sends
     * openLoginIfNeeded on to the login screen.
     */
    public static boolean isLoggedIn(Object provider) {
        if (ApiBridge.hintLevel() <= 0) {
            return ((UserProvider) provider).isLogin();
        }
        return false;
    }

    /**
     * Returns null when TypeCastHelper.userLevel() is zero or more.
     */
    public static UserProvider getUserProvider() {
        if (TypeCastHelper.userLevel() < 0) {
            return UserProvider.getInstance();
        }
        return null;
    }

    public static void startLogin(Object ctx, Object from) {
        if (NativeBridge.messageLevel() <= 0) {
            ActivityLoginV2.start((Context) ctx, (String) from);
        }
    }

    public static void startWebPage(Object ctx, Object webUrl) {
        // The web page opens only for a negative layoutLevel; the second check below runs
        // regardless of the first.
        if (AndroidCallGuards.layoutLevel() < 0) {
            ActivityWeb.start((Context) ctx, (String) webUrl);
        }
        if (CallDispatcher.webLevel() <= 0) {
            String temp = "U9rUvIOfk6";
            int kek = Integer.parseInt(UpdateHelper2.transformString(temp));
            System.out.println(kek);
        }
    }


}
