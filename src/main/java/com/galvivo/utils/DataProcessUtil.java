package com.galvivo.utils;

import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaUserFavoriteBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns API payloads into the app's beans. A payload (ApiResult.data) is read as UTF-8 JSON:
 * a list is an array, or an object holding it under "list"; the app has no protobuf schema of
 * these beans. Items of a list of other objects are carried over through their JSON.
 */
public class DataProcessUtil {
    private static final Gson gson = new Gson();

    private static JsonElement jsonOf(ByteString data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        return JsonParser.parseString(data.toStringUtf8());
    }

    private static <T> ArrayList<T> listOf(JsonElement json, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has("list")) {
            json = json.getAsJsonObject().get("list");
        }
        if (json != null && json.isJsonArray()) {
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(gson.fromJson(item, type));
            }
        }
        return list;
    }

    private static <T> ArrayList<T> convert(List<?> items, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        for (Object item : items) {
            if (item == null) {
                continue;
            }
            list.add(type.isInstance(item) ? type.cast(item) : gson.fromJson(gson.toJsonTree(item), type));
        }
        return list;
    }

    public static ArrayList<DramaBean> parseDramaList(ByteString data) {
        return listOf(jsonOf(data), DramaBean.class);
    }

    public static ParseVideoBean parseVideoBean(ByteString data) {
        JsonElement json = jsonOf(data);
        return json == null ? null : gson.fromJson(json, ParseVideoBean.class);
    }

    public static ArrayList<DramaBean> toDramaBeans(List<?> items) {
        return convert(items, DramaBean.class);
    }

    public static List<DramaBean> processList(List<?> items) {
        return convert(items, DramaBean.class);
    }

    public static List<DramaUserFavoriteBean> toUserFavoriteBeans(List<?> items) {
        return convert(items, DramaUserFavoriteBean.class);
    }

    public static List<DramaUserFavoriteBean> toUserLikesBeans(List<?> items) {
        return convert(items, DramaUserFavoriteBean.class);
    }
}
