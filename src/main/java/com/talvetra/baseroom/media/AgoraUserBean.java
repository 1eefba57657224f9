/*
 * Holds one remote user's media state: a uid, a role that defaults to 1, and muted, subscribed,
 * video and locked flags. Each flag setter, and updateLocked, raises a dirty mark only when the
 * value really changes, and consumeDirty reads that mark and clears it. Changing the uid or the
 * role never sets the mark.
 */
package com.talvetra.baseroom.media;

public class AgoraUserBean {

    private long uid;
    private int role = 1;
    private boolean muted;
    private boolean subscribed;
    private boolean videoEnabled;
    private boolean dirty;
    private boolean locked;

    public AgoraUserBean() {
    }

    /**
     * Takes an int uid, which is widened to the long field.
     */
    public AgoraUserBean(int uid) {
        this.uid = uid;
    }

    /**
     * Returns true once for each run of changes: after setMuted(true) on a false flag, the first
     * call returns true and a second call returns false.
     */
    public boolean consumeDirty() {
        if (dirty) {
            dirty = false;
            return true;
        }
        return false;
    }

    public long getUid() {
        return uid;
    }

    public int getRole() {
        return role;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setMuted(boolean muted) {
        if (this.muted != muted) {
            dirty = true;
        }
        this.muted = muted;
    }

    public void setSubscribed(boolean subscribed) {
        if (this.subscribed != subscribed) {
            dirty = true;
        }
        this.subscribed = subscribed;
    }

    public void setVideoEnabled(boolean enable) {
        if (this.videoEnabled != enable) {
            dirty = true;
        }
        this.videoEnabled = enable;
    }

    /**
     * Unlike the setters, this reports whether it changed anything, and
     * AbsRoomMediaAdapter.setUserEnabled returns that result.
     */
    public boolean updateLocked(boolean locked) {
        if (this.locked != locked) {
            dirty = true;
            this.locked = locked;
            return true;
        }
        return false;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public String toString() {
        return "uid=" + uid;
    }
}
