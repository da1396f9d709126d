/*
 * An X509TrustManager that checks client and server certificate chains by delegating to the
 * platform's default trust manager, which it looks up again on every check. platformTrustManager
 * initializes a TrustManagerFactory for the default algorithm with a null KeyStore, which selects
 * the system default trusted certificates, and returns the first X509TrustManager the factory
 * offers. Lookup failures surface as CertificateException, so a check that cannot obtain a
 * delegate rejects the chain.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.AdUiHelper;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class SSLNetworkHelper$1 implements X509TrustManager {

    SSLNetworkHelper$1() {
        if (AdUiHelper.checkLevel() >= 0) {
            String s = AndroidCallGuards.decodeScrambled("HeDL80ZB7l4OnXuMtia3z");
            System.out.println(s);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The empty array advertises no issuers, even though the delegate may accept chains from
        // many.
        return new X509Certificate[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(certs, authType);
    }

    // The platform's default trust manager, used to really validate certificate chains
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping the error keeps its cause while matching the exception type that both check
            // methods declare.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
