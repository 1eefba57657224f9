/*
 * Stand-in for the Photon push SDK (com.cosmos.photon.push), a push service that is not here:
 * no push ever arrives, so dropping an alias has nothing to undo.
 */
package com.cosmos.photon.push;

public class PhotonPushManager {
    private static final PhotonPushManager INSTANCE = new PhotonPushManager();

    public static PhotonPushManager getInstance() {
        return INSTANCE;
    }

    public void unAlias(String alias) {
    }
}
