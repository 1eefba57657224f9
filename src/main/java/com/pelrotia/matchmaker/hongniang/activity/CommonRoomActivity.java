package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;

import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.BaseRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.DialogBuilder;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.SuperCallVideoRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.SuperSweetPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.VideoRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.VoiceRoomPresenter;

import java.util.HashMap;

/**
 * The super rooms (superVoice, superVideo, superAuction, superAuctionV2, superPaiPai, superLove,
 * superCallVideo): the extra "type" names the room, up to eight seats, seat 0 the host's.
 */
public class CommonRoomActivity extends BaseRoomScreenActivity {

    public static void start(Context context, String type, String roomId, String mode, String innerSource, String slot, String clickFrom, String sourceUid) {
        Intent intent = new Intent(context, CommonRoomActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("room_id", roomId);
        intent.putExtra("mode", mode);
        intent.putExtra("from_source", innerSource);
        intent.putExtra("slot", slot);
        intent.putExtra("clickFrom", clickFrom);
        intent.putExtra("sourceUid", sourceUid);
        context.startActivity(intent);
    }

    @Override
    protected String defaultMode() {
        String type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            type = getIntent().getStringExtra("mode"); // a link (GotoUtils) names the room by its mode alone
        }
        return type == null || type.isEmpty() ? "superVideo" : type;
    }

    @Override
    protected int seatCount() {
        return 8;
    }

    /** The presenter of each room type; the auction rooms' also load the auction config. */
    @Override
    protected BaseRoomPresenter createPresenter() {
        switch (defaultMode()) {
            case "superVoice":
                return new VoiceRoomPresenter();
            case "superLove":
                return new SuperSweetPresenter();
            case "superCallVideo":
                return new SuperCallVideoRoomPresenter();
            case "superAuction":
            case "superAuctionV2":
            case "superPaiPai":
                return new AuctionRoomPresenter();
            default:
                return new VideoRoomPresenter();
        }
    }

    private static class AuctionRoomPresenter extends BaseRoomPresenter implements DialogBuilder {
    }

    /** The users on the seats by seat number; an empty seat has no entry. */
    public HashMap<Integer, RoomResponse.RoomSeatInfosBean> getSeatMap() {
        return seats;
    }
}
