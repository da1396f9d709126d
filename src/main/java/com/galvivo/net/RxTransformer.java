package com.galvivo.net;

import android.os.Looper;

import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its answer on the main thread.
 */
public class RxTransformer {

    private static final Scheduler MAIN = Schedulers.from(command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new android.os.Handler(Looper.getMainLooper()).post(command);
        }
    });

    @SuppressWarnings("rawtypes")
    public static final FlowableTransformer transformer = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(MAIN);

    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> forState() {
        return (FlowableTransformer<T, T>) transformer;
    }
}
