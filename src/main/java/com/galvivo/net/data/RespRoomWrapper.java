package com.galvivo.net.data;

import java.util.List;

public class RespRoomWrapper {

    private List<DataBean> roomList;

    public List<DataBean> getRoomList() {
        return roomList;
    }

    public static class DataBean {

        private String name;
        private String des;
        private String imgCover;

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        public String getImgCover() {
            return imgCover;
        }
    }
}
