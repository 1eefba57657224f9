/*
 * Retries an OkHttp chain after I/O failures, logging each retry and rethrowing once the retries
 * are used up.
 */
package app.net.retry;

import com.cosmos.mdlog.MDLog;

import app.net.constants.HttpConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private int maxRetry;

    public RetryInterceptor(int maxRetry){
        // Values below 1 are rejected when the interceptor is built.
        if(maxRetry < 1){
            throw new RuntimeException("retry count is not allowed to be less than 1");
        }
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // With maxRetry 2, attempts run at time 0, 1 and 2, and the third failure is rethrown, so
        // there are at most maxRetry + 1 calls. Exceptions other than IOException are not retried.
        int time = 0;
        do {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                if(time >= maxRetry) {
                    //最后一次连接也失败了，抛出异常
                    throw e;
                }
            }
            MDLog.e(HttpConstants.LOG_TAG, "http request fail, then retry [%d]", ++time);
        } while (time <= maxRetry);

        return chain.proceed(chain.request()); //保证最后一次返回给调用者的一定是server的返回
    }

}
