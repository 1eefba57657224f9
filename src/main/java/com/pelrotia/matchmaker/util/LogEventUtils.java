/*
 * Builds analytics and display-report payloads as string-keyed maps and sends them to the backend
 * through ApiHelper's API service. Events go to its logevent call, while click, message-read and
 * list-display records go to its msgReadRecord call. Most public methods fill a fresh HashMap with
 * fixed keys such as type, eid, button_id and no_encode, add optional fields, usually attach the
 * abConfig map from AutoPollingInstance as an ext JSON string, and subscribe once on the
 * schedulers TheadHelper supplies; both callbacks only set flags, so callers never learn the
 * outcome. Several short methods only forward to logEventDetail, logEventInner, logEventWithInner,
 * logEventWithState or logEventExtra with preset arguments. Most methods first let PatchProxy hand
 * the call to an installed hot patch, then mark steps in a shared boolean array from getProbes
 * that JaCoCo's offline agent reads as coverage; neither changes the payload.
 */
package com.pelrotia.matchmaker.util;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ObjectUtils;
import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.talvetra.hdata.android.MDevice;
import com.blankj.utilcode.util.GsonUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.bean.RecordBean;
import com.pelrotia.matchmaker.bean.RecordNewBean;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONObject;

/**
 * 埋点上报工具类
 */
public class LogEventUtils {
    /**
     * Event name constants. logAccountEvent sends one of these as the button_id of an eid "2-8"
     * event through logEventInner, so the string value here is exactly what reaches the server.
     */
    public static final String WX_LOGIN_OK_EVENT = "wxLoginOK";
    public static final String WX_BIND_OK_EVENT = "wxBindOK";
    public static final String PHONE_LOGIN_OK_EVENT = "phoneLoginOK";
    public static final String REGISTER_EVENT = "register";
    public static final String LAUNCH_EVENT = "launch";
    public static final String ZAN_EVENT = "zan";
    public static final String SINGLE_MSG_EVENT = "singleMSG";
    public static final String GROUP_MSG_EVENT = "groupMSG";
    public static final String ROOM_MSG_EVENT = "roomMSG";
    public static final String FAMILY_MSG_EVENT = "familyMSG";

    public static final String LOGOUT_EVENT = "logout";

    /**
     * Hot-patch hook used by every PatchProxy.proxy call in this class. While it is null no patch
     * is installed, isSupported comes back false, and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage flag array shared by every method and lambda here. getProbes fills it lazily on
     * first use, and each index marks that one step or branch was reached.
     */
    private static transient boolean[] probes;

    /**
     * Sends a bare event under the caller's eid, with button_id, inner_source, room_count and to
     * all present but empty. logEventInner instead fixes the eid to "2-8" and takes the caller's
     * value as button_id.
     */
    public static void logEventButton(String eid) {
        // When a patch behind changeQuickRedirect claims this method, isSupported is true and the
        // patched code has already run, so the original body must be skipped. The number and the
        // Class array identify this method and its signature to the patch. The same guard opens
        // almost every method and lambda below.
        if (PatchProxy.proxy(new Object[]{eid}, null, changeQuickRedirect, true, 28614, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // The flag array is fetched once per call and reused for every step, so the lazy set-up
        // inside getProbes runs at most once here.
        boolean[] zArr = getProbes();
        // Passes empty strings rather than nulls, so the four optional keys are still sent, each
        // carrying an empty value.
        logEventDetail(eid, "", "", "", "");
        zArr[1] = true;
    }

    /**
     * Core sender behind logEventButton, logEventInner, logEventWithInner, logEventWithTo and
     * logEventInnerContent. It always sends type "behavior" and all five string fields, even when
     * they are empty or null, plus the current abConfig as ext.
     */
    @SuppressLint("CheckResult")
    public static void logEventDetail(String eid, String buttonId, String innerSource, String roomCount, String to) {
        if (PatchProxy.proxy(new Object[]{eid, buttonId, innerSource, roomCount, to}, null, changeQuickRedirect, true, 28615,
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[2] = true;
        map.put("type", "behavior");
        zArr[3] = true;
        // Each field is put without any check. HashMap takes null values, so a null argument goes
        // into the payload as a null entry instead of being left out.
        map.put("room_count", roomCount);
        zArr[4] = true;
        map.put("eid", eid);
        zArr[5] = true;
        map.put("button_id", buttonId);
        zArr[6] = true;
        map.put("to", to);
        zArr[7] = true;
        // ext is serialised fresh on every call, so it carries whatever abConfig holds at the
        // moment the event is built, not when the app started.
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[8] = true;
        map.put("inner_source", innerSource);
        zArr[9] = true;
        // no_encode goes in as a Boolean rather than the string "true". Every logevent payload in
        // this class carries it the same way, with the single exception of logExtEvent, which adds
        // it to the caller's own map.
        map.put("no_encode", true);
        zArr[10] = true;
        // When the API service is not yet available the event is dropped silently. Nothing queues
        // it for a later retry.
        if (ApiHelper.getApiService() == null) {
            zArr[11] = true;
        } else {
            zArr[12] = true;
            // The Disposable returned by subscribe is not stored, which is why CheckResult is
            // suppressed. The request cannot be cancelled and runs until it succeeds or fails on
            // its own.
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28720,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[627] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28719,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[626] = true;
                    });
            zArr[13] = true;
        }
        zArr[14] = true;
    }

    /**
     * Fixes the eid to "2-8" and uses the argument as button_id. Every other field goes out empty.
     */
    public static void logEventInner(String buttonId) {
        if (PatchProxy.proxy(new Object[]{buttonId}, null, changeQuickRedirect, true, 28635, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        logEventDetail("2-8", buttonId, "", "", "");
        zArr[229] = true;
    }

    /**
     * 有内部入口
     *
     * @param buttonId
     * @param innerSource
     */
    public static void logEventWithInner(String buttonId, String innerSource) {
        // Same as logEventInner, but fills inner_source from the caller. logEventDetail takes
        // innerSource as its third argument, after buttonId.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource}, null, changeQuickRedirect, true, 28634,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        logEventDetail("2-8", buttonId, innerSource, "", "");
        zArr[228] = true;
    }

    /** 按钮打点：同 logEventInner */
    public static void logEvent(String buttonId) {
        // Short alias that keeps the one-argument call shape and leads to logEventDetail with eid
        // "2-8".
        logEventInner(buttonId);
    }

    /** 有内部入口：同 logEventWithInner */
    public static void logEvent(String buttonId, String innerSource) {
        // Two-argument alias. innerSource is sent even when it is empty, because logEventDetail
        // puts it without any check.
        logEventWithInner(buttonId, innerSource);
    }

    /** 带状态：同 logEventWithState */
    public static void logEvent(String buttonId, String innerSource, String content, String reason, String state, String to) {
        // Alias with the same parameter order as logEventWithState. Empty optional fields are left
        // out of the payload there, not sent as empty values.
        logEventWithState(buttonId, innerSource, content, reason, state, to);
    }

    /** 账号事件（LOGIN/LOGOUT_EVENT 等常量） */
    public static void logAccountEvent(String event) {
        // Account events such as the login and logout constants become the button_id of a "2-8"
        // event. They are not used as the eid.
        logEventInner(event);
    }

    /** 带一个值，放在 extra 里 */
    public static void logEventWithValue(String buttonId, String value) {
        // The value is wrapped in a one-entry map that logEventExtra serialises into the extra
        // field. Example: ("btn", "5") sends extra as {"value":"5"}.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("value", value);
        logEventExtra(buttonId, extra);
    }

    /** 带错误码和说明，放在 extra 里 */
    public static void logEventWithDetail(String buttonId, String code, String detail) {
        // code and detail both go inside the extra JSON string, not as top-level keys. The two
        // keys may appear in either order, because HashMap keeps no order.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("code", code);
        extra.put("detail", detail);
        logEventExtra(buttonId, extra);
    }

    public static void logEventWithTo(String buttonId, String to, String innerSource) {
        // logEventDetail takes to as its fifth argument and innerSource as its third, so the
        // arguments are reordered here. room_count goes out empty.
        if (PatchProxy.proxy(new Object[]{buttonId, to, innerSource}, null, changeQuickRedirect, true, 28633,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        logEventDetail("2-8", buttonId, innerSource, "", to);
        zArr[227] = true;
    }

    public static void logEventWithClass(String buttonId, String class1) {
        // Passes an empty innerSource to logClassGuildEvent, which then leaves inner_source out.
        // The current user's guild and sign ids are added there when present.
        if (PatchProxy.proxy(new Object[]{buttonId, class1}, null, changeQuickRedirect, true, 28641,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        logClassGuildEvent(buttonId, "", class1);
        zArr[318] = true;
    }

    /**
     * 新闻点击
     *
     * @param buttonId
     * @param innerSource
     * @param news_id
     * @param to
     */
    @SuppressLint("CheckResult")
    public static void logNewsClick(String buttonId, String innerSource, String news_id, String to) {
        // Sends one news click under eid "2-8" with room_count empty. news_id and to are left out
        // only when they are null; an empty string is still sent. The request is made without
        // first checking that the API service exists.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, news_id, to}, null, changeQuickRedirect, true, 28623,
                new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[131] = true;
        map.put("type", "behavior");
        zArr[132] = true;
        map.put("room_count", "");
        zArr[133] = true;
        map.put("eid", "2-8");
        zArr[134] = true;
        map.put("button_id", buttonId);
        // This check is for null only. It does not use StringUtils.isNotEmpty as the room-tab and
        // state methods do, so "" still produces a news_id key.
        if (news_id == null) {
            zArr[135] = true;
        } else {
            zArr[136] = true;
            map.put("news_id", news_id);
            zArr[137] = true;
        }
        if (to == null) {
            zArr[138] = true;
        } else {
            zArr[139] = true;
            map.put("to", to);
            zArr[140] = true;
        }
        // ext is taken from abConfig as it stands, with no substitute when it is null, unlike
        // logTimeEvent and the duration methods.
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[141] = true;
        map.put("inner_source", innerSource);
        zArr[142] = true;
        map.put("no_encode", true);
        zArr[143] = true;
        ApiHelper.getApiService().logevent(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28704,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[611] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28703,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[610] = true;
                });
        zArr[144] = true;
    }

    /**
     * Sends a "2-8" event whose ext is abConfig plus a p_time entry holding the caller's string.
     * There is no inner_source, room_count or to.
     */
    @SuppressLint("CheckResult")
    public static void logTimeEvent(String buttonId, String pTime) {
        if (PatchProxy.proxy(new Object[]{buttonId, pTime}, null, changeQuickRedirect, true, 28619,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[56] = true;
        map.put("type", "behavior");
        zArr[57] = true;
        map.put("eid", "2-8");
        zArr[58] = true;
        map.put("button_id", buttonId);
        zArr[59] = true;
        // When abConfig exists, this is the shared map held by AutoPollingInstance, not a copy.
        // The p_time written below stays in it, so later events that serialise abConfig also carry
        // that p_time.
        LinkedTreeMap abConfig = AutoPollingInstance.getInstance().abConfig;
        if (abConfig != null) {
            zArr[60] = true;
        } else {
            zArr[61] = true;
            // A substitute map is used only when no config is loaded yet. It lives just for this
            // call, so p_time cannot leak into other events on this path.
            abConfig = new LinkedTreeMap<>();
            zArr[62] = true;
        }
        // pTime is stored as given. A later logDurationEvent or logDurationInnerEvent replaces
        // this same key in the shared map.
        abConfig.put("p_time", pTime);
        zArr[63] = true;
        map.put("ext", GsonUtils.toJson(abConfig));
        zArr[64] = true;
        map.put("no_encode", true);
        zArr[65] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[66] = true;
        } else {
            zArr[67] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28712,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[619] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28711,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[618] = true;
                    });
            zArr[68] = true;
        }
        zArr[69] = true;
    }

    @SuppressLint("CheckResult")
    public static void logEventType(String buttonId, String innerSource, String type) {
        // Like logEventWithInner, but the caller picks the type value instead of "behavior". No
        // room_count or to key is sent.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, type}, null, changeQuickRedirect, true, 28616,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[15] = true;
        map.put("type", type);
        zArr[16] = true;
        map.put("eid", "2-8");
        zArr[17] = true;
        map.put("button_id", buttonId);
        zArr[18] = true;
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[19] = true;
        map.put("inner_source", innerSource);
        zArr[20] = true;
        map.put("no_encode", true);
        zArr[21] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[22] = true;
        } else {
            zArr[23] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28718,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[625] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28717,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[624] = true;
                    });
            zArr[24] = true;
        }
        zArr[25] = true;
    }

    @SuppressLint("CheckResult")
    public static void logRoomTabEvent(String buttonId, String class1, String content, String ownerid) {
        // Room-tab event under eid "2-8" with no type key and no ext. content, class1 and ownerid
        // are added only when StringUtils.isNotEmpty accepts them, so an empty value is left out
        // entirely.
        if (PatchProxy.proxy(new Object[]{buttonId, class1, content, ownerid}, null, changeQuickRedirect, true, 28617,
                new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[26] = true;
        if (!StringUtils.isNotEmpty(content)) {
            zArr[27] = true;
        } else {
            zArr[28] = true;
            map.put("content", content);
            zArr[29] = true;
        }
        map.put("eid", "2-8");
        zArr[30] = true;
        map.put("button_id", buttonId);
        zArr[31] = true;
        if (!StringUtils.isNotEmpty(class1)) {
            zArr[32] = true;
        } else {
            zArr[33] = true;
            map.put("class1", class1);
            zArr[34] = true;
        }
        if (!StringUtils.isNotEmpty(ownerid)) {
            zArr[35] = true;
        } else {
            zArr[36] = true;
            map.put("ownerid", ownerid);
            zArr[37] = true;
        }
        map.put("no_encode", true);
        zArr[38] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[39] = true;
        } else {
            zArr[40] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28716,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[623] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28715,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[622] = true;
                    });
            zArr[41] = true;
        }
        // The local log line runs whether or not the request was sent, so it also appears when the
        // API service was null. It prints the raw arguments, including empty ones.
        MDLog.i("logEventForRoomTab:", "button_id:" + buttonId + "class1:" + class1 + "content:" + content + "ownerid:" + ownerid);
        zArr[42] = true;
    }

    @SuppressLint("CheckResult")
    public static void logBannerEvent(String buttonId, String bannerType, String peopleType, String reason, String index) {
        // Banner event carrying reason, banner_type, people_type and index, all as strings and all
        // sent unchecked. No ext is attached.
        if (PatchProxy.proxy(new Object[]{buttonId, bannerType, peopleType, reason, index}, null, changeQuickRedirect, true, 28618,
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[43] = true;
        map.put("type", "behavior");
        zArr[44] = true;
        map.put("eid", "2-8");
        zArr[45] = true;
        map.put("button_id", buttonId);
        zArr[46] = true;
        map.put("reason", reason);
        zArr[47] = true;
        map.put("banner_type", bannerType);
        zArr[48] = true;
        map.put("people_type", peopleType);
        zArr[49] = true;
        map.put("index", index);
        zArr[50] = true;
        map.put("no_encode", true);
        zArr[51] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[52] = true;
        } else {
            zArr[53] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28714,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[621] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28713,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        boolean[] errorProbes = getProbes();
                        // The only error handler in this class that writes the failure out, as a
                        // stack trace. Every other handler just sets a flag.
                        throwable.printStackTrace();
                        errorProbes[620] = true;
                    });
            zArr[54] = true;
        }
        zArr[55] = true;
    }

    /**
     * 新闻点击
     *
     * @param buttonId
     * @param innerSource
     * @param news_ids
     * @param tos
     */
    @SuppressLint("CheckResult")
    public static void logNewsIdsEvent(String buttonId, String innerSource, String news_ids, String tos) {
        // Sends a batch of news ids and targets as single strings, news_ids and tos. How the
        // caller joins several ids into one string is not set here.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, news_ids, tos}, null, changeQuickRedirect, true, 28624,
                new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        // Gate: the event goes out when news_ids is non-empty, or when news_ids is null or empty
        // but tos is non-empty. Example: news_ids "" and tos "u1" passes, and then news_ids is
        // still sent as "" because the key checks below test only for null.
        if (news_ids != null && !news_ids.isEmpty()) {
            zArr[145] = true;
        } else if (tos == null || tos.isEmpty()) {
            zArr[147] = true;
            return;
        } else {
            zArr[146] = true;
        }
        HashMap<String, Object> map = new HashMap<>();
        zArr[148] = true;
        map.put("type", "behavior");
        zArr[149] = true;
        map.put("eid", "2-8");
        zArr[150] = true;
        map.put("button_id", buttonId);
        if (news_ids == null) {
            zArr[151] = true;
        } else {
            zArr[152] = true;
            map.put("news_ids", news_ids);
            zArr[153] = true;
        }
        if (tos == null) {
            zArr[154] = true;
        } else {
            zArr[155] = true;
            map.put("tos", tos);
            zArr[156] = true;
        }
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[157] = true;
        map.put("inner_source", innerSource);
        zArr[158] = true;
        map.put("no_encode", true);
        zArr[159] = true;
        ApiHelper.getApiService().logevent(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28702,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[609] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28701,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[608] = true;
                });
        zArr[160] = true;
    }

    @SuppressLint("CheckResult")
    public static void logMaterialEvent(String buttonId, String innerSource, String news_ids, String tos, String material_ids) {
        // Same gate and fields as logNewsIdsEvent, plus material_ids. material_ids plays no part
        // in the gate: news_ids null, tos "" and material_ids "m1" returns before anything is
        // built or sent.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, news_ids, tos, material_ids}, null, changeQuickRedirect, true, 28625,
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        // The early return happens before the map is created, so a rejected call costs no request
        // and no map.
        if (news_ids != null && !news_ids.isEmpty()) {
            zArr[161] = true;
        } else if (tos == null || tos.isEmpty()) {
            zArr[163] = true;
            return;
        } else {
            zArr[162] = true;
        }
        HashMap<String, Object> map = new HashMap<>();
        zArr[164] = true;
        map.put("type", "behavior");
        zArr[165] = true;
        map.put("eid", "2-8");
        zArr[166] = true;
        map.put("button_id", buttonId);
        if (news_ids == null) {
            zArr[167] = true;
        } else {
            zArr[168] = true;
            map.put("news_ids", news_ids);
            zArr[169] = true;
        }
        if (tos == null) {
            zArr[170] = true;
        } else {
            zArr[171] = true;
            map.put("tos", tos);
            zArr[172] = true;
        }
        if (material_ids == null) {
            zArr[173] = true;
        } else {
            zArr[174] = true;
            map.put("material_ids", material_ids);
            zArr[175] = true;
        }
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[176] = true;
        map.put("inner_source", innerSource);
        zArr[177] = true;
        map.put("no_encode", true);
        zArr[178] = true;
        ApiHelper.getApiService().logevent(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28700,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[607] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28699,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[606] = true;
                });
        zArr[179] = true;
    }

    @SuppressLint("CheckResult")
    public static void logEventWithExtra(String buttonId, String innerSource, Map<String, String> extra) {
        // Merges the caller's extra entries into abConfig and sends the result as ext. The merge
        // writes into the shared AutoPollingInstance map, so the entries persist for later events.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, extra}, null, changeQuickRedirect, true, 28621,
                new Class[]{String.class, String.class, Map.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[85] = true;
        map.put("type", "behavior");
        zArr[86] = true;
        map.put("eid", "2-8");
        zArr[87] = true;
        map.put("button_id", buttonId);
        zArr[88] = true;
        map.put("inner_source", innerSource);
        zArr[89] = true;
        LinkedTreeMap abConfig = AutoPollingInstance.getInstance().abConfig;
        if (abConfig != null) {
            zArr[90] = true;
        } else {
            zArr[91] = true;
            abConfig = new LinkedTreeMap<>();
            zArr[92] = true;
        }
        // A null or empty extra leaves abConfig untouched. Both cases skip the loop.
        if (extra == null) {
            zArr[93] = true;
        } else if (extra.size() > 0) {
            zArr[95] = true;
            Iterator<String> it = extra.keySet().iterator();
            zArr[96] = true;
            while (it.hasNext()) {
                zArr[98] = true;
                String next = it.next();
                zArr[99] = true;
                // Extra keys overwrite config keys of the same name. Example: abConfig {"k":"a"}
                // and extra {"k":"b","x":"1"} give ext {"k":"b","x":"1"}, and the shared config
                // keeps those values afterwards.
                abConfig.put(next, extra.get(next));
                zArr[100] = true;
            }
            zArr[97] = true;
        } else {
            zArr[94] = true;
        }
        map.put("ext", GsonUtils.toJson(abConfig));
        zArr[101] = true;
        map.put("no_encode", true);
        zArr[102] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[103] = true;
        } else {
            zArr[104] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28708,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[615] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28707,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[614] = true;
                    });
            zArr[105] = true;
        }
        zArr[106] = true;
    }

    public static void logReasonEvent(String buttonId, String reason, String innerSource) {
        // Sends reason and inner_source under eid "2-8". ext is abConfig serialised as it stands,
        // with no substitute when it is null.
        if (PatchProxy.proxy(new Object[]{buttonId, reason, innerSource}, null, changeQuickRedirect, true, 28650,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[467] = true;
        map.put("type", "behavior");
        zArr[468] = true;
        map.put("eid", "2-8");
        zArr[469] = true;
        map.put("reason", reason);
        zArr[470] = true;
        map.put("button_id", buttonId);
        zArr[471] = true;
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[472] = true;
        map.put("inner_source", innerSource);
        zArr[473] = true;
        map.put("no_encode", true);
        zArr[474] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[475] = true;
        } else {
            zArr[476] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28660,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[567] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28659,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[566] = true;
                    });
            zArr[477] = true;
        }
        zArr[478] = true;
    }

    @SuppressLint("CheckResult")
    public static void logReasonExtEvent(String buttonId, String reason, String innerSource) {
        // Same payload as logReasonEvent, except that ext falls back to an empty map when no
        // config is loaded. The ext value then is an empty JSON object.
        if (PatchProxy.proxy(new Object[]{buttonId, reason, innerSource}, null, changeQuickRedirect, true, 28620,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[70] = true;
        map.put("type", "behavior");
        zArr[71] = true;
        map.put("eid", "2-8");
        zArr[72] = true;
        map.put("button_id", buttonId);
        zArr[73] = true;
        map.put("reason", reason);
        zArr[74] = true;
        map.put("inner_source", innerSource);
        zArr[75] = true;
        LinkedTreeMap abConfig = AutoPollingInstance.getInstance().abConfig;
        if (abConfig != null) {
            zArr[76] = true;
        } else {
            zArr[77] = true;
            abConfig = new LinkedTreeMap<>();
            zArr[78] = true;
        }
        map.put("ext", GsonUtils.toJson(abConfig));
        zArr[79] = true;
        map.put("no_encode", true);
        zArr[80] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[81] = true;
        } else {
            zArr[82] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28710,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[617] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28709,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[616] = true;
                    });
            zArr[83] = true;
        }
        zArr[84] = true;
    }

    public static void logEventWithMap(String buttonId, Map<String, Object> extra, String innerSource) {
        // Sends the caller's entries as top-level keys rather than inside ext or extra. A null or
        // empty map adds nothing, and a null or empty innerSource is sent as "".
        if (PatchProxy.proxy(new Object[]{buttonId, extra, innerSource}, null, changeQuickRedirect, true, 28648,
                new Class[]{String.class, Map.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[440] = true;
        map.put("type", "behavior");
        zArr[441] = true;
        map.put("room_count", "");
        zArr[442] = true;
        map.put("eid", "2-8");
        zArr[443] = true;
        map.put("button_id", buttonId);
        zArr[444] = true;
        map.put("to", "");
        zArr[445] = true;
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[446] = true;
        if (ObjectUtils.isEmpty(extra)) {
            zArr[447] = true;
        } else {
            zArr[448] = true;
            // The log line runs only for a non-empty map, and before the merge, so it shows the
            // caller's entries alone.
            MDLog.i("ext打点:", "button_id::" + buttonId + "：：：" + extra.toString());
            zArr[449] = true;
            // putAll runs after the fixed keys, so the caller's map can replace type, eid,
            // button_id, room_count, to or ext. inner_source and no_encode are put afterwards, so
            // the caller cannot override those two.
            map.putAll(extra);
            zArr[450] = true;
        }
        if (!StringUtils.isEmpty(innerSource)) {
            zArr[451] = true;
        } else {
            zArr[452] = true;
            // Reassigning the parameter only affects this call. It makes inner_source always
            // present, as an empty string at the least.
            innerSource = "";
        }
        map.put("inner_source", innerSource);
        zArr[453] = true;
        map.put("no_encode", true);
        zArr[454] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[455] = true;
        } else {
            zArr[456] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28664,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[571] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28663,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[570] = true;
                    });
            zArr[457] = true;
        }
        zArr[458] = true;
    }

    public static void logEventExtra(String buttonId, Map<String, Object> map) {
        // Serialises the caller's map into a single extra JSON string, unlike logEventWithMap,
        // which merges its entries as keys. logEventWithValue, logEventWithDetail and the
        // collectDeviceInfo callback all send through here.
        if (PatchProxy.proxy(new Object[]{buttonId, map}, null, changeQuickRedirect, true, 28645,
                new Class[]{String.class, Map.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> eventParams = new HashMap<>();
        zArr[370] = true;
        eventParams.put("type", "behavior");
        zArr[371] = true;
        eventParams.put("eid", "2-8");
        zArr[372] = true;
        eventParams.put("button_id", buttonId);
        zArr[373] = true;
        eventParams.put("extra", GsonUtils.toJson(map));
        zArr[374] = true;
        // ext is added only when MapUtil.isNotEmpty accepts abConfig, so with no config loaded the
        // key is left out instead of being sent as a serialised null.
        if (!MapUtil.isNotEmpty(AutoPollingInstance.getInstance().abConfig)) {
            zArr[375] = true;
        } else {
            zArr[376] = true;
            eventParams.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
            zArr[377] = true;
        }
        eventParams.put("no_encode", true);
        zArr[378] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[379] = true;
        } else {
            zArr[380] = true;
            ApiHelper.getApiService().logevent(eventParams)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28670,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[577] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28669,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[576] = true;
                    });
            zArr[381] = true;
        }
        zArr[382] = true;
    }

    /**
     * 打点类型
     *
     * @param buttonId
     * @param type
     */
    public static void logTypeEvent(String buttonId, String type) {
        // Minimal event: only type, button_id and no_encode. There is no eid and no ext, so it
        // does not follow the "2-8" pattern used by most senders.
        if (PatchProxy.proxy(new Object[]{buttonId, type}, null, changeQuickRedirect, true, 28649,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[459] = true;
        map.put("type", type);
        zArr[460] = true;
        map.put("button_id", buttonId);
        zArr[461] = true;
        map.put("no_encode", true);
        zArr[462] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[463] = true;
        } else {
            zArr[464] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28662,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[569] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28661,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[568] = true;
                    });
            zArr[465] = true;
        }
        zArr[466] = true;
    }

    public static void logGuildEvent(String buttonId) {
        // Guild event under eid "2-8" with room_count and to empty. It adds the current user's
        // guild id and sign id from HiGameKit, each only when non-empty. There is no inner_source.
        if (PatchProxy.proxy(new Object[]{buttonId}, null, changeQuickRedirect, true, 28638, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[254] = true;
        map.put("type", "behavior");
        zArr[255] = true;
        map.put("room_count", "");
        zArr[256] = true;
        map.put("eid", "2-8");
        zArr[257] = true;
        map.put("button_id", buttonId);
        zArr[258] = true;
        map.put("to", "");
        zArr[259] = true;
        // Read at send time, so a user who switches guild changes the value from the next event
        // on. Nothing is cached in this class.
        String currentUserGuildID = HiGameKit.getInstance().getCurrentUserGuildID();
        zArr[260] = true;
        if (!StringUtils.isNotEmpty(currentUserGuildID)) {
            zArr[261] = true;
        } else {
            zArr[262] = true;
            map.put("guildId", currentUserGuildID);
            zArr[263] = true;
        }
        String currentUserSign = HiGameKit.getInstance().getCurrentUserSign();
        zArr[264] = true;
        if (!StringUtils.isNotEmpty(currentUserSign)) {
            zArr[265] = true;
        } else {
            zArr[266] = true;
            map.put("signId", currentUserSign);
            zArr[267] = true;
        }
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[268] = true;
        map.put("no_encode", true);
        zArr[269] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[270] = true;
        } else {
            zArr[271] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28680,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[587] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28679,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[586] = true;
                    });
            zArr[272] = true;
        }
        zArr[273] = true;
    }

    public static void logClassGuildEvent(String buttonId, String innerSource, String class1) {
        // Guild event like logGuildEvent that also adds inner_source and class1, each only when
        // non-empty. logEventWithClass reaches this method with an empty innerSource.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, class1}, null, changeQuickRedirect, true, 28640,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[292] = true;
        map.put("type", "behavior");
        zArr[293] = true;
        map.put("room_count", "");
        zArr[294] = true;
        map.put("eid", "2-8");
        zArr[295] = true;
        map.put("button_id", buttonId);
        zArr[296] = true;
        if (!StringUtils.isNotEmpty(innerSource)) {
            zArr[297] = true;
        } else {
            zArr[298] = true;
            map.put("inner_source", innerSource);
            zArr[299] = true;
        }
        map.put("to", "");
        zArr[300] = true;
        String currentUserGuildID = HiGameKit.getInstance().getCurrentUserGuildID();
        zArr[301] = true;
        if (!StringUtils.isNotEmpty(currentUserGuildID)) {
            zArr[302] = true;
        } else {
            zArr[303] = true;
            map.put("guildId", currentUserGuildID);
            zArr[304] = true;
        }
        String currentUserSign = HiGameKit.getInstance().getCurrentUserSign();
        zArr[305] = true;
        if (!StringUtils.isNotEmpty(currentUserSign)) {
            zArr[306] = true;
        } else {
            zArr[307] = true;
            map.put("signId", currentUserSign);
            zArr[308] = true;
        }
        if (!StringUtils.isNotEmpty(class1)) {
            zArr[309] = true;
        } else {
            zArr[310] = true;
            map.put("class1", class1);
            zArr[311] = true;
        }
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[312] = true;
        map.put("no_encode", true);
        zArr[313] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[314] = true;
        } else {
            zArr[315] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28676,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[583] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28675,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[582] = true;
                    });
            zArr[316] = true;
        }
        zArr[317] = true;
    }

    public static void logGuildInnerEvent(String buttonId, String innerSource) {
        // Same payload as logClassGuildEvent without class1. inner_source is left out when it is
        // empty.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource}, null, changeQuickRedirect, true, 28642,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[319] = true;
        map.put("type", "behavior");
        zArr[320] = true;
        map.put("room_count", "");
        zArr[321] = true;
        map.put("eid", "2-8");
        zArr[322] = true;
        map.put("button_id", buttonId);
        zArr[323] = true;
        if (!StringUtils.isNotEmpty(innerSource)) {
            zArr[324] = true;
        } else {
            zArr[325] = true;
            map.put("inner_source", innerSource);
            zArr[326] = true;
        }
        map.put("to", "");
        zArr[327] = true;
        String currentUserGuildID = HiGameKit.getInstance().getCurrentUserGuildID();
        zArr[328] = true;
        if (!StringUtils.isNotEmpty(currentUserGuildID)) {
            zArr[329] = true;
        } else {
            zArr[330] = true;
            map.put("guildId", currentUserGuildID);
            zArr[331] = true;
        }
        String currentUserSign = HiGameKit.getInstance().getCurrentUserSign();
        zArr[332] = true;
        if (!StringUtils.isNotEmpty(currentUserSign)) {
            zArr[333] = true;
        } else {
            zArr[334] = true;
            map.put("signId", currentUserSign);
            zArr[335] = true;
        }
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[336] = true;
        map.put("no_encode", true);
        zArr[337] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[338] = true;
        } else {
            zArr[339] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28674,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[581] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28673,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[580] = true;
                    });
            zArr[340] = true;
        }
        zArr[341] = true;
    }

    public static void logDurationEvent(String buttonId, int innerSource, long time) {
        // The int and long arguments are boxed only to fit PatchProxy's Object array. The matching
        // int.class and long.class entries tell the patch the real parameter types.
        if (PatchProxy.proxy(new Object[]{buttonId, new Integer(innerSource), new Long(time)}, null, changeQuickRedirect, true, 28643,
                new Class[]{String.class, int.class, long.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        // Elapsed milliseconds since the caller's start time. A start time in the future gives a
        // negative value, which is then sent as is.
        long currentTimeMillis = System.currentTimeMillis() - time;
        zArr[342] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[343] = true;
        map.put("type", "behavior");
        zArr[344] = true;
        map.put("room_count", "");
        zArr[345] = true;
        map.put("eid", "2-8");
        zArr[346] = true;
        // innerSource is an int here, so it is sent as an Integer, not a string like in every
        // other inner_source field in this class.
        map.put("inner_source", innerSource);
        zArr[347] = true;
        map.put("button_id", buttonId);
        zArr[348] = true;
        map.put("to", "");
        zArr[349] = true;
        String currentUserGuildID = HiGameKit.getInstance().getCurrentUserGuildID();
        zArr[350] = true;
        if (!StringUtils.isNotEmpty(currentUserGuildID)) {
            zArr[351] = true;
        } else {
            zArr[352] = true;
            map.put("guildId", currentUserGuildID);
            zArr[353] = true;
        }
        String currentUserSign = HiGameKit.getInstance().getCurrentUserSign();
        zArr[354] = true;
        if (!StringUtils.isNotEmpty(currentUserSign)) {
            zArr[355] = true;
        } else {
            zArr[356] = true;
            map.put("signId", currentUserSign);
            zArr[357] = true;
        }
        LinkedTreeMap abConfig = AutoPollingInstance.getInstance().abConfig;
        if (abConfig != null) {
            zArr[358] = true;
        } else {
            zArr[359] = true;
            abConfig = new LinkedTreeMap<>();
            zArr[360] = true;
        }
        // Integer division drops partial seconds, and the result is turned into a string. Example:
        // time taken 125,900 ms ago gives 125, stored as "125".
        String elapsedSeconds = "" + currentTimeMillis / 1000L;
        zArr[361] = true;
        // This writes into the shared abConfig when one exists, so this p_time stays in it for
        // later events until another timing call replaces it.
        abConfig.put("p_time", elapsedSeconds);
        zArr[362] = true;
        map.put("ext", GsonUtils.toJson(abConfig));
        zArr[363] = true;
        map.put("no_encode", true);
        zArr[364] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[365] = true;
        } else {
            zArr[366] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28672,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[579] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28671,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[578] = true;
                    });
            zArr[367] = true;
        }
        zArr[368] = true;
    }

    /**
     * p_time 为从 time 起经过的秒数
     */
    @SuppressLint("CheckResult")
    public static void logDurationInnerEvent(String buttonId, long time, String innerSource) {
        // Like logDurationEvent but with a string inner_source and no room_count or to. p_time is
        // stored as a Long, so the JSON holds 125 rather than "125" for 125 elapsed seconds.
        if (PatchProxy.proxy(new Object[]{buttonId, new Long(time), innerSource}, null, changeQuickRedirect, true, 28622,
                new Class[]{String.class, long.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        long currentTimeMillis = System.currentTimeMillis() - time;
        zArr[107] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[108] = true;
        map.put("type", "behavior");
        zArr[109] = true;
        map.put("eid", "2-8");
        zArr[110] = true;
        map.put("button_id", buttonId);
        zArr[111] = true;
        map.put("inner_source", innerSource);
        zArr[112] = true;
        String currentUserGuildID = HiGameKit.getInstance().getCurrentUserGuildID();
        zArr[113] = true;
        if (!StringUtils.isNotEmpty(currentUserGuildID)) {
            zArr[114] = true;
        } else {
            zArr[115] = true;
            map.put("guildId", currentUserGuildID);
            zArr[116] = true;
        }
        String currentUserSign = HiGameKit.getInstance().getCurrentUserSign();
        zArr[117] = true;
        if (!StringUtils.isNotEmpty(currentUserSign)) {
            zArr[118] = true;
        } else {
            zArr[119] = true;
            map.put("signId", currentUserSign);
            zArr[120] = true;
        }
        LinkedTreeMap abConfig = AutoPollingInstance.getInstance().abConfig;
        if (abConfig != null) {
            zArr[121] = true;
        } else {
            zArr[122] = true;
            abConfig = new LinkedTreeMap<>();
            zArr[123] = true;
        }
        // A long from integer division. Example: 59,999 ms elapsed gives 59. As with the other
        // timing methods, this also stays in the shared config map.
        abConfig.put("p_time", currentTimeMillis / 1000L);
        zArr[124] = true;
        map.put("ext", GsonUtils.toJson(abConfig));
        zArr[125] = true;
        map.put("no_encode", true);
        zArr[126] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[127] = true;
        } else {
            zArr[128] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28706,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[613] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28705,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[612] = true;
                    });
            zArr[129] = true;
        }
        zArr[130] = true;
    }

    public static void logEventInnerContent(String buttonId, String roomCount) {
        // Sends a "2-8" event whose only non-empty optional field is room_count.
        if (PatchProxy.proxy(new Object[]{buttonId, roomCount}, null, changeQuickRedirect, true, 28644,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        logEventDetail("2-8", buttonId, "", roomCount, "");
        zArr[369] = true;
    }

    public static void logEventCType(String innerSource, String content, String to, String type) {
        // Uses eid "2-5" and always sends an empty button_id. The caller's type goes under cType,
        // while type stays "behavior". inner_source and content are left out when empty, but to is
        // always sent.
        if (PatchProxy.proxy(new Object[]{innerSource, content, to, type}, null, changeQuickRedirect, true, 28639,
                new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[274] = true;
        map.put("type", "behavior");
        zArr[275] = true;
        map.put("eid", "2-5");
        zArr[276] = true;
        if (!StringUtils.isNotEmpty(innerSource)) {
            zArr[277] = true;
        } else {
            zArr[278] = true;
            map.put("inner_source", innerSource);
            zArr[279] = true;
        }
        if (!StringUtils.isNotEmpty(content)) {
            zArr[280] = true;
        } else {
            zArr[281] = true;
            map.put("content", content);
            zArr[282] = true;
        }
        map.put("button_id", "");
        zArr[283] = true;
        map.put("cType", type);
        zArr[284] = true;
        map.put("to", to);
        zArr[285] = true;
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[286] = true;
        map.put("no_encode", true);
        zArr[287] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[288] = true;
        } else {
            zArr[289] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28678,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[585] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28677,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[584] = true;
                    });
            zArr[290] = true;
        }
        zArr[291] = true;
    }

    /**
     * @param buttonId
     * @param innerSource
     * @param content
     * @param reason
     * @param state
     * @param to
     */
    public static void logEventWithState(String buttonId, String innerSource, String content, String reason, String state, String to) {
        // Each of inner_source, content, to, reason and state is added only when non-empty, unlike
        // logEventDetail, which always sends its fields. ext is added only when the config is
        // non-empty, so a minimal call sends just type, button_id, eid and no_encode.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, content, reason, state, to}, null, changeQuickRedirect, true, 28647,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[413] = true;
        map.put("type", "behavior");
        zArr[414] = true;
        map.put("button_id", buttonId);
        zArr[415] = true;
        map.put("eid", "2-8");
        zArr[416] = true;
        if (!StringUtils.isNotEmpty(innerSource)) {
            zArr[417] = true;
        } else {
            zArr[418] = true;
            map.put("inner_source", innerSource);
            zArr[419] = true;
        }
        if (!StringUtils.isNotEmpty(content)) {
            zArr[420] = true;
        } else {
            zArr[421] = true;
            map.put("content", content);
            zArr[422] = true;
        }
        if (!StringUtils.isNotEmpty(to)) {
            zArr[423] = true;
        } else {
            zArr[424] = true;
            map.put("to", to);
            zArr[425] = true;
        }
        if (!StringUtils.isNotEmpty(reason)) {
            zArr[426] = true;
        } else {
            zArr[427] = true;
            map.put("reason", reason);
            zArr[428] = true;
        }
        if (!StringUtils.isNotEmpty(state)) {
            zArr[429] = true;
        } else {
            zArr[430] = true;
            map.put("state", state);
            zArr[431] = true;
        }
        if (!MapUtil.isNotEmpty(AutoPollingInstance.getInstance().abConfig)) {
            zArr[432] = true;
        } else {
            zArr[433] = true;
            // abConfig is read twice, once for the check and once here. If another thread swaps
            // the field in between, the check and the value sent can differ.
            map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
            zArr[434] = true;
        }
        map.put("no_encode", true);
        zArr[435] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[436] = true;
        } else {
            zArr[437] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28666,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[573] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28665,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[572] = true;
                    });
            zArr[438] = true;
        }
        zArr[439] = true;
    }

    /**
     * @param buttonId
     * @param innerSource
     * @param content
     * @param reason
     * @param state
     * @param to
     * @param userType
     */
    public static void logEventWithUserType(String buttonId, String innerSource, String content, String reason, String state, String to, String userType) {
        // Same rules as logEventWithState plus a user_type field, which is left out when empty.
        if (PatchProxy.proxy(new Object[]{buttonId, innerSource, content, reason, state, to, userType}, null, changeQuickRedirect, true, 28646,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class,
                        String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[383] = true;
        map.put("type", "behavior");
        zArr[384] = true;
        map.put("button_id", buttonId);
        zArr[385] = true;
        map.put("eid", "2-8");
        zArr[386] = true;
        if (!StringUtils.isNotEmpty(userType)) {
            zArr[387] = true;
        } else {
            zArr[388] = true;
            map.put("user_type", userType);
            zArr[389] = true;
        }
        if (!StringUtils.isNotEmpty(innerSource)) {
            zArr[390] = true;
        } else {
            zArr[391] = true;
            map.put("inner_source", innerSource);
            zArr[392] = true;
        }
        if (!StringUtils.isNotEmpty(content)) {
            zArr[393] = true;
        } else {
            zArr[394] = true;
            map.put("content", content);
            zArr[395] = true;
        }
        if (!StringUtils.isNotEmpty(to)) {
            zArr[396] = true;
        } else {
            zArr[397] = true;
            map.put("to", to);
            zArr[398] = true;
        }
        if (!StringUtils.isNotEmpty(reason)) {
            zArr[399] = true;
        } else {
            zArr[400] = true;
            map.put("reason", reason);
            zArr[401] = true;
        }
        if (!StringUtils.isNotEmpty(state)) {
            zArr[402] = true;
        } else {
            zArr[403] = true;
            map.put("state", state);
            zArr[404] = true;
        }
        if (!MapUtil.isNotEmpty(AutoPollingInstance.getInstance().abConfig)) {
            zArr[405] = true;
        } else {
            zArr[406] = true;
            map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
            zArr[407] = true;
        }
        map.put("no_encode", true);
        zArr[408] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[409] = true;
        } else {
            zArr[410] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28668,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[575] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28667,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[574] = true;
                    });
            zArr[411] = true;
        }
        zArr[412] = true;
    }

    public static void logTypedEvent(String buttonId, String class1, String type) {
        // Starts type as "behavior" and replaces it with the caller's type when non-empty.
        // Example: type "" sends "behavior", and type "show" sends "show".
        if (PatchProxy.proxy(new Object[]{buttonId, class1, type}, null, changeQuickRedirect, true, 28636,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        // Logs only the button id, under a fixed tag, before any check, so it also appears when
        // the event is then dropped for lack of an API service.
        MDLog.i("xxxx", "logEvent:buttonId:" + buttonId);
        zArr[230] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[231] = true;
        map.put("type", "behavior");
        zArr[232] = true;
        map.put("eid", "2-8");
        zArr[233] = true;
        map.put("button_id", buttonId);
        zArr[234] = true;
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[235] = true;
        if (!StringUtils.isNotEmpty(class1)) {
            zArr[236] = true;
        } else {
            zArr[237] = true;
            map.put("class1", class1);
            zArr[238] = true;
        }
        if (!StringUtils.isNotEmpty(type)) {
            zArr[239] = true;
        } else {
            zArr[240] = true;
            // put replaces the earlier "behavior" value under the same key. Only one type entry is
            // ever sent.
            map.put("type", type);
            zArr[241] = true;
        }
        map.put("no_encode", true);
        zArr[242] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[243] = true;
        } else {
            zArr[244] = true;
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28684,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[591] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28683,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[590] = true;
                    });
            zArr[245] = true;
        }
        zArr[246] = true;
    }

    /**
     * Sends the caller's own map as the payload, so the caller decides every key, eid and
     * button_id included.
     */
    public static void logExtEvent(HashMap<String, Object> extData) {
        if (PatchProxy.proxy(new Object[]{extData}, null, changeQuickRedirect, true, 28637, new Class[]{HashMap.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        // Logged before ext and no_encode are added, so the log shows the caller's fields only.
        MDLog.i("logEventWithExt", "logEvent:" + GsonUtils.toJson(extData));
        zArr[247] = true;
        // Writes into the caller's HashMap: after this call the map holds ext and no_encode, and
        // any ext the caller had set is replaced by the serialised config.
        extData.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[248] = true;
        extData.put("no_encode", true);
        zArr[249] = true;
        if (ApiHelper.getApiService() == null) {
            zArr[250] = true;
        } else {
            zArr[251] = true;
            ApiHelper.getApiService().logevent(extData)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28682,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[589] = true;
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28681,
                                new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        getProbes()[588] = true;
                    });
            zArr[252] = true;
        }
        zArr[253] = true;
    }

    @SuppressLint("CheckResult")
    public static void recordClick(String logInfo, String slot, int clickType) {
        // Goes to msgReadRecord rather than logevent, with action "clickRecord". There is no type,
        // eid, ext or no_encode. clickType is sent as a boxed Integer.
        if (PatchProxy.proxy(new Object[]{logInfo, slot, new Integer(clickType)}, null, changeQuickRedirect, true, 28632,
                new Class[]{String.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[221] = true;
        map.put("action", "clickRecord");
        zArr[222] = true;
        map.put("logInfo", logInfo);
        zArr[223] = true;
        map.put("slot", slot);
        zArr[224] = true;
        map.put("clickType", clickType);
        zArr[225] = true;
        ApiHelper.getApiService().msgReadRecord(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28686,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[593] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28685,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[592] = true;
                });
        zArr[226] = true;
    }

    @SuppressLint("CheckResult")
    public static void reportFeedRecDisplay(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 28631, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        // An empty list sends nothing. Whether a null list counts as empty depends on
        // ListUtil.isEmpty.
        if (ListUtil.isEmpty(list)) {
            zArr[215] = true;
            return;
        }
        list.toString();
        zArr[216] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[217] = true;
        map.put("action", "addFeedRecDisplay");
        zArr[218] = true;
        // The ids become a JSON array, which is then URL-encoded with the platform default
        // charset. Example: ["a","b"] turns into %5B%22a%22%2C%22b%22%5D.
        map.put("feedIds", URLEncoder.encode(new Gson().toJson(list)));
        zArr[219] = true;
        ApiHelper.getApiService().msgReadRecord(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28688,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[595] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28687,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[594] = true;
                });
        zArr[220] = true;
    }

    @SuppressLint("CheckResult")
    public static void reportMsgRead(String from, String msgId, String from_uid, String to, String from_sex, String to_sex, String innerSrc) {
        // Message-read record sent to msgReadRecord. Parameter names map to different keys: from
        // goes to src, from_uid to fromUid, to to toUid, and the sex fields to fromSex and toSex.
        // No value is checked, so nulls are sent as null entries.
        if (PatchProxy.proxy(new Object[]{from, msgId, from_uid, to, from_sex, to_sex, innerSrc}, null, changeQuickRedirect, true, 28626,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class,
                        String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[180] = true;
        map.put("action", "msgReadRecord");
        zArr[181] = true;
        map.put("src", from);
        zArr[182] = true;
        map.put("msgId", msgId);
        zArr[183] = true;
        map.put("fromUid", from_uid);
        zArr[184] = true;
        map.put("toUid", to);
        zArr[185] = true;
        map.put("fromSex", from_sex);
        zArr[186] = true;
        map.put("toSex", to_sex);
        zArr[187] = true;
        map.put("innerSrc", innerSrc);
        zArr[188] = true;
        ApiHelper.getApiService().msgReadRecord(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28698,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[605] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28697,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[604] = true;
                });
        zArr[189] = true;
    }

    @SuppressLint("CheckResult")
    public static void reportRecordDisplay(List<RecordBean> beans) {
        if (PatchProxy.proxy(new Object[]{beans}, null, changeQuickRedirect, true, 28627, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        // An empty list returns before any map or request is made.
        if (ListUtil.isEmpty(beans)) {
            zArr[190] = true;
            return;
        }
        beans.toString();
        zArr[191] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[192] = true;
        map.put("action", "displayRecord");
        zArr[193] = true;
        // Gson serialises each RecordBean with its own fields, then the whole JSON array is
        // URL-encoded into one infos string.
        map.put("infos", URLEncoder.encode(new Gson().toJson(beans)));
        zArr[194] = true;
        ApiHelper.getApiService().msgReadRecord(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28696,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[603] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28695,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[602] = true;
                });
        zArr[195] = true;
    }

    @SuppressLint("CheckResult")
    public static void reportNewRecordDisplay(List<RecordNewBean> beans) {
        // Same action, displayRecord, and the same infos key as reportRecordDisplay, but built
        // from RecordNewBean items. The two can be told apart only by the serialised fields.
        if (PatchProxy.proxy(new Object[]{beans}, null, changeQuickRedirect, true, 28628, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        if (ListUtil.isEmpty(beans)) {
            zArr[196] = true;
            return;
        }
        beans.toString();
        zArr[197] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[198] = true;
        map.put("action", "displayRecord");
        zArr[199] = true;
        map.put("infos", URLEncoder.encode(new Gson().toJson(beans)));
        zArr[200] = true;
        // Serialises the list a second time and throws the result away. The payload uses only the
        // encoded copy built above.
        new Gson().toJson(beans);
        zArr[201] = true;
        ApiHelper.getApiService().msgReadRecord(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28694,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[601] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28693,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[600] = true;
                });
        zArr[202] = true;
    }

    @SuppressLint("CheckResult")
    public static void reportWhoSeeMeDisplay(List<String> list) {
        // Sends the shown ids as URL-encoded JSON under action displayWhoSeeMePeople. An empty
        // list sends nothing.
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 28629, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        if (ListUtil.isEmpty(list)) {
            zArr[203] = true;
            return;
        }
        list.toString();
        zArr[204] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[205] = true;
        map.put("action", "displayWhoSeeMePeople");
        zArr[206] = true;
        map.put("infos", URLEncoder.encode(new Gson().toJson(list)));
        zArr[207] = true;
        ApiHelper.getApiService().msgReadRecord(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28692,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[599] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28691,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[598] = true;
                });
        zArr[208] = true;
    }

    @SuppressLint("CheckResult")
    public static void reportLikePeopleDisplay(List<String> list) {
        // Same as reportWhoSeeMeDisplay but with action displayUserLikePeople.
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 28630, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        if (ListUtil.isEmpty(list)) {
            zArr[209] = true;
            return;
        }
        list.toString();
        zArr[210] = true;
        HashMap<String, Object> map = new HashMap<>();
        zArr[211] = true;
        map.put("action", "displayUserLikePeople");
        zArr[212] = true;
        map.put("infos", URLEncoder.encode(new Gson().toJson(list)));
        zArr[213] = true;
        ApiHelper.getApiService().msgReadRecord(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28690,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[597] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28689,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[596] = true;
                });
        zArr[214] = true;
    }

    @SuppressLint("CheckResult")
    public static void logIdEvent(String eid, String buttonId, int id) {
        // The caller chooses the eid. id goes out as a boxed Integer, there is no ext, and the
        // request is made without checking the API service first.
        if (PatchProxy.proxy(new Object[]{eid, buttonId, new Integer(id)}, null, changeQuickRedirect, true, 28652,
                new Class[]{String.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[521] = true;
        map.put("type", "behavior");
        zArr[522] = true;
        map.put("eid", eid);
        zArr[523] = true;
        map.put("button_id", buttonId);
        zArr[524] = true;
        map.put("id", id);
        zArr[525] = true;
        map.put("no_encode", true);
        zArr[526] = true;
        ApiHelper.getApiService().logevent(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28656,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[563] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28655,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[562] = true;
                });
        zArr[527] = true;
    }

    @SuppressLint("CheckResult")
    public static void logRoomIntervalEvent(String interval, String roomId, String hostId, String state, String class1,
            String ownerSignId, String signId, String ownerGuildId, String guildId, String micPosition) {
        // Room-interval event under eid "1-3". Each of the ten fields is added only when
        // non-empty, under a renamed key such as room_id, host_id or micPosition. ext is added
        // after the log line below.
        if (PatchProxy.proxy(new Object[]{interval, roomId, hostId, state, class1, ownerSignId, signId, ownerGuildId, guildId,
                micPosition}, null, changeQuickRedirect, true, 28651,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        HashMap<String, Object> map = new HashMap<>();
        zArr[479] = true;
        map.put("type", "behavior");
        zArr[480] = true;
        map.put("eid", "1-3");
        zArr[481] = true;
        if (!StringUtils.isNotEmpty(state)) {
            zArr[482] = true;
        } else {
            zArr[483] = true;
            map.put("state", state);
            zArr[484] = true;
        }
        if (!StringUtils.isNotEmpty(interval)) {
            zArr[485] = true;
        } else {
            zArr[486] = true;
            map.put("interval", interval);
            zArr[487] = true;
        }
        if (!StringUtils.isNotEmpty(hostId)) {
            zArr[488] = true;
        } else {
            zArr[489] = true;
            map.put("host_id", hostId);
            zArr[490] = true;
        }
        if (!StringUtils.isNotEmpty(class1)) {
            zArr[491] = true;
        } else {
            zArr[492] = true;
            map.put("class1", class1);
            zArr[493] = true;
        }
        if (!StringUtils.isNotEmpty(roomId)) {
            zArr[494] = true;
        } else {
            zArr[495] = true;
            map.put("room_id", roomId);
            zArr[496] = true;
        }
        if (!StringUtils.isNotEmpty(ownerSignId)) {
            zArr[497] = true;
        } else {
            zArr[498] = true;
            map.put("ownerSignId", ownerSignId);
            zArr[499] = true;
        }
        if (!StringUtils.isNotEmpty(signId)) {
            zArr[500] = true;
        } else {
            zArr[501] = true;
            map.put("signId", signId);
            zArr[502] = true;
        }
        if (!StringUtils.isNotEmpty(ownerGuildId)) {
            zArr[503] = true;
        } else {
            zArr[504] = true;
            map.put("ownerGuildId", ownerGuildId);
            zArr[505] = true;
        }
        if (!StringUtils.isNotEmpty(guildId)) {
            zArr[506] = true;
        } else {
            zArr[507] = true;
            map.put("guildId", guildId);
            zArr[508] = true;
        }
        if (!StringUtils.isNotEmpty(micPosition)) {
            zArr[509] = true;
        } else {
            zArr[510] = true;
            map.put("micPosition", micPosition);
            zArr[511] = true;
        }
        // 未传 guildId 时回退到轮询配置中的值
        if (!StringUtils.isNotEmpty(AutoPollingInstance.getInstance().guildId)) {
            zArr[512] = true;
        } else {
            zArr[513] = true;
            // A guildId given by the caller has already been put above and is kept. Example:
            // guildId "" and a polled guildId "g9" sends "g9", while guildId "g1" sends "g1".
            if (map.get("guildId") != null) {
                zArr[514] = true;
            } else {
                zArr[515] = true;
                map.put("guildId", AutoPollingInstance.getInstance().guildId);
                zArr[516] = true;
            }
        }
        // The log shows the map before ext and no_encode are added.
        MDLog.i("AutoPollingInstance", "jdoe--1-3打点:" + map.toString());
        zArr[517] = true;
        map.put("ext", GsonUtils.toJson(AutoPollingInstance.getInstance().abConfig));
        zArr[518] = true;
        map.put("no_encode", true);
        zArr[519] = true;
        ApiHelper.getApiService().logevent(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 28658,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[565] = true;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 28657,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    getProbes()[564] = true;
                });
        zArr[520] = true;
    }

    /**
     * Gathers uid, token, channel and user agent and hands them with appKey to MDevice.collect. It
     * does so only when the data config switch deviceSDKSwitchClose equals "0". The SDK's callback
     * result is then sent back as a "momosec" event through logEventExtra.
     */
    public static void collectDeviceInfo(String appKey) {
        if (PatchProxy.proxy(new Object[]{appKey}, null, changeQuickRedirect, true, 28653, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = getProbes();
        zArr[528] = true;
        if (WalleChannelReader.getChannel(GameApplication.getContext()) == null) {
            zArr[529] = true;
        } else {
            zArr[530] = true;
            WalleChannelReader.getChannel(GameApplication.getContext());
            zArr[531] = true;
        }
        // Any exception while gathering the values or starting collection is caught and printed.
        // The app carries on, and no device event is sent.
        try {
            zArr[532] = true;
            User user = HiGameKit.getInstance().getUser();
            String token = "";
            String uid;
            // uid falls back to "" at each missing step: no user, no userAccount, or a null uid.
            // Only a full chain gives a real uid.
            if (user == null) {
                zArr[533] = true;
                uid = "";
            } else if (HiGameKit.getInstance().getUser().userAccount == null) {
                zArr[534] = true;
                uid = "";
            } else if (HiGameKit.getInstance().getUser().userAccount.uid != null) {
                zArr[536] = true;
                uid = HiGameKit.getInstance().getUser().userAccount.uid;
                zArr[537] = true;
            } else {
                zArr[535] = true;
                uid = "";
            }
            zArr[538] = true;
            // The token file is read twice, once to test and once to use. token stays "" when the
            // first read gives nothing usable.
            if (!StringUtils.isNotEmpty(HiGameKit.readCurrentUserTokenFromFile())) {
                zArr[539] = true;
            } else {
                zArr[540] = true;
                token = HiGameKit.readCurrentUserTokenFromFile();
                zArr[541] = true;
            }
            String userAgent = ApiHelper.getInstance().getUserAgent();
            // 取不到渠道号时使用 "1"
            String channel = "1";
            zArr[542] = true;
            if (!StringUtils.isNotEmpty(WalleChannelReader.getChannel(GameApplication.getContext()))) {
                zArr[543] = true;
            } else {
                zArr[544] = true;
                channel = WalleChannelReader.getChannel(GameApplication.getContext());
                zArr[545] = true;
            }
            // A missing config bean or missing conf skips collection, just as any switch value
            // other than "0" does. Collection therefore needs an explicit "0".
            if (HiGameKit.getInstance().getDataConfigBean() == null) {
                zArr[546] = true;
            } else if (HiGameKit.getInstance().getDataConfigBean().conf == null) {
                zArr[547] = true;
            } else if (!StringUtils.equals(HiGameKit.getInstance().getDataConfigBean().conf.deviceSDKSwitchClose, "0")) {
                zArr[548] = true;
            } else {
                zArr[549] = true;
                // The callback may run after this method has returned, so it builds its own map
                // and reads flags on its own. Its failures are caught inside and never reach the
                // outer try.
                MDevice.collect(appKey, uid, token, channel, userAgent, "matchmaker", (secParams, message) -> {
                    if (PatchProxy.proxy(new Object[]{secParams, message}, null, changeQuickRedirect, true, 28654,
                            new Class[]{String.class, String.class}, void.class).isSupported) {
                        return;
                    }
                    boolean[] callbackProbes = getProbes();
                    try {
                        // The SDK message must be a JSON object. Invalid JSON throws, lands in the
                        // catch below, and nothing is reported.
                        JSONObject root = new JSONObject(message);
                        callbackProbes[555] = true;
                        Map<String, Object> params = new HashMap<>();
                        callbackProbes[556] = true;
                        // sec_params is secParams, an ampersand, then the string
                        // StringUtils.joinParams builds from the parsed object with "&" and "_" as
                        // separators.
                        params.put("sec_params", secParams + "&" + StringUtils.joinParams(root, "&", "_"));
                        callbackProbes[557] = true;
                        // getString throws when the object has no "source" entry, which drops the
                        // report. Because logEventExtra runs inside the same try, any exception it
                        // throws is caught here too.
                        params.put("sec_source", root.getString("source"));
                        callbackProbes[558] = true;
                        logEventExtra("momosec", params);
                    } catch (Exception ex) {
                        callbackProbes[560] = true;
                        callbackProbes[561] = true;
                        return;
                    }
                    callbackProbes[559] = true;
                    callbackProbes[561] = true;
                });
                zArr[550] = true;
            }
            zArr[551] = true;
        } catch (Exception e) {
            zArr[552] = true;
            e.printStackTrace();
            zArr[553] = true;
        }
        zArr[554] = true;
    }

    public LogEventUtils() {
        // The class has no instance state. Building an instance only marks the constructor's
        // coverage flag.
        boolean[] zArr = getProbes();
        zArr[0] = true;
    }

    private static boolean[] getProbes() {
        // A patch can supply the whole flag array, in which case the cached field is neither read
        // nor set.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28721, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = probes;
        if (zArr == null) {
            // Created on first use and cached in the static field for every later call. The last
            // argument is the flag count, 628, so indices 0 through 627 used above fit the array.
            zArr = Offline.getProbes(960981651368670491L, "com/pelrotia/matchmaker/util/LogEventUtils", 628);
            probes = zArr;
        }
        return zArr;
    }
}
