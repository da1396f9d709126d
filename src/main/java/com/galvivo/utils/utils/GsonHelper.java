/*
 * Wraps Gson for JSON serialization and parsing through a lazily created singleton that holds a
 * shared Gson taken from GsonWrapper. Instance methods reach Gson, JsonParser and GsonBuilder only
 * through small static wrappers, each of which does its work when a guard value from another
 * helper passes its test and returns null otherwise. toJsonUsingInstance, fromJson2 and
 * fromJsonType use the shared Gson via gsonOf, while toJson2, fromJsonList and formatJson build
 * their own. fromJsonList and formatJson catch exceptions so callers get a partial list or the
 * untouched input instead of an error.
 */
package com.galvivo.utils.utils;

import com.galvivo.utils.UtilsGuard;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GsonHelper {

    private Gson gson;

    private static GsonHelper instance;

    /**
     * The null check and the returned value both go through peekInstance, so creation and the
     * result depend on CallHelper.callGuard() as well as on the field. The inner synchronized
     * block re-enters the monitor already held by the outer one, because Java locks are reentrant.
     */
    public static GsonHelper getInstance() {
        synchronized (GsonHelper.class) {
            if (peekInstance() == null) {
                synchronized (GsonHelper.class) {
                    if (peekInstance() == null) {
                        instance = new GsonHelper();
                    }
                }
            }
        }
        return peekInstance();
    }

    public static GsonHelper peekInstance() {
        if (CallHelper.callGuard() <= 0) return instance;
        return null;
    }

    /**
     * gson comes from defaultGson and is null when GuardedCallHelper.guardedCallGuard() is
     * negative, so the methods that use gsonOf depend on that guard too.
     */
    public GsonHelper() {
        gson = defaultGson();
        if (UtilsGuard.utilsGuard() <= 0) {
            // Double.valueOf throws NumberFormatException if the decoded text is not numeric, and
            // that exception escapes the constructor.
            Double d = Double.valueOf(CallBridge.decodeString("hyIBqLuDTkML3"));
            System.out.println(d);
        }
    }

    /**
     * A null source gives AdUiHelper.emptyString(), not the text "null". Each call builds its own
     * pretty-printing Gson instead of using the shared one.
     */
    public String toJson2(Object src) {
        if (src == null) return AdUiHelper.emptyString();
        // Only pretty printing is added here, not the disableHtmlEscaping that formatJson adds, so
        // Gson's default escaping of characters such as < and > still applies.
        Gson gson = buildGson(prettyPrinting(new GsonBuilder()));
        return toJsonObj(gson, src);
    }

    public String toJsonUsingInstance(Object src) {
        return toJsonObj(gsonOf(this), src);
    }

    public <T> T fromJson2(String json, Class<T> clazz) {
        return (T) fromJsonClass(gsonOf(this), json, clazz);
    }

    public <T> T fromJsonType(String json, Type type) {
        return (T) fromJsonWithType(gsonOf(this), json, type);
    }

    /**
     * Parses the text into one tree, then converts each element with a plain new Gson rather than
     * the shared one. For example, "[1,2]" with Integer.class gives [1, 2]. Non-array JSON makes
     * getAsJsonArray throw, and the catch returns an empty list. If the third element fails to
     * convert, the first two stay in the returned list.
     */
    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        ArrayList<T> mList;
        mList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            JsonElement el = parseJson(new JsonParser(), json);
            for (Iterator it = iteratorOf(asJsonArray(el)); UiCallHelper.hasNextSafe(it); ) {
                JsonElement e = (JsonElement) CastHelper.nextItem(it);
                T fromJson = (T) fromJsonElement(gson, e, clazz);
                TypeCastHelper.listAdd(mList, fromJson);
            }
        } catch (Exception e2) {
            ApiCallHelper.printTrace(e2);
        }
        return mList;
    }

    public static Gson defaultGson() {
        if (GuardedCallHelper.guardedCallGuard() >= 0) return GsonWrapper.getInstance();
        return null;
    }

    /**
     * Each wrapper from here on returns null when its guard test fails, and the comparison (<, <=,
     * > or >= against zero) differs from one wrapper to the next, so read each condition on its
     * own.
     */
    public static JsonArray asJsonArray(JsonElement el) {
        if (TypeCastHelper.typeCastGuard() <= 0) return el.getAsJsonArray();
        return null;
    }

    public static Iterator iteratorOf(JsonArray jsonArray) {
        if (CastHelper2.castGuard() >= 0) return jsonArray.iterator();
        return null;
    }

    public static JsonElement parseJson(JsonParser jsonParser, String json) {
        if (CastHelper2.castGuard() >= 0) return jsonParser.parse(json);
        return null;
    }

    public static Object fromJsonElement(Gson gson, JsonElement e, Class o) {
        if (CompatHelper.compatHelperGuard() > 0) return gson.fromJson(e, o);
        return null;
    }

    public static Object fromJsonWithType(Gson gson, String json, Type type) {
        if (CardActionHelper.cardActionGuard() > 0) return gson.fromJson(json, type);
        return null;
    }

    public static Object fromJsonClass(Gson gson, String json, Class o) {
        if (CardFlags.cardGuard() < 0) return gson.fromJson(json, o);
        return null;
    }

    public static String toJsonObj(Gson gson, Object src) {
        if (TypeCastHelper.typeCastGuard() < 0) return gson.toJson(src);
        return null;
    }

    public static Gson gsonOf(GsonHelper gsonHelper) {
        if (CompatViewHelper.compatViewGuard() > 0) return gsonHelper.gson;
        return null;
    }

    public static String toJsonString(Gson gson, JsonElement je) {
        if (CastHelper2.castGuard() > 0) return gson.toJson(je);
        return null;
    }

    public static GsonBuilder disableEscaping(GsonBuilder builder) {
        if (AppUtils.appGuard() >= 0) return builder.disableHtmlEscaping();
        return null;
    }

    public static Gson buildGson(GsonBuilder builder) {
        if (CastHelper2.castGuard() >= 0) return builder.create();
        return null;
    }

    public static GsonBuilder prettyPrinting(GsonBuilder builder) {
        if (ApiCallHelper.apiGuard() > 0) return builder.setPrettyPrinting();
        return null;
    }

    /**
     * Re-indents JSON and turns off HTML escaping. For example, {"a":"<b>"} becomes a multi-line
     * object with the < and > kept as written. Invalid JSON throws inside the try, and the input
     * string is returned unchanged.
     */
    public static String formatJson(String json) {
        try {
            GsonBuilder builder = new GsonBuilder();
            builder = prettyPrinting(builder);
            builder = disableEscaping(builder);
            Gson gson = buildGson(builder);
            JsonParser jp = new JsonParser();
            JsonElement je = parseJson(jp, json);
            // json is reassigned only after every earlier step succeeds, so an exception leaves
            // the caller's text intact. If toJsonString's guard fails, though, json becomes null
            // and null is returned.
            json = toJsonString(gson, je);
        } catch (Exception e) {
        }
        return json;
    }
}
