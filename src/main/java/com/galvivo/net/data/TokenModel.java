package com.galvivo.net.data;

import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.utils.PreferencesUtils;

public class TokenModel {

    private static final String CACHE_KEY = "token_model";

    private String cookieJson;

    public String getCookieJson() {
        return cookieJson;
    }

    /**
     * The model saved last, or null when none was saved.
     */
    public static TokenModel get() {
        return PreferencesUtils.get(GlobalApp.appContext, CACHE_KEY, TokenModel.class, null);
    }

    public void save() {
        PreferencesUtils.put(GlobalApp.appContext, CACHE_KEY, this, null);
    }
}
