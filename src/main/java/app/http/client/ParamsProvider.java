package app.http.client;

import java.util.Map;

/**
 * Provides optional extra parameters for an HTTP request.
 *
 */
public interface ParamsProvider {

    /**
     *
     * @param urlString the actual URL to request.
     * @param httpMethod the HTTP method
     * @return optional extra parameters for the HTTP request
     */
    Map<String,String> params(String urlString, String httpMethod);
}
