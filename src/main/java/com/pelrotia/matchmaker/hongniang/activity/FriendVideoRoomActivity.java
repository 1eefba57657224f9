package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The friend video room ("angelVideo"): a host seat and two guest seats.
 */
public class FriendVideoRoomActivity extends BaseRoomScreenActivity {

    public static void start(Context context, String roomId, String innerSource, String slot) {
        Intent intent = new Intent(context, FriendVideoRoomActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("from_source", innerSource);
        intent.putExtra("slot", slot);
        context.startActivity(intent);
    }

    public static CompositeDisposable getDisposables(FriendVideoRoomActivity activity) {
        return activity.disposables;
    }

    public static boolean isRoomClosed(FriendVideoRoomActivity activity) {
        return activity.roomClosed;
    }

    public static String getRoomId(FriendVideoRoomActivity activity) {
        return activity.roomId;
    }

    @Override
    protected String defaultMode() {
        return "angelVideo";
    }

    @Override
    protected int seatCount() {
        return 3;
    }
}
