package com.galvivo.net.data;

public class UserLevelsModel {

    private int level;
    private int levelGroup;
    private int levelIndex;
    private String levelName;
    private int levelValue;
    private boolean unlocked;
    private String title;
    private String subtitle;
    private String description;

    public int getLevel() {
        return level;
    }

    public int getLevelGroup() {
        return levelGroup;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLevelValue() {
        return levelValue;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }
}
