package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class CommentConfig {

    private static final String KEY = "config.comment";

    private boolean commentEnabled;
    private boolean danmuEnabled;
    private boolean replyEnabled;
    private int sendInterval;

    public boolean isCommentEnabled() {
        return commentEnabled;
    }

    public boolean isDanmuEnabled() {
        return danmuEnabled;
    }

    public boolean isReplyEnabled() {
        return replyEnabled;
    }

    public int getSendInterval() {
        return sendInterval;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static CommentConfig getInstance() {
        return GlobalConfig.getInstance().getConfig(KEY, CommentConfig.class, new CommentConfig());
    }
}
