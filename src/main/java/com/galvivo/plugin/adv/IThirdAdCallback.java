package com.galvivo.plugin.adv;

/**
 * Hears how a third-party ad went. Every callback is optional.
 */
public interface IThirdAdCallback {
    /**
     * The ad granted its reward (a reward video watched through).
     */
    default void onRewarded() {
    }
}
