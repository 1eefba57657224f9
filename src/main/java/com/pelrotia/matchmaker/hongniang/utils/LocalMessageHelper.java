/*
 * Builds local tip messages from incoming chat or room messages, stores them, and pushes them to
 * listeners. Each public method checks an incoming PhotoMomMessage (or RoomMessageEvent) against
 * gates: its action and sender, the current user's sex and id from HiGameKit, flags in its JSON
 * data, and existence checks in MessageDBService. When the gates pass, it builds a new
 * PhotoMomMessage with receive 1 and a RoomMessageEvent carrying the text and a content-source
 * code. It stores the new message and, except for the group variant, posts it on
 * MessageTransmitter under "receive_action_" plus the peer id. Storing always comes before
 * posting. Several methods sleep 60 ms on the calling thread between the two steps.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.bean.eventbean.HomeGuideEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.MessageTransmitter;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helper: it has only static methods and no fields, so all shared state lives in the
 * HiGameKit, MessageDBService, DistributeDAO and MessageTransmitter singletons it calls.
 */
public class LocalMessageHelper {

    /**
     * Chooses a match tip from the isFree flag in the message data, the current user's sex, the
     * chat type and earlier stored records. A message is stored and posted only if a non-empty
     * text was chosen. With type 1, a matching isFree value wins outright. Otherwise, and for any
     * other type, sex and chat-type gates decide, and many paths return without storing anything.
     */
    public static void sendMatchNotice(PhotoMomMessage message, int type) {
        try {
            PhotoMomMessage pickMessage = new PhotoMomMessage();
            pickMessage.setAction(message.getAction());
            pickMessage.setReceive(1);
            pickMessage.setFrom(message.getFrom());
            RoomMessageEvent event = new RoomMessageEvent();
            // Missing or empty data leaves jsonObject null. Malformed data throws a JSONException,
            // which the outer catch logs, so nothing is stored.
            JSONObject jsonObject = StringUtils.isNotEmpty(message.getData()) ? new JSONObject(message.getData()) : null;

            // optString returns "" for an absent key, so a missing isFree falls through to the
            // sex-based branch. parseIsFree turns non-numeric values into 0, which matches neither
            // 1 nor 2.
            String dataIsFree = jsonObject == null ? "" : jsonObject.optString("isFree");
            String text = "";
            if (type == 1) {
                // 命中 isFree 的提示后不再做后续判断
                if (StringUtils.isNotEmpty(dataIsFree) && parseIsFree(dataIsFree) == 1 && !MessageUtils.isOppositeSex(message)) {
                    text = "她对你非常心动，快跟她聊聊吧";
                } else if (StringUtils.isNotEmpty(dataIsFree) && parseIsFree(dataIsFree) == 2 && MessageUtils.isOppositeSex(message)) {
                    text = "你的魅力吸引了他，快跟他聊聊吧";
                } else {
                    // Taken together with the next check, the code only continues when
                    // isOppositeSex is false for a male current user and true for a female one.
                    if (HiGameKit.getInstance().getCurrentUserIsMan() && MessageUtils.isOppositeSex(message)) {
                        // 我是男的接收异性消息
                        return;
                    }
                    if (!HiGameKit.getInstance().getCurrentUserIsMan() && !MessageUtils.isOppositeSex(message)) {
                        // 我是女的接收到同性消息
                        return;
                    }
                    if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                        // For a man in chat type 2, only the content source -15 is set and text
                        // stays empty. The non-empty check at the end therefore skips storing.
                        if (message.getEvent().getChatType() == 2) {
                            event.setContentSource("-15");
                        } else {
                            // A man in any other chat type gets a tip only if MessageDBService
                            // already reports a record of action "msg" with this display content
                            // and source -18. Otherwise the method returns silently.
                            if (MessageDBService.getInstance().hasMessageOfType("msg", message.getDisplayContent(), "-18")) {
                                text = "她主动搭讪了你，快跟她聊聊吧";
                                event.setContentSource("-18");
                            } else {
                                return;
                            }
                        }
                    } else {
                        if (message.getEvent().getChatType() == 2) {
                            // The event's income value fills the Constants template. Chat type 2
                            // is tagged -16; every other chat type uses the reply template and is
                            // tagged -18.
                            text = String.format(Constants.assistantMatchTip, message.getEvent().secretaryIncome);
                            event.setContentSource("-16");
                        } else {
                            text = String.format(Constants.matchInitiatedReplyTip, message.getEvent().pickupIncome);
                            event.setContentSource("-18");

                        }
                    }
                }
            } else {

                // Same sex gates as the type 1 fallback. After them, a woman gets a tip only in
                // chat type 2 with a prior -16 record. A man gets only a content source, so
                // nothing is stored.
                if (HiGameKit.getInstance().getCurrentUserIsMan() && MessageUtils.isOppositeSex(message)) {
                    // 我是男的接收异性消息
                    return;
                }
                if (!HiGameKit.getInstance().getCurrentUserIsMan() && !MessageUtils.isOppositeSex(message)) {
                    // 我是女的接收到同性消息
                    return;
                }
                if (!HiGameKit.getInstance().getCurrentUserIsMan()) {
                    if (message.getEvent().getChatType() == 2) {

                        if (MessageDBService.getInstance().hasMessageOfType("msg", message.getDisplayContent(), "-16")) {
                            // 秘书的相亲匹配提醒
                            text = String.format(Constants.assistantMatchTip, message.getEvent().secretaryIncome);
                            event.setContentSource("-16");
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    if (message.getEvent().getChatType() == 2) {
                        event.setContentSource("-15");
                    } else {
                        return;

                    }
                }
            }

            // All branches that reach this point with text set end up here. The tip is stamped
            // with the current time and stored as type 13 before any notification.
            if (!StringUtils.isEmpty(text)) {
                event.setText(text);
                pickMessage.setContent(text);
                pickMessage.setTime(System.currentTimeMillis());
                pickMessage.setEvent(event);
                pickMessage.setType(13);
                MessageDBService.getInstance().insertMessage(pickMessage);

                // 未展示过首页引导时，收到他人的消息则发出首页引导事件
                int isShow = SharedPreferencesUtil.getAdInt(MomoKit2.getContext(),
                        "current_user_user_is_show_home_guide", 0);

                // The guide event needs three things: the flag still 0, the original message's
                // content source exactly "3", and a sender other than the current user. The static
                // HiGameKit.isMan must also be false.
                if (isShow == 0 && StringUtils.isEqual("3", message.getEvent().getContentSource())) {
                    if (!StringUtils.isEqual(message.getFrom(), HiGameKit.getInstance().getCurrentUserHiID()) && !HiGameKit.isMan()) {
                        EventBus.getDefault().post(new HomeGuideEvent());
                    }
                }
                try {
                    // Blocks the calling thread for 60 ms between storing and posting. If the
                    // thread is interrupted, the exception is only logged and the post for this
                    // tip is skipped.
                    Thread.sleep(60);
                    MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.getFrom()), pickMessage);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject construction from the message data can throw here. That happens
            // before any message is built, so a parse failure stores nothing.
            e.printStackTrace();
        }
    }

    /**
     * 本地生成一条群消息并存入分发库
     */
    public static void sendGroupMessage(PhotoMomMessage message) {
        // Copies sender, receiver and username/avatar into a "gmsg" message of display type and
        // message type 36. The original data becomes the event ext. A null event is tolerated,
        // leaving username and avatar unset.
        PhotoMomMessage pickMessage = new PhotoMomMessage();
        pickMessage.setAction("gmsg");
        pickMessage.setFrom(message.getFrom());
        pickMessage.setReceive(1);
        pickMessage.setTo(message.getTo());
        RoomMessageEvent event = new RoomMessageEvent();
        event.setExt(message.getData());
        event.setDisplayType("36");
        if (message.getEvent() != null) {
            event.setUsername(message.getEvent().getUsername());
            event.setAvatar(message.getEvent().getAvatar());
        }
        pickMessage.setTime(System.currentTimeMillis());
        pickMessage.setEvent(event);
        pickMessage.setType(36);
        // Group copies go to DistributeDAO rather than MessageDBService, and no MessageTransmitter
        // event is posted for them.
        DistributeDAO.getInstance().insertMessage(pickMessage);
    }

    /**
     * 处理带 choicenessGreat 标记的消息，插入一条心动提示
     */
    public static void sendChoicenessGreatMessage(PhotoMomMessage message) {
        // The gates run in order and return silently: action must be "msg", sender non-empty,
        // event present, sender not a VIP, data present, current user male, and sender not the
        // current user.
        if (!StringUtils.isEqual(message.getAction(), "msg")) {
            // 不是一对一聊天消息
            return;
        }
        if (StringUtils.isEmpty(message.getFrom())) {
            return;
        }
        if (null == message.getEvent()) {
            // 处理聊天数据出错
            return;
        }
        if (UserOptionUtils.isVipUser(message)) {
            return;
        }
        // The catch takes any Exception, so a malformed data string or a failure in storing or
        // posting is logged and not rethrown.
        try {
            if (!StringUtils.isNotEmpty(message.getData())) {
                return;
            }
            if (!HiGameKit.getInstance().getCurrentUserIsMan()) {
                return;
            }
            if (StringUtils.isEqual(message.getFrom(), HiGameKit.getInstance().getCurrentUserHiID())) {
                // 自己发出的消息
                return;
            }
            JSONObject jsonObject = new JSONObject(message.getData());
            String choicenessGreat = jsonObject.optString("choicenessGreat");
            // Only the exact string "1" counts. "true", "01" or a missing key return without a
            // tip.
            if (!StringUtils.isEqual("1", choicenessGreat)) {
                // 没有 choicenessGreat 标记不用处理
                return;
            }
            PhotoMomMessage pickMessage = new PhotoMomMessage();
            pickMessage.setAction(message.getAction());
            pickMessage.setReceive(1);
            if (StringUtils.isEqual(message.getFrom(), HiGameKit.getInstance().getCurrentUserHiID())) {
                // 自己发出的消息以对方作为来源
                pickMessage.setFrom(message.getTo());
            } else {
                pickMessage.setFrom(message.getFrom());
            }
            RoomMessageEvent event = new RoomMessageEvent();
            event.setText("她对你心动了，快跟她聊聊吧");
            // The fixed tip is tagged with content source -20, stored as type 13, and posted on
            // the channel of pickMessage's sender.
            event.setContentSource("-20");
            pickMessage.setContent("她对你心动了，快跟她聊聊吧");
            pickMessage.setTime(System.currentTimeMillis());
            pickMessage.setEvent(event);
            pickMessage.setType(13);
            MessageDBService.getInstance().insertMessage(pickMessage);
            MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", pickMessage.getFrom()), pickMessage);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 收到加好友事件时，若带有 saveTip 且 pickUpFirst 不是自己，插入一条提示消息
     */
    public static void sendPickUpMessage(PhotoMomMessage message) {
        // Acts only when the event id equals the add-friend event id, compared as a string built
        // by concatenating it with "". Every other event is ignored without parsing the data.
        if (StringUtils.isEqual("" + ImEvent.RECIVE_ADD_FRIEND.getEventId(), message.getEvent().getEventid())) {
            try {
                // Data that is not valid JSON throws JSONException, which is logged so that no tip
                // is stored.
                JSONObject jsonObject = new JSONObject(message.getData());
                String pickUpFirst = jsonObject.optString("pickUpFirst");
                String saveTip = jsonObject.optString("saveTip");
                // Needs a non-empty pickUpFirst that differs from the current user's id, plus a
                // non-empty saveTip. For example, pickUpFirst equal to the user's own id returns
                // at once.
                if (!StringUtils.isNotEmpty(pickUpFirst) ||
                        StringUtils.isEqual(pickUpFirst, HiGameKit.getInstance().getCurrentUserHiID())) {
                    return;
                }
                if (!StringUtils.isNotEmpty(saveTip)) {
                    return;
                }
                PhotoMomMessage pickMessage = new PhotoMomMessage();

                pickMessage.setAction(message.getAction());
                pickMessage.setReceive(1);
                pickMessage.setFrom(message.getFrom());
                RoomMessageEvent event = new RoomMessageEvent();
                // The server-supplied saveTip becomes the text verbatim. Unlike the other tips, no
                // content source is set on this event.
                event.setText(saveTip);
                pickMessage.setContent(saveTip);
                pickMessage.setTime(System.currentTimeMillis());
                pickMessage.setEvent(event);
                pickMessage.setType(13);
                MessageDBService.getInstance().insertMessage(pickMessage);
                MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.getFrom()), pickMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 满足新手引导条件时，插入一条新手引导提示消息
     */
    public static void sendNewUserGuide(PhotoMomMessage message) {
        // The guide is inserted only when showNewUserGuide is exactly 1 and showNewUserGuideUid
        // equals the current user's id. Any other value does nothing.
        if (message.getEvent().showNewUserGuide == 1) {
            if (StringUtils.isEqual(message.getEvent().showNewUserGuideUid, HiGameKit.getInstance().getCurrentUserHiID())) {
                PhotoMomMessage pickMessage = new PhotoMomMessage();
                pickMessage.setAction("msg");
                pickMessage.setFrom(message.getFrom());
                pickMessage.setReceive(1);
                pickMessage.setTo(message.getTo());
                RoomMessageEvent event = new RoomMessageEvent();
                // The text, highlight text and highlight colour all come from the data config's
                // conf section, so the tip reflects whatever configuration HiGameKit currently
                // holds.
                event.setText(HiGameKit.getInstance().getDataConfigBean().conf.newUserGuideTxt);
                event.setContentSource("-11");
                event.setHighlightText(HiGameKit.getInstance().getDataConfigBean().conf.newUserGuideHighLightTxt);
                event.setHighlightTextColor(HiGameKit.getInstance().getDataConfigBean().conf.newUserGuideHighLightColor);
                // The message is marked with click state "1", and the guide's uid is kept in the
                // local-file-path field of the stored message.
                pickMessage.setClickState("1");
                pickMessage.setLocalFilePath(message.getEvent().showNewUserGuideUid);
                pickMessage.setContent(HiGameKit.getInstance().getDataConfigBean().conf.newUserGuideTxt);
                pickMessage.setTime(System.currentTimeMillis());
                pickMessage.setEvent(event);
                pickMessage.setType(13);
                MessageDBService.getInstance().insertMessage(pickMessage);
                // Same 60 ms pause as the other tips, but this catch takes any Exception, so a
                // failing post is also only logged.
                try {
                    Thread.sleep(60);
                    MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.getFrom()), pickMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 发送认证通过消息
     *
     * @param type 为 1 时不发送
     */
    public static void sendRealPersonTip(PhotoMomMessage message, int type) {
        // The gates run in order: type must not be 1, real-person status must be exactly "1",
        // event sex must be "2", and the current user must be male per HiGameKit.isMan.
        // MessageDBService must also report messages to sync for this display content.
        if (type == 1){
            return;
        }
        if (!"1".equals(message.getEvent().getRealPersonStatus())) {
            return;
        }
        if (!StringUtils.isEqual(message.getEvent().getSex(), "2")
                || !HiGameKit.isMan()){
            return;
        }
        if (!MessageDBService.getInstance().hasMessagesToSync("msg", message.getDisplayContent())) {
            return;
        }
        PhotoMomMessage pickMessage = new PhotoMomMessage();
        pickMessage.setAction(message.getAction());
        pickMessage.setReceive(1);
        pickMessage.setFrom(message.getFrom());
        RoomMessageEvent event = new RoomMessageEvent();
        // The text is the shared Constants template, used without formatting. It is tagged with
        // content source -11 and stored as type 13.
        String text = Constants.realAuthPassedTip;
        event.setText(text);
        event.setContentSource("-11");
        pickMessage.setContent(text);
        pickMessage.setTime(System.currentTimeMillis());
        pickMessage.setEvent(event);
        pickMessage.setType(13);
        MessageDBService.getInstance().insertMessage(pickMessage);
        try {
            Thread.sleep(60);
            // Posted after the 60 ms pause; an interrupt skips the post but keeps the stored tip.
            MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.getFrom()), pickMessage);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送空卡片的tip
     */
    public static void sendEmptyCardMessage(PhotoMomMessage message) {
        // The first four gates match those in sendChoicenessGreatMessage. Types 11 and 27 are then
        // excluded, and MessageDBService must report a pending sync for this display content.
        if (!StringUtils.isEqual(message.getAction(), "msg")) {
            // 不是一对一聊天消息
            return;
        }
        if (StringUtils.isEmpty(message.getFrom())) {
            return;
        }
        if (null == message.getEvent()) {
            // 处理聊天数据出错
            return;
        }
        if (UserOptionUtils.isVipUser(message)) {
            return;
        }
        if (11 == message.getType() || 27 == message.getType()) {
            return;
        }
        if (!MessageDBService.getInstance().hasPendingSync("msg", message.getDisplayContent())) {
            return;
        }
        PhotoMomMessage pickMessage = new PhotoMomMessage();
        pickMessage.setAction(message.getAction());
        pickMessage.setReceive(1);
        // The tip is always filed under the peer. When the current user sent the original, the
        // receiver becomes the tip's sender, so the posted channel points at the other party.
        if (StringUtils.isEqual(message.getFrom(), HiGameKit.getInstance().getCurrentUserHiID())){
            pickMessage.setFrom(message.getTo());
        }
        else{
            pickMessage.setFrom(message.getFrom());
        }
        RoomMessageEvent event = new RoomMessageEvent();
        // The empty card carries no text: empty text and content, source -11 and message type 20.
        // Unlike most tips here, it posts without a pause.
        event.setText("");
        event.setContentSource("-11");
        pickMessage.setContent("");
        pickMessage.setTime(System.currentTimeMillis());
        pickMessage.setEvent(event);
        pickMessage.setType(20);
        MessageDBService.getInstance().insertMessage(pickMessage);
        MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", pickMessage.getFrom()), pickMessage);
    }

    /**
     * 处理房间消息事件，转换为本地私聊消息并入库
     */
    public static void handleRoomMessage(RoomMessageEvent message) {
        // Converts a room event into a local "msg" record. receive is 0 when the current user sent
        // it and 1 otherwise. The message type comes from the "type" field of the extra or
        // newExtra object inside dataString.
        try {
            PhotoMomMessage pickMessage = new PhotoMomMessage();
            pickMessage.setAction("msg");
            pickMessage.setReceive(StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(), message.getFromId()) ? 0 : 1);
            pickMessage.setFrom(message.getFromId());
            pickMessage.setTo(message.toId);
            RoomMessageEvent event = new RoomMessageEvent();
            // An empty ext returns before anything is stored or posted.
            if (StringUtils.isEmpty(message.getExt())) {
                return;
            }
            // text, highlightText and highlightTextColor are read with optString, so absent keys
            // give empty strings. Non-JSON ext throws, is logged, and stops the method.
            JSONObject dataJson = new JSONObject(message.getExt());
            String text = dataJson.optString("text");
            event.setText(text);
            event.setHighlightText(dataJson.optString("highlightText"));
            event.setHighlightTextColor(dataJson.optString("highlightTextColor"));
            event.setExt(message.getExt());
            pickMessage.setTime(System.currentTimeMillis());
            pickMessage.setContent(event.getText());
            // Type 13 is the default, kept when dataString is empty, has neither key, or carries a
            // type with no mapping below.
            pickMessage.setType(13);
            // 根据 extra / newExtra 中的 type 决定消息类型
            if (StringUtils.isNotEmpty(message.dataString)) {
                JSONObject data = new JSONObject(message.dataString);
                if (!data.isNull("extra")) {
                    JSONObject extraObj = data.optJSONObject("extra");
                    if (extraObj == null) {
                        extraObj = new JSONObject(data.optString("extra"));
                    }
                    if (extraObj != null) {
                        // Mapping: 0 to 123, 1 to 122, 2 to 124, 3 and 10 to 125, 4 to 126, 11 to
                        // 127, 12 to 128, 13 to 129, 14 to 130, 15 to 131. For example, extra
                        // {"type":"10"} gives type 125 and gains cardType "2".
                        String extraType = extraObj.optString("type");
                        if (StringUtils.isEqual(extraType, "0")) {
                            pickMessage.setType(123);
                            // The extra is written back into the ext JSON as a string under the
                            // key "extra", not as a nested object, and the event ext is replaced
                            // with the result.
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "1")) {
                            pickMessage.setType(122);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "2")) {
                            pickMessage.setType(124);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "3")) {
                            pickMessage.setType(125);
                            extraObj.put("cardType", "1");
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "4")) {
                            pickMessage.setType(126);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "10")) {
                            pickMessage.setType(125);
                            extraObj.put("cardType", "2");
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "11")) {
                            pickMessage.setType(127);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "12")) {
                            pickMessage.setType(128);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "13")) {

                            pickMessage.setType(129);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "14")) {
                            pickMessage.setType(130);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }

                        if (StringUtils.isEqual(extraType, "15")) {
                            pickMessage.setType(131);
                            dataJson.put("extra", extraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                    }
                } else if (!data.isNull("newExtra")) {


                    // newExtra supports the same mapping only up to type 12. Types 13, 14 and 15
                    // keep type 13 and leave ext unchanged, though the object is still written
                    // under the key "extra".
                    JSONObject newExtraObj = data.optJSONObject("newExtra");
                    if (newExtraObj == null) {
                        newExtraObj = new JSONObject(data.optString("newExtra"));
                    }
                    if (newExtraObj != null) {

                        String extraType = newExtraObj.optString("type");
                        if (StringUtils.isEqual(extraType, "0")) {
                            pickMessage.setType(123);
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "1")) {
                            pickMessage.setType(122);
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "2")) {
                            pickMessage.setType(124);
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "3")) {
                            pickMessage.setType(125);
                            newExtraObj.put("cardType", "1");
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "4")) {
                            pickMessage.setType(126);
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "10")) {
                            pickMessage.setType(125);
                            newExtraObj.put("cardType", "2");
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "11")) {
                            pickMessage.setType(127);
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                        if (StringUtils.isEqual(extraType, "12")) {
                            pickMessage.setType(128);
                            dataJson.put("extra", newExtraObj.toString());
                            event.setExt(dataJson.toString());
                        }
                    }
                }
            }
            pickMessage.setEvent(event);
            // recordMessage receives the message, the possibly updated ext JSON and 13 before the
            // insert.
            MessageUtils.recordMessage(pickMessage, dataJson, 13);
            MessageDBService.getInstance().insertMessage(pickMessage);
            // receive is set to 1 only after the insert call, so the posted object always carries
            // 1. The channel is the peer: toId for the current user's own messages, the sender id
            // otherwise.
            if (pickMessage.getReceive() == 0) {
                pickMessage.setReceive(1);
                MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.toId), pickMessage);
            } else {
                pickMessage.setReceive(1);
                MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.getFromId()), pickMessage);
            }
        } catch (JSONException e) {
            // JSON errors from ext, dataString, or a non-JSON extra string are logged. Any that
            // occur before the insert leave nothing stored.
            e.printStackTrace();
        }
    }

    /**
     * 根据 subText 插入一条提示消息，其中的 %_% 替换为 secretaryIncome
     */
    public static void sendSubTextMessage(PhotoMomMessage message) {
        // Requires a message, an event and a non-empty subText; otherwise it returns without
        // storing.
        if (null == message) {
            return;
        }
        if (null == message.getEvent()) {
            // 处理聊天数据出错
            return;
        }
        if (StringUtils.isEmpty(message.getEvent().subText)) {
            return;
        }
        PhotoMomMessage pickMessage = new PhotoMomMessage();
        pickMessage.setAction(message.getAction());
        pickMessage.setReceive(1);
        pickMessage.setFrom(message.getFrom());
        RoomMessageEvent event = new RoomMessageEvent();
        // Every "%_%" in subText is replaced with secretaryIncome. For example, "earn %_% coins"
        // with income "5" becomes "earn 5 coins". The income is also copied onto the new event.
        String text = message.getEvent().subText.replaceAll("%_%", message.getEvent().secretaryIncome);
        event.setText(text);
        event.secretaryIncome = message.getEvent().secretaryIncome;
        pickMessage.setContent(text);
        // Unlike the other tips, the original message's timestamp is reused instead of the current
        // time, so the tip sorts beside the message that produced it.
        pickMessage.setTime(message.getTime());
        pickMessage.setEvent(event);
        pickMessage.setType(13);
        MessageDBService.getInstance().insertMessage(pickMessage);
        MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.getFrom()), pickMessage);
    }

    /**
     * 插入一条收发消息的费用提示，男性使用 msgCostScore，女性使用 msgCostMoney
     *
     * @param type 仅为 2 时处理
     */
    public static void sendCertifyMessage(PhotoMomMessage message, int type) {
        // Only type 2 does anything; every other value falls out of the switch without effect.
        switch (type) {
            case 2:
                // The tip is stored only when MessageDBService reports new messages of action
                // "msg" for this display content.
                if (!MessageDBService.getInstance().hasNewMessages("msg", message.getDisplayContent())) {
                    return;
                }
                PhotoMomMessage pickMessage = new PhotoMomMessage();
                pickMessage.setAction(message.getAction());
                pickMessage.setReceive(1);
                pickMessage.setFrom(message.getFrom());
                RoomMessageEvent event = new RoomMessageEvent();
                String text;
                // A male current user sees the score cost formatted into the score template.
                // Others see the money cost in the income template.
                if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                    text = String.format(Constants.replyScoreTip, message.getEvent().msgCostScore);
                } else {
                    text = String.format(Constants.replyIncomeTip, message.getEvent().msgCostMoney);
                }
                event.setText(text);
                // Tagged with content source -14 and a fixed ext marker, and stored as type 19
                // rather than 13.
                event.setContentSource("-14");
                event.setExt("认证");
                pickMessage.setContent(text);
                pickMessage.setTime(System.currentTimeMillis());
                pickMessage.setEvent(event);
                pickMessage.setType(19);
                MessageDBService.getInstance().insertMessage(pickMessage);
                try {
                    Thread.sleep(60);
                    MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", message.getFrom()), pickMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Parses isFree as a decimal integer. Non-numeric or padded input such as "yes" or " 1" throws
     * NumberFormatException and yields 0, which matches neither tip branch, the same as an actual
     * "0".
     */
    private static int parseIsFree(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
