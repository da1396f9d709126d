package com.galvivo.net.data;

import java.util.List;

public class ConfigIndexTopics {

    private int maxLines;
    private int topicStyle;
    private List<TopicListBean> topicList;

    public int getMaxLines() {
        return maxLines;
    }

    public int getTopicStyle() {
        return topicStyle;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public static class TopicListBean {

        private String name;
        private String des;
        private String cover;
        private String list;
        private int maxLines;
        private int style;
        private boolean open;

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        public String getCover() {
            return cover;
        }

        public String getList() {
            return list;
        }

        public int getMaxLines() {
            return maxLines;
        }

        public void setMaxLines(int maxLines) {
            this.maxLines = maxLines;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public boolean isOpen() {
            return open;
        }
    }
}
