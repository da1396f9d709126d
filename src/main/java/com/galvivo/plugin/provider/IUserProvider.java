package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;

/**
 * The signed-in user, as other components reach it.
 */
public interface IUserProvider extends IComponentProvider {
}
