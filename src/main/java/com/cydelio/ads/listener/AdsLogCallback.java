package com.cydelio.ads.listener;

/**
 * Receives each SDK event a manager logs: the event's name and its message (empty when the event
 * has none).
 */
public interface AdsLogCallback {

    void onLog(String event, String msg);
}
