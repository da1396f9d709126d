package com.galvivo.user.net;

public class UserResp {

    private UserBean user;
    private UserDetailBean detail;
    private PointResultBean pointResult;

    public UserBean getUser() {
        return user;
    }

    public UserDetailBean getDetail() {
        return detail;
    }

    public PointResultBean getPointResult() {
        return pointResult;
    }

    public void setPointResult(PointResultBean pointResult) {
        this.pointResult = pointResult;
    }

    public static class UserBean {

        private int userId;
        private String nickname;
        private String token;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getToken() {
            return token;
        }
    }

    public static class UserDetailBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class PointResultBean {

        private int level;
        private double points;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }
    }
}
