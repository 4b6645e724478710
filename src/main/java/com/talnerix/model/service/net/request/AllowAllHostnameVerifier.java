/*
 * Passes every hostname check to HttpsURLConnection's default verifier, so it accepts exactly the
 * hosts that verifier accepts.
 */
package com.talnerix.model.service.net.request;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier {
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
