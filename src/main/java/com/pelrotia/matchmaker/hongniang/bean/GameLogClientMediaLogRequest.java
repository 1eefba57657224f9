/*
 * Builds a client media-log record as form fields and posts it to the log service during
 * construction, so creating the object is what sends it. The user id comes from AccountManager.
 * The service type comes from serviceName or, when that is empty, from gameType. Any exception
 * from the post is logged under the match_maker tag and not rethrown.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.cosmos.mdlog.MDLog;
import com.pelrotia.matchmaker.hongniang.AccountManager;
import com.pelrotia.matchmaker.network.http.base.BaseRequest;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class GameLogClientMediaLogRequest extends BaseRequest {
    public GameLogClientMediaLogRequest(int gameType, String type, String roomId, String sessionTime, String body, int provider, String publisherType, String serviceName) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("roomid", roomId);
        data.put("sessiontime", sessionTime);
        data.put("body", body);
        data.put("provider", String.valueOf(provider));
        data.put("publisherType", publisherType);
        data.put("userId", AccountManager.getInstance().getUserId());
        // An empty serviceName chooses between the two fixed names by gameType: 3 gets the mahjong
        // one, any other value the general one.
        if (StringUtils.isEmpty(serviceName)) {
            if (gameType == 3) {
                data.put("servicetype", "spmahjongLog");
            } else {
                data.put("servicetype", "spgameLiveLog");
            }
        } else {
            // A non-empty name gets the "sp" prefix, so "audio" becomes "spaudio".
            data.put("servicetype", "sp" + serviceName);
        }
        try {
            dopost("https://log.example/v3/log/client/gameLiveLogIndependent", data);
        } catch (Exception e) {
            MDLog.printErrStackTrace("match_maker", e);
        }
    }
}
