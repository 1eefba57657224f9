/*
 * Callback that receives a probe result as topic, key and message strings.
 */
package app.net.probe;

public interface PingResultCallback {
    void onProbeResult(String topic, String key, String message);
}
