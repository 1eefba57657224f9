// Stand-in for the player library's state callback (a player, not rebuilt).
package tv.danmaku.ijk.media.player;

public interface OnPlayerStateCallback {
}
