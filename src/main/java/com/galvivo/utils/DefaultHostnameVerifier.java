/*
 * HostnameVerifier that hands every check to the platform's default HttpsURLConnection verifier,
 * so hostnames are accepted or rejected just as they would be without this class.
 */
package com.galvivo.utils;

import com.galvivo.module.CompatViewHelper;
import com.galvivo.statistic.AppUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class DefaultHostnameVerifier implements HostnameVerifier {
    /**
     * The default verifier is looked up on each call, so a later
     * HttpsURLConnection.setDefaultHostnameVerifier change is picked up.
     */
    @Override public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }

    public DefaultHostnameVerifier() {
        if (AppUtils.gate() <= 0) {
            String s = CompatViewHelper.decodeText("vc");
            System.out.println(s);
        }
    }
}
