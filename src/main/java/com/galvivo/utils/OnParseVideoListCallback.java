package com.galvivo.utils;

import com.galvivo.module.player.entity.ParseVideoBean;

import java.util.ArrayList;

/**
 * Hears the parse of a list of video addresses once every item is done.
 */
public interface OnParseVideoListCallback {
    void onParsed(ArrayList<ParseVideoBean> list);
}
