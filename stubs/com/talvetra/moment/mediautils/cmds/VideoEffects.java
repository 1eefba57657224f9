// Stand-in for the media engine's video effects (com.talvetra.moment.mediautils.cmds): the cuts that
// make up the clip and the time ranges played at another speed.
package com.talvetra.moment.mediautils.cmds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoEffects {
    private List<VideoCut> videoCuts = new ArrayList<>();
    private List<TimeRangeScale> timeRangeScales = new ArrayList<>();

    public List<VideoCut> getVideoCuts() {
        return videoCuts;
    }

    public void setVideoCuts(List<VideoCut> videoCuts) {
        this.videoCuts = videoCuts;
    }

    public void setVideoCuts(VideoCut... videoCuts) {
        this.videoCuts = new ArrayList<>(Arrays.asList(videoCuts));
    }

    public List<TimeRangeScale> getTimeRangeScales() {
        return timeRangeScales;
    }

    public void setTimeRangeScales(List<TimeRangeScale> timeRangeScales) {
        this.timeRangeScales = timeRangeScales;
    }

    public void setTimeRangeScales(TimeRangeScale... timeRangeScales) {
        this.timeRangeScales = new ArrayList<>(Arrays.asList(timeRangeScales));
    }
}
