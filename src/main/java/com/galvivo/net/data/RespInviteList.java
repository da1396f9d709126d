package com.galvivo.net.data;

public class RespInviteList {

    public static class ListBean {

        private String title;
        private String altText;
        private int count;

        public String getTitle() {
            return title;
        }

        public String getAltText() {
            return altText;
        }

        public int getCount() {
            return count;
        }
    }
}
