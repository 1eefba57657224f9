/*
 * Runs the room screen for several room types: it picks a presenter by the type read from the
 * launch intent and gives the base screen eight seats. For the three auction types the presenter
 * is the inner AuctionRoomPresenter. The activity routes seat taps, the room loaded by showRoom
 * and two EventBus events to it on the main thread, and other types keep only the base behaviour.
 * The presenter keeps the current auction (sale) and the seat last tapped to bid on (seller);
 * bid() reads both later, and showSale draws the auction line under the title.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.BuyerSeat;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.SendSalerGiftEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.gift.RelationValueBean;
import com.pelrotia.matchmaker.hongniang.dialogfragment.AuctionGiftDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.SetAuctionContentDialog;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.BaseRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.DialogBuilder;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.SuperCallVideoRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.SuperSweetPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.VideoRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.VoiceRoomPresenter;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.baseroom.gift.widget.GiftCategoryConstants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The super rooms (superVoice, superVideo, superAuction, superAuctionV2, superPaiPai, superLove,
 * superCallVideo): the extra "type" names the room, up to eight seats, seat 0 the host's.
 */
public class CommonRoomActivity extends BaseRoomScreenActivity {

    /**
     * Both type and mode come from the caller; CreateVoiceRoomActivity passes the same string for
     * both.
     */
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
        // The type decides the presenter, so it falls back first to the mode extra and then to
        // "superVideo". For example, type null and mode "superVoice" give "superVoice", and both
        // empty give "superVideo".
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
        // Reads defaultMode() again, so an unknown type gets the video presenter. superAuction,
        // superAuctionV2 and superPaiPai share one auction presenter.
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

    /** An auction room's seats open the auction dialogs when tapped. */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the auction presenter takes seat taps. The listener reads seats.get(seat) at tap
        // time, so it sees whoever sits there then, and an empty seat yields null, which
        // onSeatClick ignores.
        if (presenter instanceof AuctionRoomPresenter) {
            ViewGroup seatGroup = findViewById(R.id.gl_room_seats);
            for (int i = 0; i < seatGroup.getChildCount(); i++) {
                final int seat = i;
                seatGroup.getChildAt(i).setOnClickListener(v -> ((AuctionRoomPresenter) presenter).onSeatClick(seats.get(seat)));
            }
        }
    }

    @Override
    protected void showRoom(RoomResponse room) {
        super.showRoom(room);
        // A loaded room replaces the whole auction state with its ext, unlike room messages, which
        // are merged into the current one.
        if (room != null && presenter instanceof AuctionRoomPresenter) {
            ((AuctionRoomPresenter) presenter).showSale(room.getExt());
        }
    }

    /** The bid confirmed in the auction gift dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendSalerGiftEvent event) {
        if (presenter instanceof AuctionRoomPresenter) {
            ((AuctionRoomPresenter) presenter).bid();
        }
    }

    /** A room message that carries the auction (set, or bid on): each member's auction line and seats follow it as it comes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleEvent(RoomMessageEvent event) {
        // Messages without a saleStage carry no auction and are ignored here.
        if (presenter instanceof AuctionRoomPresenter && StringUtils.isNotEmpty(event.saleStage)) {
            ((AuctionRoomPresenter) presenter).showSale(event);
        }
    }

    /**
     * The auction rooms: the host taps a seated guest to set what the guest auctions (one of the
     * auction config's contents); another user taps the seller's seat (its saleIdentityUrl marks it)
     * to bid with the auction's gift, sent to the seller in this room. The room's ext tells the
     * auction and its bids.
     */
    private class AuctionRoomPresenter extends BaseRoomPresenter implements DialogBuilder {
        /**
         * The current auction, or null when none runs; only showSale(ext) assigns it.
         */
        private RoomResponse.ExtBean sale;
        /**
         * The seat tapped to bid on, kept so that bid() sends the gift to that user once the
         * dialog's confirmation event arrives.
         */
        private RoomResponse.RoomSeatInfosBean seller;

        void onSeatClick(@Nullable RoomResponse.RoomSeatInfosBean seat) {
            String me = HiGameKit.getInstance().getCurrentUserHiID();
            RoomResponse.RoomSeatInfosBean host = seats.get(0);
            // A tap on an empty seat or on one's own seat does nothing.
            if (seat == null || StringUtils.isEqual(seat.getUid(), me)) {
                return;
            }
            // The host is whoever sits in seat 0. A host tap on another user opens the content
            // dialog with a copy of the configured contents and the tapped uid. Nothing opens
            // while the config or its list is null.
            if (host != null && StringUtils.isEqual(host.getUid(), me)) {
                if (HiGameKit.auctionConfig != null && HiGameKit.auctionConfig.contentList != null) {
                    SetAuctionContentDialog.Companion.show(new ArrayList<>(HiGameKit.auctionConfig.contentList), roomId, seat.getUid(), getSupportFragmentManager());
                }
            } else if (sale != null && StringUtils.isNotEmpty(seat.saleIdentityUrl)) {
                seller = seat;
                // The dialog gets the history relation fields and the new relation name from sale,
                // and the seller's name, avatar, sex and icons from the tapped seat.
                RelationValueBean relation = new RelationValueBean();
                relation.setHistoryRelationVal(sale.historyRelationVal);
                relation.setHistoryRelationLv(sale.historyRelationLv);
                relation.setHistoryRelationName(sale.historyRelationName);
                relation.setHistoryRelationDay(sale.historyRelationDay);
                relation.setNewRelationName(sale.saleRelationName);
                relation.setProviderName(seat.getName());
                relation.setProviderAvatar(seat.getAvatar());
                relation.setProviderSex(seat.getSex());
                relation.setIconBorder(seat.getIconBorder());
                relation.setIconUrl(seat.getIconUrl());
                AuctionGiftDialog.Companion.newInstance(relation).show(getSupportFragmentManager());
            }
        }

        void bid() {
            if (sale == null || seller == null) {
                return;
            }
            // Sends one auction gift (sale.saleGiftPid) to the seller, with seat 0's uid as the
            // host, or "" when seat 0 is empty. A result code of 0 enters the room again with the
            // same mode.
            GiftPanelDialogFragment.newInstance(roomId, seats.get(0) == null ? "" : seats.get(0).getUid(), roomId, mode, "auction",
                    0, false, "", CommonRoomActivity.this)
                    .sendGift(seller.getUid(), "", sale.saleGiftPid, roomId, mode, GiftCategoryConstants.AUCTION_GIFT, 1, (code, msg) -> {
                        if (code == 0) {
                            enterRoom(mode);
                        }
                    });
        }

        /** The auction as a room message tells it: the seller's seat takes the seller's mark; what the message leaves out stays. */
        void showSale(RoomMessageEvent event) {
            // An incoming message updates the current auction object in place, or a new one when
            // none runs, so fields the message leaves empty keep their earlier values. saleStage
            // alone is always overwritten.
            RoomResponse.ExtBean ext = sale != null ? sale : new RoomResponse.ExtBean();
            ext.saleStage = event.saleStage;
            ext.saleRelationName = StringUtils.isEmpty(event.saleRelationName) ? ext.saleRelationName : event.saleRelationName;
            ext.providerName = event.providerUser == null ? ext.providerName : event.providerUser.name;
            ext.providerAvatar = event.providerUser == null ? ext.providerAvatar : event.providerUser.avatar;
            ext.saleGiftPid = StringUtils.isEmpty(event.giftId) ? ext.saleGiftPid : event.giftId;
            ext.saleBuyerSeat = event.buyerSeat == null ? ext.saleBuyerSeat : event.buyerSeat;
            ext.saleWinnerSeatBean = event.saleWinnerSeatBean == null ? ext.saleWinnerSeatBean : event.saleWinnerSeatBean;
            // Every seat's mark is reset: only the seat whose uid equals the provider's gets the
            // message's saleIdentityUrl, and all others get null. For example, provider uid "u5"
            // marks only u5's seat, and with no provider every seat is cleared.
            for (RoomResponse.RoomSeatInfosBean seat : seats.values()) {
                seat.saleIdentityUrl = event.providerUser != null && StringUtils.isEqual(seat.getUid(), event.providerUser.uid) ? event.saleIdentityUrl : null;
            }
            showSale(ext);
        }

        /** What is auctioned and who bid, under the room's title. */
        void showSale(@Nullable RoomResponse.ExtBean ext) {
            // A null ext or an empty saleStage ends the auction: sale becomes null and the line
            // hides.
            sale = ext == null || StringUtils.isEmpty(ext.saleStage) ? null : ext;
            TextView view = findViewById(R.id.tv_auction_name);
            view.setVisibility(sale == null ? View.GONE : View.VISIBLE);
            if (sale != null) {
                // For example, relation "A", provider "B" and buyers "C" and "D" give three lines:
                // 拍卖：A（B）, 出价：C and 出价：D.
                StringBuilder text = new StringBuilder("拍卖：" + sale.saleRelationName + "（" + sale.providerName + "）");
                if (sale.saleBuyerSeat != null) {
                    for (BuyerSeat buyer : sale.saleBuyerSeat) {
                        text.append("\n出价：").append(buyer.name);
                    }
                }
                view.setText(text);
            }
        }
    }
}
