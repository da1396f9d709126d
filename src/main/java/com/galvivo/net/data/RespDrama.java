package com.galvivo.net.data;

import java.util.List;

public class RespDrama {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DramaBean> list;

        public List<DramaBean> getList() {
            return list;
        }
    }
}
