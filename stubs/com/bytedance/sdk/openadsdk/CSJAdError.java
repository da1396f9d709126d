/*
 * Stand-in for the bytedance ad SDK's error (com.bytedance.sdk.openadsdk.CSJAdError): a code and a
 * message.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private int code;
    private String msg;

    public CSJAdError() {
    }

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
