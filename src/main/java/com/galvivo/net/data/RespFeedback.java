package com.galvivo.net.data;

import java.util.List;

public class RespFeedback {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private String subject;
        private String content;
        private String author;
        private long time;
        private boolean flagged;
        private List<DataBean> replies;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getSubject() {
            return subject;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

        public long getTime() {
            return time;
        }

        public boolean isFlagged() {
            return flagged;
        }

        public List<DataBean> getReplies() {
            return replies;
        }

        public void setReplies(List<DataBean> replies) {
            this.replies = replies;
        }
    }
}
