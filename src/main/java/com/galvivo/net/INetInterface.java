package com.galvivo.net;

/**
 * What the network layer asks of the application.
 */
public interface INetInterface {
    String getChannelName();
}
