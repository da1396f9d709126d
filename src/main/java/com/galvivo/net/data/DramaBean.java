package com.galvivo.net.data;

import com.galvivo.utils.BirdFormatUtils;

import java.util.List;

public class DramaBean {

    private int id;
    private String name;
    private String actor;
    private String director;
    private String area;
    private int year;
    private int type;
    private int cateType2;
    private String remark;
    private String brief;
    private String intro;
    private String tag;
    private String keyword;
    private float stars;
    private int starsCount;
    private boolean season;
    private DramaCoverImageBean coverImage;
    private List<DramaVideosBean> videos;
    private List<DramaVideosBean> downloads;
    private List<DramaUserFavoriteBean> userFavorite;
    private int favoriteId;
    private long favoriteAddTime;
    private transient List<VideoSourceData> videoSourceData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getDirector() {
        return director;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCateType2() {
        return cateType2;
    }

    public void setCateType2(int cateType2) {
        this.cateType2 = cateType2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBrief() {
        return brief;
    }

    public String getIntro() {
        return intro;
    }

    public String getTag() {
        return tag;
    }

    public String getKeyword() {
        return keyword;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public int getStarsCount() {
        return starsCount;
    }

    public void setStarsCount(int starsCount) {
        this.starsCount = starsCount;
    }

    public boolean isSeason() {
        return season;
    }

    public DramaCoverImageBean getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(DramaCoverImageBean coverImage) {
        this.coverImage = coverImage;
    }

    public List<DramaVideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<DramaVideosBean> videos) {
        this.videos = videos;
    }

    public List<DramaVideosBean> getDownloads() {
        return downloads;
    }

    public List<DramaUserFavoriteBean> getUserFavorite() {
        return userFavorite;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setFavoriteAddTime(long favoriteAddTime) {
        this.favoriteAddTime = favoriteAddTime;
    }

    public List<VideoSourceData> getVideoSourceData() {
        return videoSourceData;
    }

    /**
     * Groups the videos by source into videoSourceData.
     */
    public void parseVideoSource() {
        videoSourceData = BirdFormatUtils.groupBySource(videos, false);
    }
}
