package com.galvivo.utils;

/**
 * A view that reloads its own content when its container refreshes.
 */
public interface IRefreshInterface {
    void onRefresh();
}
