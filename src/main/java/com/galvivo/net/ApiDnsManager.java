package com.galvivo.net;

import android.text.TextUtils;

import com.galvivo.net.url.UrlManager;

/**
 * The API domains that DomainChecker found reachable, in order of preference. getHost gives the
 * first one set, else UrlManager's host.
 */
public class ApiDnsManager {
    public static volatile String firstDomain;
    public static volatile String secondDomain;
    public static volatile String thirdDomain;
    public static volatile String fourthDomain;

    public static String getHost() {
        String[] domains = {firstDomain, secondDomain, thirdDomain, fourthDomain};
        for (String domain : domains) {
            if (!TextUtils.isEmpty(domain)) {
                return domain;
            }
        }
        return UrlManager.getInstance().getHost();
    }
}
