/*
 * Sends a GET with a query string through OkHttp, using an EncryptionInterceptor told to encrypt
 * every url. The test expects a 200 from the ApiStandIn server, which listens on a chosen free
 * port, so the rewritten request must keep that port.
 */
package app.net.encrypt;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class EncryptionInterceptorTest {
    @Test
    public void encryptedGetWithQueryKeepsThePort() throws Exception {
        // The property must be set before start() so that the server binds a free port, not a
        // fixed one.
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        String base = ApiStandIn.start().url();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new EncryptionInterceptor() {
            @Override protected boolean needsEncryption(String url) { return true; }
            @Override protected boolean usesExtendedRetries(String url) { return false; }
        }).build();

        try (Response response = client.newCall(new Request.Builder().url(base + "v1/user/getSetting?key=a").build()).execute()) {
            assertEquals(200, response.code());
        }
    }
}
