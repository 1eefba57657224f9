/*
 * Stand-in for the analytics SDK's user binding (app.track.user.bind, not served): the tracker
 * is not here, so binding only remembers which user later events would be sent for.
 */
package app.track.user.bind;

public final class UserBinder {
    private static volatile String boundUid;

    private UserBinder() {
    }

    public static void bind(String uid) {
        boundUid = uid;
    }
}
