package com.galvivo.net.api;

import com.galvivo.net.BaseApiService;
import com.galvivo.net.BaseResult;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * The app's JSON API service: comments, scores and tasks here, the rest through getDataApi().
 */
public class BirdApiService {
    public static final String PATH_COMMENT_CREATE = "/api/v3/comment/create";
    public static final String PATH_SCORE_SUBMIT = "/api/v3/drama/score";
    public static final String PATH_TASK_COMPLETE = "/api/v3/task/complete";
    public static final String PATH_TASK_LIST = "/api/v3/task/list";

    private static volatile BirdApiService instance;

    private final BaseApiService service = BaseApiService.getInstance();
    private final DataApi dataApi = new DataApi(service);

    private BirdApiService() {
    }

    public static BirdApiService getInstance() {
        if (instance == null) {
            synchronized (BirdApiService.class) {
                if (instance == null) {
                    instance = new BirdApiService();
                }
            }
        }
        return instance;
    }

    public static DataApi getDataApi() {
        return getInstance().dataApi;
    }

    private static Type resultOf(Type data) {
        return TypeToken.getParameterized(BaseResult.class, data).getType();
    }

    /** Posts a new comment; the body is the comment's JSON. */
    public Flowable<BaseResult<String>> createBirdApi(RequestBody body) {
        return service.postJson(PATH_COMMENT_CREATE, body, resultOf(String.class));
    }

    /** Sends the user's score for a drama; isUpdate is 1 when it replaces an earlier one. */
    public Flowable<BaseResult<Float>> submitScore(int dramaId, int isUpdate, float score) {
        Map<String, Object> params = new HashMap<>();
        params.put("dramaId", dramaId);
        params.put("isUpdate", isUpdate);
        params.put("score", score);
        return service.postJson(PATH_SCORE_SUBMIT, params, resultOf(Float.class));
    }

    public Flowable<BaseResult<BaseResult<String>>> completeTask(int taskId, String taskKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        params.put("tkey", taskKey);
        return service.postJson(PATH_TASK_COMPLETE, params, resultOf(resultOf(String.class)));
    }
}
