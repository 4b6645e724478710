package com.talnerix.model.service.net;

import com.android.volley.toolbox.HurlStack;
import com.talnerix.model.service.net.request.TrustAllManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * HurlStack whose https connections, when trustAll is true, accept any certificate and host name.
 */
public class TrustAllHurlStack extends HurlStack {

    private final boolean trustAll;

    private SSLSocketFactory socketFactory;

    public TrustAllHurlStack(boolean trustAll) {
        this.trustAll = trustAll;
        if (trustAll) {
            try {
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
                socketFactory = ctx.getSocketFactory();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        if (trustAll && socketFactory != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
            ((HttpsURLConnection) connection).setHostnameVerifier((hostname, session) -> true);
        }
        return connection;
    }
}
