// Stand-in for the HTTP base library's TLS helper (app.http.util): builds a socket factory and trust
// manager that trust the certificates read from the given stream.
package app.http.util;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketUtils {
    /** Returns {SSLSocketFactory, X509TrustManager}. */
    public static Object[] createSslSocketFactories(InputStream certificates) {
        try {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        int i = 0;
        for (Certificate certificate : factory.generateCertificates(certificates)) {
            keyStore.setCertificateEntry("ca" + i++, certificate);
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{trustManager}, null);
        return new Object[]{context.getSocketFactory(), trustManager};
        } catch (Exception e) {
            throw new IllegalStateException("bad certificate stream", e);
        }
    }
}
