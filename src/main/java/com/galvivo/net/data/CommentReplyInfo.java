package com.galvivo.net.data;

public class CommentReplyInfo {

    private int id;
    private int dramaId;
    private DramaCommentBean comment;
    private DramaCommentBean reply;
    private boolean read;

    public int getId() {
        return id;
    }

    public int getDramaId() {
        return dramaId;
    }

    public DramaCommentBean getComment() {
        return comment;
    }

    public DramaCommentBean getReply() {
        return reply;
    }

    public boolean isRead() {
        return read;
    }
}
