package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;

/** The "in a room" badge of a profile: a tap enters the room the user is in. */
class InRoomClickListener implements View.OnClickListener {
    private final PersonProfiler2Activity activity;
    private final User data;

    InRoomClickListener(PersonProfiler2Activity activity, User data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        RoomGotoUtils.INSTANCE.openDatingRoom(activity, data.userBaseInfo.roomId, data.userBaseInfo.mode, "ownpage", "");
    }
}
