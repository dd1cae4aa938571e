/* Stand-in for OkGo's HttpsUtils (see com.lzy.okgo.OkGo): builds an SSL socket factory over a trust manager. */
package com.lzy.okgo.https;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * The given trust manager, or the platform's when it is null. The client key store (bksFile and
     * password) is not used by this replacement.
     */
    public static SSLParams getSslSocketFactory(X509TrustManager trustManager, InputStream bksFile, String password) {
        try {
            if (trustManager == null) {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = context.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (GeneralSecurityException e) {
            throw new AssertionError(e);
        }
    }
}
