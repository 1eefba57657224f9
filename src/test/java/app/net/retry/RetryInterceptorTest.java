/*
 * Drives RetryInterceptor with a hand-written OkHttp chain whose first calls throw IOException.
 * The tests show that a retry count of n allows n+1 attempts. With one failure and one retry, the
 * second call succeeds. With three failures and two retries, the interceptor gives up after the
 * third call and rethrows.
 */
package app.net.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryInterceptorTest {
    /** A chain whose first {@code failures} calls fail. */
    static final class FlakyChain implements Interceptor.Chain {
        final Request request = new Request.Builder().url("http://127.0.0.1/x").build();
        /**
         * failures is how many leading calls throw. calls counts every proceed, failed or not, and
         * is what the tests assert.
         */
        int failures;
        int calls;

        FlakyChain(int failures) {
            this.failures = failures;
        }

        @Override public Request request() { return request; }

        @Override public Response proceed(Request r) throws IOException {
            calls++;
            // With failures 1: call 1 throws and call 2 returns 200, so calls ends at 2.
            if (calls <= failures) throw new IOException("down");
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        }

        /**
         * The connection, call and timeouts return null, zero or the chain itself, and the timeout
         * setters change nothing.
         */
        @Override public Connection connection() { return null; }
        @Override public Call call() { return null; }
        @Override public int connectTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withConnectTimeout(int t, TimeUnit u) { return this; }
        @Override public int readTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withReadTimeout(int t, TimeUnit u) { return this; }
        @Override public int writeTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withWriteTimeout(int t, TimeUnit u) { return this; }
    }

    @Test
    public void failedAttemptIsRetried() throws IOException {
        FlakyChain chain = new FlakyChain(1);
        assertEquals(200, new RetryInterceptor(1).intercept(chain).code());
        assertEquals(2, chain.calls);
    }

    @Test
    public void failureAfterLastRetryIsThrown() {
        FlakyChain chain = new FlakyChain(3);
        try {
            // Two retries mean three attempts. All three fail, so the third IOException propagates
            // and calls is 3.
            new RetryInterceptor(2).intercept(chain);
            fail();
        } catch (IOException expected) {
            assertEquals(3, chain.calls);
        }
    }
}
