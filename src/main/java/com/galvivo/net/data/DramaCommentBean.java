package com.galvivo.net.data;

import java.util.List;

public class DramaCommentBean {

    private int id;
    private int dramaId;
    private int movieId;
    private String movieKey;
    private int commentId;
    private String content;
    private String text;
    private int count;
    private int replyCount;
    private List<DramaCommentBean> replies;
    private String targetId;
    private long createTime;
    private boolean read;
    private boolean hidden;
    private UserBean user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDramaId() {
        return dramaId;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public int getMovieId() {
        return movieId;
    }

    public String getMovieKey() {
        return movieKey;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public int getCount() {
        return count;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public List<DramaCommentBean> getReplies() {
        return replies;
    }

    public void setReplies(List<DramaCommentBean> replies) {
        this.replies = replies;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isHidden() {
        return hidden;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        private String nickname;
        private String userId;
        private UserDetailBean detail;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public UserDetailBean getDetail() {
            return detail;
        }

        public void setDetail(UserDetailBean detail) {
            this.detail = detail;
        }

        public static class UserDetailBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
