/*
 * Contract for ping configuration: target URLs, retry count, interval and priority.
 */
package app.net.probe;

public interface PingSettings {
    /**
     * ping的url
     */
    String[] getUrls();

    int getRetryCount();

    int getIntervalMillis();

    int getPriority();
}
