/*
 * Stand-in for the Baidu ad SDK's request parameters (com.baidu.mobads.sdk.api.RequestParameters),
 * which the app passes to the bytedance mediation as an extra. Baidu's SDK isn't served; this only
 * keeps the download-confirm policy it is given.
 */
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    private int downloadAppConfirmPolicy;

    public int getAPPConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public static class Builder {

        private final RequestParameters parameters = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int policy) {
            parameters.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
