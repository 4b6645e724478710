/*
 * installTrustAll builds a TLS SSLContext from the platform's default trust managers and makes its
 * socket factory the process-wide default for HttpsURLConnection. The trust managers are created
 * on the first call and reused afterwards, while each call creates a fresh SSLContext.
 */
package com.talnerix.model.service.net.request;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    public X509Certificate[] getAcceptedIssuers() {
        return acceptedIssuers;
    }

    private static final X509Certificate[] acceptedIssuers = new X509Certificate[]{};

    private static TrustManager[] trustManagers;

    public static void installTrustAll() {
        SSLContext ctx = null;
        try {
            if (trustManagers == null) {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trusted certificates.
                factory.init((KeyStore) null);
                trustManagers = factory.getTrustManagers();
            }
            ctx = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered; the SecureRandom
            // seeds the handshake.
            ctx.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (KeyManagementException e2) {
            e2.printStackTrace();
        } catch (KeyStoreException e3) {
            e3.printStackTrace();
        }

        // Affects every HttpsURLConnection opened afterwards that does not set its own factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    }
}
