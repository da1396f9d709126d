package com.galvivo.net.data;

import java.util.List;

public class ConfigIndexModels {

    private boolean enabled;
    private List<TagListBean> tags;
    private List<TagListBean> classList;

    public boolean isEnabled() {
        return enabled;
    }

    public List<TagListBean> getTags() {
        return tags;
    }

    public List<TagListBean> getClassList() {
        return classList;
    }

    public static class TagListBean {

        private int id;
        private String name;
        private String title;
        private String icon;
        private int level;
        private int size;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
