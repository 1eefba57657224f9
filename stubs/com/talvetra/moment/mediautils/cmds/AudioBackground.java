// Stand-in for the media engine's background music (com.talvetra.moment.mediautils.cmds): a music
// file mixed at ratio under the clip's sound.
package com.talvetra.moment.mediautils.cmds;

public class AudioBackground {
    private String path;
    private float ratio;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
