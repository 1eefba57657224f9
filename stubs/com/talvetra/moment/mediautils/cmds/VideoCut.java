// Stand-in for the media engine's cut (com.talvetra.moment.mediautils.cmds): the part of a media
// file, in milliseconds, that goes into the clip.
package com.talvetra.moment.mediautils.cmds;

public class VideoCut {
    private long start;
    private long end;
    private String media;

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
