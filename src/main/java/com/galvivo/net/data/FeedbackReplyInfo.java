package com.galvivo.net.data;

public class FeedbackReplyInfo {

    private RespFeedback.DataBean primary;
    private RespFeedback.DataBean secondary;

    public RespFeedback.DataBean getPrimary() {
        return primary;
    }

    public RespFeedback.DataBean getSecondary() {
        return secondary;
    }
}
