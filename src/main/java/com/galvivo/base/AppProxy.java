package com.galvivo.base;

/**
 * The application as the base library sees it; BaseApplication is the one implementation and
 * hands itself out through getInstance.
 */
public interface AppProxy {

    /**
     * Whether the network layer may handle this url.
     */
    boolean isSupportedUrl(String url);

    /**
     * The text the application gives for this value.
     */
    String resolveString(String value);
}
