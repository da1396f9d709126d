package com.galvivo.user.net;

import com.galvivo.net.BaseApiService;
import com.galvivo.net.BaseResult;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * The user API: login, registration, profile. UserApiService makes it.
 */
public class UserApi {
    public static final String PATH_LOGIN = "/api/ex/v3/user/login";
    public static final String PATH_REGISTER = "/api/ex/v3/user/register";
    public static final String PATH_UPDATE = "/api/ex/v3/user/update";
    public static final String PATH_LOGIN_BY_PHONE = "/api/ex/v3/user/loginByPhone";
    public static final String PATH_USER_INFO = "/api/ex/v3/user/info";

    private static final Type USER_RESULT = TypeToken.getParameterized(BaseResult.class, UserModel.class).getType();
    private static final Type OBJECT_RESULT = TypeToken.getParameterized(BaseResult.class, Object.class).getType();

    private final BaseApiService service = BaseApiService.getInstance();

    public Flowable<BaseResult<UserModel>> login(Map<String, String> params) {
        return service.postJson(PATH_LOGIN, params, USER_RESULT);
    }

    public Flowable<BaseResult<Object>> register(Map<String, String> params) {
        return service.postJson(PATH_REGISTER, params, OBJECT_RESULT);
    }

    public Flowable<BaseResult<UserModel>> updateUser(Map<String, String> params) {
        return service.postJson(PATH_UPDATE, params, USER_RESULT);
    }

    public Flowable<BaseResult<UserModel>> loginByPhone(String phone, String code, String area) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("area", area);
        return service.postJson(PATH_LOGIN_BY_PHONE, params, USER_RESULT);
    }

    public Flowable<BaseResult<UserModel>> getUserInfo() {
        return service.getJson(PATH_USER_INFO, null, USER_RESULT);
    }
}
