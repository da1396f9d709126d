package com.galvivo.utils;

import com.galvivo.net.OnHttpListener;

/**
 * PreloadManager.requestHomeSubTabData's listener: keeps the answer under its path.
 */
public class PreloadManager$requestHomeSubTabData$1 extends OnHttpListener<String> {
    final PreloadManager manager;
    final String path;

    PreloadManager$requestHomeSubTabData$1(PreloadManager manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    public static void preloadHomeTab(String path, boolean force) {
        PreloadManager.instance.requestHomeSubTabData(path, force);
    }

    @Override
    public void onSuccess(String data) {
        manager.putHomeSubTabData(path, data);
    }
}
