package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;

/**
 * The chat component; it knows the signed-in user by open id.
 */
public interface IChatProvider extends IComponentProvider {

    void setOpenId(String openId);
}
