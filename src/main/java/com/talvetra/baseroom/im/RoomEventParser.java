/*
 * Routes a received room packet to a handler by its numeric eventid, with 1501 and 1505 sharing
 * one handler. A gift event's JSON is parsed into a typed bean and stored on the same packet, so
 * later readers find it under OBJECT_GIFT. Ids without a case are ignored.
 */
package com.talvetra.baseroom.im;

import com.cosmos.mdlog.MDLog;
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean;
import com.talvetra.baseroom.packet.Packet;
import com.pelrotia.matchmaker.util.GsonUtils;

import org.json.JSONException;

public class RoomEventParser {

    public static void dispatchEvent(Packet pack) {
        try {
            switch (pack.getInt("eventid")) {
                case 1501:
                case 1505:
                    handleCommonEvent(pack);
                    break;

                case 1517:
                    parseGiftEvent(pack);
                    break;

                case 1503:
                    handleEvent1503(pack);
                    break;
            }
        } catch (Exception e) {
            MDLog.printErrStackTrace("common-im", e);
        }
    }

    private static void parseGiftEvent(Packet pack) throws JSONException {
        SendGiftInfoBean sendGiftInfo = GsonUtils.getGson().fromJson(pack.getJson(), SendGiftInfoBean.class);
        // add object type
        pack.put("OBJECT_GIFT", sendGiftInfo);
    }

    private static void handleEvent1503(Packet pack) throws JSONException {

    }

    private static void handleCommonEvent(Packet pack) throws JSONException {
    }
}
