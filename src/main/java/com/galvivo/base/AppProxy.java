package com.galvivo.base;

/**
 * The application as the base library sees it; BaseApplication is the one implementation and
 * hands itself out through getInstance.
 */
public interface AppProxy {
}
