package com.galvivo.plugin.adv;

/**
 * Hears how a third-party ad went. Every callback is optional.
 */
public interface IThirdAdCallback {
}
