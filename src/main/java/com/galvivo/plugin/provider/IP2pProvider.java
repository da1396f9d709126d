package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;

/**
 * The peer-to-peer streaming component: it turns a source URL into a local URL to play.
 */
public interface IP2pProvider extends IComponentProvider {

    void setUrl(String url);

    String getStreamUrl(String url);

    String getPlayUrl(String url);

    void shutdown();
}
