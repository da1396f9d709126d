package com.galvivo.net.api;

import com.galvivo.net.BaseApiService;
import com.galvivo.net.BaseResult;
import com.galvivo.net.data.RespConsumePoint;
import com.galvivo.net.data.RespDrama;
import com.galvivo.net.data.RespFeedback;
import com.galvivo.net.data.RespRoomWrapper;
import com.galvivo.net.data.RespShareUrl;
import com.galvivo.net.data.RespWithdraw;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * The JSON API of dramas, rooms, favourites, feedback, sharing and the token. The paths are the
 * server's; the favourite paths come from the caller.
 */
public class DataApi {
    public static final String PATH_DRAMA_LIST = "/api/v3/drama/list";
    public static final String PATH_ROOM_LIST = "/api/v3/room/list";
    public static final String PATH_FEEDBACK_LIST = "/api/v3/feedback/list";
    public static final String PATH_FEEDBACK_CREATE = "/api/v3/feedback/create";
    public static final String PATH_INTEGRAL_CENTER = "/api/v3/integral/center";
    public static final String PATH_INTEGRAL_EXCHANGE = "/api/v3/integral/exchange";
    public static final String PATH_INVITE_LIST = "/api/v3/invite/list";
    public static final String PATH_VIP_PRODUCTS = "/api/v3/vip/products";
    public static final String PATH_WITHDRAW_LIST = "/api/v3/account/withdraw";
    public static final String PATH_ADDRESS_LIST = "/api/v3/account/address";
    public static final String PATH_ADDRESS_DELETE = "/api/v3/account/address/delete";
    public static final String PATH_SHARE_URL = "/api/v3/share/url";
    public static final String PATH_TOKEN = "/api/v3/token";

    private final BaseApiService service;

    DataApi(BaseApiService service) {
        this.service = service;
    }

    private static Map<String, Object> merge(Map<String, ?> first, Map<String, ?> second) {
        Map<String, Object> params = new HashMap<>();
        if (first != null) {
            params.putAll(first);
        }
        if (second != null) {
            params.putAll(second);
        }
        return params;
    }

    public Flowable<RespDrama> getDramaList(Map<String, ?> params, Map<String, ?> extraParams) {
        return service.getJson(PATH_DRAMA_LIST, merge(params, extraParams), RespDrama.class);
    }

    public Flowable<RespRoomWrapper> loadLiveRooms(Map<String, ?> params, Map<String, ?> extraParams) {
        return service.getJson(PATH_ROOM_LIST, merge(params, extraParams), RespRoomWrapper.class);
    }

    public Flowable<RespFeedback> fetchFeedback(int offset) {
        Map<String, Object> params = new HashMap<>();
        params.put("offset", offset);
        return service.getJson(PATH_FEEDBACK_LIST, params, RespFeedback.class);
    }

    /** Sends the user's feedback: its text, the page it came from and what it is about (type, id). */
    public Flowable<BaseResult<RespFeedback.DataBean>> createFeedback(String content, String source, int targetType, String targetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("source", source);
        params.put("targetType", targetType);
        params.put("targetId", targetId);
        return service.postJson(PATH_FEEDBACK_CREATE, params,
                TypeToken.getParameterized(BaseResult.class, RespFeedback.DataBean.class).getType());
    }

    /** Exchanges one of the points mall's goods; the answer is the user's level and points left. */
    public Flowable<RespConsumePoint> exchangeGoods(String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        return service.postJson(PATH_INTEGRAL_EXCHANGE, params, RespConsumePoint.class);
    }

    public Flowable<BaseResult<List<RespWithdraw>>> getWithdrawList() {
        return service.getJson(PATH_WITHDRAW_LIST, null, TypeToken.getParameterized(BaseResult.class,
                TypeToken.getParameterized(List.class, RespWithdraw.class).getType()).getType());
    }

    /** Deletes one of the user's payout addresses, known by its number. */
    public Flowable<BaseResult<Object>> deleteAddress(String number) {
        Map<String, Object> params = new HashMap<>();
        params.put("number", number);
        return service.postJson(PATH_ADDRESS_DELETE, params,
                TypeToken.getParameterized(BaseResult.class, Object.class).getType());
    }

    public Flowable<String> addFavorite(String path) {
        return service.getRequest(path, null, null);
    }

    public Flowable<String> removeFavorite(String path) {
        return service.getRequest(path, null, null);
    }

    public Flowable<BaseResult<RespShareUrl>> getShareUrl(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        return service.getJson(PATH_SHARE_URL, params,
                TypeToken.getParameterized(BaseResult.class, RespShareUrl.class).getType());
    }

    public Flowable<BaseResult<String>> getToken() {
        return service.getJson(PATH_TOKEN, null,
                TypeToken.getParameterized(BaseResult.class, String.class).getType());
    }
}
