package com.galvivo.net.data;

import org.json.JSONObject;

public class BaseResp {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Reads code and message from a JSON response body; malformed JSON throws.
     */
    public BaseResp(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        this.code = object.optInt("code");
        this.message = object.optString("message");
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
