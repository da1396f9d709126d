package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;

/**
 * A playback engine component; it needs its licence before it plays.
 */
public interface IPlayerProvider extends IComponentProvider {

    void setLicenceInfo(String licenceUrl, String licenceKey);
}
