package com.galvivo.net.data;

public class SecurityConfig {

    private boolean enabled;
    private String jumpUrl;
    private String btnText;
    private String messageText;

    public boolean isEnabled() {
        return enabled;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getMessageText() {
        return messageText;
    }
}
