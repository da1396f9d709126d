package com.galvivo.net.data;

public class RespConsumePoint {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int level;
        private double points;

        public int getLevel() {
            return level;
        }

        public double getPoints() {
            return points;
        }
    }
}
