/*
 * Runs chat database work and change notifications on a Handler thread, choosing the work by each
 * incoming Message's what code. Codes 1–23 write or query chat messages, 100–119 change stored
 * sessions, 201–203 report room positions or refresh the session list, 301–306 read or write
 * users, and 401–405 cover interaction records, system-session setup and a log cleanup. Queries
 * return their results by posting a new Message, with the same what code, to the handler given
 * through setReplyHandler; without it, results are dropped. Other results reach callers through
 * the DistributeDAO listener sets, its user callbacks, MessageTransmitter events or EventBus
 * posts. The listener set and callback map are read from the DistributeDAO singleton at call time,
 * so whatever they hold when a message is handled decides who hears about it.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.eventbean.ChatGiftEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.bean.ExecuteMainBackgroundEvent;
import com.pelrotia.matchmaker.hongniang.db.service.InteractDBService;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.db.service.SessionDBService;
import com.pelrotia.matchmaker.hongniang.db.service.UsersDBService;
import com.pelrotia.matchmaker.hongniang.im.MessageTransmitter;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.SessionBatchDeleteCallback;
import com.pelrotia.matchmaker.hongniang.im.beans.InteractBean;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;
import com.pelrotia.matchmaker.hongniang.utils.LocalMessageHelper;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.SoloChatUtil;
import com.pelrotia.matchmaker.util.SpUserUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Handler bound to the Looper of the thread that constructs it, so every database call below
 * runs on that thread and one request at a time, in the order the messages were queued. Callers
 * send a Message whose what selects the work and whose obj or data bundle carries the input; query
 * results come back as a new Message on replyHandler.
 */
public class DistributeHandler extends Handler {

    private static transient boolean[] $jacocoData;
    /**
     * Passed to every PatchProxy.proxy call in this class. When the returned result reports
     * isSupported, the method returns at once and none of its own body runs, so these checks come
     * before any state is touched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Target for query replies, set through setReplyHandler. Every query handler checks it for
     * null and silently skips the reply when it is unset, so it must be set before any query code
     * (3, 8, 9, 11, 12, 14, 16, 20, 402) is sent if the answer matters.
     */
    private Handler replyHandler;
    /**
     * Holds the one-shot listener created for code 404, so the anonymous listener can remove
     * itself through DistributeHandler.this.sessionListener. A second 404 that arrives before the
     * first listener finishes replaces this reference. After that, the removal inside either
     * listener removes whichever listener is stored here at that moment.
     */
    private DistributeDAO.DistributeListener sessionListener;

    /**
     * Data-bundle keys shared by senders and the handlers here. Several handlers read the same
     * keys through plain literals such as "SESSION_TYPE", "REMOTE_ID", "PAGE" and "PAGE_SIZE", not
     * through these constants, so changing a constant's value also means changing those literals,
     * or the bundle lookups return null or 0.
     */
    public interface BundleKeys {
        String messageIdKey = "MESSAGE_ID";
        String remoteIdKey = "REMOTE_ID";
        String pageKey = "PAGE";
        String pageSizeKey = "PAGE_SIZE";
        String sessionTypeKey = "SESSION_TYPE";
        /**
         * The last three keys are read only by handleConstantMessageUpdate: the message type to
         * match, the optional current content_des to match, and the content_des value written to
         * every match.
         */
        String messageTypeKey = "messageType";
        String constantDesKey = "constantDes";
        String updateConstantDesKey = "updateConstantDes";
    }

    /**
     * Stores the handler that receives query replies. Each reply goes to whichever handler is
     * stored when the request is processed on this handler's thread, not the one stored when the
     * request was sent.
     */
    public void setReplyHandler(Handler replyHandler) {
        // PatchProxy check, as at the top of most methods here: a patch for this method takes over
        // when isSupported is true. The array and class list must match the method's real
        // parameters for the patch lookup to line up.
        if (PatchProxy.proxy(new Object[]{replyHandler}, this, changeQuickRedirect, false, 15651, new Class[]{Handler.class},
                void.class).isSupported) {
            return;
        }
        // The boolean array and the index writes that follow only record which branches ran. They
        // feed no value into any decision, so they can be ignored when reading the logic.
        boolean[] $jacocoInit = $jacocoInit();
        this.replyHandler = replyHandler;
        $jacocoInit[112] = true;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15649, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        // Stays null unless a user is found in case 305 or 306. A missing user therefore reaches
        // the callback as onSuccess(null), not as an empty list.
        List<UsersBean> list = null;
        boolean[] $jacocoInit = $jacocoInit();
        // The base dispatch runs first, running a Runnable attached to the message or the base
        // handleMessage, which does nothing here. The switch below still runs afterwards with the
        // same what code. A Runnable posted with post() carries what 0, matches no case and only
        // runs the Runnable.
        super.dispatchMessage(msg);
        int what = msg.what;
        // Default position for code 201 when arg1 is negative. It stays 0 for every other code.
        int i = 0;
        // Codes are grouped in ranges, and each range sits in the default branch of the one
        // before: 1–23, then 100–119, then 201–203, 301–306 and 401–405. Adding a code means
        // placing it in the switch for its range.
        switch (what) {
            case 1:
                // Code 1: an incoming chat message in obj (PhotoMomMessage). It is stored and
                // turned into events in handleIncomingMessage.
                handleIncomingMessage(msg);
                $jacocoInit[2] = true;
                break;
            case 2:
                // Code 2 writes the send state of the message in obj.
                handleMessageSend(msg);
                $jacocoInit[4] = true;
                break;
            case 3:
                // Code 3: page query. The data bundle holds session type, remote id, page and page
                // size, and the reply carries the filtered list.
                handleLoadPage(msg);
                $jacocoInit[9] = true;
                break;
            case 4:
                handleReceiveState(msg);
                $jacocoInit[11] = true;
                break;
            case 5:
                handleDeleteSession(msg);
                $jacocoInit[12] = true;
                break;
            case 6:
                handleMessageIdChange(msg);
                $jacocoInit[14] = true;
                break;
            case 7:
                handleMessageReplace(msg);
                $jacocoInit[8] = true;
                break;
            case 8:
                handleLoadSessionPage(msg);
                $jacocoInit[15] = true;
                break;
            case 9:
                handleLoadMessages(msg);
                $jacocoInit[16] = true;
                break;
            case 10:
                handleMessageSave(msg);
                $jacocoInit[17] = true;
                break;
            case 11:
                handleCheckSessionFlag(msg);
                $jacocoInit[19] = true;
                break;
            case 12:
                handleCheckOpenSession(msg);
                $jacocoInit[21] = true;
                break;
            case 13:
                // Code 13 runs two steps in this order on the same PhotoMomMessage. First the
                // message is marked read, then the sender's "msg" session row is removed and
                // listeners are told a session was added. Swapping them would notify listeners
                // before the read mark is stored.
                handleSaveMessage(msg);
                $jacocoInit[6] = true;
                handleNewSessionMessage(msg);
                $jacocoInit[7] = true;
                break;
            case 14:
                handleCheckSent(msg);
                $jacocoInit[10] = true;
                break;
            case 15:
                // Code 15 passes the message in obj straight to updateMessageRecord, with no
                // helper method.
                PhotoMomMessage message = (PhotoMomMessage) msg.obj;
                $jacocoInit[22] = true;
                MessageDBService.getInstance().updateMessageRecord(message);
                $jacocoInit[23] = true;
                break;
            case 16:
                handleCheckHasInteract(msg);
                $jacocoInit[20] = true;
                break;
            case 17:
                handleMessageUpdate(msg);
                $jacocoInit[18] = true;
                break;
            case 18:
                handleBundleInsert(msg);
                $jacocoInit[24] = true;
                break;
            case 19:
                handleConstantMessageUpdate(msg);
                $jacocoInit[25] = true;
                break;
            case 20:
                handleCheckUnanswered(msg);
                $jacocoInit[26] = true;
                break;
            case 21:
                handleRoomMessageEvent(msg);
                $jacocoInit[3] = true;
                break;
            case 22:
                handleSaveBatch(msg);
                $jacocoInit[13] = true;
                break;
            case 23:
                handleMessageStatusUpdate(msg);
                $jacocoInit[5] = true;
                break;
            default:
                switch (what) {
                    case 100:
                        // Code 100 saves a session and notifies listeners. A null session or an
                        // empty session id is ignored.
                        handleSessionAdd(msg);
                        $jacocoInit[27] = true;
                        break;
                    case 101:
                        handleSessionRemove(msg);
                        $jacocoInit[28] = true;
                        break;
                    case 102:
                        // Code 102 clears unread counts in the database and then reports a total
                        // of 0 to listeners. It needs no obj.
                        handleDbReset();
                        $jacocoInit[32] = true;
                        break;
                    case 103:
                        handleClearSession(msg);
                        $jacocoInit[33] = true;
                        break;
                    case 104:
                        handleUnreadNumUpdate(msg);
                        $jacocoInit[43] = true;
                        break;
                    case 105:
                        handleSessionIdDelete(msg);
                        $jacocoInit[29] = true;
                        break;
                    default:
                        switch (what) {
                            case 107:
                                handleSessionInfoUpdate(msg);
                                $jacocoInit[34] = true;
                                break;
                            case 108:
                                handleSessionReply(msg);
                                $jacocoInit[35] = true;
                                break;
                            case 109:
                                handleSessionDisplayType(msg);
                                $jacocoInit[45] = true;
                                break;
                            case 110:
                                handleSessionMsgCost(msg);
                                $jacocoInit[47] = true;
                                break;
                            case 111:
                                handleCacheClear();
                                $jacocoInit[48] = true;
                                break;
                            case 112:
                                handleSessionOrder(msg);
                                $jacocoInit[42] = true;
                                break;
                            case 113:
                                // Code 113 writes the session's isShowReply value into the stored
                                // field named "extra3". Codes 114 and 119 follow the same pattern
                                // with other fields.
                                Session ext3Session = (Session) msg.obj;
                                $jacocoInit[36] = true;
                                SessionDBService.getInstance().updateMultipleFields(ext3Session.sessionid, "extra3", ext3Session.isShowReply);
                                $jacocoInit[37] = true;
                                break;
                            case 114:
                                Session ext4Session = (Session) msg.obj;
                                $jacocoInit[40] = true;
                                // guideEndMill is stored as text. Appending "" turns, for example,
                                // 1500 into "1500" before it is written under "guideEndMill".
                                SessionDBService.getInstance().updateMultipleFields(ext4Session.sessionid, "guideEndMill", ext4Session.guideEndMill + "");
                                $jacocoInit[41] = true;
                                break;
                            case 115:
                                handleSessionTimestamp(msg);
                                $jacocoInit[46] = true;
                                break;
                            case 116:
                                handleSessionListDelete(msg);
                                $jacocoInit[30] = true;
                                break;
                            case 117:
                                handleBatchDelete(msg);
                                $jacocoInit[31] = true;
                                break;
                            case 118:
                                handleSessionBatch(msg);
                                $jacocoInit[44] = true;
                                break;
                            case 119:
                                Session extSession = (Session) msg.obj;
                                $jacocoInit[38] = true;
                                // Code 119 copies the session's ext value into the stored field
                                // "extra2".
                                SessionDBService.getInstance().updateMultipleFields(extSession.sessionid, "extra2", extSession.ext);
                                $jacocoInit[39] = true;
                                break;
                            default:
                                switch (what) {
                                    case 201:
                                        // Code 201 reports position arg1 with speaker value -1,
                                        // and a negative arg1 is reported as 0. For example, arg1
                                        // = 7 sends (-1, 7), while arg1 = -3 leaves i at its
                                        // initial 0 and sends (-1, 0).
                                        int index = msg.arg1;
                                        if (index >= 0) {
                                            $jacocoInit[49] = true;
                                            i = index;
                                        } else {
                                            $jacocoInit[50] = true;
                                        }
                                        notifyRoomPositionChanged(-1, i);
                                        $jacocoInit[51] = true;
                                        break;
                                    case 202:
                                        // Code 202 clamps the same way but reports speaker value
                                        // 0. For example, arg1 = -1 becomes (0, 0) and arg1 = 4
                                        // becomes (0, 4).
                                        int current = msg.arg1;
                                        if (current >= 0) {
                                            $jacocoInit[52] = true;
                                        } else {
                                            $jacocoInit[53] = true;
                                            current = 0;
                                        }
                                        notifyRoomPositionChanged(0, current);
                                        $jacocoInit[54] = true;
                                        break;
                                    case 203:
                                        // Code 203 refreshes the session list through
                                        // MessageUtils, with no database call here.
                                        refreshSessionList();
                                        $jacocoInit[55] = true;
                                        break;
                                    default:
                                        switch (what) {
                                            case 301:
                                                // Code 301 saves or updates the UsersBean in obj.
                                                UsersBean user = (UsersBean) msg.obj;
                                                $jacocoInit[56] = true;
                                                UsersDBService.getInstance().saveOrUpdateUser(user);
                                                $jacocoInit[57] = true;
                                                break;
                                            case 302:
                                                // Code 302: obj must be a String array of user ids.
                                                // With no users callback registered, the lookup
                                                // result is dropped. A non-empty result goes to
                                                // onSuccess, and an empty or null result goes to
                                                // onFailure.
                                                String[] userIds = (String[]) msg.obj;
                                                $jacocoInit[58] = true;
                                                List<UsersBean> foundUsers = UsersDBService.getInstance().getUsersByIds(userIds);
                                                $jacocoInit[59] = true;
                                                if (DistributeDAO.getInstance().getUsersCallback() == null) {
                                                    $jacocoInit[60] = true;
                                                    break;
                                                } else {
                                                    $jacocoInit[61] = true;
                                                    if (ListUtil.isNotEmpty(foundUsers)) {
                                                        $jacocoInit[62] = true;
                                                        DistributeDAO.getInstance().getUsersCallback().onSuccess(foundUsers);
                                                        $jacocoInit[63] = true;
                                                        break;
                                                    } else {
                                                        DistributeDAO.getInstance().getUsersCallback().onFailure();
                                                        $jacocoInit[64] = true;
                                                        break;
                                                    }
                                                }
                                            case 303:
                                                // Code 303 returns every stored user. Unlike 302, an
                                                // empty result sends nothing at all, so a caller
                                                // waiting on onFailure is never called back.
                                                List<UsersBean> allUsers = UsersDBService.getInstance().getAllUsers();
                                                $jacocoInit[91] = true;
                                                if (DistributeDAO.getInstance().getUsersCallback() == null) {
                                                    $jacocoInit[92] = true;
                                                    break;
                                                } else if (!ListUtil.isNotEmpty(allUsers)) {
                                                    $jacocoInit[93] = true;
                                                    break;
                                                } else {
                                                    $jacocoInit[94] = true;
                                                    DistributeDAO.getInstance().getUsersCallback().onSuccess(allUsers);
                                                    $jacocoInit[95] = true;
                                                    break;
                                                }
                                            case 304:
                                                // Code 304 removes the session given by the id
                                                // string in obj from the users store.
                                                String openSessionId = (String) msg.obj;
                                                $jacocoInit[96] = true;
                                                UsersDBService.getInstance().removeSession(openSessionId);
                                                $jacocoInit[97] = true;
                                                break;
                                            case 305:
                                                // Code 305 looks up one user by the id string in
                                                // obj. When a callback is set, it is always called
                                                // with onSuccess: a one-element list when the user
                                                // exists, and null when the user does not.
                                                String items = (String) msg.obj;
                                                $jacocoInit[65] = true;
                                                UsersBean bean = UsersDBService.getInstance().getUser(items);
                                                $jacocoInit[66] = true;
                                                if (DistributeDAO.getInstance().getUsersCallback() == null) {
                                                    $jacocoInit[67] = true;
                                                    break;
                                                } else {
                                                    $jacocoInit[68] = true;
                                                    DistributeDAO.UsersCallback usersCallback = DistributeDAO.getInstance().getUsersCallback();
                                                    if (bean != null) {
                                                        list = Arrays.asList(bean);
                                                        $jacocoInit[69] = true;
                                                    } else {
                                                        $jacocoInit[70] = true;
                                                    }
                                                    usersCallback.onSuccess(list);
                                                    $jacocoInit[71] = true;
                                                    break;
                                                }
                                            case 306:
                                                // Code 306 answers a callback registered for one
                                                // sender id. The database read happens before any
                                                // checks, even when no callback map exists. An empty
                                                // sender skips everything. A callback found under
                                                // the sender is called once with the user (or null)
                                                // and then removed from the map, so each
                                                // registration gets at most one answer. When no
                                                // callback is stored for that sender, the lookup
                                                // result is discarded.
                                                String sender = (String) msg.obj;
                                                $jacocoInit[72] = true;
                                                UsersBean senderUser = UsersDBService.getInstance().getUser(sender);
                                                $jacocoInit[73] = true;
                                                if (DistributeDAO.getInstance().getCallbacks() == null) {
                                                    $jacocoInit[74] = true;
                                                    break;
                                                } else if (StringUtils.isNotEmpty(sender)) {
                                                    $jacocoInit[76] = true;
                                                    DistributeDAO.UsersCallback callback = DistributeDAO.getInstance().getCallbacks().get(sender);
                                                    if (callback == null) {
                                                        $jacocoInit[77] = true;
                                                    } else {
                                                        $jacocoInit[78] = true;
                                                        if (senderUser != null) {
                                                            list = Arrays.asList(senderUser);
                                                            $jacocoInit[79] = true;
                                                        } else {
                                                            $jacocoInit[80] = true;
                                                        }
                                                        callback.onSuccess(list);
                                                        $jacocoInit[81] = true;
                                                        DistributeDAO.getInstance().getCallbacks().remove(sender);
                                                        $jacocoInit[82] = true;
                                                    }
                                                    $jacocoInit[83] = true;
                                                    break;
                                                } else {
                                                    $jacocoInit[75] = true;
                                                    break;
                                                }
                                            default:
                                                switch (what) {
                                                    case 401:
                                                        // Code 401 saves the InteractBean in obj.
                                                        InteractBean bean2 = (InteractBean) msg.obj;
                                                        $jacocoInit[98] = true;
                                                        InteractDBService.getInstance().save(bean2);
                                                        $jacocoInit[99] = true;
                                                        break;
                                                    case 402:
                                                        // Code 402 reads page and page size from the bundle
                                                        // through the BundleKeys constants. The reply echoes
                                                        // what 402 and carries the page number in arg1, so
                                                        // the receiver can match replies to the pages it
                                                        // asked for.
                                                        Bundle bundle = msg.getData();
                                                        $jacocoInit[102] = true;
                                                        int page = bundle.getInt(BundleKeys.pageKey);
                                                        $jacocoInit[103] = true;
                                                        int pageSize = bundle.getInt(BundleKeys.pageSizeKey);
                                                        $jacocoInit[104] = true;
                                                        List<InteractBean> interacts = InteractDBService.getInstance().getPage(page, pageSize);
                                                        if (this.replyHandler == null) {
                                                            $jacocoInit[105] = true;
                                                            break;
                                                        } else {
                                                            $jacocoInit[106] = true;
                                                            Message reply = new Message();
                                                            reply.arg1 = page;
                                                            reply.what = msg.what;
                                                            reply.obj = interacts;
                                                            $jacocoInit[107] = true;
                                                            this.replyHandler.sendMessage(reply);
                                                            $jacocoInit[108] = true;
                                                            break;
                                                        }
                                                    case 403:
                                                        // String.valueOf means a null obj becomes the text
                                                        // "null", which is then passed to deleteByUid as an
                                                        // id instead of failing.
                                                        String remoteOwnerUid = String.valueOf(msg.obj);
                                                        $jacocoInit[100] = true;
                                                        InteractDBService.getInstance().deleteByUid(remoteOwnerUid);
                                                        $jacocoInit[101] = true;
                                                        break;
                                                    case 404:
                                                        // Code 404 needs the session with the id in obj to
                                                        // exist before ExecuteMainBackgroundEvent is posted.
                                                        // If it exists, the event is posted now, as a plain
                                                        // post. Otherwise a listener is registered, the
                                                        // system sessions are created, and the listener
                                                        // posts the event once three system sessions have
                                                        // been reported as added.
                                                        String discardSessionId = (String) msg.obj;
                                                        $jacocoInit[85] = true;
                                                        if (SessionDBService.getInstance().getSession(discardSessionId) != null) {
                                                            $jacocoInit[86] = true;
                                                            EventBus.getDefault().post(new ExecuteMainBackgroundEvent());
                                                            $jacocoInit[87] = true;
                                                            break;
                                                        } else {
                                                            // Waits until the three system sessions have been added, then posts the event once
                                                            this.sessionListener = new DistributeDAO.DistributeListener() {
                                                                private static transient boolean[] $jacocoData;
                                                                public static ChangeQuickRedirect changeQuickRedirect;
                                                                // Counts matching additions without remembering
                                                                // which ids it has seen. The same system session
                                                                // reported twice counts twice, so three reports of
                                                                // fewer than three distinct sessions also reach the
                                                                // threshold.
                                                                private int count;

                                                                {
                                                                    $jacocoInit()[0] = true;
                                                                }

                                                                @Override
                                                                public void onLoaded(int total) {
                                                                    if (PatchProxy.proxy(new Object[]{new Integer(total)}, this,
                                                                            changeQuickRedirect, false, 15703,
                                                                            new Class[]{int.class}, void.class).isSupported) {
                                                                        return;
                                                                    }
                                                                    boolean[] $jacocoInit = $jacocoInit();
                                                                    $jacocoInit[15] = true;
                                                                }

                                                                @Override
                                                                public void onSessionChanged(String sessionId, String msg) {
                                                                    if (PatchProxy.proxy(new Object[]{sessionId, msg}, this,
                                                                            changeQuickRedirect, false, 15701,
                                                                            new Class[]{String.class, String.class},
                                                                            void.class).isSupported) {
                                                                        return;
                                                                    }
                                                                    boolean[] $jacocoInit = $jacocoInit();
                                                                    $jacocoInit[13] = true;
                                                                }

                                                                @Override
                                                                public void onMessageUpdated(String sessionId, int newData) {
                                                                    if (PatchProxy.proxy(new Object[]{sessionId, new Integer(newData)}, this,
                                                                            changeQuickRedirect, false, 15702,
                                                                            new Class[]{String.class, int.class},
                                                                            void.class).isSupported) {
                                                                        return;
                                                                    }
                                                                    boolean[] $jacocoInit = $jacocoInit();
                                                                    $jacocoInit[14] = true;
                                                                }

                                                                @Override
                                                                public void onSessionResult(boolean isAdd, Session session) {
                                                                    if (PatchProxy.proxy(new Object[]{new Byte(isAdd ? (byte) 1 : (byte) 0), session}, this,
                                                                            changeQuickRedirect, false, 15700,
                                                                            new Class[]{boolean.class, Session.class},
                                                                            void.class).isSupported) {
                                                                        return;
                                                                    }
                                                                    boolean[] $jacocoInit = $jacocoInit();
                                                                    // Each system session id is "msg_" followed by the
                                                                    // eventId of its EventLocal entry. Only the three
                                                                    // ids checked in this chain raise the count, and any
                                                                    // other session added meanwhile leaves it unchanged.
                                                                    if (session.sessionid.equals("msg_" + EventLocal.OfficalMessage.eventId)) {
                                                                        $jacocoInit[1] = true;
                                                                        this.count++;
                                                                        $jacocoInit[7] = true;
                                                                    } else {
                                                                        $jacocoInit[2] = true;
                                                                        if (session.sessionid.equals("msg_" + EventLocal.FriendApplyMessage.eventId)) {
                                                                            $jacocoInit[3] = true;
                                                                            this.count++;
                                                                            $jacocoInit[7] = true;
                                                                        } else {
                                                                            $jacocoInit[4] = true;
                                                                            if (!session.sessionid.equals("msg_" + EventLocal.WhoSeeMeMessage.eventId)) {
                                                                                $jacocoInit[5] = true;
                                                                            } else {
                                                                                $jacocoInit[6] = true;
                                                                                this.count++;
                                                                                $jacocoInit[7] = true;
                                                                            }
                                                                        }
                                                                    }
                                                                    // Increments are one at a time, so the count passes
                                                                    // through exactly 3. The event fires at that moment,
                                                                    // and the listener then removes itself so later
                                                                    // additions cannot fire it again.
                                                                    if (this.count != 3) {
                                                                        $jacocoInit[8] = true;
                                                                    } else {
                                                                        $jacocoInit[9] = true;
                                                                        // Posted sticky, unlike the immediate path in case
                                                                        // 404, so a subscriber that registers after the
                                                                        // sessions are added still receives it.
                                                                        EventBus.getDefault().postSticky(new ExecuteMainBackgroundEvent());
                                                                        $jacocoInit[10] = true;
                                                                        // Removes the listener through the outer field, not
                                                                        // through this. This relies on sessionListener still
                                                                        // pointing at this listener; a later 404 that
                                                                        // replaced the field changes what is removed.
                                                                        DistributeDAO.getInstance().removeListener(DistributeHandler.this.sessionListener);
                                                                        $jacocoInit[11] = true;
                                                                    }
                                                                    $jacocoInit[12] = true;
                                                                }

                                                                private static boolean[] $jacocoInit() {
                                                                    // The same patch check and lazy probe loading as the
                                                                    // outer class's $jacocoInit, but with this listener
                                                                    // class's own identifier and 16 probes.
                                                                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null,
                                                                            changeQuickRedirect, true, 15704, new Class[0],
                                                                            boolean[].class);
                                                                    if (result.isSupported) {
                                                                        return (boolean[]) result.result;
                                                                    }
                                                                    boolean[] probes = $jacocoData;
                                                                    if (probes == null) {
                                                                        probes = Offline.getProbes(-1478019240089136530L,
                                                                                "com/pelrotia/matchmaker/hongniang/db/distribute/DistributeHandler$1",
                                                                                16);
                                                                        $jacocoData = probes;
                                                                    }
                                                                    return probes;
                                                                }
                                                            };
                                                            $jacocoInit[88] = true;
                                                            // Added before initSystemSessions runs, so no
                                                            // session addition reported through onSessionResult
                                                            // while the system sessions are created can be
                                                            // missed.
                                                            DistributeDAO.getInstance().addListener(this.sessionListener);
                                                            $jacocoInit[89] = true;
                                                            SessionCacheUtil.initSystemSessions();
                                                            $jacocoInit[90] = true;
                                                            break;
                                                        }
                                                    case 405:
                                                        // Code 405 calls CoroutinesDAO.cleanLogInfoBefore,
                                                        // with no input.
                                                        CoroutinesDAO.INSTANCE.cleanLogInfoBefore();
                                                        $jacocoInit[84] = true;
                                                        break;
                                                    default:
                                                        // Any code from 401 upward that is not listed ends
                                                        // here and does nothing.
                                                        $jacocoInit[1] = true;
                                                        break;
                                                }
                                        }
                                }
                        }
                }
        }
        $jacocoInit[109] = true;
    }

    /**
     * Code 118: obj is a list of session ids. The stored sessions are updated by those ids, and
     * then each listener receives onMessageUpdated(id, 0) for every id. With ids [a, b] and two
     * listeners that is four calls, all with count 0.
     */
    private void handleSessionBatch(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15678, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        List<String> ids = (List) msg.obj;
        $jacocoInit[288] = true;
        SessionDBService.getInstance().updateSessionsByIds(ids);
        $jacocoInit[289] = true;
        notifyMessageIdsChanged(ids);
        $jacocoInit[290] = true;
    }

    /**
     * Code 102. The database reset comes first, so a listener reacting to onLoaded(0) and reading
     * counts back sees the cleared values.
     */
    private void handleDbReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15671, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        SessionDBService.getInstance().clearUnreadCount();
        $jacocoInit[260] = true;
        notifyUnreadTotal(0);
        $jacocoInit[261] = true;
    }

    /**
     * Code 13's first step: marks the message in obj as read in the message store.
     */
    private void handleSaveMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15655, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage message = (PhotoMomMessage) msg.obj;
        $jacocoInit[128] = true;
        MessageDBService.getInstance().markMessageRead(message);
        $jacocoInit[129] = true;
    }

    /**
     * Code 203: delegates the whole refresh to MessageUtils.refreshSessionList.
     */
    private void refreshSessionList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15691, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        MessageUtils.refreshSessionList();
        $jacocoInit[473] = true;
    }

    /**
     * Code 109 writes the session's displayType through updateIntValue. No listener is notified,
     * so displays only change when they next read the store.
     */
    private void handleSessionDisplayType(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15679, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session discardBean = (Session) msg.obj;
        $jacocoInit[291] = true;
        SessionDBService.getInstance().updateIntValue(discardBean.sessionid, discardBean.displayType);
        $jacocoInit[292] = true;
    }

    /**
     * Code 103 writes an empty string into a session field through updateStringField. Listeners
     * then get onSessionChanged(sessionid, ""), the same signal notifySessionDeleted sends in
     * every case.
     */
    private void handleClearSession(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15683, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session bean = (Session) msg.obj;
        $jacocoInit[299] = true;
        SessionDBService.getInstance().updateStringField(bean.sessionid, "");
        $jacocoInit[300] = true;
        notifySessionDeleted(bean);
        $jacocoInit[301] = true;
    }

    /**
     * Code 110 stores msgCostType as text, for example 1 as "1", through updateSessionText.
     * Listeners are then told of a changed session with add = false.
     */
    private void handleSessionMsgCost(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15681, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session bean = (Session) msg.obj;
        $jacocoInit[295] = true;
        SessionDBService.getInstance().updateSessionText(bean.sessionid, bean.msgCostType + "");
        $jacocoInit[296] = true;
        notifySessionChanged(false, bean);
        $jacocoInit[297] = true;
    }

    /**
     * Code 104 logs the new unread count, writes it, and passes the same count to listeners as
     * onMessageUpdated(sessionid, unreadCount). The write comes first, so listeners reading the
     * store agree with the value they were given.
     */
    private void handleUnreadNumUpdate(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15677, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session bean = (Session) msg.obj;
        $jacocoInit[284] = true;
        MDLog.i("match_maker_im", "updateDBSessionUnreadNum:" + bean.sessionid + "::count:" + bean.unreadCount);
        $jacocoInit[285] = true;
        SessionDBService.getInstance().updateIntField(bean.sessionid, bean.unreadCount);
        $jacocoInit[286] = true;
        notifySessionUnread(bean);
        $jacocoInit[287] = true;
    }

    /**
     * Code 17 writes the message in obj through updateMessage.
     */
    private void handleMessageUpdate(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15657, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage message = (PhotoMomMessage) msg.obj;
        $jacocoInit[132] = true;
        MessageDBService.getInstance().updateMessage(message);
        $jacocoInit[133] = true;
    }

    /**
     * Code 6: the data bundle's "oldID" entry names the session to update, and a missing entry
     * becomes "". The message in obj carries the new values applied through
     * updateMessageBySession.
     */
    private void handleMessageIdChange(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15650, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String sessionId = msg.getData().getString("oldID", "");
        PhotoMomMessage photoMomMessage = (PhotoMomMessage) msg.obj;
        $jacocoInit[110] = true;
        MessageDBService.getInstance().updateMessageBySession(sessionId, photoMomMessage);
        $jacocoInit[111] = true;
    }

    /**
     * Code 7 writes the message in obj through updateExtra1.
     */
    private void handleMessageReplace(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15658, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage message = (PhotoMomMessage) msg.obj;
        $jacocoInit[134] = true;
        MessageDBService.getInstance().updateExtra1(message);
        $jacocoInit[135] = true;
    }

    /**
     * Code 10 writes the message in obj through updateExtra2.
     */
    private void handleMessageSave(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15656, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage message = (PhotoMomMessage) msg.obj;
        $jacocoInit[130] = true;
        MessageDBService.getInstance().updateExtra2(message);
        $jacocoInit[131] = true;
    }

    /**
     * Code 2 stores the send state carried by the message in obj.
     */
    private void handleMessageSend(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15652, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage momMessage = (PhotoMomMessage) msg.obj;
        $jacocoInit[113] = true;
        MessageDBService.getInstance().updateState(momMessage);
        $jacocoInit[114] = true;
    }

    /**
     * Code 23: obj must be a Map with keys "sessionType", "remoteId", "updateStatus" and
     * "messageIdList". "updateStatus" must be an Integer, because a missing entry throws when it
     * is unboxed to int. The state is then set for the listed message ids in that session.
     */
    private void handleMessageStatusUpdate(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15653, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Map paramMap = (Map) msg.obj;
        $jacocoInit[115] = true;
        String sessionType = (String) paramMap.get("sessionType");
        $jacocoInit[116] = true;
        String remoteId = (String) paramMap.get("remoteId");
        $jacocoInit[117] = true;
        int state = ((Integer) paramMap.get("updateStatus")).intValue();
        $jacocoInit[118] = true;
        List<String> externIds = (List) paramMap.get("messageIdList");
        $jacocoInit[119] = true;
        MessageDBService.getInstance().updateStateByIds(sessionType, remoteId, state, externIds);
        $jacocoInit[120] = true;
    }

    /**
     * Code 19 rewrites content_des on every stored message that matches. When constantDes is null
     * or empty, only the message type is matched: type "t" matches all messages of that type.
     * Otherwise type and current content_des must both match, for example type "t" with
     * content_des "old". Each match is then updated to updateConstantDes one message at a time.
     */
    private void handleConstantMessageUpdate(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15664, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[194] = true;
        String sessionType = bundle.getString(BundleKeys.sessionTypeKey);
        $jacocoInit[195] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[196] = true;
        String messageType = bundle.getString(BundleKeys.messageTypeKey);
        $jacocoInit[197] = true;
        String constantDes = bundle.getString(BundleKeys.constantDesKey);
        $jacocoInit[198] = true;
        String updateConstantDes = bundle.getString(BundleKeys.updateConstantDesKey);
        $jacocoInit[199] = true;
        List<PhotoMomMessage> photoMomMessageList = null;
        if (StringUtils.isEmpty(constantDes)) {
            $jacocoInit[200] = true;
            photoMomMessageList = MessageDBService.getInstance().queryMessages(sessionType, remoteId, new String[]{"type"}, new String[]{messageType});
            $jacocoInit[201] = true;
        } else {
            // The key and value arrays are parallel: the key at index 0 goes with value 0, and so
            // on. Adding a filter field means extending both arrays in the same order.
            photoMomMessageList = MessageDBService.getInstance().queryMessages(sessionType, remoteId, new String[]{"type", "content_des"}, new String[]{messageType, constantDes});
            $jacocoInit[202] = true;
        }
        if (ListUtil.isNotEmpty(photoMomMessageList)) {
            $jacocoInit[204] = true;
            $jacocoInit[205] = true;
            for (PhotoMomMessage photoMomMessage : photoMomMessageList) {
                $jacocoInit[207] = true;
                // A fresh bundle per message carries that message's id plus the single key/value
                // pair to write, with the session type and remote id that locate its table.
                Bundle bun = new Bundle();
                $jacocoInit[208] = true;
                bun.putString("messageId", photoMomMessage.getId());
                $jacocoInit[209] = true;
                bun.putStringArray("keys", new String[]{"content_des"});
                $jacocoInit[210] = true;
                bun.putStringArray("values", new String[]{updateConstantDes});
                $jacocoInit[211] = true;
                bun.putString(BundleKeys.sessionTypeKey, sessionType);
                $jacocoInit[212] = true;
                bun.putString("REMOTE_ID", remoteId);
                $jacocoInit[213] = true;
                // Replaces the incoming message's data with each per-message bundle. After the
                // loop, msg holds the bundle for the last match, not the original request.
                msg.setData(bun);
                $jacocoInit[214] = true;
                MessageDBService.getInstance().updateMessageFromBundle(bun);
                $jacocoInit[215] = true;
            }
            $jacocoInit[206] = true;
        } else {
            $jacocoInit[203] = true;
        }
        $jacocoInit[216] = true;
    }

    /**
     * Code 18: the data bundle itself is the update request, applied by updateMessageFromBundle
     * with no checks here.
     */
    private void handleBundleInsert(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15662, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[177] = true;
        MessageDBService.getInstance().updateMessageFromBundle(bundle);
        $jacocoInit[178] = true;
    }

    /**
     * Code 4: obj is a string holding two ids joined by "_", and arg1 is the new receive state. A
     * null string or one without "_" is ignored. For "a_b_c", split gives three pieces, and only
     * "a" and "b" are used.
     */
    private void handleReceiveState(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 15697, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String pairInfo = (String) message.obj;
        $jacocoInit[533] = true;
        if (pairInfo == null) {
            $jacocoInit[534] = true;
        } else if (!pairInfo.contains("_")) {
            $jacocoInit[535] = true;
        } else {
            $jacocoInit[536] = true;
            String[] items = pairInfo.split("_");
            int receiveState = message.arg1;
            $jacocoInit[537] = true;
            MessageDBService.getInstance().updateReceiveState(items[0], items[1], receiveState);
            $jacocoInit[538] = true;
        }
        $jacocoInit[539] = true;
    }

    /**
     * Called on the receive path for non-type-3 messages. It only passes the message to
     * showHiddenMessages, before the message itself is inserted.
     */
    private void persistMessage(PhotoMomMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 15687,
                new Class[]{PhotoMomMessage.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        MessageDBService.getInstance().showHiddenMessages(message);
        $jacocoInit[314] = true;
    }

    /**
     * Code 107 writes name, avatar and sex to the stored session first, then copies them onto the
     * in-memory session held by HiGameKit when one exists. Each assignment fetches the session
     * again, and requireNonNull throws if it has gone in between.
     */
    private void handleSessionInfoUpdate(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15684, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session sessionBean = (Session) msg.obj;
        $jacocoInit[302] = true;
        SessionDBService.getInstance().updateSessionInfo(sessionBean.sessionid, sessionBean.name, sessionBean.avatar, sessionBean.sex);
        $jacocoInit[303] = true;
        if (HiGameKit.getInstance().getSession(sessionBean.sessionid) == null) {
            $jacocoInit[304] = true;
        } else {
            $jacocoInit[305] = true;
            Objects.requireNonNull(HiGameKit.getInstance().getSession(sessionBean.sessionid)).name = sessionBean.name;
            $jacocoInit[306] = true;
            Objects.requireNonNull(HiGameKit.getInstance().getSession(sessionBean.sessionid)).avatar = sessionBean.avatar;
            $jacocoInit[307] = true;
            Objects.requireNonNull(HiGameKit.getInstance().getSession(sessionBean.sessionid)).sex = sessionBean.sex;
            $jacocoInit[308] = true;
        }
        $jacocoInit[309] = true;
    }

    /**
     * Code 112: the order value comes from arg1, and the Session in obj supplies only its id.
     */
    private void handleSessionOrder(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15686, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session session = (Session) msg.obj;
        $jacocoInit[312] = true;
        SessionDBService.getInstance().updateSessionOrder(session.sessionid, msg.arg1);
        $jacocoInit[313] = true;
    }

    /**
     * Code 108 stores the session's isReply value through updateSessionStatus.
     */
    private void handleSessionReply(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15685, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session session = (Session) msg.obj;
        $jacocoInit[310] = true;
        SessionDBService.getInstance().updateSessionStatus(session.sessionid, session.isReply);
        $jacocoInit[311] = true;
    }

    /**
     * Code 13's second step. The session id is built from "msg" and the sender. The stored session
     * is removed, and listeners then get an add notification carrying a new Session that holds
     * only that id, with no name, avatar or counts.
     */
    private void handleNewSessionMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15670, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage bean = (PhotoMomMessage) msg.obj;
        $jacocoInit[255] = true;
        String sessionId = Session.getSessionID("msg", bean.getFrom());
        $jacocoInit[256] = true;
        SessionDBService.getInstance().removeSession(sessionId);
        $jacocoInit[257] = true;
        Session newBean = new Session(sessionId);
        $jacocoInit[258] = true;
        notifySessionChanged(true, newBean);
        $jacocoInit[259] = true;
    }

    /**
     * Code 115 stores the session's timestamp through updateLongField.
     */
    private void handleSessionTimestamp(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15680, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session bean = (Session) msg.obj;
        $jacocoInit[293] = true;
        SessionDBService.getInstance().updateLongField(bean.sessionid, bean.timestamp);
        $jacocoInit[294] = true;
    }

    /**
     * Code 1. A type 3 message is not stored; it becomes a state update for an earlier message.
     * Every other type is adjusted, inserted, announced through MessageTransmitter and followed by
     * local helper messages. The steps run in a fixed order: rewrites happen before the insert so
     * the stored copy carries them, and the insert happens before the event so receivers can read
     * it back.
     */
    private void handleIncomingMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15688, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage message = (PhotoMomMessage) msg.obj;
        $jacocoInit[315] = true;
        // Type 3: the content holds the id of an earlier message. A new message is built with that
        // id and with from and to swapped, back to the other side's view, with send state 4 and
        // receive 0. It is applied through DistributeDAO.updateMessage, which leaves the type 3
        // message itself unstored.
        if (message.getType() == 3) {
            $jacocoInit[316] = true;
            PhotoMomMessage um = new PhotoMomMessage();
            $jacocoInit[317] = true;
            um.setId(message.getContent());
            $jacocoInit[318] = true;
            um.setFrom(message.getTo());
            $jacocoInit[319] = true;
            um.setTo(message.getFrom());
            $jacocoInit[320] = true;
            um.setSendState(4);
            $jacocoInit[321] = true;
            um.setAction(message.getAction());
            $jacocoInit[322] = true;
            um.setReceive(0);
            $jacocoInit[323] = true;
            DistributeDAO.getInstance().updateMessage(um);
            $jacocoInit[324] = true;
            MessageTransmitter transmitter = MessageTransmitter.getInstance();
            $jacocoInit[325] = true;
            String sessionID;
            // For action "gmsg" the event is keyed by the recipient; for any other action it is
            // keyed by the sender. For example, action "gmsg" with to "g1" posts
            // "receive_action_g1", and a direct message from "u9" posts "receive_action_u9".
            if (message.getAction().equals("gmsg")) {
                sessionID = message.getTo();
                $jacocoInit[326] = true;
            } else {
                sessionID = message.getFrom();
                $jacocoInit[327] = true;
            }
            String eventName = String.format("receive_action_%s", new Object[]{sessionID});
            $jacocoInit[328] = true;
            transmitter.postEvent(eventName, message);
            $jacocoInit[329] = true;
        } else {
            // Before any rewrite, the message is recorded, hidden messages are shown and the
            // empty-card helper runs. These calls therefore see the message as it arrived, before
            // the type, content or ext changes below.
            MessageUtils.recordReceivedMessage(message);
            $jacocoInit[330] = true;
            persistMessage(message);
            $jacocoInit[331] = true;
            LocalMessageHelper.sendEmptyCardMessage(message);
            $jacocoInit[332] = true;
            // This block and the two after it each test the same type (111) against a different
            // topic item ("15", "17", "18"). They are independent, so a message that passes more
            // than one topic test runs every matching block in turn.
            if (message.getType() != 111) {
                $jacocoInit[333] = true;
            } else {
                String topicName = message.topicName;
                $jacocoInit[334] = true;
                if (!SoloChatUtil.containsItem(topicName, "15")) {
                    $jacocoInit[335] = true;
                } else {
                    $jacocoInit[336] = true;
                    boolean showCallPoint;
                    // Only when the current user's sex is "2" does the stored first-time flag
                    // apply. It defaults to true, so the rewrite below runs while the flag is
                    // unset or true, and is turned off once it has run.
                    if (StringUtils.isEqual("2", HiGameKit.getInstance().getCurrentUserSex())) {
                        $jacocoInit[337] = true;
                        if (!SpUserUtil.getBoolean("duidui_is_first_unlock_audio_telephone", true)) {
                            $jacocoInit[338] = true;
                            showCallPoint = false;
                        } else {
                            $jacocoInit[339] = true;
                            // On the first time, the message is switched to type 26 and, when it
                            // has an event, the event's display type to "26". This happens before
                            // the insert further down, so the stored row has the new type.
                            message.setType(26);
                            $jacocoInit[340] = true;
                            if (message.getEvent() == null) {
                                $jacocoInit[341] = true;
                            } else {
                                $jacocoInit[342] = true;
                                message.getEvent().setDisplayType("26");
                                $jacocoInit[343] = true;
                                if (!StringUtils.isNotEmpty(message.shareTitle)) {
                                    $jacocoInit[344] = true;
                                } else {
                                    $jacocoInit[345] = true;
                                    if (HiGameKit.getInstance().getDataConfigBean() == null) {
                                        $jacocoInit[346] = true;
                                    } else if (HiGameKit.getInstance().getDataConfigBean().conf == null) {
                                        $jacocoInit[347] = true;
                                    } else {
                                        $jacocoInit[348] = true;
                                        // {0} in shareTitle is filled from the config's
                                        // femaleVoiceReward. When the config or its conf part is
                                        // missing, the whole title and ext update is skipped, and
                                        // shareTitle keeps its placeholder.
                                        message.shareTitle = message.shareTitle.replace("{0}", HiGameKit.getInstance().getDataConfigBean().conf.femaleVoiceReward);
                                        $jacocoInit[349] = true;
                                        // Gson returns null for a null or empty ext string, so the
                                        // map falls back to an empty HashMap. For example, ext ""
                                        // ends as {"specialTitle": <filled title>}, and an
                                        // existing JSON object keeps its other entries.
                                        Map extMap = new Gson().fromJson(message.getEvent().getExt(), Map.class);
                                        if (extMap == null) {
                                            extMap = new HashMap();
                                        }
                                        $jacocoInit[350] = true;
                                        extMap.put("specialTitle", message.shareTitle);
                                        $jacocoInit[351] = true;
                                        message.getEvent().setExt(new Gson().toJson(extMap));
                                        $jacocoInit[352] = true;
                                    }
                                }
                            }
                            // Cleared whether or not the title was filled, so this first-time
                            // rewrite happens at most once while the flag stays false.
                            SpUserUtil.putBoolean("duidui_is_first_unlock_audio_telephone", false);
                            $jacocoInit[353] = true;
                            // When the sender's "msg" session is the one open now, a ChatGiftEvent
                            // ("-10006", "5") is posted here. showCallPoint is then true, so the
                            // second "-10006" post below is skipped.
                            if (SessionCacheUtil.isCurrentSession(Session.getSessionID("msg", message.getFrom()))) {
                                $jacocoInit[355] = true;
                                EventBus.getDefault().post(new ChatGiftEvent("-10006", "5"));
                                $jacocoInit[356] = true;
                                showCallPoint = true;
                            } else {
                                $jacocoInit[354] = true;
                                showCallPoint = false;
                            }
                        }
                        // cardName placeholders: {0} and {1} are filled from voiceIncome and
                        // realPersonVoiceIncome, or with the fixed "0.12" and "0.25" when the
                        // config or its conf part is missing. For example, "{0} or {1}" without
                        // config becomes "0.12 or 0.25".
                        if (!StringUtils.isNotEmpty(message.cardName)) {
                            $jacocoInit[357] = true;
                        } else {
                            $jacocoInit[358] = true;
                            if (HiGameKit.getInstance().getDataConfigBean() == null) {
                                $jacocoInit[359] = true;
                                message.cardName = message.cardName.replace("{0}", "0.12");
                                $jacocoInit[364] = true;
                                message.cardName = message.cardName.replace("{1}", "0.25");
                                $jacocoInit[365] = true;
                            } else if (HiGameKit.getInstance().getDataConfigBean().conf == null) {
                                $jacocoInit[360] = true;
                                message.cardName = message.cardName.replace("{0}", "0.12");
                                $jacocoInit[364] = true;
                                message.cardName = message.cardName.replace("{1}", "0.25");
                                $jacocoInit[365] = true;
                            } else {
                                $jacocoInit[361] = true;
                                message.cardName = message.cardName.replace("{0}", HiGameKit.getInstance().getDataConfigBean().conf.voiceIncome);
                                $jacocoInit[362] = true;
                                message.cardName = message.cardName.replace("{1}", HiGameKit.getInstance().getDataConfigBean().conf.realPersonVoiceIncome);
                                $jacocoInit[363] = true;
                            }
                            // The filled card name replaces the content, so the stored and
                            // displayed text no longer holds placeholders.
                            message.setContent(message.cardName);
                            $jacocoInit[366] = true;
                            if (message.getEvent() == null) {
                                $jacocoInit[367] = true;
                            } else if (!StringUtils.isNotEmpty(message.getEvent().getExt())) {
                                $jacocoInit[368] = true;
                            } else {
                                $jacocoInit[369] = true;
                                if (!StringUtils.isNotEmpty(message.cardName)) {
                                    $jacocoInit[370] = true;
                                } else {
                                    $jacocoInit[371] = true;
                                    // When the event has non-empty ext JSON, its "text" entry is
                                    // set to the filled card name and written back, so the ext and
                                    // the content carry the same wording.
                                    Map extMap2 = new Gson().fromJson(message.getEvent().getExt(), Map.class);
                                    $jacocoInit[372] = true;
                                    extMap2.put("text", message.cardName);
                                    $jacocoInit[373] = true;
                                    message.getEvent().setExt(new Gson().toJson(extMap2));
                                    $jacocoInit[374] = true;
                                }
                            }
                        }
                    } else {
                        // For any other user sex, a non-empty cardName becomes the content
                        // unchanged, with no placeholder filling, and no call point is shown.
                        if (!StringUtils.isNotEmpty(message.cardName)) {
                            $jacocoInit[375] = true;
                        } else {
                            $jacocoInit[376] = true;
                            message.setContent(message.cardName);
                            $jacocoInit[377] = true;
                        }
                        showCallPoint = false;
                    }
                    // Posts ChatGiftEvent("-10006", "") for the open session only when the
                    // first-time branch did not already post its "5" variant. This includes the
                    // sex "2" path when the flag was already false, and every other sex.
                    if (showCallPoint) {
                        $jacocoInit[378] = true;
                    } else if (!SessionCacheUtil.isCurrentSession(Session.getSessionID("msg", message.getFrom()))) {
                        $jacocoInit[379] = true;
                    } else {
                        $jacocoInit[380] = true;
                        EventBus.getDefault().post(new ChatGiftEvent("-10006", ""));
                        $jacocoInit[381] = true;
                    }
                }
            }
            if (message.getType() != 111) {
                $jacocoInit[382] = true;
            } else {
                String topicName = message.topicName;
                $jacocoInit[383] = true;
                // For topic item "17", a non-empty cardName replaces the content, and
                // ChatGiftEvent("-10007") is posted only when the sender's session is the open
                // one.
                if (!SoloChatUtil.containsItem(topicName, "17")) {
                    $jacocoInit[384] = true;
                } else {
                    $jacocoInit[385] = true;
                    if (!StringUtils.isNotEmpty(message.cardName)) {
                        $jacocoInit[386] = true;
                    } else {
                        $jacocoInit[387] = true;
                        message.setContent(message.cardName);
                        $jacocoInit[388] = true;
                    }
                    if (!SessionCacheUtil.isCurrentSession(Session.getSessionID("msg", message.getFrom()))) {
                        $jacocoInit[389] = true;
                    } else {
                        $jacocoInit[390] = true;
                        EventBus.getDefault().post(new ChatGiftEvent("-10007"));
                        $jacocoInit[391] = true;
                    }
                }
            }
            if (message.getType() != 111) {
                $jacocoInit[392] = true;
            } else {
                String topicName = message.topicName;
                $jacocoInit[393] = true;
                // Topic item "18" works the same way as "17" but posts ChatGiftEvent("-10008").
                if (!SoloChatUtil.containsItem(topicName, "18")) {
                    $jacocoInit[394] = true;
                } else {
                    $jacocoInit[395] = true;
                    if (!StringUtils.isNotEmpty(message.cardName)) {
                        $jacocoInit[396] = true;
                    } else {
                        $jacocoInit[397] = true;
                        message.setContent(message.cardName);
                        $jacocoInit[398] = true;
                    }
                    if (!SessionCacheUtil.isCurrentSession(Session.getSessionID("msg", message.getFrom()))) {
                        $jacocoInit[399] = true;
                    } else {
                        $jacocoInit[400] = true;
                        EventBus.getDefault().post(new ChatGiftEvent("-10008"));
                        $jacocoInit[401] = true;
                    }
                }
            }
            // freeUrl holds the "isFree" value from the message's data JSON. optString gives ""
            // when the key is absent, and freeUrl stays null when data is empty or the JSON cannot
            // be parsed; the parse error is only printed.
            String freeUrl = null;
            try {
                $jacocoInit[402] = true;
                if (StringUtils.isNotEmpty(message.getData())) {
                    $jacocoInit[404] = true;
                    JSONObject msgObj = new JSONObject(message.getData());
                    $jacocoInit[405] = true;
                    freeUrl = msgObj.optString("isFree");
                    $jacocoInit[406] = true;
                } else {
                    $jacocoInit[403] = true;
                }
                $jacocoInit[407] = true;
            } catch (JSONException e) {
                $jacocoInit[408] = true;
                e.printStackTrace();
                $jacocoInit[409] = true;
            }
            // The cost type is captured before it may be reset to 0 below. The match and certify
            // notices at the end therefore receive the original value, while the stored message
            // gets the adjusted one.
            int msgCost = message.getEvent() != null ? message.getEvent().getMsgCostType() : 0;
            $jacocoInit[410] = true;
            // Only cost type 1 is adjusted: when isFree parses to a number above 0, the event's
            // cost type becomes 0. For example, isFree "2" gives 0, while isFree "0" or an empty
            // value leaves 1.
            if (message.getEvent() == null || message.getEvent().getMsgCostType() != 1) {
                $jacocoInit[411] = true;
            } else {
                $jacocoInit[412] = true;
                if (!StringUtils.isNotEmpty(freeUrl)) {
                    $jacocoInit[413] = true;
                } else {
                    $jacocoInit[414] = true;
                    if (Integer.parseInt(freeUrl) <= 0) {
                        $jacocoInit[415] = true;
                    } else {
                        $jacocoInit[416] = true;
                        message.getEvent().setMsgCostType(0);
                        $jacocoInit[417] = true;
                    }
                }
            }
            // Inserted after every rewrite above (type, content, ext, cost type), so the stored
            // row matches the object passed to the event below.
            MessageDBService.getInstance().insertMessage(message);
            $jacocoInit[418] = true;
            // Type 144 is always keyed by the recipient, whatever the action. Other types use the
            // same "gmsg" rule as the type 3 path.
            if (message.getType() == 144) {
                $jacocoInit[419] = true;
                MessageTransmitter.getInstance().postEvent(String.format("receive_action_%s", new Object[]{message.getTo()}), message);
                $jacocoInit[420] = true;
            } else {
                MessageTransmitter transmitter = MessageTransmitter.getInstance();
                $jacocoInit[421] = true;
                String sessionID;
                if (message.getAction().equals("gmsg")) {
                    sessionID = message.getTo();
                    $jacocoInit[422] = true;
                } else {
                    sessionID = message.getFrom();
                    $jacocoInit[423] = true;
                }
                String eventName = String.format("receive_action_%s", new Object[]{sessionID});
                $jacocoInit[424] = true;
                transmitter.postEvent(eventName, message);
                $jacocoInit[425] = true;
            }
            // The local follow-up messages need a sender and an event, and are skipped for VIP
            // users as judged by UserOptionUtils.isVipUser. Each case returns before any helper
            // runs.
            if (StringUtils.isEmpty(message.getFrom())) {
                $jacocoInit[426] = true;
                return;
            } else if (message.getEvent() == null) {
                $jacocoInit[427] = true;
                return;
            } else if (UserOptionUtils.isVipUser(message)) {
                $jacocoInit[428] = true;
                return;
            } else {
                if (message.getEvent() == null) {
                    $jacocoInit[429] = true;
                } else if (!StringUtils.isEmpty(message.getEvent().subText)) {
                    LocalMessageHelper.sendSubTextMessage(message);
                    $jacocoInit[436] = true;
                    $jacocoInit[437] = true;
                    return;
                } else {
                    $jacocoInit[430] = true;
                }
                LocalMessageHelper.sendMatchNotice(message, msgCost);
                $jacocoInit[431] = true;
                LocalMessageHelper.sendCertifyMessage(message, msgCost);
                $jacocoInit[432] = true;
                LocalMessageHelper.sendNewUserGuide(message);
                $jacocoInit[433] = true;
                LocalMessageHelper.sendPickUpMessage(message);
                $jacocoInit[434] = true;
                LocalMessageHelper.sendChoicenessGreatMessage(message);
                $jacocoInit[435] = true;
            }
        }
        $jacocoInit[437] = true;
    }

    /**
     * Code 100: obj must be a Session with a non-empty id, otherwise nothing happens. The bubble
     * type is reset before saving, so the stored row has the reset value. Listeners are then told
     * of a change with add = false, and the session list is refreshed last so it reads the saved
     * row.
     */
    private void handleSessionAdd(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15676, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session record = (Session) msg.obj;
        $jacocoInit[275] = true;
        if (record == null) {
            $jacocoInit[276] = true;
        } else if (StringUtils.isEmpty(record.sessionid)) {
            $jacocoInit[277] = true;
        } else {
            MDLog.i("match_maker_im", "TYPE_SESSION_ADD");
            $jacocoInit[279] = true;
            MessageUtils.resetBubbleType(record);
            $jacocoInit[280] = true;
            SessionDBService.getInstance().saveOrUpdateSession(record);
            $jacocoInit[281] = true;
            notifySessionChanged(false, record);
            $jacocoInit[282] = true;
            MessageUtils.refreshSessionList();
            $jacocoInit[283] = true;
            return;
        }
        $jacocoInit[278] = true;
    }

    /**
     * Code 111 deletes every stored session through deleteAll. No listener is notified here.
     */
    private void handleCacheClear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15682, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        SessionDBService.getInstance().deleteAll();
        $jacocoInit[298] = true;
    }

    /**
     * Code 101 passes the Session in obj to saveSession. No listener is notified.
     */
    private void handleSessionRemove(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15672, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Session bean = (Session) msg.obj;
        $jacocoInit[262] = true;
        SessionDBService.getInstance().saveSession(bean);
        $jacocoInit[263] = true;
    }

    /**
     * Code 117 deletes sessions through the callback object in obj and logs the time and the
     * count. The time covers only the batchDeleteSession call. The count is the size of the
     * callback's items, or 0 when the callback or its list is null. For example, 12 items deleted
     * in 35 ms gives "... costTime=35 count=12".
     */
    private void handleBatchDelete(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15675, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int i = 0;
        long start = System.currentTimeMillis();
        SessionBatchDeleteCallback callBack = (SessionBatchDeleteCallback) msg.obj;
        $jacocoInit[268] = true;
        SessionDBService.getInstance().batchDeleteSession(callBack);
        $jacocoInit[269] = true;
        StringBuilder append = new StringBuilder().append("TestSession batchDeleteSession").append(" costTime=").append(System.currentTimeMillis() - start).append(" count=");
        if (callBack == null) {
            $jacocoInit[270] = true;
            $jacocoInit[272] = true;
        } else {
            List<String> list = callBack.items;
            if (list != null) {
                i = list.size();
                $jacocoInit[273] = true;
            } else {
                $jacocoInit[271] = true;
                $jacocoInit[272] = true;
            }
        }
        EventLogUtil.log(append.append(i).toString());
        $jacocoInit[274] = true;
    }

    /**
     * Code 105 deletes the stored session whose id string is in obj.
     */
    private void handleSessionIdDelete(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15673, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String sessionId = (String) msg.obj;
        $jacocoInit[264] = true;
        SessionDBService.getInstance().removeSessionById(sessionId);
        $jacocoInit[265] = true;
    }

    /**
     * Code 116 passes the list in obj to saveSessionList.
     */
    private void handleSessionListDelete(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 15674, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        List beans = (List) message.obj;
        $jacocoInit[266] = true;
        SessionDBService.getInstance().saveSessionList(beans);
        $jacocoInit[267] = true;
    }

    /**
     * Calls onSessionResult on every registered listener. Nothing is sent when the set or the
     * session is null. An exception thrown by any listener is caught and printed, and it ends the
     * loop, so listeners after the failing one are not called for this session.
     */
    private void notifySessionChanged(boolean add, Session session) {
        if (PatchProxy.proxy(new Object[]{new Byte(add ? (byte) 1 : (byte) 0), session}, this, changeQuickRedirect, false,
                15692, new Class[]{boolean.class, Session.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DistributeDAO distributeDAO = DistributeDAO.getInstance();
        $jacocoInit[474] = true;
        // The listener set is read from DistributeDAO on each call, so listeners added or removed
        // between messages take effect at the next notification.
        Set<DistributeDAO.DistributeListener> listeners = distributeDAO.getListeners();
        try {
            $jacocoInit[475] = true;
            if (listeners == null) {
                $jacocoInit[476] = true;
            } else if (session == null) {
                $jacocoInit[477] = true;
            } else if (!listeners.isEmpty()) {
                $jacocoInit[479] = true;
                Iterator<DistributeDAO.DistributeListener> iterator = listeners.iterator();
                $jacocoInit[480] = true;
                while (iterator.hasNext()) {
                    DistributeDAO.DistributeListener listener = iterator.next();
                    $jacocoInit[482] = true;
                    listener.onSessionResult(add, session);
                    $jacocoInit[483] = true;
                }
                $jacocoInit[481] = true;
            } else {
                $jacocoInit[478] = true;
            }
        } catch (Exception e) {
            $jacocoInit[485] = true;
            e.printStackTrace();
            $jacocoInit[486] = true;
            $jacocoInit[487] = true;
            return;
        }
        $jacocoInit[484] = true;
        $jacocoInit[487] = true;
    }

    /**
     * Reports a total through onLoaded to every listener. Unlike notifySessionChanged, nothing is
     * caught here, so a listener exception propagates into dispatchMessage and aborts the rest of
     * that message's work.
     */
    private void notifyUnreadTotal(int total) {
        if (PatchProxy.proxy(new Object[]{new Integer(total)}, this, changeQuickRedirect, false, 15696,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DistributeDAO distributeDAO = DistributeDAO.getInstance();
        $jacocoInit[523] = true;
        Set<DistributeDAO.DistributeListener> listeners = distributeDAO.getListeners();
        $jacocoInit[524] = true;
        if (listeners == null) {
            $jacocoInit[525] = true;
        } else if (!listeners.isEmpty()) {
            $jacocoInit[527] = true;
            Iterator<DistributeDAO.DistributeListener> iterator = listeners.iterator();
            $jacocoInit[528] = true;
            while (iterator.hasNext()) {
                DistributeDAO.DistributeListener listener = iterator.next();
                $jacocoInit[530] = true;
                listener.onLoaded(total);
                $jacocoInit[531] = true;
            }
            $jacocoInit[529] = true;
        } else {
            $jacocoInit[526] = true;
        }
        $jacocoInit[532] = true;
    }

    /**
     * Signals a cleared session by calling onSessionChanged with the session id and an empty
     * string. No exception is caught.
     */
    private void notifySessionDeleted(Session session) {
        if (PatchProxy.proxy(new Object[]{session}, this, changeQuickRedirect, false, 15693, new Class[]{Session.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DistributeDAO distributeDAO = DistributeDAO.getInstance();
        $jacocoInit[488] = true;
        Set<DistributeDAO.DistributeListener> listeners = distributeDAO.getListeners();
        $jacocoInit[489] = true;
        if (listeners == null) {
            $jacocoInit[490] = true;
        } else if (!listeners.isEmpty()) {
            $jacocoInit[492] = true;
            Iterator<DistributeDAO.DistributeListener> iterator = listeners.iterator();
            $jacocoInit[493] = true;
            while (iterator.hasNext()) {
                DistributeDAO.DistributeListener listener = iterator.next();
                $jacocoInit[495] = true;
                listener.onSessionChanged(session.sessionid, "");
                $jacocoInit[496] = true;
            }
            $jacocoInit[494] = true;
        } else {
            $jacocoInit[491] = true;
        }
        $jacocoInit[497] = true;
    }

    /**
     * Every id goes to every listener as onMessageUpdated(id, 0). Nothing is sent for a null or
     * empty listener set or id list. The listener set is iterated once per id, so k ids and n
     * listeners make k × n calls.
     */
    private void notifyMessageIdsChanged(List<String> messageIds) {
        if (PatchProxy.proxy(new Object[]{messageIds}, this, changeQuickRedirect, false, 15695, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DistributeDAO distributeDAO = DistributeDAO.getInstance();
        $jacocoInit[508] = true;
        Set<DistributeDAO.DistributeListener> listeners = distributeDAO.getListeners();
        $jacocoInit[509] = true;
        if (listeners == null) {
            $jacocoInit[510] = true;
        } else if (listeners.isEmpty()) {
            $jacocoInit[511] = true;
        } else if (messageIds == null) {
            $jacocoInit[512] = true;
        } else if (!messageIds.isEmpty()) {
            $jacocoInit[514] = true;
            Iterator<String> iterator = messageIds.iterator();
            $jacocoInit[515] = true;
            while (iterator.hasNext()) {
                String id = iterator.next();
                $jacocoInit[517] = true;
                Iterator<DistributeDAO.DistributeListener> iterator2 = listeners.iterator();
                $jacocoInit[518] = true;
                while (iterator2.hasNext()) {
                    DistributeDAO.DistributeListener listener = iterator2.next();
                    $jacocoInit[519] = true;
                    listener.onMessageUpdated(id, 0);
                    $jacocoInit[520] = true;
                }
                $jacocoInit[521] = true;
            }
            $jacocoInit[516] = true;
        } else {
            $jacocoInit[513] = true;
        }
        $jacocoInit[522] = true;
    }

    /**
     * Passes the session's unread count to every listener through onMessageUpdated. This is the
     * same callback that notifyMessageIdsChanged uses with a count of 0.
     */
    private void notifySessionUnread(Session session) {
        if (PatchProxy.proxy(new Object[]{session}, this, changeQuickRedirect, false, 15694, new Class[]{Session.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DistributeDAO distributeDAO = DistributeDAO.getInstance();
        $jacocoInit[498] = true;
        Set<DistributeDAO.DistributeListener> listeners = distributeDAO.getListeners();
        $jacocoInit[499] = true;
        if (listeners == null) {
            $jacocoInit[500] = true;
        } else if (!listeners.isEmpty()) {
            $jacocoInit[502] = true;
            Iterator<DistributeDAO.DistributeListener> iterator = listeners.iterator();
            $jacocoInit[503] = true;
            while (iterator.hasNext()) {
                DistributeDAO.DistributeListener listener = iterator.next();
                $jacocoInit[505] = true;
                listener.onMessageUpdated(session.sessionid, session.unreadCount);
                $jacocoInit[506] = true;
            }
            $jacocoInit[504] = true;
        } else {
            $jacocoInit[501] = true;
        }
        $jacocoInit[507] = true;
    }

    /**
     * Sends the (speaker, position) pair to every DistributeDAO progress listener, a separate set
     * from the session listeners above. Nothing is sent when the set is null or empty.
     */
    private void notifyRoomPositionChanged(int speaker, int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(speaker), new Integer(position)}, this, changeQuickRedirect, false,
                15690, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Set<DistributeDAO.ProgressListener> listeners = DistributeDAO.getInstance().getProgressListeners();
        $jacocoInit[464] = true;
        if (listeners == null) {
            $jacocoInit[465] = true;
        } else if (!listeners.isEmpty()) {
            $jacocoInit[467] = true;
            Iterator<DistributeDAO.ProgressListener> iterator = listeners.iterator();
            $jacocoInit[468] = true;
            while (iterator.hasNext()) {
                DistributeDAO.ProgressListener listener = iterator.next();
                $jacocoInit[470] = true;
                listener.onProgress(speaker, position);
                $jacocoInit[471] = true;
            }
            $jacocoInit[469] = true;
        } else {
            $jacocoInit[466] = true;
        }
        $jacocoInit[472] = true;
    }

    /**
     * Code 21. The room message is inserted first, so it is stored even if its ext JSON later
     * fails to parse. When the ext has a non-empty "subText", a second alert message is inserted
     * from it.
     */
    private void handleRoomMessageEvent(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15689, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage momMessage = (PhotoMomMessage) msg.obj;
        $jacocoInit[438] = true;
        LocalMessageHelper.sendEmptyCardMessage(momMessage);
        $jacocoInit[439] = true;
        MessageDBService.getInstance().insertMessage(momMessage);
        try {
            $jacocoInit[440] = true;
            // A JSONException from an ext that is not valid JSON is caught and printed. The alert
            // message is then skipped, but the first insert has already happened.
            JSONObject jsonObject = new JSONObject(momMessage.getEvent().getExt());
            $jacocoInit[441] = true;
            String subText = jsonObject.optString("subText");
            $jacocoInit[442] = true;
            if (!StringUtils.isNotEmpty(subText)) {
                $jacocoInit[443] = true;
            } else {
                $jacocoInit[444] = true;
                // The alert message copies the action and uses the original id plus "alert", so
                // "m7" becomes "m7alert". It is a received message (receive 1) from the original
                // recipient, type 13, stamped with the current time.
                PhotoMomMessage photoMomMessage = new PhotoMomMessage();
                $jacocoInit[445] = true;
                photoMomMessage.setAction(momMessage.getAction());
                $jacocoInit[446] = true;
                photoMomMessage.setReceive(1);
                $jacocoInit[447] = true;
                photoMomMessage.setId(momMessage.getId() + "alert");
                $jacocoInit[448] = true;
                photoMomMessage.setFrom(momMessage.getTo());
                $jacocoInit[449] = true;
                RoomMessageEvent event = new RoomMessageEvent();
                $jacocoInit[450] = true;
                event.setText(subText);
                $jacocoInit[451] = true;
                // The parsed ext is reused with "text" set to the subText, so the alert's event
                // ext keeps every other entry of the original ext.
                jsonObject.put("text", subText);
                $jacocoInit[452] = true;
                event.setExt(jsonObject.toString());
                $jacocoInit[453] = true;
                event.setContentSource("-11");
                $jacocoInit[454] = true;
                photoMomMessage.setContent(subText);
                $jacocoInit[455] = true;
                photoMomMessage.setTime(System.currentTimeMillis());
                $jacocoInit[456] = true;
                photoMomMessage.setEvent(event);
                $jacocoInit[457] = true;
                photoMomMessage.setType(13);
                $jacocoInit[458] = true;
                MessageDBService.getInstance().insertMessage(photoMomMessage);
                $jacocoInit[459] = true;
            }
        } catch (JSONException e) {
            $jacocoInit[461] = true;
            e.printStackTrace();
            $jacocoInit[462] = true;
            $jacocoInit[463] = true;
            return;
        }
        $jacocoInit[460] = true;
        $jacocoInit[463] = true;
    }

    /**
     * Code 22: the list of names in obj goes to dropTables.
     */
    public void handleSaveBatch(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15669, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        List<String> items = (List) msg.obj;
        $jacocoInit[253] = true;
        MessageDBService.getInstance().dropTables(items);
        $jacocoInit[254] = true;
    }

    /**
     * Code 5: the single name string in obj goes to dropTable.
     */
    public void handleDeleteSession(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15668, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String item = (String) msg.obj;
        $jacocoInit[251] = true;
        MessageDBService.getInstance().dropTable(item);
        $jacocoInit[252] = true;
    }

    /**
     * Code 9 replies with the pending messages of one session. When that session is the
     * official-message session, each returned message is then set to send state 1 and stored.
     */
    private void handleLoadMessages(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15667, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[235] = true;
        String sessionType = bundle.getString("SESSION_TYPE");
        $jacocoInit[236] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[237] = true;
        List<PhotoMomMessage> photoMomMessages = MessageDBService.getInstance().getPendingMessages(sessionType, remoteId);
        if (this.replyHandler == null) {
            $jacocoInit[238] = true;
        } else {
            $jacocoInit[239] = true;
            // The reply is sent before the state loop. It carries the same list objects the loop
            // then changes, so the receiver and this loop share those message objects.
            Message reply = new Message();
            reply.what = msg.what;
            reply.obj = photoMomMessages;
            $jacocoInit[240] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[241] = true;
        }
        // The session ids from the bundle and from "msg" plus the official eventId are compared.
        // Other sessions only get the reply.
        if (!StringUtils.isEqual(Session.getSessionID(sessionType, remoteId), Session.getSessionID("msg", EventLocal.OfficalMessage.eventId))) {
            $jacocoInit[242] = true;
        } else if (!ListUtil.isNotEmpty(photoMomMessages)) {
            $jacocoInit[243] = true;
        } else {
            $jacocoInit[244] = true;
            $jacocoInit[245] = true;
            int i = 0;
            while (i < photoMomMessages.size()) {
                $jacocoInit[247] = true;
                photoMomMessages.get(i).setSendState(1);
                $jacocoInit[248] = true;
                MessageDBService.getInstance().updateState(photoMomMessages.get(i));
                i++;
                $jacocoInit[249] = true;
            }
            $jacocoInit[246] = true;
        }
        $jacocoInit[250] = true;
    }

    /**
     * Code 14 replies with whether hasFailedMessage reports a failed message for the message in
     * obj, as a Boolean in obj.
     */
    private void handleCheckSent(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15654, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage message = (PhotoMomMessage) msg.obj;
        $jacocoInit[121] = true;
        boolean result = MessageDBService.getInstance().hasFailedMessage(message);
        if (this.replyHandler == null) {
            $jacocoInit[122] = true;
        } else {
            $jacocoInit[123] = true;
            Message reply = new Message();
            reply.what = msg.what;
            $jacocoInit[124] = true;
            reply.obj = Boolean.valueOf(result);
            $jacocoInit[125] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[126] = true;
        }
        $jacocoInit[127] = true;
    }

    /**
     * Code 3 loads one page through getMessages, drops messages whose event has unShow "1", and
     * replies with the page number in arg1. The data bundle of the reply carries the remote id
     * under the key "remoteId", not "REMOTE_ID".
     */
    private void handleLoadPage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15659, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[136] = true;
        String sessionType = bundle.getString("SESSION_TYPE");
        $jacocoInit[137] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[138] = true;
        int page = bundle.getInt("PAGE");
        $jacocoInit[139] = true;
        int pageSize = bundle.getInt("PAGE_SIZE");
        $jacocoInit[140] = true;
        List<PhotoMomMessage> photoMomMessages = MessageDBService.getInstance().getMessages(sessionType, remoteId, page, pageSize);
        $jacocoInit[141] = true;
        if (ListUtil.isNotEmpty(photoMomMessages)) {
            $jacocoInit[143] = true;
            // Walks backwards so removing an entry does not shift the ones still to be checked.
            // For a list of three where indexes 2 and 0 are hidden, index 2 is removed first, then
            // index 0, leaving the old index 1. A page can therefore come back shorter than
            // pageSize, or empty.
            int i = photoMomMessages.size() - 1;
            $jacocoInit[144] = true;
            for (; i >= 0; i--) {
                $jacocoInit[146] = true;
                if (!StringUtils.isEqual(photoMomMessages.get(i).getEvent().getUnShow(), "1")) {
                    $jacocoInit[147] = true;
                } else {
                    $jacocoInit[148] = true;
                    photoMomMessages.remove(i);
                    $jacocoInit[149] = true;
                }
                $jacocoInit[150] = true;
            }
            $jacocoInit[145] = true;
        } else {
            $jacocoInit[142] = true;
        }
        if (this.replyHandler == null) {
            $jacocoInit[151] = true;
        } else {
            $jacocoInit[152] = true;
            Message reply = new Message();
            reply.arg1 = page;
            reply.what = msg.what;
            reply.obj = photoMomMessages;
            $jacocoInit[153] = true;
            Bundle replyBundle = new Bundle();
            $jacocoInit[154] = true;
            replyBundle.putString("remoteId", remoteId);
            $jacocoInit[155] = true;
            reply.setData(replyBundle);
            $jacocoInit[156] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[157] = true;
        }
        $jacocoInit[158] = true;
    }

    /**
     * Code 20 runs two queries over the session: received messages (receive "1") whose content
     * equals either of two fixed text values. The reply is true when either query finds at least
     * one message.
     */
    private void handleCheckUnanswered(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15663, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[179] = true;
        String sessionType = bundle.getString("SESSION_TYPE");
        $jacocoInit[180] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[181] = true;
        List<PhotoMomMessage> unreaded = MessageDBService.getInstance().queryMessages(sessionType, remoteId, new String[]{"receive", "content"}, new String[]{"1", "未接听"});
        $jacocoInit[182] = true;
        List<PhotoMomMessage> cancelled = MessageDBService.getInstance().queryMessages(sessionType, remoteId, new String[]{"receive", "content"}, new String[]{"1", "对方已取消"});
        $jacocoInit[183] = true;
        boolean result = false;
        if (ListUtil.isNotEmpty(unreaded)) {
            $jacocoInit[184] = true;
            $jacocoInit[186] = true;
            result = true;
        } else if (!ListUtil.isNotEmpty(cancelled)) {
            $jacocoInit[187] = true;
        } else {
            $jacocoInit[185] = true;
            $jacocoInit[186] = true;
            result = true;
        }
        if (this.replyHandler == null) {
            $jacocoInit[188] = true;
        } else {
            $jacocoInit[189] = true;
            Message reply = new Message();
            reply.what = msg.what;
            $jacocoInit[190] = true;
            reply.obj = Boolean.valueOf(result);
            $jacocoInit[191] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[192] = true;
        }
        $jacocoInit[193] = true;
    }

    /**
     * Code 11 replies with the Boolean from hasNoMessages for the session named in the bundle.
     */
    private void handleCheckSessionFlag(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15660, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[159] = true;
        String sessionType = bundle.getString("SESSION_TYPE");
        $jacocoInit[160] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[161] = true;
        boolean hasNoMessages = MessageDBService.getInstance().hasNoMessages(sessionType, remoteId);
        if (this.replyHandler == null) {
            $jacocoInit[162] = true;
        } else {
            $jacocoInit[163] = true;
            Message reply = new Message();
            reply.what = msg.what;
            $jacocoInit[164] = true;
            reply.obj = Boolean.valueOf(hasNoMessages);
            $jacocoInit[165] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[166] = true;
        }
        $jacocoInit[167] = true;
    }

    /**
     * Code 16 replies with the Boolean from hasMessageInSession for the session named in the
     * bundle.
     */
    private void handleCheckHasInteract(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15661, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[168] = true;
        String sessionType = bundle.getString("SESSION_TYPE");
        $jacocoInit[169] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[170] = true;
        boolean hasMessage = MessageDBService.getInstance().hasMessageInSession(sessionType, remoteId);
        if (this.replyHandler == null) {
            $jacocoInit[171] = true;
        } else {
            $jacocoInit[172] = true;
            Message reply = new Message();
            reply.what = msg.what;
            $jacocoInit[173] = true;
            reply.obj = Boolean.valueOf(hasMessage);
            $jacocoInit[174] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[175] = true;
        }
        $jacocoInit[176] = true;
    }

    /**
     * Code 12 replies with the Boolean from isTableEmpty for the session named in the bundle.
     */
    private void handleCheckOpenSession(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15665, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[217] = true;
        String sessionType = bundle.getString("SESSION_TYPE");
        $jacocoInit[218] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[219] = true;
        boolean isEmpty = MessageDBService.getInstance().isTableEmpty(sessionType, remoteId);
        if (this.replyHandler == null) {
            $jacocoInit[220] = true;
        } else {
            $jacocoInit[221] = true;
            Message reply = new Message();
            reply.what = msg.what;
            $jacocoInit[222] = true;
            reply.obj = Boolean.valueOf(isEmpty);
            $jacocoInit[223] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[224] = true;
        }
        $jacocoInit[225] = true;
    }

    /**
     * Code 8 pages through getMessagesPage using only the page number, with no page size. Unlike
     * code 3, it filters nothing out and sets no arg1 on the reply.
     */
    private void handleLoadSessionPage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15666, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle bundle = msg.getData();
        $jacocoInit[226] = true;
        String sessionType = bundle.getString("SESSION_TYPE");
        $jacocoInit[227] = true;
        String remoteId = bundle.getString("REMOTE_ID");
        $jacocoInit[228] = true;
        int page = bundle.getInt("PAGE");
        $jacocoInit[229] = true;
        List<PhotoMomMessage> photoMomMessages = MessageDBService.getInstance().getMessagesPage(sessionType, remoteId, page);
        if (this.replyHandler == null) {
            $jacocoInit[230] = true;
        } else {
            $jacocoInit[231] = true;
            Message reply = new Message();
            reply.what = msg.what;
            reply.obj = photoMomMessages;
            $jacocoInit[232] = true;
            this.replyHandler.sendMessage(reply);
            $jacocoInit[233] = true;
        }
        $jacocoInit[234] = true;
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper. This object must
     * be created on the thread that should run the database work, and that thread must already
     * have a Looper.
     */
    public DistributeHandler() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    // Coverage probes, loaded once from the offline coverage agent
    private static boolean[] $jacocoInit() {
        // A patch can supply the probe array, which is then returned without touching the cached
        // one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15699, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        // Fetched once, sized for 541 probes, and cached in the static field. Every later call in
        // any instance returns the same array.
        if (probes == null) {
            probes = Offline.getProbes(4759421690930373093L,
                    "com/pelrotia/matchmaker/hongniang/db/distribute/DistributeHandler", 541);
            $jacocoData = probes;
        }
        return probes;
    }
}
