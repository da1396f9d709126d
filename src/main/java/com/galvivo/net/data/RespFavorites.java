package com.galvivo.net.data;

public class RespFavorites {

    public static class DataBean {

        private int id;
        private int favoriteId;
        private String name;
        private String actor;
        private String area;
        private String thumbnailPath;
        private float stars;
        private int starsCount;
        private int year;
        private int type;
        private Integer cateType2;
        private long favoriteAddTime;

        public int getId() {
            return id;
        }

        public int getFavoriteId() {
            return favoriteId;
        }

        public String getName() {
            return name;
        }

        public String getActor() {
            return actor;
        }

        public String getArea() {
            return area;
        }

        public String getThumbnailPath() {
            return thumbnailPath;
        }

        public float getStars() {
            return stars;
        }

        public int getStarsCount() {
            return starsCount;
        }

        public int getYear() {
            return year;
        }

        public int getType() {
            return type;
        }

        public Integer getCateType2() {
            return cateType2;
        }

        public long getFavoriteAddTime() {
            return favoriteAddTime;
        }
    }
}
