package com.galvivo.net.data;

public class HomeTabs {

    private String name;
    private String label;
    private String title;
    private String subtitle;
    private String iconUrl;
    private String category;
    private String target;
    private String pluginName;
    private String pluginViewClassName;
    private boolean isDefault;
    private boolean visible;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getTarget() {
        return target;
    }

    public String getPluginName() {
        return pluginName;
    }

    public String getPluginViewClassName() {
        return pluginViewClassName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isVisible() {
        return visible;
    }
}
