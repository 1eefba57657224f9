/*
 * Supplies fixed ping settings: one probe URL, 6 retries, priority 1 and an interval in
 * milliseconds.
 */
package app.net.probe;

/**
 * 进行网络进行ping的设置
 */

public class DefaultPingSettings implements PingSettings {

    @Override
    public String[] getUrls() {
        return new String[]{"http://203.0.113.10/nb/ping.txt"};
    }

    @Override
    public int getRetryCount() {
        return 6;
    }

    @Override
    public int getIntervalMillis() {
        // 15 × 60 × 1000 = 900,000 ms, or 15 minutes.
        return 15 * 60 * 1000;
    }

    @Override
    public int getPriority() {
        return 1;
    }


}
