package com.galvivo.event;

public class CommentDetailEvent {

    public boolean show;

    public CommentDetailEvent(boolean show) {
        this.show = show;
    }
}
