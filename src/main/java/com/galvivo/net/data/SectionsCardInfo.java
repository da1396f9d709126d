package com.galvivo.net.data;

import java.util.ArrayList;

public class SectionsCardInfo {

    private String sectionName;
    private int cardStyle;
    private int maxRow;
    private String moreText;
    private boolean showArrow;
    private ArrayList<DramaBean> vodList;

    public String getSectionName() {
        return sectionName;
    }

    public int getCardStyle() {
        return cardStyle;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public String getMoreText() {
        return moreText;
    }

    public ArrayList<DramaBean> getVodList() {
        return vodList;
    }

    public boolean showArrow() {
        return showArrow;
    }

    /**
     * The first count dramas of vodList, or all of them when it holds fewer.
     */
    public ArrayList<DramaBean> getMovieList(int count) {
        ArrayList<DramaBean> movies = new ArrayList<>();
        if (vodList == null) {
            return movies;
        }
        for (int i = 0; i < vodList.size() && i < count; i++) {
            movies.add(vodList.get(i));
        }
        return movies;
    }
}
