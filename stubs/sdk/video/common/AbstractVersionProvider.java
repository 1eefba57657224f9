// Stand-in for the video SDK's version provider base (sdk.video.common): tells the SDK which version
// of the recorder it runs with.
package sdk.video.common;

public abstract class AbstractVersionProvider {
    public abstract String getVersion();
}
