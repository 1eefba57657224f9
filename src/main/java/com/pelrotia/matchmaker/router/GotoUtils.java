/*
 * Routes in-app navigation requests to screens, dialogs, server calls or EventBus events. A
 * request arrives either as a URI or as an action name with string parameters. openUri and
 * openAction both wrap the request in a NotifyActionEntity and pass it to the three-argument
 * handleEntity. That method maps the action to a target number in one switch, then in a second
 * switch either builds an Intent or does the work itself. A built Intent goes to startTarget,
 * which starts room pages only after a beforeEnterRoom server check, and handleBeforeEnterRoom
 * turns that server status into an entry or a confirm dialog. Shared HiGameKit flags (isInRoom,
 * isCalling, isInSweet, isFinishInformation) decide which paths are allowed, and call targets
 * write Constants.callTraceId.
 */
package com.pelrotia.matchmaker.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.cosmos.mdlog.MDLog;
import com.talvetra.baseroom.utils.NumberUtil;
import com.talvetra.mmutil.NetworkUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.bean.ApproveInfo;
import com.pelrotia.matchmaker.bean.ReportRemote;
import com.pelrotia.matchmaker.bean.eventbean.ChatGiftEvent;
import com.pelrotia.matchmaker.bean.eventbean.EnterRoomEvent;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.bean.family.ResFamilyJoin;
import com.pelrotia.matchmaker.downloader.ApkDownLoadDialog;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.WithLifeCycleContextWrapper;
import com.pelrotia.matchmaker.hongniang.activity.ApplyForFriendActivity;
import com.pelrotia.matchmaker.hongniang.activity.ApproveManageActivity;
import com.pelrotia.matchmaker.hongniang.activity.BlindDateConditionActivity;
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.ContactActivity;
import com.pelrotia.matchmaker.hongniang.activity.FeedDetailActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendVideoRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.InteractMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.ManageShortCutMsgActivity;
import com.pelrotia.matchmaker.hongniang.activity.MatchMakerDateActivity;
import com.pelrotia.matchmaker.hongniang.activity.MatchMakerTaskActivity;
import com.pelrotia.matchmaker.hongniang.activity.MineFeedActivity;
import com.pelrotia.matchmaker.hongniang.activity.MyFavoriteMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.NotReplyMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.OfficialMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.activity.PersonalProfileEditActivity;
import com.pelrotia.matchmaker.hongniang.activity.RealNameActivity;
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity;
import com.pelrotia.matchmaker.hongniang.activity.RoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.SettingsActivity;
import com.pelrotia.matchmaker.hongniang.activity.TaskUpgradeActivity;
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.activity.VideoManageActivity;
import com.pelrotia.matchmaker.hongniang.activity.VoiceIntroduceActivity;
import com.pelrotia.matchmaker.hongniang.activity.WelcomeLoginActivity;
import com.pelrotia.matchmaker.hongniang.activity.WhoSeeMeActivity;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWecahtActivity;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyActivity;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilySquareActivity;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.gift.GiftWallActivity;
import com.pelrotia.matchmaker.hongniang.activity.gift.GiftWallFragment;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.LoveRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.LoveRoomListActivity;
import com.pelrotia.matchmaker.hongniang.activity.privateperson.PrivateActivity;
import com.pelrotia.matchmaker.hongniang.activity.selfhoob.SelfSettingActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PersonVideoAuthDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.hongniang.utils.MatchVoiceUtils;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker;
import com.pelrotia.matchmaker.innergoto.constant.NotifyActionEntity;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GotoUtils {

    /**
     * Cache for this class's JaCoCo probe array, filled on first use by $jacocoInit. Each
     * probes[n] = true below only records that a branch ran. No return value or side effect
     * depends on these flags, so they can be ignored when following the routing logic.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Passed into PatchProxy.proxy at the start of every method in this class. Whenever that call
     * reports isSupported, the method returns the proxy's result at once, or just returns if it is
     * void, and none of its own body runs. Everything described in the other comments applies only
     * when isSupported is false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public GotoUtils() {
        // The constructor only marks a probe. Every routing member is static, so callers never
        // need an instance.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public static boolean openUri(Context activity, String url) {
        // Every method here begins with this same PatchProxy check. When it is supported, the
        // boxed Boolean from the proxy replaces the whole routing result, so the parsing below is
        // skipped entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, url}, null, changeQuickRedirect, true, 26945, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // TextUtils.isEmpty is true for both null and "", so neither value reaches Uri.parse and
        // the method returns false at once.
        if (!TextUtils.isEmpty(url)) {
            probes[1] = true;
        } else {
            probes[2] = true;
            return false;
        }
        try {
            // The raw url is logged at error level before parsing, so every attempted link shows
            // up in the log, including links that fail later.
            MDLog.e("GotoUtils", url);
            probes[3] = true;
            NotifyActionEntity entity = new NotifyActionEntity();
            probes[4] = true;
            Uri uri = Uri.parse(url);
            probes[5] = true;
            // The host is the part after "//" and before the path. A URI with no authority part
            // gives a null host, and that null is stored as the action, so handleEntity's
            // empty-action check rejects the request.
            entity.setAction(uri.getHost());
            probes[6] = true;
            Map<String, String> params = new HashMap<>();
            probes[7] = true;
            // For an opaque URI such as "tel:123", getQueryParameterNames throws
            // UnsupportedOperationException. The catch at the end of this method handles that
            // case.
            Set<String> keys = uri.getQueryParameterNames();
            probes[8] = true;
            Iterator<String> iterator = keys.iterator();
            probes[9] = true;
            while (iterator.hasNext()) {
                String key = iterator.next();
                probes[10] = true;
                // getQueryParameter returns the first decoded value for a key. The key set holds
                // each name once, so "a=1&a=2" keeps only "1", and "%20" arrives as a space.
                params.put(key, uri.getQueryParameter(key));
                probes[11] = true;
            }
            entity.setParams(params);
            probes[12] = true;
            // The parsed entity goes through the same dispatcher as openAction, so a link and a
            // direct action call with the same name and parameters behave the same way.
            boolean handleEntity = handleEntity(activity, entity, null);
            probes[13] = true;
            return handleEntity;
        } catch (UnsupportedOperationException e) {
            probes[14] = true;
            MDLog.i("goto_parse_fail_error", url);
            probes[15] = true;
            LogEventUtils.logEvent("goto_parse_fail_error", url);
            probes[16] = true;
            return false;
        }
    }

    /**
     * Builds the same request as openUri, but from an action and a map the caller already has,
     * with no URI parsing. The map is stored as given. Targets 9 to 15, 17 to 20 and 43 call
     * entity.getParams().get(...) without first checking BannerConfigChecker.isEmpty, so for those
     * actions the map must be non-null.
     */
    public static boolean openAction(Context context, String action, Map<String, String> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, action, map}, null, changeQuickRedirect, true, 26947, new Class[]{Context.class, String.class, Map.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        NotifyActionEntity entity = new NotifyActionEntity();
        probes[18] = true;
        entity.setAction(action);
        probes[19] = true;
        entity.setParams(map);
        probes[20] = true;
        boolean handleEntity = handleEntity(context, entity, null);
        probes[21] = true;
        return handleEntity;
    }

    /**
     * Overload that fills in a null GotoCallBack. It returns exactly what the three-argument form
     * returns, including true for targets that end up opening nothing.
     */
    public static boolean handleEntity(Context activity, NotifyActionEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, entity}, null, changeQuickRedirect, true, 26946, new Class[]{Context.class, NotifyActionEntity.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        boolean handleEntity = handleEntity(activity, entity, null);
        probes[17] = true;
        return handleEntity;
    }

    /**
     * Core dispatcher. It returns false when the context, entity or action is missing, when the
     * user has not finished their information and the action is not Login_Page_Protocol, for
     * unknown actions, and for targets that end early (0 inside a room, 23 offline or without a
     * URL, 24 report, 25 blocked or already in a room, 37, 38). Every other path calls startTarget
     * and returns true, even when intent stayed null and startTarget therefore does nothing.
     */
    public static boolean handleEntity(Context activity, NotifyActionEntity entity, GotoCallBack callBack) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, entity, callBack}, null, changeQuickRedirect, true, 26948, new Class[]{Context.class, NotifyActionEntity.class, GotoCallBack.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // The three rejection branches only set a probe. Each one falls through to the single
        // return false at the end of the method.
        if (activity == null) {
            probes[22] = true;
        } else if (entity == null) {
            probes[23] = true;
        } else if (StringUtils.isEmpty(entity.getAction())) {
            probes[24] = true;
        } else {
            probes[26] = true;
            Intent intent = null;
            // This flag gates the whole action table. While isFinishInformation is false, only
            // Login_Page_Protocol is served (it opens WelcomeLoginActivity), and every other
            // action returns false without showing any message.
            if (HiGameKit.getInstance().isFinishInformation()) {
                probes[27] = true;
                String action = entity.getAction();
                // Map the action name to a target index, -1 when unknown
                int target;
                // The hash is only a fast pre-filter. Each case confirms the match with equals, so
                // another string with the same hash gets -1 and lands in the default "unsupported"
                // branch. For example, "Setting_Page_Protocol" hashes to 1094207097, equals
                // matches, target becomes 1, and SettingsActivity is built. The target numbers are
                // local to this method and only link this switch to the next one.
                switch (action.hashCode()) {
                    case -2140912219:
                        if (action.equals("AliyunAuth_Page_Protocol")) {
                            target = 14;
                            probes[58] = true;
                        } else {
                            probes[57] = true;
                            target = -1;
                        }
                        break;
                    case -1954386635:
                        // Target 43 reads its params without an empty check, so a Goto_ttq request
                        // must carry a params map.
                        if (action.equals("Goto_ttq")) {
                            target = 43;
                            probes[116] = true;
                        } else {
                            probes[115] = true;
                            target = -1;
                        }
                        break;
                    case -1842791713:
                        if (action.equals("Voice_Match_Protocol")) {
                            target = 40;
                            probes[110] = true;
                        } else {
                            probes[109] = true;
                            target = -1;
                        }
                        break;
                    case -1836685238:
                        if (action.equals("FamilySquare_Page_Protocol")) {
                            target = 41;
                            probes[112] = true;
                        } else {
                            probes[111] = true;
                            target = -1;
                        }
                        break;
                    case -1790704856:
                        if (action.equals("NewsInteraction_Page_Protocol")) {
                            target = 29;
                            probes[88] = true;
                        } else {
                            probes[87] = true;
                            target = -1;
                        }
                        break;
                    case -1759806066:
                        if (action.equals("FamilyDetial_Page_Protocol")) {
                            target = 11;
                            probes[52] = true;
                        } else {
                            probes[51] = true;
                            target = -1;
                        }
                        break;
                    case -1639120568:
                        if (action.equals("Dating_Room_Protocol")) {
                            probes[80] = true;
                            target = 25;
                        } else {
                            probes[79] = true;
                            target = -1;
                        }
                        break;
                    case -1541499774:
                        if (action.equals("WebView_Page_Protocol")) {
                            probes[76] = true;
                            target = 23;
                        } else {
                            probes[75] = true;
                            target = -1;
                        }
                        break;
                    case -1514591081:
                        if (action.equals("Chat_Send_Gift_Protocol")) {
                            target = 44;
                            probes[118] = true;
                        } else {
                            probes[117] = true;
                            target = -1;
                        }
                        break;
                    case -1355173971:
                        // "FamilyInvite" (target 13, which sends a join request) and
                        // "FamilyInvite_Page_Protocol" (target 12, which opens a page) are
                        // separate actions with different hashes.
                        if (action.equals("FamilyInvite")) {
                            target = 13;
                            probes[56] = true;
                        } else {
                            probes[55] = true;
                            target = -1;
                        }
                        break;
                    case -1345781873:
                        if (action.equals("Love_Room_Protocol")) {
                            target = 47;
                            probes[124] = true;
                        } else {
                            probes[123] = true;
                            target = -1;
                        }
                        break;
                    case -967232658:
                        if (action.equals("SomebodyLikeMe_Page_Protocol")) {
                            target = 15;
                            probes[60] = true;
                        } else {
                            probes[59] = true;
                            target = -1;
                        }
                        break;
                    case -873002368:
                        if (action.equals("Match_Maker_Task_Upgrade_Page_Protocol")) {
                            target = 7;
                            probes[44] = true;
                        } else {
                            probes[43] = true;
                            target = -1;
                        }
                        break;
                    case -829212731:
                        if (action.equals("FriendList_Page_Protocol")) {
                            probes[82] = true;
                            target = 26;
                        } else {
                            probes[81] = true;
                            target = -1;
                        }
                        break;
                    case -755263957:
                        if (action.equals("Push_Setting")) {
                            target = 33;
                            probes[96] = true;
                        } else {
                            probes[95] = true;
                            target = -1;
                        }
                        break;
                    case -711484797:
                        if (action.equals("Match_Maker_Task_Page_Protocol")) {
                            target = 8;
                            probes[46] = true;
                        } else {
                            probes[45] = true;
                            target = -1;
                        }
                        break;
                    case -654385150:
                        if (action.equals("Gift_Wall_Page_Protocol")) {
                            target = 46;
                            probes[122] = true;
                        } else {
                            probes[121] = true;
                            target = -1;
                        }
                        break;
                    case -636378541:
                        if (action.equals("MultiFunction_Action_Protocol")) {
                            target = 38;
                            probes[106] = true;
                        } else {
                            probes[105] = true;
                            target = -1;
                        }
                        break;
                    case -565044208:
                        if (action.equals("Create_Family_Page_Protocol")) {
                            target = 42;
                            probes[114] = true;
                        } else {
                            probes[113] = true;
                            target = -1;
                        }
                        break;
                    case -451017837:
                        if (action.equals("Setting_Location_Protocol")) {
                            probes[74] = true;
                            target = 22;
                        } else {
                            probes[73] = true;
                            target = -1;
                        }
                        break;
                    case -251606594:
                        if (action.equals("SomebodySeeMe_Page_Protocol")) {
                            target = 10;
                            probes[50] = true;
                        } else {
                            probes[49] = true;
                            target = -1;
                        }
                        break;
                    case 77647596:
                        if (action.equals("Chat_Voice_Protocol")) {
                            target = 45;
                            probes[120] = true;
                        } else {
                            probes[119] = true;
                            target = -1;
                        }
                        break;
                    case 162911906:
                        if (action.equals("Love_Room_List_Protocol")) {
                            target = 48;
                            probes[126] = true;
                        } else {
                            probes[125] = true;
                            target = -1;
                        }
                        break;
                    case 297606725:
                        if (action.equals("MainTab_Page_Protocol")) {
                            probes[30] = true;
                            target = 0;
                        } else {
                            probes[29] = true;
                            target = -1;
                        }
                        break;
                    case 359111824:
                        if (action.equals("Feed_Page")) {
                            probes[84] = true;
                            target = 27;
                        } else {
                            probes[83] = true;
                            target = -1;
                        }
                        break;
                    case 708407606:
                        if (action.equals("FamilyInvite_Page_Protocol")) {
                            target = 12;
                            probes[54] = true;
                        } else {
                            probes[53] = true;
                            target = -1;
                        }
                        break;
                    case 777277247:
                        if (action.equals("TagSetting_Page_Protocol")) {
                            target = 35;
                            probes[100] = true;
                        } else {
                            probes[99] = true;
                            target = -1;
                        }
                        break;
                    case 817405174:
                        if (action.equals("InviteMatchMakerAlert_Action_Protocol")) {
                            target = 37;
                            probes[104] = true;
                        } else {
                            probes[103] = true;
                            target = -1;
                        }
                        break;
                    case 881190850:
                        if (action.equals("UserInfo_Page_Protocol")) {
                            target = 30;
                            probes[90] = true;
                        } else {
                            probes[89] = true;
                            target = -1;
                        }
                        break;
                    case 942400512:
                        if (action.equals("Account_Manage_Page_Protocol")) {
                            target = 9;
                            probes[48] = true;
                        } else {
                            probes[47] = true;
                            target = -1;
                        }
                        break;
                    case 975253708:
                        if (action.equals("OfficialNotice_Page_Protocol")) {
                            target = 5;
                            probes[40] = true;
                        } else {
                            probes[39] = true;
                            target = -1;
                        }
                        break;
                    case 994234186:
                        if (action.equals("Video_Match_Page_Protocol")) {
                            target = 19;
                            probes[68] = true;
                        } else {
                            probes[67] = true;
                            target = -1;
                        }
                        break;
                    case 1004849309:
                        if (action.equals("Private_Setting_Page_Protocol")) {
                            probes[34] = true;
                            target = 2;
                        } else {
                            probes[33] = true;
                            target = -1;
                        }
                        break;
                    case 1094207097:
                        if (action.equals("Setting_Page_Protocol")) {
                            probes[32] = true;
                            target = 1;
                        } else {
                            probes[31] = true;
                            target = -1;
                        }
                        break;
                    case 1148144537:
                        if (action.equals("FriendApply_Page_Protocol")) {
                            target = 17;
                            probes[64] = true;
                        } else {
                            probes[63] = true;
                            target = -1;
                        }
                        break;
                    case 1356013045:
                        if (action.equals("Manage_ShortCut_Msg_Protocol")) {
                            target = 36;
                            probes[102] = true;
                        } else {
                            probes[101] = true;
                            target = -1;
                        }
                        break;
                    case 1390860524:
                        if (action.equals("Match_Maker_Date_Page_Protocol")) {
                            target = 6;
                            probes[42] = true;
                        } else {
                            probes[41] = true;
                            target = -1;
                        }
                        break;
                    case 1424425205:
                        if (action.equals("Chat_Room_Protocol")) {
                            probes[78] = true;
                            target = 24;
                        } else {
                            probes[77] = true;
                            target = -1;
                        }
                        break;
                    case 1500881051:
                        if (action.equals("MyFavor_Page_Protocol")) {
                            target = 18;
                            probes[66] = true;
                        } else {
                            probes[65] = true;
                            target = -1;
                        }
                        break;
                    case 1572432677:
                        // Matching uses equals, so a sender has to use this exact spelling,
                        // "Couple_Present_Protocel", to reach target 20.
                        if (action.equals("Couple_Present_Protocel")) {
                            target = 20;
                            probes[70] = true;
                        } else {
                            probes[69] = true;
                            target = -1;
                        }
                        break;
                    case 1595965234:
                        if (action.equals("Voice_Chat_Protocol")) {
                            target = 39;
                            probes[108] = true;
                        } else {
                            probes[107] = true;
                            target = -1;
                        }
                        break;
                    case 1598593140:
                        if (action.equals("UploadVideo_List_Protocol")) {
                            target = 21;
                            probes[72] = true;
                        } else {
                            probes[71] = true;
                            target = -1;
                        }
                        break;
                    case 1618486194:
                        if (action.equals("PersonalProfile_Page_Protocol")) {
                            target = 3;
                            probes[36] = true;
                        } else {
                            probes[35] = true;
                            target = -1;
                        }
                        break;
                    case 1734689117:
                        if (action.equals("Blind_Date_Condition_Page_Protocol")) {
                            target = 4;
                            probes[38] = true;
                        } else {
                            probes[37] = true;
                            target = -1;
                        }
                        break;
                    case 1795641748:
                        if (action.equals("Set_Wechat_Protocol")) {
                            target = 16;
                            probes[62] = true;
                        } else {
                            probes[61] = true;
                            target = -1;
                        }
                        break;
                    case 1803100984:
                        if (action.equals("Iap_pannel_Protocol")) {
                            target = 49;
                            probes[128] = true;
                        } else {
                            probes[127] = true;
                            target = -1;
                        }
                        break;
                    case 1916355351:
                        if (action.equals("Voice_Approve_Protocol")) {
                            target = 32;
                            probes[94] = true;
                        } else {
                            probes[93] = true;
                            target = -1;
                        }
                        break;
                    case 1961548570:
                        if (action.equals("Dynamic_Detail_Page_Protocol")) {
                            target = 28;
                            probes[86] = true;
                        } else {
                            probes[85] = true;
                            target = -1;
                        }
                        break;
                    case 1981558788:
                        if (action.equals("RealPersonAuth_Page_Protocol")) {
                            target = 34;
                            probes[98] = true;
                        } else {
                            probes[97] = true;
                            target = -1;
                        }
                        break;
                    case 2066578888:
                        if (action.equals("Upload_User_Avatar_Protocol")) {
                            target = 31;
                            probes[92] = true;
                        } else {
                            probes[91] = true;
                            target = -1;
                        }
                        break;
                    // Any hash not listed above leaves target at -1. The second switch has no case
                    // -1, so such an action reaches its default branch and is reported as
                    // unsupported.
                    default:
                        probes[28] = true;
                        target = -1;
                        break;
                }
                // A scratch value shared by several targets: 23 stores the decoded web URL, 37 the
                // masterId, 46 the scene id and 47 the remoteUid. It starts as "", so a target
                // reads "" whenever its own code did not overwrite it.
                String value = "";
                switch (target) {
                    // Target 0 switches the main screen to a tab. Inside a room it shows a toast
                    // and returns false. Without params it breaks with intent still null, so
                    // nothing happens but true is returned. A present but empty "pos" returns
                    // false. For example, pos=2 and showFeedMenu=1 call
                    // startMainTabPostion(wrapper, 2, true, index, subIndex), where index and
                    // subIndex may be null.
                    case 0: {
                        if (HiGameKit.getInstance().isInRoom) {
                            probes[130] = true;
                            ToastUtil.show("你正在房间内，暂时无法前往");
                            probes[131] = true;
                            return false;
                        }
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[132] = true;
                            break;
                        }
                        probes[133] = true;
                        String pos = entity.getParams().get("pos");
                        probes[134] = true;
                        String showFeedMenu = entity.getParams().get("showFeedMenu");
                        probes[135] = true;
                        String index = entity.getParams().get("index");
                        probes[136] = true;
                        String subIndex = entity.getParams().get("subIndex");
                        probes[137] = true;
                        // Only the exact strings "1" and "true" turn the feed menu on. The
                        // comparison is case-sensitive, so "True", "yes" or a missing key leave
                        // showMenu false.
                        boolean isOne = "1".equals(showFeedMenu);
                        probes[138] = true;
                        boolean isTrue = "true".equals(showFeedMenu);
                        probes[139] = true;
                        if (StringUtils.isEmpty(pos)) {
                            probes[140] = true;
                            return false;
                        }
                        // The context is handed to the main tab call wrapped in
                        // WithLifeCycleContextWrapper, not passed on directly.
                        WithLifeCycleContextWrapper wrapper = new WithLifeCycleContextWrapper(activity);
                        // Integer.parseInt throws NumberFormatException for a value such as "2a"
                        // or " 2". Nothing in this class catches it, so it propagates to whoever
                        // called openUri or openAction.
                        int position = Integer.parseInt(pos);
                        boolean showMenu = false;
                        if (isOne) {
                            probes[141] = true;
                            probes[143] = true;
                            showMenu = true;
                        } else if (!isTrue) {
                            probes[144] = true;
                        } else {
                            probes[142] = true;
                            probes[143] = true;
                            showMenu = true;
                        }
                        // The tab change happens right here. intent stays null, so startTarget
                        // returns immediately after this case, and handleEntity still reports
                        // true.
                        HiGameKit.startMainTabPostion(wrapper, position, showMenu, index, subIndex);
                        probes[145] = true;
                        break;
                    }
                    case 1:
                        // Targets with no extras, such as 1 and 2, open their page as it is and
                        // ignore any params sent with the request.
                        intent = new Intent(activity, SettingsActivity.class);
                        probes[146] = true;
                        break;
                    case 2:
                        intent = new Intent(activity, PrivateActivity.class);
                        probes[147] = true;
                        break;
                    // Target 3 opens a user profile. The "id" param is passed as "userId", and
                    // "innerSource" is passed under the same name. Without params the page still
                    // opens, just without these extras.
                    case 3: {
                        intent = new Intent(activity, PersonProfiler2Activity.class);
                        probes[148] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[149] = true;
                            break;
                        }
                        probes[150] = true;
                        String userId = entity.getParams().get("id");
                        probes[151] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[152] = true;
                        intent.putExtra("userId", userId);
                        probes[153] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[154] = true;
                        break;
                    }
                    case 4:
                        intent = new Intent(activity, BlindDateConditionActivity.class);
                        probes[155] = true;
                        break;
                    case 5:
                        intent = new Intent(activity, OfficialMessageActivity.class);
                        probes[156] = true;
                        break;
                    case 6:
                        intent = new Intent(activity, MatchMakerDateActivity.class);
                        probes[157] = true;
                        break;
                    case 7:
                        intent = new Intent(activity, TaskUpgradeActivity.class);
                        probes[158] = true;
                        break;
                    case 8:
                        intent = new Intent(activity, MatchMakerTaskActivity.class);
                        probes[159] = true;
                        break;
                    // Target 9 reads params with no empty check, so the map must exist. A key that
                    // is missing only produces a null extra, not an error.
                    case 9: {
                        intent = new Intent(activity, ApproveManageActivity.class);
                        probes[160] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[161] = true;
                        String from = entity.getParams().get("from");
                        probes[162] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[163] = true;
                        intent.putExtra("from", from);
                        probes[164] = true;
                        break;
                    }
                    case 10: {
                        intent = new Intent(activity, WhoSeeMeActivity.class);
                        probes[165] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[166] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[167] = true;
                        break;
                    }
                    case 11: {
                        // Targets 11 and 12 both pass familyId under the same key. Target 12 also
                        // forwards familyAvatar and familyDes unchanged for the number-choice
                        // page.
                        intent = new Intent(activity, FamilyDetailNewActivity.class);
                        probes[168] = true;
                        String familyId = entity.getParams().get("familyId");
                        probes[169] = true;
                        intent.putExtra("familyId", familyId);
                        probes[170] = true;
                        break;
                    }
                    case 12: {
                        intent = new Intent(activity, FamilyNumberChoiceActivity.class);
                        probes[171] = true;
                        String familyId = entity.getParams().get("familyId");
                        probes[172] = true;
                        String familyAvatar = entity.getParams().get("familyAvatar");
                        probes[173] = true;
                        String familyDes = entity.getParams().get("familyDes");
                        probes[174] = true;
                        intent.putExtra("familyId", familyId);
                        probes[175] = true;
                        intent.putExtra("familyAvatar", familyAvatar);
                        probes[176] = true;
                        intent.putExtra("familyDes", familyDes);
                        probes[177] = true;
                        break;
                    }
                    // Target 13 sends a family join request and opens no page, so intent stays
                    // null and true is returned right away, before the response arrives. The
                    // familyId, invite and invited params go to the server as they are, and any of
                    // them may be null.
                    case 13: {
                        String familyId = entity.getParams().get("familyId");
                        probes[178] = true;
                        String invite = entity.getParams().get("invite");
                        probes[179] = true;
                        String invited = entity.getParams().get("invited");
                        probes[180] = true;
                        Observable observable = ApiHelper.getApiService().familyJoinReq(familyId, invite, invited);
                        probes[181] = true;
                        // The request passes first through TheadHelper.applySchedulers and then
                        // through ResponseTransformer.handleResult before subscribing. Targets 21
                        // and 25, and startTarget, use the same two steps. Target 49 uses only the
                        // first.
                        Observable scheduled = observable.compose(TheadHelper.applySchedulers());
                        probes[182] = true;
                        Observable compose = scheduled.compose(ResponseTransformer.handleResult());
                        // The toast and the follow-up link are decided separately. A response with
                        // success false can still show its toast, and a successful one shows its
                        // toast before following successGoto.
                        Consumer<ResFamilyJoin> consumer = join -> {
                            if (PatchProxy.proxy(new Object[]{activity, join}, null, changeQuickRedirect, true, 26958, new Class[]{Context.class, ResFamilyJoin.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] lambdaProbes = $jacocoInit();
                            if (!join.isShowToast()) {
                                lambdaProbes[572] = true;
                            } else {
                                lambdaProbes[573] = true;
                                ToastUtil.show(join.getToast());
                                lambdaProbes[574] = true;
                            }
                            if (!join.success) {
                                lambdaProbes[575] = true;
                            } else {
                                lambdaProbes[576] = true;
                                if (!StringUtils.isNotEmpty(join.successGoto)) {
                                    lambdaProbes[577] = true;
                                } else {
                                    lambdaProbes[578] = true;
                                    // successGoto is followed through openUri, so a join response
                                    // can chain into any other action in this table, and it is
                                    // subject to the same gates. The boolean result of that call
                                    // is ignored.
                                    openUri(activity, join.successGoto);
                                    lambdaProbes[579] = true;
                                }
                            }
                            lambdaProbes[580] = true;
                        };
                        Consumer<Throwable> consumer2 = throwable -> {
                            if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 26957, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] lambdaProbes = $jacocoInit();
                            // A failed request only shows the exception message as a toast. No
                            // page opens and nothing is retried.
                            ToastUtil.show(throwable.getMessage());
                            lambdaProbes[571] = true;
                        };
                        probes[183] = true;
                        compose.subscribe(consumer, consumer2);
                        probes[184] = true;
                        break;
                    }
                    case 14: {
                        // Target 14 forwards innerSource and from with no empty check, the same
                        // way target 9 does, so its params map must exist.
                        intent = new Intent(activity, RealNameActivity.class);
                        probes[185] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[186] = true;
                        String from = entity.getParams().get("from");
                        probes[187] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[188] = true;
                        intent.putExtra("from", from);
                        probes[189] = true;
                        break;
                    }
                    case 15: {
                        intent = new Intent(activity, NotReplyMessageActivity.class);
                        probes[190] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[191] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[192] = true;
                        break;
                    }
                    case 16:
                        intent = new Intent(activity, AddWecahtActivity.class);
                        probes[193] = true;
                        break;
                    case 17: {
                        intent = new Intent(activity, ApplyForFriendActivity.class);
                        probes[194] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[195] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[196] = true;
                        break;
                    }
                    case 18: {
                        intent = new Intent(activity, MyFavoriteMessageActivity.class);
                        probes[197] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[198] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[199] = true;
                        break;
                    }
                    case 19: {
                        // A call that is already in progress wins. The case breaks with a null
                        // intent, so no call page opens, yet handleEntity returns true.
                        if (HiGameKit.isCalling) {
                            probes[200] = true;
                            break;
                        }
                        probes[201] = true;
                        intent = new Intent(activity, VideoCallActivity.class);
                        probes[202] = true;
                        // Target 19 opens an incoming match video call. isPayer is true only when
                        // the "sender" param equals the current user's id; for example, sender
                        // "u1" and current id "u1" give true. The "count" param goes out as the
                        // String extra "price". answerTime becomes an int through
                        // NumberUtil.safeParseInt.
                        String remoteUid = entity.getParams().get("remoteUid");
                        probes[203] = true;
                        String answerTime = entity.getParams().get("answerTime");
                        probes[204] = true;
                        String count = entity.getParams().get("count");
                        probes[205] = true;
                        boolean isPayer = StringUtils.equals(entity.getParams().get("sender"), HiGameKit.getInstance().getCurrentUserHiID());
                        probes[206] = true;
                        intent.putExtra("remoteUid", remoteUid);
                        probes[207] = true;
                        intent.putExtra("isCaller", false);
                        probes[208] = true;
                        intent.putExtra("isPayer", isPayer);
                        probes[209] = true;
                        intent.putExtra("price", count);
                        probes[210] = true;
                        intent.putExtra("isMatch", true);
                        probes[211] = true;
                        intent.putExtra("isRestore", false);
                        probes[212] = true;
                        intent.putExtra("answerTime", NumberUtil.safeParseInt(answerTime));
                        probes[213] = true;
                        break;
                    }
                    // Target 20 opens the same call page as 19, but price is sent as a Double and
                    // a callTraceId is added. A present callTraceId is written to the shared
                    // Constants.callTraceId, so other code reads the latest one. When it is
                    // absent, the old value stays in place while the extra is null.
                    case 20: {
                        if (HiGameKit.isCalling) {
                            probes[214] = true;
                            break;
                        }
                        probes[215] = true;
                        intent = new Intent(activity, VideoCallActivity.class);
                        probes[216] = true;
                        String remoteUid = entity.getParams().get("remoteUid");
                        probes[217] = true;
                        String callTraceId = entity.getParams().get("callTraceId");
                        probes[218] = true;
                        String count = entity.getParams().get("count");
                        probes[219] = true;
                        String price = entity.getParams().get("price");
                        probes[220] = true;
                        boolean isPayer = StringUtils.equals(entity.getParams().get("sender"), HiGameKit.getInstance().getCurrentUserHiID());
                        if (callTraceId == null) {
                            probes[221] = true;
                        } else {
                            Constants.callTraceId = callTraceId;
                            probes[222] = true;
                        }
                        intent.putExtra("callTraceId", callTraceId);
                        probes[223] = true;
                        intent.putExtra("remoteUid", remoteUid);
                        probes[224] = true;
                        intent.putExtra("isCaller", false);
                        probes[225] = true;
                        intent.putExtra("isPayer", isPayer);
                        probes[226] = true;
                        if (!StringUtils.isNotEmpty(price)) {
                            probes[227] = true;
                        } else {
                            probes[228] = true;
                            // Double.valueOf accepts values such as "9.9" or "10". A non-numeric
                            // value such as "abc" throws NumberFormatException, which is not
                            // caught. An empty or missing price simply leaves the extra out.
                            intent.putExtra("price", Double.valueOf(price));
                            probes[229] = true;
                        }
                        probes[230] = true;
                        break;
                    }
                    // Target 21 asks the server for approval status instead of opening a page
                    // directly. The page opened (or the dialog shown) comes from the response, on
                    // whatever activity is on top at that moment, not from the context passed in.
                    case 21: {
                        Observable observable = ApiHelper.getApiService().approveGuide("");
                        probes[231] = true;
                        Observable scheduled = observable.compose(TheadHelper.applySchedulers());
                        probes[232] = true;
                        Observable compose2 = scheduled.compose(ResponseTransformer.handleResult());
                        Consumer<ApproveInfo> consumer3 = approveInfo -> {
                            if (PatchProxy.proxy(new Object[]{approveInfo}, null, changeQuickRedirect, true, 26956, new Class[]{ApproveInfo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] lambdaProbes = $jacocoInit();
                            // VideoManageActivity opens only when avatarStatus, realPersonStatus
                            // and realNameStatus are all exactly "1". Every other combination
                            // reaches the PersonVideoAuthDialog branch below; for example avatar
                            // "1" and realPerson "0" show the dialog.
                            if (!StringUtils.equals(approveInfo.avatarStatus, "1")) {
                                lambdaProbes[558] = true;
                            } else {
                                String realPersonStatus = approveInfo.realPersonStatus;
                                lambdaProbes[559] = true;
                                if (!StringUtils.equals(realPersonStatus, "1")) {
                                    lambdaProbes[560] = true;
                                } else {
                                    String realNameStatus = approveInfo.realNameStatus;
                                    lambdaProbes[561] = true;
                                    if (StringUtils.equals(realNameStatus, "1")) {
                                        // With every status at "1" but no top activity, the lambda
                                        // returns without opening anything and without showing the
                                        // dialog.
                                        if (HiGameKit.getTopActivity() == null) {
                                            lambdaProbes[567] = true;
                                        } else {
                                            lambdaProbes[568] = true;
                                            VideoManageActivity.start(HiGameKit.getTopActivity(), "");
                                            lambdaProbes[569] = true;
                                        }
                                        lambdaProbes[570] = true;
                                        return;
                                    }
                                    lambdaProbes[562] = true;
                                }
                            }
                            // The dialog needs a FragmentActivity on top. With any other top
                            // activity, or none at all, incomplete approval produces no visible
                            // result.
                            if (!(HiGameKit.getTopActivity() instanceof FragmentActivity)) {
                                lambdaProbes[563] = true;
                            } else {
                                lambdaProbes[564] = true;
                                PersonVideoAuthDialog.Companion.show((FragmentActivity) HiGameKit.getTopActivity());
                                lambdaProbes[565] = true;
                            }
                            lambdaProbes[566] = true;
                        };
                        Consumer<Throwable> consumer4 = throwable -> {
                            if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 26955, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] lambdaProbes = $jacocoInit();
                            ToastUtil.show(throwable.getMessage());
                            lambdaProbes[557] = true;
                        };
                        probes[233] = true;
                        compose2.subscribe(consumer3, consumer4);
                        probes[234] = true;
                        break;
                    }
                    case 22:
                        // Target 22 logs the click event first, so it is recorded even when the
                        // permission request follows. It works on the top activity, ignores the
                        // passed context, and leaves intent null.
                        LogEventUtils.logEvent("open_location_click", "4");
                        probes[235] = true;
                        if (!PermissionHelper.getInstance().hasLocationPermission(HiGameKit.getTopActivity())) {
                            probes[236] = true;
                            PermissionHelper.requestLocationPermission(HiGameKit.getTopActivity());
                            probes[237] = true;
                            break;
                        }
                        PermissionHelper.openLocationSetting(HiGameKit.getTopActivity());
                        probes[238] = true;
                        break;
                    case 23:
                        // Target 23 checks the network before anything else. With no connection it
                        // shows a toast and returns false, and no web page is created.
                        if (!NetworkUtils.isNetworkAvailable()) {
                            probes[239] = true;
                            ToastUtil.show("当前无网络，请检查网络连接");
                            probes[240] = true;
                            return false;
                        }
                        intent = new Intent(activity, MomoMKWebActivity.class);
                        probes[241] = true;
                        // Without params the web page opens with no start URL extra. With params,
                        // a missing or empty sourceURL makes the request fail with false.
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[242] = true;
                        } else {
                            probes[243] = true;
                            String sourceUrl = entity.getParams().get("sourceURL");
                            try {
                                probes[244] = true;
                                // URLDecoder turns "%20" and "+" into spaces, so "a%20b+c" becomes
                                // "a b c". A malformed escape such as "%zz" throws
                                // IllegalArgumentException, which this catch does not cover. UTF-8
                                // is supported on every Java platform, so the
                                // UnsupportedEncodingException branch leaves value as "".
                                value = sourceUrl == null ? "" : URLDecoder.decode(sourceUrl, "utf-8");
                                probes[245] = true;
                            } catch (UnsupportedEncodingException e) {
                                probes[246] = true;
                                e.printStackTrace();
                                probes[247] = true;
                            }
                            String buttonId = entity.getParams().get("buttonId");
                            probes[248] = true;
                            if (StringUtils.isEmpty(value)) {
                                probes[249] = true;
                                return false;
                            }
                            if (!StringUtils.isNotEmpty(buttonId)) {
                                probes[250] = true;
                            } else {
                                probes[251] = true;
                                // A non-empty buttonId is logged as an event name of its own
                                // before the page opens, so every banner button can be counted by
                                // its id.
                                LogEventUtils.logEvent(buttonId);
                                probes[252] = true;
                            }
                            intent.putExtra("param_start_url", value);
                            probes[253] = true;
                        }
                        break;
                    case 24: {
                        // Target 24 opens a chat. Without params it breaks with a null intent, so
                        // nothing opens but true is returned.
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[254] = true;
                            break;
                        }
                        probes[255] = true;
                        String chatType = entity.getParams().get("chatType");
                        probes[256] = true;
                        String groupMode = entity.getParams().get("groupMode");
                        probes[257] = true;
                        String gotoReport = entity.getParams().get("gotoReport");
                        probes[258] = true;
                        // gotoReport "1" takes priority over every other param. When the top
                        // screen is a ChatActivity, a ReportRemote(1) event is posted for it. No
                        // page opens, and false is returned whatever the top screen is.
                        if (StringUtils.equals(gotoReport, "1")) {
                            probes[259] = true;
                            if (!(HiGameKit.getTopActivity() instanceof ChatActivity)) {
                                probes[260] = true;
                            } else {
                                probes[261] = true;
                                EventBus.getDefault().post(new ReportRemote(1));
                                probes[262] = true;
                            }
                            probes[263] = true;
                            return false;
                        }
                        probes[264] = true;
                        // chatType "1" together with groupMode "1" opens FamilyChatActivity.
                        // chatType "1" with any other groupMode leaves intent null, so nothing
                        // opens and true is returned. Any other chatType, including a missing one,
                        // opens ChatActivity.
                        if ("1".equals(chatType)) {
                            probes[265] = true;
                            if (!"1".equals(groupMode)) {
                                probes[266] = true;
                                intent = null;
                            } else {
                                probes[267] = true;
                                intent = new Intent(activity, FamilyChatActivity.class);
                                probes[268] = true;
                            }
                        } else {
                            intent = new Intent(activity, ChatActivity.class);
                            probes[269] = true;
                        }
                        String chatID = entity.getParams().get("chatID");
                        probes[270] = true;
                        String chatName = entity.getParams().get("chatName");
                        probes[271] = true;
                        String showGiftPanel = entity.getParams().get("showGiftPanel");
                        probes[272] = true;
                        String chatAvatar = entity.getParams().get("chatAvatar");
                        probes[273] = true;
                        String autoAudioTelephone = entity.getParams().get("autoAudioTelephone");
                        probes[274] = true;
                        String autoChangeWx = entity.getParams().get("autoChangeWx");
                        probes[275] = true;
                        String autoInviteDating = entity.getParams().get("autoInviteDating");
                        probes[276] = true;
                        String autoShowKeyboard = entity.getParams().get("autoShowKeyboard");
                        probes[277] = true;
                        String choicenessGreat = entity.getParams().get("choicenessGreat");
                        probes[278] = true;
                        String action2 = entity.getParams().get("action");
                        probes[279] = true;
                        String sendText = entity.getParams().get("sendText");
                        probes[280] = true;
                        String innerSourceV2 = entity.getParams().get("innerSourceV2");
                        probes[281] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[282] = true;
                        // A group chat that is not a family chat has no target page
                        if (intent != null) {
                            // Several params are renamed here: chatID becomes userProfileId,
                            // chatName becomes userProfileName and chatAvatar becomes
                            // userProfileAvatar. The rest keep their names, and SESSION_TYPE is
                            // always "msg". The chat pages read these keys, so a change here must
                            // be matched there.
                            intent.putExtra("userProfileId", chatID);
                            probes[283] = true;
                            intent.putExtra("userProfileName", chatName);
                            probes[284] = true;
                            intent.putExtra("userProfileAvatar", chatAvatar);
                            probes[285] = true;
                            intent.putExtra("showGiftPanel", showGiftPanel);
                            probes[286] = true;
                            intent.putExtra("autoAudioTelephone", autoAudioTelephone);
                            probes[287] = true;
                            intent.putExtra("autoChangeWx", autoChangeWx);
                            probes[288] = true;
                            intent.putExtra("autoInviteDating", autoInviteDating);
                            probes[289] = true;
                            intent.putExtra("innerSource", innerSource);
                            probes[290] = true;
                            intent.putExtra("innerSourceV2", innerSourceV2);
                            probes[291] = true;
                            intent.putExtra("sendText", sendText);
                            probes[292] = true;
                            intent.putExtra("autoShowKeyboard", autoShowKeyboard);
                            probes[293] = true;
                            intent.putExtra("choicenessGreat", choicenessGreat);
                            probes[294] = true;
                            intent.putExtra("action", action2);
                            probes[295] = true;
                            intent.putExtra("SESSION_TYPE", "msg");
                            probes[296] = true;
                        }
                        break;
                    }
                    case 25: {
                        // Target 25 enters a room. It refuses with a toast, returning false,
                        // during a call or a sweet date. These two checks run before the params
                        // check, so they apply even to a request with no params.
                        if (HiGameKit.isCalling) {
                            probes[297] = true;
                            ToastUtil.show("正在通话中，无法进入");
                            probes[298] = true;
                            return false;
                        }
                        if (HiGameKit.getInstance().isInSweet) {
                            probes[299] = true;
                            ToastUtil.show("正在甜蜜约会，无法进入房间哦~");
                            probes[300] = true;
                            return false;
                        }
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[301] = true;
                            break;
                        }
                        probes[302] = true;
                        // A missing or empty roomId returns false before any activity is chosen.
                        // The other params may be null and are forwarded as they are.
                        String mode = entity.getParams().get("mode");
                        probes[303] = true;
                        String clickFrom = entity.getParams().get("clickFrom");
                        probes[304] = true;
                        String roomId = entity.getParams().get("roomId");
                        probes[305] = true;
                        String slot = entity.getParams().get("slot");
                        probes[306] = true;
                        String sourceUid = entity.getParams().get("sourceUid");
                        probes[307] = true;
                        String application = entity.getParams().get("application");
                        probes[308] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[309] = true;
                        if (StringUtils.isEmpty(roomId)) {
                            probes[310] = true;
                            return false;
                        }
                        // mode chooses the room page: "maker" opens RoomActivity, "friend" opens
                        // FriendRoomActivity, "angelVideo" opens FriendVideoRoomActivity, and the
                        // seven listed super* modes open CommonRoomActivity. Any other mode,
                        // including a missing one, shows the update dialog and returns false.
                        if (StringUtils.equals("maker", mode)) {
                            probes[311] = true;
                            intent = new Intent(activity, RoomActivity.class);
                            probes[312] = true;
                        } else if (StringUtils.equals("friend", mode)) {
                            probes[313] = true;
                            intent = new Intent(activity, FriendRoomActivity.class);
                            probes[314] = true;
                        } else if (StringUtils.equals("angelVideo", mode)) {
                            probes[315] = true;
                            intent = new Intent(activity, FriendVideoRoomActivity.class);
                            probes[316] = true;
                        } else {
                            // The super* modes are checked one after another. Each match only sets
                            // a probe and drops out of the ladder to the shared CommonRoomActivity
                            // line, so their order does not matter.
                            if (StringUtils.equals("superVoice", mode)) {
                                probes[317] = true;
                            } else {
                                probes[318] = true;
                                if (StringUtils.equals("superVideo", mode)) {
                                    probes[319] = true;
                                } else {
                                    probes[320] = true;
                                    if (StringUtils.equals("superAuction", mode)) {
                                        probes[321] = true;
                                    } else {
                                        probes[322] = true;
                                        if (StringUtils.equals("superPaiPai", mode)) {
                                            probes[323] = true;
                                        } else {
                                            probes[324] = true;
                                            if (StringUtils.equals("superAuctionV2", mode)) {
                                                probes[325] = true;
                                            } else {
                                                probes[326] = true;
                                                if (StringUtils.equals("superLove", mode)) {
                                                    probes[327] = true;
                                                } else {
                                                    probes[328] = true;
                                                    if (!StringUtils.equals("superCallVideo", mode)) {
                                                        // Unknown room mode: ask the user to update the app
                                                        AlertUtil.showPositiveOnlyDialog(HiGameKit.getTopActivity(), "版本更新", "新房间玩法已上线，\n赶快更新版本加入吧！", "我知道了", new AlertUtil.DialogCallback() {
                                                            private static transient boolean[] $jacocoData;
                                                            public static ChangeQuickRedirect changeQuickRedirect;

                                                            {
                                                                boolean[] probes = $jacocoInit();
                                                                probes[0] = true;
                                                            }

                                                            // Each anonymous class keeps its own probe cache
                                                            // under its own class-name string. The loading
                                                            // pattern is the same as the outer $jacocoInit.
                                                            private static boolean[] $jacocoInit() {
                                                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26962, new Class[0], boolean[].class);
                                                                if (proxyResult.isSupported) {
                                                                    return (boolean[]) proxyResult.result;
                                                                }
                                                                boolean[] probes = $jacocoData;
                                                                if (probes == null) {
                                                                    probes = Offline.getProbes(-5168498103128232447L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils$1", 3);
                                                                    $jacocoData = probes;
                                                                }
                                                                return probes;
                                                            }

                                                            // The update dialog's buttons only mark probes.
                                                            // Closing it does nothing more, and handleEntity has
                                                            // already returned false by then.
                                                            @Override
                                                            public void negativeClick() {
                                                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26961, new Class[0], Void.TYPE).isSupported) {
                                                                    return;
                                                                }
                                                                $jacocoInit()[2] = true;
                                                            }

                                                            @Override
                                                            public void positiveClick() {
                                                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26960, new Class[0], Void.TYPE).isSupported) {
                                                                    return;
                                                                }
                                                                $jacocoInit()[1] = true;
                                                            }
                                                        });
                                                        probes[331] = true;
                                                        return false;
                                                    }
                                                    probes[329] = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            intent = new Intent(activity, CommonRoomActivity.class);
                            probes[330] = true;
                        }
                        // When already in a room, the Intent built above is thrown away and false
                        // is returned. If the context is a FragmentActivity, the beforeEnterRoom
                        // reply decides the room: its "mode" goes to finalStartMe, with
                        // "superAuction" replaced by "superAuctionV2". Any other context does
                        // nothing.
                        if (HiGameKit.getInstance().isInRoom) {
                            if (!(activity instanceof FragmentActivity)) {
                                probes[332] = true;
                            } else {
                                probes[333] = true;
                                Observable observable = ApiHelper.getApiService().beforeEnterRoom("beforeEnterRoom", roomId);
                                probes[334] = true;
                                Observable scheduled = observable.compose(TheadHelper.applySchedulers());
                                probes[335] = true;
                                Observable compose3 = scheduled.compose(ResponseTransformer.handleResult());
                                Consumer<HashMap> consumer5 = roomInfo -> {
                                    if (PatchProxy.proxy(new Object[]{activity, roomId, sourceUid, innerSource, slot, roomInfo}, null, changeQuickRedirect, true, 26954, new Class[]{Context.class, String.class, String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    boolean[] lambdaProbes = $jacocoInit();
                                    // roomInfo must contain "mode". Calling toString on a missing
                                    // value throws inside the consumer; RxJava passes that to the
                                    // error consumer below, which ignores it, so no room opens.
                                    if (StringUtils.equals(roomInfo.get("mode").toString(), "superAuction")) {
                                        lambdaProbes[553] = true;
                                        RoomGotoUtils.INSTANCE.finalStartMe((FragmentActivity) activity, "superAuctionV2", roomId, "", innerSource, slot, sourceUid, "");
                                        lambdaProbes[554] = true;
                                    } else {
                                        RoomGotoUtils.INSTANCE.finalStartMe((FragmentActivity) activity, roomInfo.get("mode").toString(), roomId, "", innerSource, slot, sourceUid, "");
                                        lambdaProbes[555] = true;
                                    }
                                    lambdaProbes[556] = true;
                                };
                                // Failures on this path are silent: no toast and no loading
                                // indicator to hide, unlike targets 13 and 21.
                                Consumer<Throwable> consumer6 = throwable -> {
                                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 26953, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    $jacocoInit()[552] = true;
                                };
                                probes[336] = true;
                                compose3.subscribe(consumer5, consumer6);
                                probes[337] = true;
                            }
                            probes[338] = true;
                            return false;
                        }
                        // startTarget reads room_id, slot, from_source, clickFrom, mode and
                        // application back out of the Intent by these exact keys to build its
                        // room-entry request. Renaming a key here breaks entry there. Note that
                        // innerSource is sent as from_source.
                        intent.putExtra("room_id", roomId);
                        probes[339] = true;
                        intent.putExtra("slot", slot);
                        probes[340] = true;
                        intent.putExtra("mode", mode);
                        probes[341] = true;
                        // clickFrom is added only when it is non-empty. startTarget then reads
                        // null for it, just as it would for an empty value.
                        if (!StringUtils.isNotEmpty(clickFrom)) {
                            probes[342] = true;
                        } else {
                            probes[343] = true;
                            intent.putExtra("clickFrom", clickFrom);
                            probes[344] = true;
                        }
                        intent.putExtra("from_source", innerSource);
                        probes[345] = true;
                        intent.putExtra("application", application);
                        probes[346] = true;
                        intent.putExtra("sourceUid", sourceUid);
                        probes[347] = true;
                        break;
                    }
                    case 26: {
                        // Target 26 opens the contact list. currentTab is forwarded as a String,
                        // and without params the page opens on its default tab.
                        intent = new Intent(activity, ContactActivity.class);
                        probes[348] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[349] = true;
                            break;
                        }
                        probes[350] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[351] = true;
                        String currentTab = entity.getParams().get("currentTab");
                        probes[352] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[353] = true;
                        intent.putExtra("currentTab", currentTab);
                        probes[354] = true;
                        break;
                    }
                    case 27:
                        intent = new Intent(activity, MineFeedActivity.class);
                        probes[355] = true;
                        break;
                    case 28: {
                        intent = new Intent(activity, FeedDetailActivity.class);
                        probes[356] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[357] = true;
                            break;
                        }
                        probes[358] = true;
                        String dynamicId = entity.getParams().get("dynamicId");
                        probes[359] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[360] = true;
                        // Target 28 sends innerSource under the key "mInnersouceV2" and the
                        // dynamicId as "feedId". The key spellings must stay as they are for the
                        // feed page to find them. The type extra is always 18.
                        intent.putExtra("mInnersouceV2", innerSource);
                        probes[361] = true;
                        intent.putExtra("feedId", dynamicId);
                        probes[362] = true;
                        intent.putExtra("type", 18);
                        probes[363] = true;
                        break;
                    }
                    case 29: {
                        intent = new Intent(activity, InteractMessageActivity.class);
                        probes[364] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[365] = true;
                            break;
                        }
                        probes[366] = true;
                        // Targets 29 and 34 forward only innerSource, and only when params exist.
                        String innerSource = entity.getParams().get("innerSource");
                        probes[367] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[368] = true;
                        break;
                    }
                    case 30:
                        intent = new Intent(activity, PersonalProfileEditActivity.class);
                        probes[369] = true;
                        break;
                    case 31:
                        intent = new Intent(activity, UserAvatarActivity.class);
                        probes[370] = true;
                        break;
                    case 32:
                        intent = new Intent(activity, VoiceIntroduceActivity.class);
                        probes[371] = true;
                        break;
                    case 33:
                        // Target 33 opens nothing itself. If notifications are off it asks for
                        // permission, otherwise it opens the notification settings, in both cases
                        // on the top activity with request code 10112. Any exception is printed
                        // and ignored, and true is returned either way.
                        probes[129] = true;
                        try {
                            if (!PermissionHelper.isNotificationEnabled(HiGameKit.getTopActivity())) {
                                probes[372] = true;
                                PermissionHelper.requestNotificationPermission(HiGameKit.getTopActivity(), 10112);
                                probes[373] = true;
                            } else {
                                PermissionHelper.openNotificationSetting(HiGameKit.getTopActivity(), 10112);
                                probes[374] = true;
                            }
                            probes[375] = true;
                        } catch (Exception e) {
                            probes[376] = true;
                            e.printStackTrace();
                            probes[377] = true;
                        }
                        break;
                    case 34: {
                        intent = new Intent(activity, RealPersonAuthActivity.class);
                        probes[378] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[379] = true;
                            break;
                        }
                        probes[380] = true;
                        String innerSource = entity.getParams().get("innerSource");
                        probes[381] = true;
                        intent.putExtra("innerSource", innerSource);
                        probes[382] = true;
                        break;
                    }
                    case 35:
                        intent = new Intent(activity, SelfSettingActivity.class);
                        probes[383] = true;
                        break;
                    case 36:
                        intent = new Intent(activity, ManageShortCutMsgActivity.class);
                        probes[384] = true;
                        break;
                    case 37:
                        // Target 37 shows an invite alert, but only when the passed context is
                        // itself an OfficialMessageActivity. masterId comes from params, or ""
                        // without params. It always returns false, even after the alert is shown.
                        probes[385] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[386] = true;
                        } else {
                            probes[387] = true;
                            value = entity.getParams().get("masterId");
                            probes[388] = true;
                        }
                        if (!(activity instanceof OfficialMessageActivity)) {
                            probes[389] = true;
                        } else {
                            probes[390] = true;
                            OfficialMessageActivity.Companion.showInviteAlert((OfficialMessageActivity) activity, value);
                            probes[391] = true;
                        }
                        probes[392] = true;
                        return false;
                    case 38: {
                        // Target 38 runs a small command named by the "action" param. "dail" dials
                        // the content, "paste" copies the content and shows a toast, and
                        // "familyAt" mentions a user in a FamilyChatActivity context. A missing or
                        // unknown command does nothing. It always returns false, and intent stays
                        // null.
                        probes[393] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[394] = true;
                        } else {
                            probes[395] = true;
                            String subAction = entity.getParams().get("action");
                            probes[396] = true;
                            if (!StringUtils.isNotEmpty(subAction)) {
                                probes[397] = true;
                            } else {
                                probes[398] = true;
                                int kind = -1;
                                // Same hash-then-equals matching as the main table. A hash match
                                // whose text differs, or a hash not listed, leaves kind at -1, and
                                // the default branch ignores it.
                                switch (subAction.hashCode()) {
                                    case 3075680:
                                        if (subAction.equals("dail")) {
                                            probes[401] = true;
                                            kind = 0;
                                        } else {
                                            probes[400] = true;
                                        }
                                        break;
                                    case 106438291:
                                        if (subAction.equals("paste")) {
                                            probes[403] = true;
                                            kind = 1;
                                        } else {
                                            probes[402] = true;
                                        }
                                        break;
                                    case 787421879:
                                        if (subAction.equals("familyAt")) {
                                            probes[405] = true;
                                            kind = 2;
                                        } else {
                                            probes[404] = true;
                                        }
                                        break;
                                    default:
                                        probes[399] = true;
                                        break;
                                }
                                switch (kind) {
                                    case 0: {
                                        String content = entity.getParams().get("content");
                                        probes[407] = true;
                                        // The passed context starts the dialer directly, bypassing
                                        // startTarget, so no FLAG_ACTIVITY_NEW_TASK is added here.
                                        dialNumber(activity, content);
                                        probes[408] = true;
                                        break;
                                    }
                                    case 1: {
                                        String content = entity.getParams().get("content");
                                        probes[409] = true;
                                        // Copying happens only when content is non-empty, so the
                                        // confirmation toast never appears for an empty paste.
                                        if (!StringUtils.isNotEmpty(content)) {
                                            probes[410] = true;
                                        } else {
                                            probes[411] = true;
                                            MomoKit2.copyToClipboard(content);
                                            probes[412] = true;
                                            ToastUtil.show("已复制");
                                            probes[413] = true;
                                        }
                                        break;
                                    }
                                    case 2: {
                                        String content = entity.getParams().get("content");
                                        probes[414] = true;
                                        String uid = entity.getParams().get("uid");
                                        probes[415] = true;
                                        String userName = entity.getParams().get("userName");
                                        // The mention is applied only when the request came from a
                                        // FamilyChatActivity. From any other context it is dropped
                                        // silently.
                                        if (!(activity instanceof FamilyChatActivity)) {
                                            probes[416] = true;
                                        } else {
                                            probes[417] = true;
                                            ((FamilyChatActivity) activity).atUser(uid, content, userName);
                                            probes[418] = true;
                                        }
                                        break;
                                    }
                                    default:
                                        probes[406] = true;
                                        break;
                                }
                            }
                        }
                        probes[419] = true;
                        return false;
                    }
                    case 39: {
                        // Target 39 opens an incoming voice chat. remoteUid is sent as "uid" and
                        // username as "name", and "isReicver" is always true under that exact key.
                        // callTraceId updates the shared Constants.callTraceId in the same way as
                        // target 20.
                        intent = new Intent(activity, VoiceChatActivity.class);
                        probes[420] = true;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[421] = true;
                            break;
                        }
                        probes[422] = true;
                        String remoteUid = entity.getParams().get("remoteUid");
                        probes[423] = true;
                        String avatar = entity.getParams().get("avatar");
                        probes[424] = true;
                        String username = entity.getParams().get("username");
                        probes[425] = true;
                        String sex = entity.getParams().get("sex");
                        probes[426] = true;
                        String callTraceId = entity.getParams().get("callTraceId");
                        if (callTraceId == null) {
                            probes[427] = true;
                        } else {
                            Constants.callTraceId = callTraceId;
                            probes[428] = true;
                        }
                        intent.putExtra("uid", remoteUid);
                        probes[429] = true;
                        intent.putExtra("avatar", avatar);
                        probes[430] = true;
                        intent.putExtra("name", username);
                        probes[431] = true;
                        intent.putExtra("sex", sex);
                        probes[432] = true;
                        intent.putExtra("callTraceId", callTraceId);
                        probes[433] = true;
                        intent.putExtra("isReicver", true);
                        probes[434] = true;
                        break;
                    }
                    case 40: {
                        probes[435] = true;
                        // Target 40 starts voice matching on the top activity, or does nothing
                        // when there is none. The cast requires that top activity to be an
                        // AppCompatActivity. intent stays null.
                        if (HiGameKit.getTopActivity() == null) {
                            probes[436] = true;
                            break;
                        }
                        probes[437] = true;
                        FragmentActivity topActivity = (AppCompatActivity) HiGameKit.getTopActivity();
                        probes[438] = true;
                        MatchVoiceUtils.INSTANCE.startEnterRoom(1, topActivity, topActivity.getSupportFragmentManager());
                        probes[439] = true;
                        break;
                    }
                    case 41:
                        intent = new Intent(activity, FamilySquareActivity.class);
                        probes[440] = true;
                        break;
                    case 42:
                        intent = new Intent(activity, CreateFamliyActivity.class);
                        probes[441] = true;
                        break;
                    case 43: {
                        // Target 43 reads params without an empty check. The click is logged, with
                        // type set from source and ownerid from ownerId, before any check, so it
                        // is counted even when no dialog appears.
                        String icon = entity.getParams().get("icon");
                        probes[442] = true;
                        String name = entity.getParams().get("name");
                        probes[443] = true;
                        String url = entity.getParams().get("url");
                        probes[444] = true;
                        String source = entity.getParams().get("source");
                        probes[445] = true;
                        String ownerId = entity.getParams().get("ownerId");
                        probes[446] = true;
                        Map<String, Object> hashMap = new HashMap<>();
                        probes[447] = true;
                        hashMap.put("type", source);
                        probes[448] = true;
                        hashMap.put("ownerid", ownerId);
                        probes[449] = true;
                        LogEventUtils.logEventExtra("ttq_ads_click", hashMap);
                        probes[450] = true;
                        // The download dialog needs a top activity plus non-empty url, icon and
                        // name. If any one is missing, the case stops silently and still returns
                        // true.
                        if (HiGameKit.getTopActivity() == null) {
                            probes[451] = true;
                            break;
                        }
                        if (StringUtils.isEmpty(url)) {
                            probes[452] = true;
                            break;
                        }
                        if (StringUtils.isEmpty(icon)) {
                            probes[453] = true;
                            break;
                        }
                        if (StringUtils.isEmpty(name)) {
                            probes[454] = true;
                            break;
                        }
                        probes[455] = true;
                        // The dialog is shown on the top activity's fragment manager, which
                        // requires that activity to be an AppCompatActivity.
                        ApkDownLoadDialog.Companion.newInstance(url, icon, name, source).show(((AppCompatActivity) HiGameKit.getTopActivity()).getSupportFragmentManager());
                        probes[456] = true;
                        break;
                    }
                    case 44:
                        // Targets 44 and 45 post a ChatGiftEvent with a fixed code for subscribers
                        // to act on. Neither opens a page, and both return true whether or not
                        // anything is subscribed.
                        EventBus.getDefault().post(new ChatGiftEvent("-10017"));
                        probes[457] = true;
                        break;
                    case 45:
                        EventBus.getDefault().post(new ChatGiftEvent("-10012"));
                        probes[458] = true;
                        break;
                    case 46: {
                        // Target 46 shows a gift wall. Without params it uses defaults: isFull
                        // "0", scene "0", and empty ids.
                        probes[459] = true;
                        String isFull;
                        String scene;
                        String remoteUid;
                        String roomId;
                        String familyId;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[460] = true;
                            isFull = "0";
                            scene = "0";
                            remoteUid = "";
                            roomId = "";
                            familyId = "";
                        } else {
                            probes[461] = true;
                            remoteUid = entity.getParams().get("remoteUid");
                            probes[462] = true;
                            scene = entity.getParams().get("scene");
                            probes[463] = true;
                            isFull = entity.getParams().get("isFull");
                            probes[464] = true;
                            roomId = entity.getParams().get("roomId");
                            probes[465] = true;
                            familyId = entity.getParams().get("familyId");
                            probes[466] = true;
                        }
                        // The scene id is taken from the ids in order, and roomId is assigned
                        // last, so it wins when both are set. For example, familyId "f1" with
                        // roomId "r9" gives sceneId "r9"; familyId "f1" alone gives "f1"; neither
                        // leaves "".
                        if (!StringUtils.isNotEmpty(familyId)) {
                            probes[467] = true;
                        } else {
                            probes[468] = true;
                            value = familyId;
                        }
                        if (!StringUtils.isNotEmpty(roomId)) {
                            probes[469] = true;
                        } else {
                            probes[470] = true;
                            value = roomId;
                        }
                        // isFull "1" opens the full GiftWallActivity page. Any other value shows a
                        // GiftWallFragment over the top activity instead, which requires a
                        // FragmentActivity there, and leaves intent null.
                        if (StringUtils.equals("1", isFull)) {
                            probes[471] = true;
                            intent = new Intent(activity, GiftWallActivity.class);
                            probes[472] = true;
                            intent.putExtra("remoteUid", remoteUid);
                            probes[473] = true;
                            intent.putExtra("scene", scene);
                            probes[474] = true;
                            intent.putExtra("sceneId", value);
                            probes[475] = true;
                            intent.putExtra("roomId", roomId);
                            probes[476] = true;
                            break;
                        }
                        GiftWallFragment.newInstance(remoteUid, scene, roomId, value).show(((FragmentActivity) HiGameKit.getTopActivity()).getSupportFragmentManager());
                        probes[477] = true;
                        break;
                    }
                    case 47: {
                        // Target 47 opens a love room. Without params, scene is 2 and the
                        // remoteUid extra is "". With params, scene is "from" parsed by
                        // NumberUtil.safeParseInt. isLoveRoom makes startTarget close a
                        // ChatActivity that is on top.
                        probes[478] = true;
                        int scene;
                        if (BannerConfigChecker.isEmpty(entity.getParams())) {
                            probes[479] = true;
                            scene = 2;
                        } else {
                            probes[480] = true;
                            value = entity.getParams().get("remoteUid");
                            probes[481] = true;
                            scene = NumberUtil.safeParseInt(entity.getParams().get("from"));
                            probes[482] = true;
                        }
                        intent = new Intent(activity, LoveRoomActivity.class);
                        probes[483] = true;
                        intent.putExtra("remoteUid", value);
                        probes[484] = true;
                        intent.putExtra("isLoveRoom", true);
                        probes[485] = true;
                        intent.putExtra("scene", scene);
                        probes[486] = true;
                        break;
                    }
                    case 48:
                        intent = new Intent(activity, LoveRoomListActivity.class);
                        probes[487] = true;
                        break;
                    case 49: {
                        // Target 49 asks for fee display data and shows the recharge dialog
                        // straight away, without waiting for the reply. The reply and any error
                        // are only logged, and the pay callback does nothing when called.
                        Observable feeDisplay = ApiHelper.getApiService().feeDisplay("w");
                        probes[488] = true;
                        Observable compose4 = feeDisplay.compose(TheadHelper.applySchedulers());
                        // The emitted value is cast to String before it is logged. A value of
                        // another type makes accept throw ClassCastException.
                        Consumer onFeeDisplay = new Consumer() {
                            private static transient boolean[] $jacocoData;
                            public static ChangeQuickRedirect changeQuickRedirect;

                            {
                                boolean[] probes = $jacocoInit();
                                probes[0] = true;
                            }

                            private static boolean[] $jacocoInit() {
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26965, new Class[0], boolean[].class);
                                if (proxyResult.isSupported) {
                                    return (boolean[]) proxyResult.result;
                                }
                                boolean[] probes = $jacocoData;
                                if (probes == null) {
                                    probes = Offline.getProbes(4075083527683542725L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils$2", 3);
                                    $jacocoData = probes;
                                }
                                return probes;
                            }

                            @Override
                            public void accept(Object response) throws Exception {
                                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 26964, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                boolean[] probes = $jacocoInit();
                                handle((String) response);
                                probes[2] = true;
                            }

                            public void handle(String response) throws Exception {
                                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 26963, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                boolean[] probes = $jacocoInit();
                                MDLog.d("chongzhi", response);
                                probes[1] = true;
                            }
                        };
                        Consumer onFeeDisplayError = new Consumer() {
                            private static transient boolean[] $jacocoData;
                            public static ChangeQuickRedirect changeQuickRedirect;

                            {
                                boolean[] probes = $jacocoInit();
                                probes[0] = true;
                            }

                            private static boolean[] $jacocoInit() {
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26968, new Class[0], boolean[].class);
                                if (proxyResult.isSupported) {
                                    return (boolean[]) proxyResult.result;
                                }
                                boolean[] probes = $jacocoData;
                                if (probes == null) {
                                    probes = Offline.getProbes(-1120269381317784018L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils$3", 3);
                                    $jacocoData = probes;
                                }
                                return probes;
                            }

                            @Override
                            public void accept(Object throwable) throws Exception {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 26967, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                boolean[] probes = $jacocoInit();
                                handle((Throwable) throwable);
                                probes[2] = true;
                            }

                            public void handle(Throwable th) throws Exception {
                                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 26966, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                boolean[] probes = $jacocoInit();
                                MDLog.d("chongzhi", th.toString());
                                probes[1] = true;
                            }
                        };
                        probes[489] = true;
                        compose4.subscribe(onFeeDisplay, onFeeDisplayError);
                        probes[490] = true;
                        RechargeDialogFragment.PayCallback payCallback = new RechargeDialogFragment.PayCallback() {
                            private static transient boolean[] $jacocoData;
                            public static ChangeQuickRedirect changeQuickRedirect;

                            {
                                boolean[] probes = $jacocoInit();
                                probes[0] = true;
                            }

                            private static boolean[] $jacocoInit() {
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26970, new Class[0], boolean[].class);
                                if (proxyResult.isSupported) {
                                    return (boolean[]) proxyResult.result;
                                }
                                boolean[] probes = $jacocoData;
                                if (probes == null) {
                                    probes = Offline.getProbes(1665581243367522087L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils$4", 2);
                                    $jacocoData = probes;
                                }
                                return probes;
                            }

                            @Override
                            public void payCallBack(WxChatEvent.PayResponse payResponse) {
                                if (PatchProxy.proxy(new Object[]{payResponse}, this, changeQuickRedirect, false, 26969, new Class[]{WxChatEvent.PayResponse.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                $jacocoInit()[1] = true;
                            }
                        };
                        probes[491] = true;
                        // The recharge dialog is shown on the top activity, which must be a
                        // FragmentActivity. The passed context is not used for this target.
                        FragmentActivity topActivity = (FragmentActivity) HiGameKit.getTopActivity();
                        probes[492] = true;
                        RechargeDialogFragment.showRecharge(payCallback, "", "paysource011", topActivity, 0);
                        probes[493] = true;
                        break;
                    }
                    default:
                        // Reached by any unknown action, and by an action whose hash matched but
                        // whose text did not. It shows a toast, logs the action name, and returns
                        // false, so callers can tell the action was not handled.
                        ToastUtil.show("当前版本不支持");
                        probes[494] = true;
                        MDLog.e("组件不支持", entity.getAction());
                        probes[495] = true;
                        return false;
                }
                // Every target that breaks out of the switch ends up here and then calls
                // startTarget, whether or not it built an intent.
                probes[496] = true;
            } else {
                // Before the user has finished their information, this is the only action
                // accepted. Anything else returns false with no message.
                if (!entity.getAction().equals("Login_Page_Protocol")) {
                    probes[499] = true;
                    return false;
                }
                probes[497] = true;
                intent = new Intent(activity, WelcomeLoginActivity.class);
                probes[498] = true;
            }
            // pushType is looked up in the params and passed along. It only affects the pushType
            // parse near the end of startTarget.
            startTarget(activity, intent, PushUtils.getMapValue(entity.getParams(), "pushType"));
            probes[500] = true;
            return true;
        }
        // Reached only through the three guard branches at the top: null context, null entity, or
        // empty action.
        probes[25] = true;
        return false;
    }

    /**
     * Opens the dialer with the number filled in, but does not place the call. For example, "123"
     * becomes the URI "tel:123". A null or empty number does nothing. The number is added to the
     * URI without encoding.
     */
    public static void dialNumber(Context context, String phoneNumber) {
        if (PatchProxy.proxy(new Object[]{context, phoneNumber}, null, changeQuickRedirect, true, 26949, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (StringUtils.isEmpty(phoneNumber)) {
            probes[501] = true;
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL");
        probes[502] = true;
        Uri parse = Uri.parse("tel:" + phoneNumber);
        probes[503] = true;
        intent.setData(parse);
        probes[504] = true;
        context.startActivity(intent);
        probes[505] = true;
    }

    /**
     * Starts a prepared Intent. A null intent does nothing. A context that is not an Activity gets
     * FLAG_ACTIVITY_NEW_TASK. Pages that RoomGotoUtils.isRoomClass accepts wait for the
     * beforeEnterRoom check, and every other page starts at once. Afterwards, a love room Intent
     * closes a ChatActivity that is on top.
     */
    @SuppressLint("CheckResult")
    private static void startTarget(final Context activity, Intent startIntent, final String pushType) {
        if (PatchProxy.proxy(new Object[]{activity, startIntent, pushType}, null, changeQuickRedirect, true, 26950, new Class[]{Context.class, Intent.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (startIntent == null) {
            probes[506] = true;
            return;
        }
        boolean isActivity = activity instanceof Activity;
        if (isActivity) {
            probes[507] = true;
        } else {
            probes[508] = true;
            // setFlags replaces every existing flag rather than adding one. The Intents built in
            // handleEntity set no flags, so nothing is lost.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            probes[509] = true;
        }
        // These extras are read for every Intent but are used only by the room path. For non-room
        // pages they are all null.
        final String roomId = startIntent.getStringExtra("room_id");
        probes[510] = true;
        final String sourceUid = startIntent.getStringExtra("sourceUid");
        probes[511] = true;
        final String slot = startIntent.getStringExtra("slot");
        probes[512] = true;
        final String fromSource = startIntent.getStringExtra("from_source");
        probes[513] = true;
        final String clickFrom = startIntent.getStringExtra("clickFrom");
        probes[514] = true;
        final String mode = startIntent.getStringExtra("mode");
        probes[515] = true;
        final String application = startIntent.getStringExtra("application");
        probes[516] = true;
        if (startIntent.getComponent() == null) {
            probes[517] = true;
            activity.startActivity(startIntent);
            probes[528] = true;
        } else if (RoomGotoUtils.INSTANCE.isRoomClass(startIntent.getComponent().getClassName())) {
            // Even though target 25 checks isCalling, it is checked again for every Intent whose
            // class passes isRoomClass before the loading indicator appears.
            if (HiGameKit.isCalling) {
                probes[520] = true;
                ToastUtil.show("正在通话中，无法进入");
                probes[521] = true;
                return;
            }
            probes[519] = true;
            // Any exception from showing the loading indicator is ignored, so the room request
            // still goes out.
            try {
                ProgressUtils.showLoading(HiGameKit.getTopActivity());
                probes[522] = true;
            } catch (Exception e) {
                probes[523] = true;
            }
            Observable observable = ApiHelper.getApiService().beforeEnterRoom("beforeEnterRoom", startIntent.getStringExtra("room_id"));
            probes[524] = true;
            Observable scheduled = observable.compose(TheadHelper.applySchedulers());
            probes[525] = true;
            Observable compose = scheduled.compose(ResponseTransformer.handleResult());
            // The consumer is given every value needed to enter the room, including the Intent
            // itself. handleBeforeEnterRoom below takes the same parameter list plus the server
            // result.
            EnterRoomConsumer enterRoomConsumer = new EnterRoomConsumer(roomId, sourceUid, fromSource, slot, application, clickFrom, startIntent, mode);
            // On failure the loading indicator is hidden, and nothing else happens: no toast and
            // no fallback start.
            Consumer<Throwable> onError = throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 26951, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                ProgressUtils.hideLoading();
                lambdaProbes[541] = true;
            };
            probes[526] = true;
            compose.subscribe(enterRoomConsumer, onError);
            probes[527] = true;
        } else {
            probes[518] = true;
            activity.startActivity(startIntent);
            probes[528] = true;
        }
        if (!isActivity) {
            probes[529] = true;
        } else {
            int intValue;
            try {
                probes[530] = true;
                // Integer.valueOf throws for null or non-numeric text such as "abc". The catch
                // turns that into 0, so a missing pushType counts as 0.
                intValue = Integer.valueOf(pushType);
                probes[531] = true;
            } catch (Exception e) {
                probes[532] = true;
                intValue = 0;
            }
            if (intValue == 0) {
                probes[533] = true;
            } else {
                Activity hostActivity = (Activity) activity;
                probes[534] = true;
            }
        }
        // Only target 47 sets isLoveRoom. When it is set and a ChatActivity is the top activity at
        // this point, that chat screen is finished.
        boolean booleanExtra = startIntent.getBooleanExtra("isLoveRoom", false);
        probes[535] = true;
        if (!booleanExtra) {
            probes[536] = true;
        } else if (!(HiGameKit.getTopActivity() instanceof ChatActivity)) {
            probes[537] = true;
        } else {
            probes[538] = true;
            HiGameKit.getTopActivity().finish();
            probes[539] = true;
        }
        probes[540] = true;
    }

    // Handles the beforeEnterRoom response: enter directly, or ask while still connected in another room
    static void handleBeforeEnterRoom(String roomId, String sourceUid, String fromSource, String slot, String application, String clickFrom, Intent intent, String mode, HashMap result) throws Exception {
        // status must be a Double; an Integer or a missing value throws here. status 0.0 enters
        // the room directly. 1.0 and 2.0 show the same confirm dialog with the same two choices.
        // Any other value does nothing beyond hiding the loading indicator.
        if (PatchProxy.proxy(new Object[]{roomId, sourceUid, fromSource, slot, application, clickFrom, intent, mode, result}, null, changeQuickRedirect, true, 26952, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Intent.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // The loading indicator is hidden before status is read, so it disappears even if reading
        // status throws.
        ProgressUtils.hideLoading();
        probes[542] = true;
        if (0.0 == ((Double) result.get("status")).doubleValue()) {
            probes[543] = true;
            // EnterRoomEvent is posted before finalStartMe on this path and on both dialog
            // choices, so subscribers always hear about the entry first. The room mode comes from
            // the server result, not from the caller.
            EventBus.getDefault().post(new EnterRoomEvent());
            probes[544] = true;
            RoomGotoUtils.INSTANCE.finalStartMe(HiGameKit.getTopActivity(), result.get("mode").toString(), roomId, application, fromSource, slot, sourceUid, clickFrom);
            probes[545] = true;
        } else if (1.0 == ((Double) result.get("status")).doubleValue()) {
            probes[546] = true;
            AlertUtil.showConfirmDialog(HiGameKit.getTopActivity(), "温馨提示", "你当前还在连线，不可进入其他房间", "返回连线房间", "退出并进入该房间", new AlertUtil.DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void positiveClick() {
                    // positiveClick enters the room named by the server result's "roomid" and
                    // "mode" (lower-case key roomid), with an empty sourceUid, and takes
                    // from_source and slot from the Intent.
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26971, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    EventBus.getDefault().post(new EnterRoomEvent());
                    probes[1] = true;
                    RoomGotoUtils.INSTANCE.finalStartMe(HiGameKit.getTopActivity(), result.get("mode").toString(), result.get("roomid").toString(), application, intent.getStringExtra("from_source"), intent.getStringExtra("slot"), "", clickFrom);
                    probes[2] = true;
                }

                @Override
                public void negativeClick() {
                    // negativeClick enters the room the caller asked for, with the caller's mode,
                    // sourceUid and other values, ignoring the room in the server result.
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26972, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    EventBus.getDefault().post(new EnterRoomEvent());
                    probes[3] = true;
                    RoomGotoUtils.INSTANCE.finalStartMe(HiGameKit.getTopActivity(), mode, roomId, application, fromSource, slot, sourceUid, clickFrom);
                    probes[4] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26973, new Class[0], boolean[].class);
                    if (proxyResult.isSupported) {
                        return (boolean[]) proxyResult.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-5617527279751441681L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils$5", 5);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probes[547] = true;
        } else if (2.0 != ((Double) result.get("status")).doubleValue()) {
            probes[548] = true;
        } else {
            probes[549] = true;
            // Same dialog and button behaviour as the status 1 branch, in a separate anonymous
            // class with its own PatchProxy ids and probe cache.
            AlertUtil.showConfirmDialog(HiGameKit.getTopActivity(), "温馨提示", "你当前还在连线，不可进入其他房间", "返回连线房间", "退出并进入该房间", new AlertUtil.DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void positiveClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26974, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    EventBus.getDefault().post(new EnterRoomEvent());
                    probes[1] = true;
                    RoomGotoUtils.INSTANCE.finalStartMe(HiGameKit.getTopActivity(), result.get("mode").toString(), result.get("roomid").toString(), application, intent.getStringExtra("from_source"), intent.getStringExtra("slot"), "", clickFrom);
                    probes[2] = true;
                }

                @Override
                public void negativeClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26975, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    EventBus.getDefault().post(new EnterRoomEvent());
                    probes[3] = true;
                    RoomGotoUtils.INSTANCE.finalStartMe(HiGameKit.getTopActivity(), mode, roomId, application, fromSource, slot, sourceUid, clickFrom);
                    probes[4] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26976, new Class[0], boolean[].class);
                    if (proxyResult.isSupported) {
                        return (boolean[]) proxyResult.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(992473208641834728L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils$6", 5);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probes[550] = true;
        }
        probes[551] = true;
    }

    /**
     * Abstract type with only a constructor. handleEntity accepts an instance as its third
     * argument, and the two-argument overloads pass null.
     */
    public static abstract class GotoCallBack {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public GotoCallBack() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26977, new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-306725314904320802L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils$GotoCallBack", 1);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Package-private so the lambdas in this class can call it. They share this array and write
     * indices 541 to 580, while the anonymous classes use their own arrays. The size 581 must stay
     * above the highest index any method writes, or that write throws
     * ArrayIndexOutOfBoundsException.
     */
    static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26959, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        // The array is fetched once and cached in $jacocoData. Later calls return that same array
        // without calling Offline.getProbes again.
        if (probes == null) {
            probes = Offline.getProbes(-3097446952650802405L, "com/pelrotia/matchmaker/innergoto/logic/GotoUtils", 581);
            $jacocoData = probes;
        }
        return probes;
    }
}
