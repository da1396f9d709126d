package com.elneren.lib.skin.loader.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A skin as its skin.json describes it: colours by resource name ("#rrggbb" or "#aarrggbb") and
 * images by resource name (file paths inside the skin's folder).
 */
public class MaxSkin {
    private String skinName;
    private String skinPath;
    private final Map<String, String> colors = new HashMap<>();
    private final Map<String, String> images = new HashMap<>();

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public void setSkinPath(String skinPath) {
        this.skinPath = skinPath;
    }

    public Map<String, String> getColors() {
        return colors;
    }

    public Map<String, String> getImages() {
        return images;
    }

    @Override
    public String toString() {
        return "MaxSkin{skinName=" + skinName + ", skinPath=" + skinPath + ", colors=" + colors.size()
                + ", images=" + images.size() + "}";
    }
}
