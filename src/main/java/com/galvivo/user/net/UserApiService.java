/*
 * Keeps one UserApiService, created when the SingleHolder class is loaded; getApi asks that
 * instance to create the UserApi that UserProvider's requests use.
 */
package com.galvivo.user.net;

import com.galvivo.net.IBaseApiClient;

public class UserApiService extends IBaseApiClient<UserApi, UserApi, UserApi> {

    private UserApiService() {

    }

    /**
     * The holder class loads on the first getInstance call, which creates the instance at that
     * point.
     */
    private static class SingleHolder {
        static UserApiService instance = new UserApiService();
    }

    public static UserApi getApi() {
        return getInstance().create();
    }

    public static UserApiService getInstance() {

        if (SingleHolder.instance == null) {
            synchronized (IBaseApiClient.class) {
                if (SingleHolder.instance == null) {
                    SingleHolder.instance = new UserApiService();
                }
            }
        }

        return SingleHolder.instance;
    }
}
