package com.galvivo.net.data;

import java.util.List;

public class RespDramaComment {

    private List<DramaCommentBean> list;

    public List<DramaCommentBean> getList() {
        return list;
    }
}
