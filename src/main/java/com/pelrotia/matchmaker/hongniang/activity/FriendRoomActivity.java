package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.pelrotia.matchmaker.bean.RoomResponse;

import java.util.Map;

/**
 * The friend voice room ("friend"): eight seats, seat 0 the host's.
 */
public class FriendRoomActivity extends BaseRoomScreenActivity {

    public static void start(Context context, String roomId, String mode, String innerSource, String slot) {
        Intent intent = new Intent(context, FriendRoomActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("mode", mode);
        intent.putExtra("from_source", innerSource);
        intent.putExtra("slot", slot);
        context.startActivity(intent);
    }

    @Override
    protected String defaultMode() {
        return "friend";
    }

    @Override
    protected int seatCount() {
        return 8;
    }

    /** The users on seats 0 to 7 by seat number; an empty seat has no entry. */
    public SparseArray<RoomResponse.RoomSeatInfosBean> getSeatArray() {
        SparseArray<RoomResponse.RoomSeatInfosBean> array = new SparseArray<>();
        for (Map.Entry<Integer, RoomResponse.RoomSeatInfosBean> seat : seats.entrySet()) {
            array.put(seat.getKey(), seat.getValue());
        }
        return array;
    }
}
