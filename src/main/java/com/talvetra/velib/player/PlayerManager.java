/*
 * Keeps one process-wide PlayerEngine choice; the nested Holder class creates the single instance
 * on the first getInstance call.
 */
package com.talvetra.velib.player;

import com.talvetra.velib.media.PlayerEngine;

public class PlayerManager {
    private PlayerEngine player;

    public static PlayerManager getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        private static PlayerManager instance = new PlayerManager();

        private Holder() {
        }
    }

    private PlayerManager() {
    }

    public static PlayerEngine getPlayer() {
        // When no engine is set, each call returns a new MediaPlayerWrapper that is not stored, so
        // two calls give two separate players.
        return getInstance().player == null ? new MediaPlayerWrapper() : getInstance().player;
    }

    public static void setPlayer(PlayerEngine player) {
        getInstance().player = player;
    }

    public static void clearPlayer() {
        getInstance().player = null;
    }
}
