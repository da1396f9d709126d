package com.galvivo.utils;

import com.galvivo.module.player.entity.ParseVideoBean;

import org.reactivestreams.Subscription;

/**
 * Hears the parse of one video address: its request's subscription, then the parsed video or a
 * failure.
 */
public interface OnParseVideoCallback {
    void onSubscribe(Subscription subscription);

    void onSuccess(ParseVideoBean bean);

    void onFailed();
}
