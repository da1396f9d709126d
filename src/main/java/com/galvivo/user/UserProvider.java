/*
 * Acts as the app's user-account service. It sends login, registration, profile and avatar
 * requests through UserApiService or BaseApiService, and on a 200 reply caches the returned
 * UserModel, token and username in preferences. initToken copies the cached token into
 * BaseParamsMap under "token", and isLogin counts the user as logged in only while a cached model
 * with a user and a non-empty token both exist. Each successful login, registration, edit or
 * refresh posts a UserEvent on the default EventBus before the caller's listener runs, and logout
 * clears the same three cache entries. Instances come from getInstance, which registers one with
 * ComponentManager on first use.
 */
package com.galvivo.user;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvivo.annotation.NotProguard;
import com.galvivo.exception.BaseException;
import com.galvivo.net.BaseApiService;
import com.galvivo.net.BaseResult;
import com.galvivo.net.NetHelper;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.interceptor.BaseParamsMap;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.provider.IUserProvider;
import com.galvivo.user.event.UserEvent;
import com.galvivo.user.net.UserApiService;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.utils.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户服务
 **/
@NotProguard
public class UserProvider implements IUserProvider {

    /**
     * Preference key for the serialized UserModel; getUserInfo, saveUserInfo and logout all use
     * it, so changing it leaves profiles cached under the old key unreadable.
     */
    private String CACHE_USER_INFO = "user_cache";
    /**
     * Preference key for the token string read by getUserToken and written by saveToken and
     * logout.
     */
    private String USER_CACHE_TOKEN = "cache_token";
    private String USER_CACHE_USERNAME = "cache_username";

    /**
     * Looks up the IUserProvider registered with ComponentManager, registers a new UserProvider if
     * none is found, and looks it up again. The result is cast to UserProvider, so if a different
     * IUserProvider implementation were registered first, this would throw ClassCastException.
     */
    public static UserProvider getInstance() {
        IUserProvider serviceBase = (IUserProvider) ComponentManager.getInstance().getProvider(IUserProvider.class);
        if (serviceBase == null) {
            ComponentManager.getInstance().register(new UserProvider());
            serviceBase = (IUserProvider) ComponentManager.getInstance().getProvider(IUserProvider.class);
        }
        return (UserProvider) serviceBase;
    }

    @Override
    public void init(Context context) {

    }

    /**
     * 使用用户名密码登陆
     */
    private void requestLogin(final String username,
                              String password,
                              final OnHttpListener listener) {

        // Credentials go through NetHelper.buildParams. The reply code decides success: anything
        // other than 200 is thrown as BaseException so that it reaches onFailure below.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        UserApiService.getApi().login(NetHelper.buildParams(map))
                .compose(RxTransformer.transformer)
                .subscribe(new OnHttpListener<BaseResult<UserModel>>() {
                    @Override
                    public void onSuccess(BaseResult<UserModel> httpResult) throws Throwable {
                        if (httpResult.getCode() == 200) {
                            UserModel userModel = httpResult.getData();
                            // saveUserInfo ignores a null model, so a 200 reply without data keeps
                            // the old cached profile while the username is still overwritten
                            // below.
                            saveUserInfo(userModel);
                            if (userModel != null) {
                                UserResp.UserBean userBean = userModel.getUser();
                                if (userBean != null) {
                                    String token = userBean.getToken();
                                    // The token is both stored and put into BaseParamsMap here, so
                                    // no separate initToken() call is needed after this login.
                                    saveToken(token);
                                    initToken(token);
                                }
                            }
                            saveUsername(username);
                            // UserEvent(1) is posted before the listener runs; the phone login and
                            // the password bind post the same code.
                            EventBus.getDefault().post(new UserEvent(1));
                            if (listener != null) {
                                listener.onSuccess(httpResult);
                            }
                        } else {
                            throw new BaseException(httpResult.getMessage());
                        }
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        if (listener != null) {
                            return listener.onFailure(e);
                        }
                        // With no listener this returns true, while requestRegister returns false
                        // in the same case; OnHttpListener decides what that flag means.
                        return true;
                    }
                });
    }

    /**
     * 使用用户名密码注册
     */
    private void requestRegister(final String username,
                                 String password,
                                 final OnHttpListener listener) {

        // Registration only checks the code and posts UserEvent(2). It caches nothing, so
        // isLogin() is unchanged until a login call succeeds.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        UserApiService.getApi().register(NetHelper.buildParams(map))
                .compose(RxTransformer.transformer)
                .subscribe(new OnHttpListener<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> httpResult) throws Throwable {
                        if (httpResult.getCode() == 200) {
                            EventBus.getDefault().post(new UserEvent(2));
                            if (listener != null) {
                                listener.onSuccess(httpResult);
                            }
                        } else {
                            throw new BaseException(httpResult.getMessage());
                        }
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        if (listener != null) {
                            return listener.onFailure(e);
                        }
                        return false;
                    }
                });
    }

    /**
     * 保存用户名到缓存
     */
    private void saveUsername(String username) {
        // Null becomes an empty string so that the preference always holds a String.
        if (username == null) {
            username = "";
        }
        PreferencesUtils.put(GlobalApp.appContext,USER_CACHE_USERNAME, username, null);
    }

    /**
     * Sends the map to updateUser as given, without the buildParams wrapping that login uses. On a
     * 200 reply it caches the returned model, re-applies the stored token and posts UserEvent(4)
     * before calling the listener.
     */
    public void editUser(Map<String, String> map, OnHttpListener<BaseResult<UserModel>> listener) {
        UserApiService.getApi().updateUser(map)
                .compose(RxTransformer.transformer).subscribe(new OnHttpListener<BaseResult<UserModel>>() {
            @Override
            public void onSuccess(BaseResult<UserModel> httpResult) throws Throwable {
                if (httpResult.getCode() == 200) {
                    UserModel userModel = httpResult.getData();
                    saveUserInfo(userModel);
                    // The no-argument initToken() rereads the token from preferences; any token in
                    // the edit reply is not saved here.
                    initToken();
                    EventBus.getDefault().post(new UserEvent(4));
                    if (listener != null) {
                        listener.onSuccess(httpResult);
                    }
                } else {
                    throw new BaseException(httpResult.getMessage());
                }
            }

            @Override
            public boolean onFailure(Throwable e) {
                if (listener != null) {
                    return listener.onFailure(e);
                }
                return true;
            }
        });
    }

    /**
     * 获取唯一标识符
     */
    public String getUnicodeOrCreate() {
        return CommonUtils.createUnicode();
    }

    /**
     * isLogin() has already checked that getUser() is non-null, so this never returns null; when
     * logged out it returns a fresh empty bean.
     */
    public UserResp.UserBean getUser() {
        if (isLogin()) {
            return getUserInfo().getUser();
        }
        return new UserResp.UserBean();
    }

    /**
     * isLogin() does not check the detail, so this can return null while logged in if the cached
     * model has no detail.
     */
    public UserResp.UserDetailBean getUserDetail() {
        if (isLogin()) {
            return getUserInfo().getDetail();
        }
        return new UserResp.UserDetailBean();
    }

    /**
     * Reads the model from preferences on every call; null when nothing is cached or after logout.
     */
    public UserModel getUserInfo() {
        return PreferencesUtils.get(GlobalApp.appContext, CACHE_USER_INFO, UserModel.class, null);
    }

    @Override
    public String getUserInfoJson() {
        // Returns pretty-printed JSON of the cached model, or null when none is cached; a new Gson
        // is built on each call.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        UserModel data = getUserInfo();
        if (data == null) {
            return null;
        } else {
            return gson.toJson(data);
        }
    }

    public String getUserToken() {
        // After logout this returns an empty string rather than null, because logout saves ""
        // instead of removing the key.
        String token = PreferencesUtils.get(GlobalApp.appContext, USER_CACHE_TOKEN, String.class, null);
        return token;
    }

    /**
     * 从缓存中获取用户名
     */
    public String getUsername() {
        return PreferencesUtils.get(GlobalApp.appContext, USER_CACHE_USERNAME, String.class, null);
    }

    public void initToken() {
        initToken(getUserToken());
    }

    /**
     * A null or empty token removes the "token" entry from BaseParamsMap rather than storing a
     * blank value; otherwise the token replaces any previous one.
     */
    public void initToken(String token) {
        if (TextUtils.isEmpty(token)) {
            BaseParamsMap.remove("token");
        } else {
            BaseParamsMap.put("token", token);
        }
    }

    @Override
    public boolean isLogin() {
        // Both checks are needed: logout removes the model but only blanks the token, and a login
        // reply without user data saves no token.
        UserResp userModel = getUserInfo();
        String token = getUserToken();
        return userModel != null && userModel.getUser() != null && !TextUtils.isEmpty(token);
    }

    public void logout() {
        // The cache entries are cleared before the event is posted, so UserEvent(5) subscribers
        // already see isLogin() return false.
        PreferencesUtils.remove(GlobalApp.appContext, CACHE_USER_INFO);
        saveToken("");
        saveUsername("");
        BaseParamsMap.remove("token");
        EventBus.getDefault().post(new UserEvent(5));
    }

    public void register(String username, String password, OnHttpListener listener) {
        requestRegister(username, password, listener);
    }

    /**
     * Posts authorizeKey to the authorize endpoint and hands the raw string reply to the listener.
     * Nothing is cached and no token is applied, so handling any login state in the reply is left
     * to the caller.
     */
    public void requestAuthLogin(String authorizeKey, final OnHttpListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("authorizeKey", authorizeKey);
        BaseApiService.getInstance().postRequest("/api/ex/v3/user/authorize", NetHelper.buildParams(map))
                .compose(RxTransformer.<String>forState())
                .subscribe(new OnHttpStateListener<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        if (listener != null) {
                            return listener.onFailure(e);
                        } else {
                            // With no listener, the failure goes to OnHttpStateListener's default
                            // handling.
                            return super.onFailure(e);
                        }
                    }
                });
    }

    public void requestAvatarList(final OnHttpListener<String> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The same empty map is passed for both map parameters of getRequest.
        BaseApiService.getInstance().getRequest("/api/ex/v3/user/avatarList", map, map)
                .compose(RxTransformer.<String>forState())
                .subscribe(new OnHttpStateListener<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        if (listener != null) {
                            return listener.onFailure(e);
                        } else {
                            return super.onFailure(e);
                        }
                    }
                });
    }

    public void requestBindPassword(String email,
                                    String password,
                                    String nickname,
                                    final OnHttpListener listener) {
        // Only non-empty fields go into the map, so blank arguments leave those profile fields out
        // of the update; if all three are blank, an empty map is still sent.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname", nickname);
        }
        // editUser calls this listener only after a 200 reply, when it has already cached the
        // model and posted UserEvent(4). A successful bind therefore caches the same model again,
        // re-applies the token and then posts UserEvent(1).
        editUser(map, new OnHttpListener<BaseResult<UserModel>>() {
            @Override
            public void onSuccess(BaseResult<UserModel> httpResult) throws Throwable {
                if (httpResult.getCode() == 200) {
                    UserModel userModel = httpResult.getData();
                    saveUserInfo(userModel);
                    initToken();
                    EventBus.getDefault().post(new UserEvent(1));
                    if (listener != null) {
                        listener.onSuccess(httpResult);
                    }
                } else {
                    throw new BaseException(httpResult.getMessage());
                }
            }

            @Override
            public boolean onFailure(Throwable e) {
                if (listener != null) {
                    return listener.onFailure(e);
                }
                return true;
            }
        });
    }

    public void requestLoginByEmail(String email,
                                    String code,
                                    boolean defaultPwd,
                                    OnHttpListener listener) {

    }

    public void requestLoginByName(String username, String password, OnHttpListener listener) {
        requestLogin(username, password, listener);
    }

    /**
     * This path caches the whole returned model and saves the token it carries, which initToken()
     * then applies.
     */
    public void requestLoginByPhone(String phone, String code, String area, final OnHttpListener listener) {
        // Phone, code and area are passed to loginByPhone as separate arguments rather than as a
        // buildParams map.
        UserApiService.getApi().loginByPhone(phone, code, area)
                .compose(RxTransformer.transformer)
                .subscribe(new OnHttpListener<BaseResult<UserModel>>() {
                    @Override
                    public void onSuccess(BaseResult<UserModel> httpResult) throws Throwable {
                        if (httpResult.getCode() == 200) {
                            UserModel userModel = httpResult.getData();
                            saveUserInfo(userModel);
                            // If the reply has no user, no token is saved, and initToken() below
                            // re-applies whatever token was already cached.
                            if (userModel != null && userModel.getUser() != null) {
                                saveToken(userModel.getUser().getToken());
                            }
                            initToken();
                            EventBus.getDefault().post(new UserEvent(1));
                            if (listener != null) {
                                listener.onSuccess(httpResult);
                            }
                        } else {
                            throw new BaseException(httpResult.getMessage());
                        }
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        if (listener != null) {
                            return listener.onFailure(e);
                        }
                        return true;
                    }
                });
    }

    public void requestLoginByUncode(String hiveId, boolean defaultPwd, OnHttpListener listener) {
        DLog.d("正在登陆");
    }

    /**
     * A null token is stored as an empty string, which initToken and isLogin both treat as having
     * no token.
     */
    public void saveToken(String token) {
        if (token == null) {
            token = "";
        }
        PreferencesUtils.put(GlobalApp.appContext, USER_CACHE_TOKEN, token, null);
    }

    /**
     * A null result is ignored and the previous cached model stays; a non-null model replaces the
     * cached one entirely.
     */
    public void saveUserInfo(UserModel result) {
        if (result == null) {
            return;
        }
        PreferencesUtils.put(GlobalApp.appContext, CACHE_USER_INFO, result, null);
    }

    /**
     * Refreshes the cached profile from getUserInfo. Unlike the other calls, a non-200 reply does
     * not throw: it builds a BaseException and passes it straight to the listener's onFailure, so
     * with no listener nothing further happens.
     */
    public void updateUserInfo(final OnHttpListener listener) {
        UserApiService.getApi().getUserInfo()
                .compose(RxTransformer.transformer).subscribe(new OnHttpListener<BaseResult<UserModel>>() {
            @Override
            public boolean onFailure(Throwable e) {
                if (listener != null) {
                    return listener.onFailure(e);
                }
                return true;
            }
            @Override
            public void onSuccess(BaseResult<UserModel> httpResult) throws Throwable {
                if (httpResult.getCode() == 200) {

                    UserModel userModel = httpResult.getData();
                    saveUserInfo(userModel);

                    initToken();
                    EventBus.getDefault().post(new UserEvent(4));
                    if (listener != null) {
                        listener.onSuccess(httpResult);
                    }
                } else {
                    Throwable e = new BaseException(httpResult.getMessage());
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            }
        });
    }
}
