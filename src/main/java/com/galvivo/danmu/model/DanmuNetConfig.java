package com.galvivo.danmu.model;

import java.util.ArrayList;

public class DanmuNetConfig {

    private ArrayList<String> colorList;

    public ArrayList<String> getColorList() {
        return colorList;
    }
}
