package com.galvivo.net.data;

/**
 * The category list in the config: read as a list of its entries.
 */
public class ConfigCateList extends java.util.ArrayList<ConfigCateList.CateBean> {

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
