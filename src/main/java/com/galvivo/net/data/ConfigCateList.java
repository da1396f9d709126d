package com.galvivo.net.data;

public class ConfigCateList {

    public static class CateBean {

        private int typeId;
        private String name;
        private String coverAlignment;

        public int getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }

        public String getCoverAlignment() {
            return coverAlignment;
        }
    }
}
