package com.galvivo.net.data;

public class DramaUserFavoriteBean {

    private int id;

    public int getId() {
        return id;
    }
}
