package com.galvivo.net;

import com.galvivo.utils.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BaseResult<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    /** The list of items of this type that a result's data holds in the JSON text, or an empty one. */
    public static <T> List<T> dataList(String json, Class<T> type) {
        BaseResult<List<T>> result = GsonHelper.getInstance().fromJsonType(json, TypeToken.getParameterized(BaseResult.class,
                TypeToken.getParameterized(List.class, type).getType()).getType());
        return result != null && result.getData() != null ? result.getData() : new ArrayList<>();
    }
}
