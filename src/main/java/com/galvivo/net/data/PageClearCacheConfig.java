package com.galvivo.net.data;

public class PageClearCacheConfig {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
