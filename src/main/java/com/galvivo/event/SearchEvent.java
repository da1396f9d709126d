package com.galvivo.event;

import com.galvivo.net.data.DramaBean;

public class SearchEvent {

    public int type;
    public String keyword;
    public DramaBean drama;

    public SearchEvent(int type) {
        this.type = type;
    }
}
