package com.galvivo.global;

import android.text.TextUtils;

import com.galvivo.net.BaseApiService;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.global.MMKVTools;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The server's configuration entries: each a key with a JSON value and a version. requestConfig
 * fetches them and keeps them in MMKVTools, where the getters read them until the next fetch.
 */
public class GlobalConfig {
    /** Path of the configuration list request. */
    public static String configPath = "/api/v3/config/list";
    public static final String STORE_PREFIX = "global_config_";

    private static final GlobalConfig instance = new GlobalConfig();
    private final Gson gson = new Gson();

    public interface OnConfigListener {
        int onConfig(GlobalConfigModel.ConfigListBean config);
    }

    private GlobalConfig() {
    }

    public static GlobalConfig getInstance() {
        return instance;
    }

    /**
     * Fetches the entries, stores each, then hands each to the listener. A failed request keeps
     * the stored entries.
     */
    public void requestConfig(OnConfigListener listener) {
        BaseApiService.getInstance().getRequest(configPath, null, null)
                .subscribeOn(Schedulers.io())
                .subscribe(text -> {
                    JsonElement root = JsonParser.parseString(text);
                    JsonElement data = root.isJsonObject() ? root.getAsJsonObject().get("data") : root;
                    if (data == null || !data.isJsonArray()) {
                        return;
                    }
                    JsonArray list = data.getAsJsonArray();
                    for (JsonElement element : list) {
                        JsonObject item = element.getAsJsonObject();
                        GlobalConfigModel.ConfigListBean bean = gson.fromJson(item, GlobalConfigModel.ConfigListBean.class);
                        if (item.has("key") && bean.getValue() != null) {
                            putString(item.get("key").getAsString(), bean.getValue());
                        }
                        if (listener != null) {
                            listener.onConfig(bean);
                        }
                    }
                }, e -> DLog.e("GlobalConfig", e));
    }

    private void putString(String key, String value) {
        MMKVTools.getInstance().putString(STORE_PREFIX + key, value);
    }

    public String getString(String key, String defaultValue) {
        String value = MMKVTools.getInstance().getString(STORE_PREFIX + key, null);
        return value == null ? defaultValue : value;
    }

    public int getInt(String key, int defaultValue) {
        String value = getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The entry's JSON read as the type, or the default when it is missing or unreadable.
     */
    public <T> T getConfig(String key, Class<? extends T> type, T defaultValue) {
        String value = getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            T result = gson.fromJson(value, type);
            return result == null ? defaultValue : result;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public <T> List<T> getList(String key, Class<T> type, List<T> defaultValue) {
        String value = getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            List<T> result = gson.fromJson(value, TypeToken.getParameterized(List.class, type).getType());
            return result == null ? defaultValue : result;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
