/*
 * Holds the log tag shared by the HTTP code, including the retry interceptor's logging.
 */
package app.net.constants;

public interface HttpConstants {
    String LOG_TAG = "AppHttp";
}
