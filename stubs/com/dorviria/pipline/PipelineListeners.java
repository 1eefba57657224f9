// Stand-in for the media pipeline SDK: decode, player and record listener types and the audio settings of a pipeline.
package com.dorviria.pipline;

public class PipelineListeners {
    public interface DecodeListener {
    }

    public interface PlayerListener {
    }

    public interface RecordCallback {
    }

    public static class AudioConfig {
    }
}
