// Stand-in for the GPU image-processing library: a filter that wants each frame's timestamp.
package project.android.imageprocessing.input;

public interface TimestampReceiver {
    void setTimeStamp(long timestamp);
}
