package com.galvivo.net.data;

import java.util.List;

public class TokenCookieModel {

    private BbsInfoBean bbsInfo;

    public BbsInfoBean getBbsInfo() {
        return bbsInfo;
    }

    public static class BbsInfoBean {

        private List<String> cookies;

        public List<String> getCookies() {
            return cookies;
        }
    }
}
