/*
 * Turns analytics calls into TrackEvent objects and passes every event it builds to send, which
 * drops a null event and then checks FabricSwitch.isEventEnabled. logEvent picks a builder from an
 * EventNames constant and reads positional varargs whose types depend on that name, so callers
 * must match each builder's argument order. Throwables go through reportThrowable, which needs
 * both the exception switch and debug mode before Rifle is called.
 */
package com.talvetra.momo.util.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.framework.utils.VersionUtils;
import com.talvetra.mmutil.NetUtils;
import com.talvetra.moarch.account.AccountManagerHolder;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.momo.util.MomoKit;
import com.talvetra.momo.util.channel.ChannelLoader;
import com.mm.rifle.Rifle;

import tracker.event.core.custom.model.TrackEvent;

import java.util.Map;
import java.util.Set;

public class EventReporter
{
    /**
     * True when any of three build flags holds: the AppContext debug flag, an alpha or beta debug
     * build, or a public test build; every Rifle report below depends on it.
     */
    public static boolean isDebugMode() {
        return AppContext.isDebug || MomoKit.INSTANCE.isDebugAlphaOrBetaVersion() || MomoKit.INSTANCE.isPublicTest();
    }

    /**
     * All built events pass through here; a null event returns before the switch is read.
     */
    private static void send(TrackEvent event)
    {
        if (event == null) {
            return;
        }

        // the switch is read, but the event is not forwarded anywhere
        if (!FabricSwitch.isEventEnabled()) {
            return;
        }
    }

    /**
     * Only the first vararg is used, so logTypedEvent("x", 3, "y") stores type "3" and ignores
     * "y"; with no args, or a null first arg, the event carries only its name.
     */
    public static void logTypedEvent(String eventName, Object... args) {
        TrackEvent event = new TrackEvent(eventName);
        if (args != null && args.length > 0) {
            if (args[0] != null) {
                event.putString("type", args[0].toString());
            }
        }
        send(event);
    }

    public static void sendEvent(TrackEvent event) {
        send(event);
    }

    /**
     * Makes missing values visible in reports: null becomes the text "null" and "" becomes
     * "empty"; any other string, whitespace included, passes through unchanged.
     */
    private static String describeValue(String value)
    {
        if (value == null) {
            return "null";
        }
        else if ("".equals(value)) {
            return "empty";
        }

        return value;
    }

    /**
     * Names without a case, such as wakeByGetui, fall out of the switch and produce nothing.
     * Arguments are read by position and cast, so a short or mistyped args array throws
     * ArrayIndexOutOfBoundsException, ClassCastException or, for a null boxed value,
     * NullPointerException; a null eventName also throws NullPointerException from the string
     * switch.
     */
    public static void logEvent(String eventName, Object... args) {
        switch (eventName) {
            case EventNames.appOpened:
            case EventNames.alarmWake:
            case EventNames.taskRemove:
            case EventNames.killReboot:
            case EventNames.multPicProcessFailed:
                send(new TrackEvent(eventName));
                break;
            case EventNames.commonEvent:
                sendBundle(eventName, (Bundle) args[0]);
                break;
            case EventNames.requestLocation:
                sendLocationRequest((int) args[0], (boolean) args[1]);
                break;
            case EventNames.locationResult:
                sendLocationResult((int) args[0], (int) args[1], (boolean) args[2], (boolean) args[3]);
                break;
            case EventNames.locationResultType:
                sendLocationResultType((int) args[0], (int) args[1]);
                break;
            case EventNames.qtError:
                sendQtError();
                break;
            case EventNames.newInsApiError:
                send(new TrackEvent(eventName));
                break;
            case EventNames.gotoError:
                sendGotoError((String) args[0]);
                break;
            case EventNames.versionStat:
                sendVersionStat((String) args[0]);
                break;
            case EventNames.messageSaveFail:
            case EventNames.messageDecodeFail:
            case EventNames.revMsgWhenGuest:
            case EventNames.messageDbRepeatFail:
            case EventNames.messageMemRepeatFail:
            case EventNames.messageParseFail:
            case EventNames.messageDataFail:
            case EventNames.messageReconnCount:
            case EventNames.messageReOpenCount:
                // All nine message names share one builder that only adds the current user id, so
                // the event name is what tells them apart.
                sendMessageFailure(eventName);
                break;
            case EventNames.uidNotMatchError:
            case EventNames.processUidNotMatchError:
            case EventNames.contentProviderError:
            case EventNames.aidlError:
                send(new TrackEvent(eventName));
                break;
        }
    }

    private static void sendGotoError(String gotoUri) {
        TrackEvent event = new TrackEvent(EventNames.gotoError);
        event.putString("goto", gotoUri);
        send(event);
    }

    /**
     * The event name is rebuilt as "VersionStat:" plus the running app version, so it differs from
     * EventNames.versionStat; a null or empty userHash is stored as "null" or "empty".
     */
    private static void sendVersionStat(String userHash) {
        String name = "VersionStat:" + VersionUtils.getVersion(AppContext.getContext());
        TrackEvent event = new TrackEvent(name);
        event.putString("momoid", describeValue(userHash));
        send(event);
    }

    /**
     * Numbers and booleans are stored as text by string concatenation, so mainType 2 and true
     * become "2" and "true".
     */
    private static void sendLocationRequest(int mainType, boolean isWifiOpened) {
        TrackEvent event = new TrackEvent(EventNames.requestLocation);
        event.putString("network", describeValue(NetUtils.getNetworkType()));
        event.putString("type", mainType + "");
        event.putString("open_gps", isWifiOpened + "");
        send(event);
    }

    private static void sendLocationResult(int type, int code, boolean isValidLocation, boolean isCacheUsed) {
        TrackEvent event = new TrackEvent(EventNames.locationResult);
        event.putString("network", describeValue(NetUtils.getNetworkType()));
        event.putString("type", type + "");
        event.putString("result_code", code + "");
        event.putString("is_available_loc", isValidLocation + "");
        event.putString("is_from_mock", isCacheUsed + "");
        send(event);
    }

    private static void sendLocationResultType(int type, int code) {
        TrackEvent event = new TrackEvent(EventNames.locationResultType);
        event.putString("network", describeValue(NetUtils.getNetworkType()));
        event.putString("type", type + "");
        // The key embeds the type, so type 2 with code 5 stores "result-2" = "5"; each type value
        // adds a different field name.
        event.putString("result-" + type, code + "");
        send(event);
    }

    private static void sendQtError() {
        TrackEvent event = new TrackEvent(EventNames.qtError);
        event.putString("qtversion", "Qt3.1.2_20160720");
        event.putString("market", ChannelLoader.loadChannelName());
        send(event);
    }

    public static void sendVideoPageError(int errorCode) {
        TrackEvent event = new TrackEvent("Video_Page_Error");
        event.putString("error_code", errorCode + "");
        // This lookup has no try block, unlike sendMessageFailure, and the id is left out when
        // null or empty instead of going through describeValue.
        String userHash = AccountManagerHolder.getAccountManager().getCurrentUserId();
        if (!TextUtils.isEmpty(userHash)) {
            event.putString("momoid", userHash);
        }
        send(event);
    }

    /**
     * An exception from the account lookup is swallowed so the event is still sent, just without a
     * momoid field.
     */
    private static void sendMessageFailure(String type) {
        TrackEvent event = new TrackEvent(type);
        try {
            event.putString("momoid", describeValue(AccountManagerHolder.getAccountManager().getCurrentUserId()));
        } catch (Exception ignored) {
        }
        send(event);
    }

    /**
     * Copies each non-null bundle entry: Number values keep their numeric type, strings go in as
     * is, and other objects such as booleans are stored as their toString; a null bundle throws
     * NullPointerException at keySet.
     */
    private static void sendBundle(String event, Bundle args) {
        TrackEvent trackEvent = new TrackEvent(event);
        Set<String> keys = args.keySet();
        for (String key : keys) {
            Object value = args.get(key);
            if (value instanceof Number) {
                trackEvent.putNumber(key, (Number) value);
            } else if (value instanceof String) {
                trackEvent.putString(key, (String) value);
            } else if (value != null) {
                trackEvent.putString(key, value.toString());
            }
        }
        send(trackEvent);
    }

    public static void logWithParams(String name, Map<String, String> stringParams, Map<String, Number> numberParams) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // the switch is read, but nothing is logged
        if (!FabricSwitch.isEventEnabled()) {
            return;
        }
    }

    public static void logNumbers(@NonNull String name, @Nullable Map<String, Number> numberParams) {
        logWithParams(name, null, numberParams);
    }

    public static void logStrings(@NonNull String name, @Nullable Map<String, String> stringParams) {
        logWithParams(name, stringParams, null);
    }

    /**
     * Wraps the text in a new Exception so it follows reportThrowable's checks; null or empty text
     * is ignored.
     */
    public static void logMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        reportThrowable(new Exception(message));
    }

    /**
     * Reports only a non-null throwable when the exception switch is on (always on for a
     * logged-out user) and the build is in debug mode; failing any check drops it silently.
     */
    public static void reportThrowable(Throwable throwable) {
        if (throwable == null) {
            return;
        }

        if (!FabricSwitch.isExceptionEnabled()) {
            return;
        }

        if (isDebugMode()) {
            Rifle.reportException(throwable);
        }
    }

    /**
     * Does not consult FabricSwitch, but still reports only in debug mode.
     */
    public static void reportThrowableAlways(Throwable throwable) {
        if (isDebugMode()) {
            Rifle.reportException(throwable);
        }
    }

    /**
     * Interface fields are implicitly public static final, which lets logEvent use them as case
     * labels; wakeByGetui, pipFatalError, releaseReboot, gvideoKpError, gvideoStart,
     * newInsFileError and messageLvsSendFailed have no case there.
     */
    public interface EventNames
    {
        String uidNotMatchError = "Event_Uid_NotMatch_Error";
        String processUidNotMatchError = "Event_ProcessUid_NotMatch_Error";
        String contentProviderError = "Event_ContentProvider_Error";
        String aidlError = "Event_AIDL_Error";

        String wakeByGetui = "Event_WakeBy_Getui";
        String commonEvent = "EVENT_COMMON";
        String pipFatalError = "Event_pip_fatal_error";

        String appOpened = "Event_APP_OPENED";
        String alarmWake = "Event_ALARM_WAKE";
        String taskRemove = "Event_TASK_REMOVE";
        String releaseReboot = "Event_RELEASE_REBOOT";
        String killReboot = "Event_KILL_REBOOT";
        String multPicProcessFailed = "Event_MULTPIC_PROCESS_FAILED";
        String versionStat = "Event_VersionStat";
        String requestLocation = "Event_Rqeuest_Location";
        String locationResult = "Event_Location_Result";
        String locationResultType = "Event_Location_Result_Type";

        String qtError = "QtError";

        String gvideoKpError = "Event_Gvideo_kperror";
        String gvideoStart = "Event_Gvideo_Start";

        String newInsFileError = "Event_NewIns_File_Error";
        String newInsApiError = "Event_NewIns_API_Error";

        String gotoError = "Event_Goto_Error";

        String messageSaveFail = "Event_Message_Save_Fail";
        String messageDecodeFail = "Event_Message_Decode_Fail";
        String messageDataFail = "Event_Message_Data_Fail";
        String messageParseFail = "Event_Message_Parse_Fail";
        String messageLvsSendFailed = "Event_Message_Lvs_Send_Failed";
        String revMsgWhenGuest = "Event_Rev_Msg_When_Guest";
        String messageReconnCount = "Event_Message_Reconn_Count";
        String messageReOpenCount = "Event_Message_ReOpen_Count";
        String messageMemRepeatFail = "Event_Message_MemRepeat_Fail";
        String messageDbRepeatFail = "Event_Message_DBRepeat_Fail";
    }

    /**
     * Names grouped by stage: provider, UI, database, notification, handler and observer; none of
     * them has a case in logEvent.
     */
    public interface NewMsgEvents
    {
        String providerEmpty = "NewMsg_Provider_Empty";
        String providerDispatchError = "NewMsg_Provider_Dispatch_Error";

        String sessionPEmpty = "NewMsg_UI_SessionP_Empty";
        String sessionNull = "NewMsg_UI_Session_NULL";
        String chatActEmpty = "NewMsg_UI_ChatAct_Empty";

        String dbErrorForbidden = "NewMsg_DB_ERROR_Forbidden";
        String dbErrorLock = "NewMsg_DB_ERROR_Lock";
        String dbErrorOther = "NewMsg_DB_ERROR_Other";

        String notifyErrorProcess = "NewMsg_Notify_ERROR_Process";

        String handlerNotStarted = "NewMsg_Handler_NotStart";
        String handlerSendToMainFailed = "NewMsg_Handler_SendToMainFailed";
        String handlerProcessContentFailed = "NewMsg_Handler_ProcessContentFailed";

        String observerDebounceError = "NewMsg_Observer_Debounce_Error";
        String observerOneByOneError = "NewMsg_Observer_OneByOne_Error";
        String observerQueueError = "NewMsg_Observer_QUEUE_Error";
    }

}
