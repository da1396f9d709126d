package com.galvivo.global;

public class GlobalConfigModel {

    public static class ConfigListBean {

        private String value;
        private String version;

        public String getValue() {
            return value;
        }

        public String getVersion() {
            return version;
        }
    }
}
