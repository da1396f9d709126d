package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;

/**
 * The screen-casting component; it serves the cast device on the given port.
 */
public interface ICastProvider extends IComponentProvider {

    void setPort(int port);
}
