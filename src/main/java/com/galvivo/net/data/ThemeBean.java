package com.galvivo.net.data;

/**
 * A theme of the theme list: its title (also its skin's name), its cover, and where its skin file
 * is downloaded from (a field name of ours).
 */
public class ThemeBean {

    private String title;
    private String coverUrl;
    private String skinUrl;

    public String title() {
        return title;
    }

    public String coverUrl() {
        return coverUrl;
    }

    public String skinUrl() {
        return skinUrl;
    }
}
