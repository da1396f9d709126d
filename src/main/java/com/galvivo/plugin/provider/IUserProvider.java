package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;

/**
 * The signed-in user, as other components reach it.
 */
public interface IUserProvider extends IComponentProvider {

    /** The cached user, as JSON; null when none is cached. */
    String getUserInfoJson();

    boolean isLogin();
}
