package com.galvivo.net.data;

public class HomeTabResp {

    private HomeTabs index;
    private HomeTabs discover;
    private HomeTabs discover2;
    private HomeTabs discover3;
    private HomeTabs discover4;
    private HomeTabs rank;
    private HomeTabs room;
    private HomeTabs mine;

    public HomeTabs getIndex() {
        return index;
    }

    public HomeTabs getDiscover() {
        return discover;
    }

    public HomeTabs getDiscover2() {
        return discover2;
    }

    public HomeTabs getDiscover3() {
        return discover3;
    }

    public HomeTabs getDiscover4() {
        return discover4;
    }

    public HomeTabs getRank() {
        return rank;
    }

    public HomeTabs getRoom() {
        return room;
    }

    public HomeTabs getMine() {
        return mine;
    }
}
