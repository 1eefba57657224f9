/*
 * Maps the app's data-binding layouts to their binding classes, and maps tag strings and BR ids
 * back to layout ids and names. getDataBinder turns a layout resource id into a code from 1 to 88
 * through layoutCodes, then sends codes 1–50 to createBindingGroupOne and 51–88 to
 * createBindingGroupTwo. Those methods check the root view's tag before building the binding.
 * getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup, and
 * convertBrIdToString reads BrIdLookup. Apart from the constructors, every method first offers the
 * call to Robust's PatchProxy, and the code paths mark JaCoCo probe flags as they run.
 */
package com.pelrotia.matchmaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.databinding.ActivityAddWechatBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityBeautyGirlSquareBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityBlankBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityCreateFamliyBeforBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityFamilyDetailNewBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityFamilyRankBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityGiftWallBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityLoveRoomBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityLoveRoomListBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityMatchingBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityMvvmBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityPrivateBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityReciverBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityReciverManBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityRoomBuySuperBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityRoomBuySuperV2BindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityRoomSweetEndBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityRoomVideoFriendSuperBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivitySelfSettingBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityTeenagerCloseBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityTeenagerForgotPasswordBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityTeenagerModeCheckBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityTeenagerPasswordBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityVideoCallMatchBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityVideoPlayBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityVoiceChatBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityWantPersonBindingImpl;
import com.pelrotia.matchmaker.databinding.ActivityWishListBindingImpl;
import com.pelrotia.matchmaker.databinding.ChatCameraSendConfirmBindingImpl;
import com.pelrotia.matchmaker.databinding.CreateFamilyActivityBinding;
import com.pelrotia.matchmaker.databinding.DialogFiveRmbBindingImpl;
import com.pelrotia.matchmaker.databinding.DialogLoverEleBindingImpl;
import com.pelrotia.matchmaker.databinding.DialogSendGiftBindingImpl;
import com.pelrotia.matchmaker.databinding.DialogSetCpddBindingImpl;
import com.pelrotia.matchmaker.databinding.DialogUserLoginRewardRuleBindingImpl;
import com.pelrotia.matchmaker.databinding.DistanceSetBindingImpl;
import com.pelrotia.matchmaker.databinding.FamilyActiveUpdateBindingImpl;
import com.pelrotia.matchmaker.databinding.FamilyChatBindingImpl;
import com.pelrotia.matchmaker.databinding.FamilyNumberChoiceBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentCallFeedbackBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentCallFeedbackTwoBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentChatTopBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentCreateFamilySuccessBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentFamilyRecommendBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentFamilyTaskRewardBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentGiftWallBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLightGiftBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomConditionBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomNoMoneyBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomPiggybankUpdateLevelBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomSaveMoneyBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomTakeConditionBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomTakeSelectBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomTakeSucessBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentModifyNicknameBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentNewTaskBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentRandomtaskNoticeBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentRedbagDetailLayoutBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentReportWarnBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentRoomRedbagListLayoutBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentRoomVideoCallSuperBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentSendRedbagBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentSexSelectBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentSignBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentTakeRedbagLayoutBindingImpl;
import com.pelrotia.matchmaker.databinding.FragmentTeenagerModeBindingImpl;
import com.pelrotia.matchmaker.databinding.ItemBlackBindingImpl;
import com.pelrotia.matchmaker.databinding.ItemFamilyNumberChoiceBindingImpl;
import com.pelrotia.matchmaker.databinding.LayoutDialogChangeWxBindingImpl;
import com.pelrotia.matchmaker.databinding.LayoutDialogFaceAlertBindingImpl;
import com.pelrotia.matchmaker.databinding.LayoutDialogFaceAlertMaleBindingImpl;
import com.pelrotia.matchmaker.databinding.LayoutDialogHeartBeatBindingImpl;
import com.pelrotia.matchmaker.databinding.LayoutDialogImageCommonBindingImpl;
import com.pelrotia.matchmaker.databinding.LayoutDialogMoneyLevelBindingImpl;
import com.pelrotia.matchmaker.databinding.ModifyRelationBindingImpl;
import com.pelrotia.matchmaker.databinding.ReceiveVideoActivityBindingImpl;
import com.pelrotia.matchmaker.databinding.RoomAuctionSuperBindingImpl;
import com.pelrotia.matchmaker.databinding.RoomFriendSuperBinding;
import com.pelrotia.matchmaker.databinding.RoomLovePlanetSuperBindingImpl;
import com.pelrotia.matchmaker.databinding.TeenagerModeBindingImpl;
import com.pelrotia.matchmaker.databinding.TeenagerPasswordCheckBindingImpl;
import com.pelrotia.matchmaker.databinding.VideoPlayListBinding;
import com.pelrotia.matchmaker.databinding.ViewGiftPanelSubTabItemBindingImpl;
import com.pelrotia.matchmaker.databinding.ViewGiftPanelTabItemBindingImpl;
import com.pelrotia.matchmaker.databinding.ViewGiftSelectRepeatItemBindingImpl;
import com.pelrotia.matchmaker.databinding.ViewGiftSelectRepeatViewBindingImpl;
import com.pelrotia.matchmaker.databinding.ViewGiftTabItemBindingImpl;
import com.pelrotia.matchmaker.databinding.VoiceMatchListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * DataBinderMapper subclass that the data-binding runtime asks for bindings, layout ids and BR
 * names. All of its lookup state is static and filled in static initializers: layoutCodes here,
 * plus the two nested lookup classes. An instance therefore holds no fields of its own, and any
 * number of instances share the same tables.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * JaCoCo probe flags for this class, shared by all instances and created lazily by $jacocoInit.
   * Each branch writes true into its own fixed index. The indices used across this class run from
   * 0 to 383, matching the 384 flags requested in $jacocoInit, so a new probe index outside that
   * range would throw ArrayIndexOutOfBoundsException.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Robust redirect hook that is passed to every PatchProxy.proxy call in this class. It is
   * public, static and not final, so it can be assigned from outside. Whatever it holds decides
   * whether a call's PatchProxyResult reports isSupported and so replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The LAYOUT_ constants name the dense codes 1 to 88. The static table below and the switch
   * cases in the two group methods spell the same numbers as literals rather than through these
   * names. Renumbering a constant therefore changes nothing unless the matching literal put and
   * case are changed with it.
   */
  private static final int LAYOUT_ACTIVITYADDWECHAT = 1;

  private static final int LAYOUT_ACTIVITYBEAUTYGIRLSQUARE = 2;

  private static final int LAYOUT_ACTIVITYBLANK = 3;

  /**
   * Code 4 belongs to the activity_chat_camera_send_confirm layout, whose binding class is
   * ChatCameraSendConfirmBindingImpl rather than an Activity-prefixed name.
   */
  private static final int LAYOUT_ACTIVITYCHATCAMERASENDCONFIRM = 4;

  /**
   * Code 5 is the activity_chat_family layout; case 5 builds FamilyChatBindingImpl for it.
   */
  private static final int LAYOUT_ACTIVITYCHATFAMILY = 5;

  /**
   * Code 6 is the activity_create_famliy layout; case 6 builds CreateFamilyActivityBinding, a
   * class without the Impl suffix.
   */
  private static final int LAYOUT_ACTIVITYCREATEFAMLIY = 6;

  private static final int LAYOUT_ACTIVITYCREATEFAMLIYBEFOR = 7;

  private static final int LAYOUT_ACTIVITYFAMILYDETAILNEW = 8;

  private static final int LAYOUT_ACTIVITYFAMILYNUMBERCHOICE = 9;

  private static final int LAYOUT_ACTIVITYFAMILYRANK = 10;

  private static final int LAYOUT_ACTIVITYGIFTWALL = 11;

  private static final int LAYOUT_ACTIVITYLOVEROOM = 12;

  private static final int LAYOUT_ACTIVITYLOVEROOMLIST = 13;

  private static final int LAYOUT_ACTIVITYMATCHING = 14;

  private static final int LAYOUT_ACTIVITYMVVM = 15;

  private static final int LAYOUT_ACTIVITYPRIVATE = 16;

  private static final int LAYOUT_ACTIVITYRECEIVEVIDEO = 17;

  private static final int LAYOUT_ACTIVITYRECIVER = 18;

  private static final int LAYOUT_ACTIVITYRECIVERMAN = 19;

  private static final int LAYOUT_ACTIVITYROOMAUCTIONSUPER = 20;

  private static final int LAYOUT_ACTIVITYROOMBUYSUPER = 21;

  private static final int LAYOUT_ACTIVITYROOMBUYSUPERV2 = 22;

  private static final int LAYOUT_ACTIVITYROOMFRIENDSUPER = 23;

  private static final int LAYOUT_ACTIVITYROOMLOVEPLANETSUPER = 24;

  private static final int LAYOUT_ACTIVITYROOMSWEETEND = 25;

  private static final int LAYOUT_ACTIVITYROOMVIDEOFRIENDSUPER = 26;

  private static final int LAYOUT_ACTIVITYSELFSETTING = 27;

  private static final int LAYOUT_ACTIVITYTEENAGERCLOSE = 28;

  private static final int LAYOUT_ACTIVITYTEENAGERFORGOTPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYTEENAGERMODE = 30;

  private static final int LAYOUT_ACTIVITYTEENAGERMODECHECK = 31;

  private static final int LAYOUT_ACTIVITYTEENAGERPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYTEENAGERPASSWORDCHECK = 33;

  private static final int LAYOUT_ACTIVITYVIDEOCALLMATCH = 34;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 35;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYLIST = 36;

  private static final int LAYOUT_ACTIVITYVOICECHAT = 37;

  private static final int LAYOUT_ACTIVITYVOICEMATCHLIST = 38;

  private static final int LAYOUT_ACTIVITYWANTPERSON = 39;

  private static final int LAYOUT_ACTIVITYWISHLIST = 40;

  /**
   * Codes 41 to 45 are the dialog_ layouts. They are still in group one because (45 - 1) / 50 is
   * 0.
   */
  private static final int LAYOUT_DIALOGFIVERMB = 41;

  private static final int LAYOUT_DIALOGLOVERELE = 42;

  private static final int LAYOUT_DIALOGSENDGIFT = 43;

  private static final int LAYOUT_DIALOGSETCPDD = 44;

  private static final int LAYOUT_DIALOGUSERLOGINREWARDRULE = 45;

  private static final int LAYOUT_FRAGMENTCALLFEEDBACK = 46;

  private static final int LAYOUT_FRAGMENTCALLFEEDBACKTWO = 47;

  private static final int LAYOUT_FRAGMENTCHATTOP = 48;

  /**
   * Code 49 is the last code with an ordinary case label in createBindingGroupOne. Code 50, the
   * group's final code, is handled after that switch.
   */
  private static final int LAYOUT_FRAGMENTCREATEFAMILYSUCCESS = 49;

  /**
   * Code 50 is fragment_distance_set, built as DistanceSetBindingImpl. It is the highest code in
   * group one: (50 - 1) / 50 = 0, while 51 gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTDISTANCESET = 50;

  /**
   * Code 51 opens group two, so fragment_family_active_update is served by createBindingGroupTwo
   * as FamilyActiveUpdateBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTFAMILYACTIVEUPDATE = 51;

  private static final int LAYOUT_FRAGMENTFAMILYRECOMMEND = 52;

  private static final int LAYOUT_FRAGMENTFAMILYTASKREWARD = 53;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 54;

  private static final int LAYOUT_FRAGMENTLIGHTGIFT = 55;

  private static final int LAYOUT_FRAGMENTLOVEROOMCONDITION = 56;

  private static final int LAYOUT_FRAGMENTLOVEROOMNOMONEY = 57;

  private static final int LAYOUT_FRAGMENTLOVEROOMPIGGYBANKUPDATELEVEL = 58;

  private static final int LAYOUT_FRAGMENTLOVEROOMSAVEMONEY = 59;

  private static final int LAYOUT_FRAGMENTLOVEROOMTAKECONDITION = 60;

  private static final int LAYOUT_FRAGMENTLOVEROOMTAKESELECT = 61;

  private static final int LAYOUT_FRAGMENTLOVEROOMTAKESUCESS = 62;

  private static final int LAYOUT_FRAGMENTMODIFYNICKNAME = 63;

  /**
   * Code 64 is fragment_modify_relation, built as ModifyRelationBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMODIFYRELATION = 64;

  private static final int LAYOUT_FRAGMENTNEWTASK = 65;

  private static final int LAYOUT_FRAGMENTRANDOMTASKNOTICE = 66;

  private static final int LAYOUT_FRAGMENTREDBAGDETAILLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTREPORTWARN = 68;

  private static final int LAYOUT_FRAGMENTROOMREDBAGLISTLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTROOMVIDEOCALLSUPER = 70;

  private static final int LAYOUT_FRAGMENTSENDREDBAG = 71;

  private static final int LAYOUT_FRAGMENTSEXSELECT = 72;

  private static final int LAYOUT_FRAGMENTSIGN = 73;

  private static final int LAYOUT_FRAGMENTTAKEREDBAGLAYOUT = 74;

  private static final int LAYOUT_FRAGMENTTEENAGERMODE = 75;

  /**
   * Code 76 is the item_black_a layout; its binding class is ItemBlackBindingImpl.
   */
  private static final int LAYOUT_ITEMBLACKA = 76;

  private static final int LAYOUT_ITEMFAMILYNUMBERCHOICE = 77;

  private static final int LAYOUT_LAYOUTDIALOGCHANGEWX = 78;

  private static final int LAYOUT_LAYOUTDIALOGFACEALERT = 79;

  private static final int LAYOUT_LAYOUTDIALOGFACEALERTMALE = 80;

  private static final int LAYOUT_LAYOUTDIALOGHEARTBEAT = 81;

  private static final int LAYOUT_LAYOUTDIALOGIMAGECOMMON = 82;

  private static final int LAYOUT_LAYOUTDIALOGMONEYLEVEL = 83;

  private static final int LAYOUT_VIEWGIFTPANELSUBTABITEM = 84;

  private static final int LAYOUT_VIEWGIFTPANELTABITEM = 85;

  private static final int LAYOUT_VIEWGIFTSELECTREPEATITEM = 86;

  private static final int LAYOUT_VIEWGIFTSELECTREPEATVIEW = 87;

  /**
   * Code 88, view_gift_tab_item, is the only code that the View[] overload of getDataBinder can
   * build. The single-view path wraps its view in a one-element array for the same constructor.
   */
  private static final int LAYOUT_VIEWGIFTTABITEM = 88;

  /**
   * Translates a layout resource id from R.layout into the dense code 1 to 88 that drives the
   * switches. SparseIntArray.get returns 0 for a missing key, and because no code here is 0, a
   * result of 0 reliably means the layout is not one this mapper builds.
   */
  private static final SparseIntArray layoutCodes;

  static {
    // Reaches the probe array first so that each put below can be followed by marking its own
    // flag, indices 295 through 383.
    boolean[] arrayOfBoolean = $jacocoInit();
    // The initial capacity of 88 equals the number of puts that follow, so the array never has to
    // grow while being filled.
    layoutCodes = new SparseIntArray(88);
    arrayOfBoolean[295] = true;
    // Key is the resource id and value is the dense code. For example,
    // R.layout.activity_add_wechat maps to 1, which getDataBinder places in group (1 - 1) / 50 =
    // 0.
    layoutCodes.put(R.layout.activity_add_wechat, 1);
    arrayOfBoolean[296] = true;
    layoutCodes.put(R.layout.activity_beauty_girl_square, 2);
    arrayOfBoolean[297] = true;
    layoutCodes.put(R.layout.activity_blank, 3);
    arrayOfBoolean[298] = true;
    layoutCodes.put(R.layout.activity_chat_camera_send_confirm, 4);
    arrayOfBoolean[299] = true;
    layoutCodes.put(R.layout.activity_chat_family, 5);
    arrayOfBoolean[300] = true;
    layoutCodes.put(R.layout.activity_create_famliy, 6);
    arrayOfBoolean[301] = true;
    layoutCodes.put(R.layout.activity_create_famliy_befor, 7);
    arrayOfBoolean[302] = true;
    layoutCodes.put(R.layout.activity_family_detail_new, 8);
    arrayOfBoolean[303] = true;
    layoutCodes.put(R.layout.activity_family_number_choice, 9);
    arrayOfBoolean[304] = true;
    layoutCodes.put(R.layout.activity_family_rank, 10);
    arrayOfBoolean[305] = true;
    layoutCodes.put(R.layout.activity_gift_wall, 11);
    arrayOfBoolean[306] = true;
    layoutCodes.put(R.layout.activity_love_room, 12);
    arrayOfBoolean[307] = true;
    layoutCodes.put(R.layout.activity_love_room_list, 13);
    arrayOfBoolean[308] = true;
    layoutCodes.put(R.layout.activity_matching, 14);
    arrayOfBoolean[309] = true;
    layoutCodes.put(R.layout.activity_mvvm, 15);
    arrayOfBoolean[310] = true;
    layoutCodes.put(R.layout.activity_private, 16);
    arrayOfBoolean[311] = true;
    layoutCodes.put(R.layout.activity_receive_video, 17);
    arrayOfBoolean[312] = true;
    layoutCodes.put(R.layout.activity_reciver, 18);
    arrayOfBoolean[313] = true;
    layoutCodes.put(R.layout.activity_reciver_man, 19);
    arrayOfBoolean[314] = true;
    layoutCodes.put(R.layout.activity_room_auction_super, 20);
    arrayOfBoolean[315] = true;
    layoutCodes.put(R.layout.activity_room_buy_super, 21);
    arrayOfBoolean[316] = true;
    layoutCodes.put(R.layout.activity_room_buy_super_v2, 22);
    arrayOfBoolean[317] = true;
    layoutCodes.put(R.layout.activity_room_friend_super, 23);
    arrayOfBoolean[318] = true;
    layoutCodes.put(R.layout.activity_room_love_planet_super, 24);
    arrayOfBoolean[319] = true;
    layoutCodes.put(R.layout.activity_room_sweet_end, 25);
    arrayOfBoolean[320] = true;
    layoutCodes.put(R.layout.activity_room_video_friend_super, 26);
    arrayOfBoolean[321] = true;
    layoutCodes.put(R.layout.activity_self_setting, 27);
    arrayOfBoolean[322] = true;
    layoutCodes.put(R.layout.activity_teenager_close, 28);
    arrayOfBoolean[323] = true;
    layoutCodes.put(R.layout.activity_teenager_forgot_password, 29);
    arrayOfBoolean[324] = true;
    layoutCodes.put(R.layout.activity_teenager_mode, 30);
    arrayOfBoolean[325] = true;
    layoutCodes.put(R.layout.activity_teenager_mode_check, 31);
    arrayOfBoolean[326] = true;
    layoutCodes.put(R.layout.activity_teenager_password, 32);
    arrayOfBoolean[327] = true;
    layoutCodes.put(R.layout.activity_teenager_password_check, 33);
    arrayOfBoolean[328] = true;
    layoutCodes.put(R.layout.activity_video_call_match, 34);
    arrayOfBoolean[329] = true;
    layoutCodes.put(R.layout.activity_video_play, 35);
    arrayOfBoolean[330] = true;
    layoutCodes.put(R.layout.activity_video_play_list, 36);
    arrayOfBoolean[331] = true;
    layoutCodes.put(R.layout.activity_voice_chat, 37);
    arrayOfBoolean[332] = true;
    layoutCodes.put(R.layout.activity_voice_match_list, 38);
    arrayOfBoolean[333] = true;
    layoutCodes.put(R.layout.activity_want_person, 39);
    arrayOfBoolean[334] = true;
    layoutCodes.put(R.layout.activity_wish_list, 40);
    arrayOfBoolean[335] = true;
    layoutCodes.put(R.layout.dialog_five_rmb, 41);
    arrayOfBoolean[336] = true;
    layoutCodes.put(R.layout.dialog_lover_ele, 42);
    arrayOfBoolean[337] = true;
    layoutCodes.put(R.layout.dialog_send_gift, 43);
    arrayOfBoolean[338] = true;
    layoutCodes.put(R.layout.dialog_set_cpdd, 44);
    arrayOfBoolean[339] = true;
    layoutCodes.put(R.layout.dialog_user_login_reward_rule, 45);
    arrayOfBoolean[340] = true;
    layoutCodes.put(R.layout.fragment_call_feedback, 46);
    arrayOfBoolean[341] = true;
    layoutCodes.put(R.layout.fragment_call_feedback_two, 47);
    arrayOfBoolean[342] = true;
    layoutCodes.put(R.layout.fragment_chat_top, 48);
    arrayOfBoolean[343] = true;
    layoutCodes.put(R.layout.fragment_create_family_success, 49);
    arrayOfBoolean[344] = true;
    layoutCodes.put(R.layout.fragment_distance_set, 50);
    arrayOfBoolean[345] = true;
    layoutCodes.put(R.layout.fragment_family_active_update, 51);
    arrayOfBoolean[346] = true;
    layoutCodes.put(R.layout.fragment_family_recommend, 52);
    arrayOfBoolean[347] = true;
    layoutCodes.put(R.layout.fragment_family_task_reward, 53);
    arrayOfBoolean[348] = true;
    layoutCodes.put(R.layout.fragment_gift_wall, 54);
    arrayOfBoolean[349] = true;
    layoutCodes.put(R.layout.fragment_light_gift, 55);
    arrayOfBoolean[350] = true;
    layoutCodes.put(R.layout.fragment_love_room_condition, 56);
    arrayOfBoolean[351] = true;
    layoutCodes.put(R.layout.fragment_love_room_no_money, 57);
    arrayOfBoolean[352] = true;
    layoutCodes.put(R.layout.fragment_love_room_piggybank_update_level, 58);
    arrayOfBoolean[353] = true;
    layoutCodes.put(R.layout.fragment_love_room_save_money, 59);
    arrayOfBoolean[354] = true;
    layoutCodes.put(R.layout.fragment_love_room_take_condition, 60);
    arrayOfBoolean[355] = true;
    layoutCodes.put(R.layout.fragment_love_room_take_select, 61);
    arrayOfBoolean[356] = true;
    layoutCodes.put(R.layout.fragment_love_room_take_sucess, 62);
    arrayOfBoolean[357] = true;
    layoutCodes.put(R.layout.fragment_modify_nickname, 63);
    arrayOfBoolean[358] = true;
    layoutCodes.put(R.layout.fragment_modify_relation, 64);
    arrayOfBoolean[359] = true;
    layoutCodes.put(R.layout.fragment_new_task, 65);
    arrayOfBoolean[360] = true;
    layoutCodes.put(R.layout.fragment_randomtask_notice, 66);
    arrayOfBoolean[361] = true;
    layoutCodes.put(R.layout.fragment_redbag_detail_layout, 67);
    arrayOfBoolean[362] = true;
    layoutCodes.put(R.layout.fragment_report_warn, 68);
    arrayOfBoolean[363] = true;
    layoutCodes.put(R.layout.fragment_room_redbag_list_layout, 69);
    arrayOfBoolean[364] = true;
    layoutCodes.put(R.layout.fragment_room_video_call_super, 70);
    arrayOfBoolean[365] = true;
    layoutCodes.put(R.layout.fragment_send_redbag, 71);
    arrayOfBoolean[366] = true;
    layoutCodes.put(R.layout.fragment_sex_select, 72);
    arrayOfBoolean[367] = true;
    layoutCodes.put(R.layout.fragment_sign, 73);
    arrayOfBoolean[368] = true;
    layoutCodes.put(R.layout.fragment_take_redbag_layout, 74);
    arrayOfBoolean[369] = true;
    layoutCodes.put(R.layout.fragment_teenager_mode, 75);
    arrayOfBoolean[370] = true;
    // item_black_a maps to 76, and case 76 of createBindingGroupTwo builds ItemBlackBindingImpl
    // for it.
    layoutCodes.put(R.layout.item_black_a, 76);
    arrayOfBoolean[371] = true;
    layoutCodes.put(R.layout.item_family_number_choice, 77);
    arrayOfBoolean[372] = true;
    layoutCodes.put(R.layout.layout_dialog_change_wx, 78);
    arrayOfBoolean[373] = true;
    layoutCodes.put(R.layout.layout_dialog_face_alert, 79);
    arrayOfBoolean[374] = true;
    layoutCodes.put(R.layout.layout_dialog_face_alert_male, 80);
    arrayOfBoolean[375] = true;
    layoutCodes.put(R.layout.layout_dialog_heart_beat, 81);
    arrayOfBoolean[376] = true;
    layoutCodes.put(R.layout.layout_dialog_image_common, 82);
    arrayOfBoolean[377] = true;
    layoutCodes.put(R.layout.layout_dialog_money_level, 83);
    arrayOfBoolean[378] = true;
    layoutCodes.put(R.layout.view_gift_panel_sub_tab_item, 84);
    arrayOfBoolean[379] = true;
    layoutCodes.put(R.layout.view_gift_panel_tab_item, 85);
    arrayOfBoolean[380] = true;
    layoutCodes.put(R.layout.view_gift_select_repeat_item, 86);
    arrayOfBoolean[381] = true;
    layoutCodes.put(R.layout.view_gift_select_repeat_view, 87);
    arrayOfBoolean[382] = true;
    // The last entry, code 88. (88 - 1) / 50 = 1, so it is handled by createBindingGroupTwo, and
    // it is also the one code accepted by the View[] getDataBinder.
    layoutCodes.put(R.layout.view_gift_tab_item, 88);
    // Flag 383 is the last of the 384 probes requested in $jacocoInit. An extra put with its own
    // probe index would need a larger probe count there.
    arrayOfBoolean[383] = true;
  }

  /**
   * Public no-argument constructor; its only work is marking probe 0. All lookup state is static
   * and already set up by the class initializers.
   */
  public AppDataBinderMapper() {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
  }

  /**
   * Builds bindings for codes 1–50. getDataBinder guarantees that paramLayoutCode comes from
   * layoutCodes and that paramTag is the view's non-null tag. Returns null only for a code without
   * a case.
   * For a code with a case but a different tag it throws IllegalArgumentException instead of
   * returning null.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent paramDataBindingComponent, View paramView, int paramLayoutCode, Object paramTag) {
    // The argument array and the Class array must list the parameters in the same order and with
    // the same types as the signature. paramLayoutCode is boxed because the argument array holds
    // Objects.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramLayoutCode), paramTag }, this, changeQuickRedirect, false, 125, new Class[] { DataBindingComponent.class, View.class, int.class, Object.class }, ViewDataBinding.class);
    // When the Robust proxy reports isSupported, its result is returned and nothing below runs,
    // not even the probe array fetch.
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Fetched after the patch check, so the probe flags are only touched when the method's own
    // body runs.
    boolean[] arrayOfBoolean = $jacocoInit();
    // Each case first compares the tag with the one string its layout's root view carries,
    // "layout/" plus the layout name plus "_0", and only then constructs that layout's binding.
    switch (paramLayoutCode) {
      // Reached for any code outside 1–50. getDataBinder only calls this method when (code - 1) /
      // 50 is 0, and layoutCodes holds no code below 1, so in practice this branch is not hit
      // through that path.
      default:
        arrayOfBoolean[151] = true;
        return null;
      // Worked case: inflating activity_add_wechat gives code 1, and the tag must be exactly
      // "layout/activity_add_wechat_0"; a root view tagged otherwise throws instead of getting an
      // ActivityAddWechatBindingImpl.
      case 1:
        // The literal is the receiver of equals, so a tag of another type simply fails the
        // comparison instead of causing a ClassCastException. The tag is non-null here because
        // getDataBinder rejects a null tag before calling this method.
        if (!"layout/activity_add_wechat_0".equals(paramTag)) {
          // The message embeds the received tag through string concatenation, which calls the
          // tag's toString, so the mismatching value shows up in the crash report.
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_add_wechat is invalid. Received: " + paramTag);
          arrayOfBoolean[3] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[1] = true;
        // Each binding is built from the component and the single root view. No cast is needed
        // because every generated class is returned as ViewDataBinding.
        ActivityAddWechatBindingImpl activityAddWechatBindingImpl = new ActivityAddWechatBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[2] = true;
        return activityAddWechatBindingImpl;
      case 2:
        if (!"layout/activity_beauty_girl_square_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_beauty_girl_square is invalid. Received: " + paramTag);
          arrayOfBoolean[6] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[4] = true;
        ActivityBeautyGirlSquareBindingImpl activityBeautyGirlSquareBindingImpl = new ActivityBeautyGirlSquareBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[5] = true;
        return activityBeautyGirlSquareBindingImpl;
      case 3:
        if (!"layout/activity_blank_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_blank is invalid. Received: " + paramTag);
          arrayOfBoolean[9] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[7] = true;
        ActivityBlankBindingImpl activityBlankBindingImpl = new ActivityBlankBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[8] = true;
        return activityBlankBindingImpl;
      case 4:
        if (!"layout/activity_chat_camera_send_confirm_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_chat_camera_send_confirm is invalid. Received: " + paramTag);
          arrayOfBoolean[12] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[10] = true;
        ChatCameraSendConfirmBindingImpl chatCameraSendConfirmBindingImpl = new ChatCameraSendConfirmBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[11] = true;
        return chatCameraSendConfirmBindingImpl;
      case 5:
        if (!"layout/activity_chat_family_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_chat_family is invalid. Received: " + paramTag);
          arrayOfBoolean[15] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[13] = true;
        // The activity_chat_family tag is checked, but the class built is FamilyChatBindingImpl; a
        // layout's name and its binding class name need not match.
        FamilyChatBindingImpl familyChatBindingImpl = new FamilyChatBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[14] = true;
        return familyChatBindingImpl;
      case 6:
        if (!"layout/activity_create_famliy_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_create_famliy is invalid. Received: " + paramTag);
          arrayOfBoolean[18] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[16] = true;
        // activity_create_famliy is built with CreateFamilyActivityBinding, a class without the
        // Impl suffix, through the same (component, view) constructor shape.
        CreateFamilyActivityBinding createFamilyActivityBinding = new CreateFamilyActivityBinding(paramDataBindingComponent, paramView);
        arrayOfBoolean[17] = true;
        return createFamilyActivityBinding;
      case 7:
        if (!"layout/activity_create_famliy_befor_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_create_famliy_befor is invalid. Received: " + paramTag);
          arrayOfBoolean[21] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[19] = true;
        ActivityCreateFamliyBeforBindingImpl activityCreateFamliyBeforBindingImpl = new ActivityCreateFamliyBeforBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[20] = true;
        return activityCreateFamliyBeforBindingImpl;
      case 8:
        if (!"layout/activity_family_detail_new_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_family_detail_new is invalid. Received: " + paramTag);
          arrayOfBoolean[24] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[22] = true;
        ActivityFamilyDetailNewBindingImpl activityFamilyDetailNewBindingImpl = new ActivityFamilyDetailNewBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[23] = true;
        return activityFamilyDetailNewBindingImpl;
      case 9:
        if (!"layout/activity_family_number_choice_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_family_number_choice is invalid. Received: " + paramTag);
          arrayOfBoolean[27] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[25] = true;
        // activity_family_number_choice builds FamilyNumberChoiceBindingImpl; the item layout for
        // the same feature is code 77 in group two.
        FamilyNumberChoiceBindingImpl familyNumberChoiceBindingImpl = new FamilyNumberChoiceBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[26] = true;
        return familyNumberChoiceBindingImpl;
      case 10:
        if (!"layout/activity_family_rank_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_family_rank is invalid. Received: " + paramTag);
          arrayOfBoolean[30] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[28] = true;
        ActivityFamilyRankBindingImpl activityFamilyRankBindingImpl = new ActivityFamilyRankBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[29] = true;
        return activityFamilyRankBindingImpl;
      case 11:
        if (!"layout/activity_gift_wall_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + paramTag);
          arrayOfBoolean[33] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[31] = true;
        ActivityGiftWallBindingImpl activityGiftWallBindingImpl = new ActivityGiftWallBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[32] = true;
        return activityGiftWallBindingImpl;
      case 12:
        if (!"layout/activity_love_room_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_love_room is invalid. Received: " + paramTag);
          arrayOfBoolean[36] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[34] = true;
        ActivityLoveRoomBindingImpl activityLoveRoomBindingImpl = new ActivityLoveRoomBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[35] = true;
        return activityLoveRoomBindingImpl;
      case 13:
        if (!"layout/activity_love_room_list_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_love_room_list is invalid. Received: " + paramTag);
          arrayOfBoolean[39] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[37] = true;
        ActivityLoveRoomListBindingImpl activityLoveRoomListBindingImpl = new ActivityLoveRoomListBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[38] = true;
        return activityLoveRoomListBindingImpl;
      case 14:
        if (!"layout/activity_matching_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_matching is invalid. Received: " + paramTag);
          arrayOfBoolean[42] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[40] = true;
        ActivityMatchingBindingImpl activityMatchingBindingImpl = new ActivityMatchingBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[41] = true;
        return activityMatchingBindingImpl;
      case 15:
        if (!"layout/activity_mvvm_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_mvvm is invalid. Received: " + paramTag);
          arrayOfBoolean[45] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[43] = true;
        ActivityMvvmBindingImpl activityMvvmBindingImpl = new ActivityMvvmBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[44] = true;
        return activityMvvmBindingImpl;
      case 16:
        if (!"layout/activity_private_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_private is invalid. Received: " + paramTag);
          arrayOfBoolean[48] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[46] = true;
        ActivityPrivateBindingImpl activityPrivateBindingImpl = new ActivityPrivateBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[47] = true;
        return activityPrivateBindingImpl;
      case 17:
        if (!"layout/activity_receive_video_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_receive_video is invalid. Received: " + paramTag);
          arrayOfBoolean[51] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[49] = true;
        // activity_receive_video is built as ReceiveVideoActivityBindingImpl, another case where
        // the class name reorders the layout name.
        ReceiveVideoActivityBindingImpl receiveVideoActivityBindingImpl = new ReceiveVideoActivityBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[50] = true;
        return receiveVideoActivityBindingImpl;
      case 18:
        if (!"layout/activity_reciver_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_reciver is invalid. Received: " + paramTag);
          arrayOfBoolean[54] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[52] = true;
        ActivityReciverBindingImpl activityReciverBindingImpl = new ActivityReciverBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[53] = true;
        return activityReciverBindingImpl;
      case 19:
        if (!"layout/activity_reciver_man_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_reciver_man is invalid. Received: " + paramTag);
          arrayOfBoolean[57] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[55] = true;
        ActivityReciverManBindingImpl activityReciverManBindingImpl = new ActivityReciverManBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[56] = true;
        return activityReciverManBindingImpl;
      case 20:
        if (!"layout/activity_room_auction_super_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_room_auction_super is invalid. Received: " + paramTag);
          arrayOfBoolean[60] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[58] = true;
        RoomAuctionSuperBindingImpl roomAuctionSuperBindingImpl = new RoomAuctionSuperBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[59] = true;
        return roomAuctionSuperBindingImpl;
      case 21:
        if (!"layout/activity_room_buy_super_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_room_buy_super is invalid. Received: " + paramTag);
          arrayOfBoolean[63] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[61] = true;
        ActivityRoomBuySuperBindingImpl activityRoomBuySuperBindingImpl = new ActivityRoomBuySuperBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[62] = true;
        return activityRoomBuySuperBindingImpl;
      case 22:
        if (!"layout/activity_room_buy_super_v2_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_room_buy_super_v2 is invalid. Received: " + paramTag);
          arrayOfBoolean[66] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[64] = true;
        ActivityRoomBuySuperV2BindingImpl activityRoomBuySuperV2BindingImpl = new ActivityRoomBuySuperV2BindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[65] = true;
        return activityRoomBuySuperV2BindingImpl;
      case 23:
        if (!"layout/activity_room_friend_super_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_room_friend_super is invalid. Received: " + paramTag);
          arrayOfBoolean[69] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[67] = true;
        // activity_room_friend_super uses RoomFriendSuperBinding, again a class without the Impl
        // suffix.
        RoomFriendSuperBinding roomFriendSuperBinding = new RoomFriendSuperBinding(paramDataBindingComponent, paramView);
        arrayOfBoolean[68] = true;
        return roomFriendSuperBinding;
      case 24:
        if (!"layout/activity_room_love_planet_super_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_room_love_planet_super is invalid. Received: " + paramTag);
          arrayOfBoolean[72] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[70] = true;
        RoomLovePlanetSuperBindingImpl roomLovePlanetSuperBindingImpl = new RoomLovePlanetSuperBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[71] = true;
        return roomLovePlanetSuperBindingImpl;
      case 25:
        if (!"layout/activity_room_sweet_end_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_room_sweet_end is invalid. Received: " + paramTag);
          arrayOfBoolean[75] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[73] = true;
        ActivityRoomSweetEndBindingImpl activityRoomSweetEndBindingImpl = new ActivityRoomSweetEndBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[74] = true;
        return activityRoomSweetEndBindingImpl;
      case 26:
        if (!"layout/activity_room_video_friend_super_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_room_video_friend_super is invalid. Received: " + paramTag);
          arrayOfBoolean[78] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[76] = true;
        ActivityRoomVideoFriendSuperBindingImpl activityRoomVideoFriendSuperBindingImpl = new ActivityRoomVideoFriendSuperBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[77] = true;
        return activityRoomVideoFriendSuperBindingImpl;
      case 27:
        if (!"layout/activity_self_setting_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_self_setting is invalid. Received: " + paramTag);
          arrayOfBoolean[81] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[79] = true;
        ActivitySelfSettingBindingImpl activitySelfSettingBindingImpl = new ActivitySelfSettingBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[80] = true;
        return activitySelfSettingBindingImpl;
      case 28:
        if (!"layout/activity_teenager_close_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_teenager_close is invalid. Received: " + paramTag);
          arrayOfBoolean[84] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[82] = true;
        ActivityTeenagerCloseBindingImpl activityTeenagerCloseBindingImpl = new ActivityTeenagerCloseBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[83] = true;
        return activityTeenagerCloseBindingImpl;
      case 29:
        if (!"layout/activity_teenager_forgot_password_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_teenager_forgot_password is invalid. Received: " + paramTag);
          arrayOfBoolean[87] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[85] = true;
        ActivityTeenagerForgotPasswordBindingImpl activityTeenagerForgotPasswordBindingImpl = new ActivityTeenagerForgotPasswordBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[86] = true;
        return activityTeenagerForgotPasswordBindingImpl;
      case 30:
        if (!"layout/activity_teenager_mode_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + paramTag);
          arrayOfBoolean[90] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[88] = true;
        // Code 30, activity_teenager_mode, builds TeenagerModeBindingImpl. The fragment layout of
        // the same name, fragment_teenager_mode, is code 75 with its own class.
        TeenagerModeBindingImpl teenagerModeBindingImpl = new TeenagerModeBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[89] = true;
        return teenagerModeBindingImpl;
      case 31:
        if (!"layout/activity_teenager_mode_check_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_teenager_mode_check is invalid. Received: " + paramTag);
          arrayOfBoolean[93] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[91] = true;
        ActivityTeenagerModeCheckBindingImpl activityTeenagerModeCheckBindingImpl = new ActivityTeenagerModeCheckBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[92] = true;
        return activityTeenagerModeCheckBindingImpl;
      case 32:
        if (!"layout/activity_teenager_password_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_teenager_password is invalid. Received: " + paramTag);
          arrayOfBoolean[96] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[94] = true;
        ActivityTeenagerPasswordBindingImpl activityTeenagerPasswordBindingImpl = new ActivityTeenagerPasswordBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[95] = true;
        return activityTeenagerPasswordBindingImpl;
      case 33:
        if (!"layout/activity_teenager_password_check_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_teenager_password_check is invalid. Received: " + paramTag);
          arrayOfBoolean[99] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[97] = true;
        TeenagerPasswordCheckBindingImpl teenagerPasswordCheckBindingImpl = new TeenagerPasswordCheckBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[98] = true;
        return teenagerPasswordCheckBindingImpl;
      case 34:
        if (!"layout/activity_video_call_match_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_video_call_match is invalid. Received: " + paramTag);
          arrayOfBoolean[102] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[100] = true;
        ActivityVideoCallMatchBindingImpl activityVideoCallMatchBindingImpl = new ActivityVideoCallMatchBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[101] = true;
        return activityVideoCallMatchBindingImpl;
      case 35:
        if (!"layout/activity_video_play_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + paramTag);
          arrayOfBoolean[105] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[103] = true;
        ActivityVideoPlayBindingImpl activityVideoPlayBindingImpl = new ActivityVideoPlayBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[104] = true;
        return activityVideoPlayBindingImpl;
      case 36:
        if (!"layout/activity_video_play_list_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_video_play_list is invalid. Received: " + paramTag);
          arrayOfBoolean[108] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[106] = true;
        // activity_video_play_list is built with VideoPlayListBinding, which like codes 6 and 23
        // lacks the Impl suffix.
        VideoPlayListBinding videoPlayListBinding = new VideoPlayListBinding(paramDataBindingComponent, paramView);
        arrayOfBoolean[107] = true;
        return videoPlayListBinding;
      case 37:
        if (!"layout/activity_voice_chat_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_voice_chat is invalid. Received: " + paramTag);
          arrayOfBoolean[111] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[109] = true;
        ActivityVoiceChatBindingImpl activityVoiceChatBindingImpl = new ActivityVoiceChatBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[110] = true;
        return activityVoiceChatBindingImpl;
      case 38:
        if (!"layout/activity_voice_match_list_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_voice_match_list is invalid. Received: " + paramTag);
          arrayOfBoolean[114] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[112] = true;
        VoiceMatchListBindingImpl voiceMatchListBindingImpl = new VoiceMatchListBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[113] = true;
        return voiceMatchListBindingImpl;
      case 39:
        if (!"layout/activity_want_person_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_want_person is invalid. Received: " + paramTag);
          arrayOfBoolean[117] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[115] = true;
        ActivityWantPersonBindingImpl activityWantPersonBindingImpl = new ActivityWantPersonBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[116] = true;
        return activityWantPersonBindingImpl;
      case 40:
        if (!"layout/activity_wish_list_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + paramTag);
          arrayOfBoolean[120] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[118] = true;
        ActivityWishListBindingImpl activityWishListBindingImpl = new ActivityWishListBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[119] = true;
        return activityWishListBindingImpl;
      case 41:
        if (!"layout/dialog_five_rmb_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for dialog_five_rmb is invalid. Received: " + paramTag);
          arrayOfBoolean[123] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[121] = true;
        DialogFiveRmbBindingImpl dialogFiveRmbBindingImpl = new DialogFiveRmbBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[122] = true;
        return dialogFiveRmbBindingImpl;
      case 42:
        if (!"layout/dialog_lover_ele_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for dialog_lover_ele is invalid. Received: " + paramTag);
          arrayOfBoolean[126] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[124] = true;
        DialogLoverEleBindingImpl dialogLoverEleBindingImpl = new DialogLoverEleBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[125] = true;
        return dialogLoverEleBindingImpl;
      case 43:
        if (!"layout/dialog_send_gift_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for dialog_send_gift is invalid. Received: " + paramTag);
          arrayOfBoolean[129] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[127] = true;
        DialogSendGiftBindingImpl dialogSendGiftBindingImpl = new DialogSendGiftBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[128] = true;
        return dialogSendGiftBindingImpl;
      case 44:
        if (!"layout/dialog_set_cpdd_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for dialog_set_cpdd is invalid. Received: " + paramTag);
          arrayOfBoolean[132] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[130] = true;
        DialogSetCpddBindingImpl dialogSetCpddBindingImpl = new DialogSetCpddBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[131] = true;
        return dialogSetCpddBindingImpl;
      case 45:
        if (!"layout/dialog_user_login_reward_rule_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for dialog_user_login_reward_rule is invalid. Received: " + paramTag);
          arrayOfBoolean[135] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[133] = true;
        DialogUserLoginRewardRuleBindingImpl dialogUserLoginRewardRuleBindingImpl = new DialogUserLoginRewardRuleBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[134] = true;
        return dialogUserLoginRewardRuleBindingImpl;
      case 46:
        if (!"layout/fragment_call_feedback_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_call_feedback is invalid. Received: " + paramTag);
          arrayOfBoolean[138] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[136] = true;
        FragmentCallFeedbackBindingImpl fragmentCallFeedbackBindingImpl = new FragmentCallFeedbackBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[137] = true;
        return fragmentCallFeedbackBindingImpl;
      case 47:
        if (!"layout/fragment_call_feedback_two_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_call_feedback_two is invalid. Received: " + paramTag);
          arrayOfBoolean[141] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[139] = true;
        FragmentCallFeedbackTwoBindingImpl fragmentCallFeedbackTwoBindingImpl = new FragmentCallFeedbackTwoBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[140] = true;
        return fragmentCallFeedbackTwoBindingImpl;
      case 48:
        if (!"layout/fragment_chat_top_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_chat_top is invalid. Received: " + paramTag);
          arrayOfBoolean[144] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[142] = true;
        FragmentChatTopBindingImpl fragmentChatTopBindingImpl = new FragmentChatTopBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[143] = true;
        return fragmentChatTopBindingImpl;
      case 49:
        if (!"layout/fragment_create_family_success_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_create_family_success is invalid. Received: " + paramTag);
          arrayOfBoolean[147] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[145] = true;
        FragmentCreateFamilySuccessBindingImpl fragmentCreateFamilySuccessBindingImpl = new FragmentCreateFamilySuccessBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[146] = true;
        return fragmentCreateFamilySuccessBindingImpl;
      // Code 50 leaves the switch instead of returning inside it. Its tag check and construction
      // follow the switch block, and only this code reaches that trailing code, because every
      // other case returns or throws and the default returns null.
      case 50:
        break;
    } 
    // Reached only for code 50, so a mismatch here is reported against fragment_distance_set.
    if (!"layout/fragment_distance_set_0".equals(paramTag)) {
      IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_distance_set is invalid. Received: " + paramTag);
      arrayOfBoolean[150] = true;
      throw illegalArgumentException;
    } 
    arrayOfBoolean[148] = true;
    // fragment_distance_set maps to DistanceSetBindingImpl, built through the same (component,
    // view) constructor as the cases above.
    DistanceSetBindingImpl distanceSetBindingImpl = new DistanceSetBindingImpl(paramDataBindingComponent, paramView);
    arrayOfBoolean[149] = true;
    return distanceSetBindingImpl;
  }

  /**
   * Builds bindings for codes 51–88, the second group chosen by getDataBinder when (code - 1) / 50
   * is 1. It has the same preconditions as createBindingGroupOne: the code comes from layoutCodes
   * and the tag is the root view's non-null tag. An unknown code returns null, and a known code
   * with a different tag throws IllegalArgumentException. Code 88 is the last case and is handled
   * after the switch, like code 50 in the first group.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent paramDataBindingComponent, View paramView, int paramLayoutCode, Object paramTag) {
    // Same Robust call shape as the first group, with this method's own number 126 and the
    // identical parameter type list.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramLayoutCode), paramTag }, this, changeQuickRedirect, false, 126, new Class[] { DataBindingComponent.class, View.class, int.class, Object.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = $jacocoInit();
    switch (paramLayoutCode) {
      // Only reached for a code that is not 51 to 88. getDataBinder sends codes 51 to 100 here,
      // and no code above 88 exists in layoutCodes.
      default:
        arrayOfBoolean[266] = true;
        return null;
      // Worked case: fragment_family_active_update gives code 51, and (51 - 1) / 50 = 1 routes it
      // here. The tag "layout/fragment_family_active_update_0" then yields
      // FamilyActiveUpdateBindingImpl.
      case 51:
        if (!"layout/fragment_family_active_update_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_family_active_update is invalid. Received: " + paramTag);
          arrayOfBoolean[154] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[152] = true;
        FamilyActiveUpdateBindingImpl familyActiveUpdateBindingImpl = new FamilyActiveUpdateBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[153] = true;
        return familyActiveUpdateBindingImpl;
      case 52:
        if (!"layout/fragment_family_recommend_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_family_recommend is invalid. Received: " + paramTag);
          arrayOfBoolean[157] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[155] = true;
        FragmentFamilyRecommendBindingImpl fragmentFamilyRecommendBindingImpl = new FragmentFamilyRecommendBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[156] = true;
        return fragmentFamilyRecommendBindingImpl;
      case 53:
        if (!"layout/fragment_family_task_reward_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_family_task_reward is invalid. Received: " + paramTag);
          arrayOfBoolean[160] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[158] = true;
        FragmentFamilyTaskRewardBindingImpl fragmentFamilyTaskRewardBindingImpl = new FragmentFamilyTaskRewardBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[159] = true;
        return fragmentFamilyTaskRewardBindingImpl;
      case 54:
        if (!"layout/fragment_gift_wall_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + paramTag);
          arrayOfBoolean[163] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[161] = true;
        FragmentGiftWallBindingImpl fragmentGiftWallBindingImpl = new FragmentGiftWallBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[162] = true;
        return fragmentGiftWallBindingImpl;
      case 55:
        if (!"layout/fragment_light_gift_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_light_gift is invalid. Received: " + paramTag);
          arrayOfBoolean[166] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[164] = true;
        FragmentLightGiftBindingImpl fragmentLightGiftBindingImpl = new FragmentLightGiftBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[165] = true;
        return fragmentLightGiftBindingImpl;
      case 56:
        if (!"layout/fragment_love_room_condition_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_love_room_condition is invalid. Received: " + paramTag);
          arrayOfBoolean[169] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[167] = true;
        FragmentLoveRoomConditionBindingImpl fragmentLoveRoomConditionBindingImpl = new FragmentLoveRoomConditionBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[168] = true;
        return fragmentLoveRoomConditionBindingImpl;
      case 57:
        if (!"layout/fragment_love_room_no_money_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_love_room_no_money is invalid. Received: " + paramTag);
          arrayOfBoolean[172] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[170] = true;
        FragmentLoveRoomNoMoneyBindingImpl fragmentLoveRoomNoMoneyBindingImpl = new FragmentLoveRoomNoMoneyBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[171] = true;
        return fragmentLoveRoomNoMoneyBindingImpl;
      case 58:
        if (!"layout/fragment_love_room_piggybank_update_level_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_love_room_piggybank_update_level is invalid. Received: " + paramTag);
          arrayOfBoolean[175] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[173] = true;
        FragmentLoveRoomPiggybankUpdateLevelBindingImpl fragmentLoveRoomPiggybankUpdateLevelBindingImpl = new FragmentLoveRoomPiggybankUpdateLevelBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[174] = true;
        return fragmentLoveRoomPiggybankUpdateLevelBindingImpl;
      case 59:
        if (!"layout/fragment_love_room_save_money_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_love_room_save_money is invalid. Received: " + paramTag);
          arrayOfBoolean[178] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[176] = true;
        FragmentLoveRoomSaveMoneyBindingImpl fragmentLoveRoomSaveMoneyBindingImpl = new FragmentLoveRoomSaveMoneyBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[177] = true;
        return fragmentLoveRoomSaveMoneyBindingImpl;
      case 60:
        if (!"layout/fragment_love_room_take_condition_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_love_room_take_condition is invalid. Received: " + paramTag);
          arrayOfBoolean[181] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[179] = true;
        FragmentLoveRoomTakeConditionBindingImpl fragmentLoveRoomTakeConditionBindingImpl = new FragmentLoveRoomTakeConditionBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[180] = true;
        return fragmentLoveRoomTakeConditionBindingImpl;
      case 61:
        if (!"layout/fragment_love_room_take_select_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_love_room_take_select is invalid. Received: " + paramTag);
          arrayOfBoolean[184] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[182] = true;
        FragmentLoveRoomTakeSelectBindingImpl fragmentLoveRoomTakeSelectBindingImpl = new FragmentLoveRoomTakeSelectBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[183] = true;
        return fragmentLoveRoomTakeSelectBindingImpl;
      case 62:
        if (!"layout/fragment_love_room_take_sucess_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_love_room_take_sucess is invalid. Received: " + paramTag);
          arrayOfBoolean[187] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[185] = true;
        FragmentLoveRoomTakeSucessBindingImpl fragmentLoveRoomTakeSucessBindingImpl = new FragmentLoveRoomTakeSucessBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[186] = true;
        return fragmentLoveRoomTakeSucessBindingImpl;
      case 63:
        if (!"layout/fragment_modify_nickname_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_modify_nickname is invalid. Received: " + paramTag);
          arrayOfBoolean[190] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[188] = true;
        FragmentModifyNicknameBindingImpl fragmentModifyNicknameBindingImpl = new FragmentModifyNicknameBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[189] = true;
        return fragmentModifyNicknameBindingImpl;
      case 64:
        if (!"layout/fragment_modify_relation_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_modify_relation is invalid. Received: " + paramTag);
          arrayOfBoolean[193] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[191] = true;
        // fragment_modify_relation builds ModifyRelationBindingImpl, whose name leaves out the
        // Fragment prefix.
        ModifyRelationBindingImpl modifyRelationBindingImpl = new ModifyRelationBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[192] = true;
        return modifyRelationBindingImpl;
      case 65:
        if (!"layout/fragment_new_task_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_new_task is invalid. Received: " + paramTag);
          arrayOfBoolean[196] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[194] = true;
        FragmentNewTaskBindingImpl fragmentNewTaskBindingImpl = new FragmentNewTaskBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[195] = true;
        return fragmentNewTaskBindingImpl;
      case 66:
        if (!"layout/fragment_randomtask_notice_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_randomtask_notice is invalid. Received: " + paramTag);
          arrayOfBoolean[199] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[197] = true;
        FragmentRandomtaskNoticeBindingImpl fragmentRandomtaskNoticeBindingImpl = new FragmentRandomtaskNoticeBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[198] = true;
        return fragmentRandomtaskNoticeBindingImpl;
      case 67:
        if (!"layout/fragment_redbag_detail_layout_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_redbag_detail_layout is invalid. Received: " + paramTag);
          arrayOfBoolean[202] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[200] = true;
        FragmentRedbagDetailLayoutBindingImpl fragmentRedbagDetailLayoutBindingImpl = new FragmentRedbagDetailLayoutBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[201] = true;
        return fragmentRedbagDetailLayoutBindingImpl;
      case 68:
        if (!"layout/fragment_report_warn_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_report_warn is invalid. Received: " + paramTag);
          arrayOfBoolean[205] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[203] = true;
        FragmentReportWarnBindingImpl fragmentReportWarnBindingImpl = new FragmentReportWarnBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[204] = true;
        return fragmentReportWarnBindingImpl;
      case 69:
        if (!"layout/fragment_room_redbag_list_layout_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_room_redbag_list_layout is invalid. Received: " + paramTag);
          arrayOfBoolean[208] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[206] = true;
        FragmentRoomRedbagListLayoutBindingImpl fragmentRoomRedbagListLayoutBindingImpl = new FragmentRoomRedbagListLayoutBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[207] = true;
        return fragmentRoomRedbagListLayoutBindingImpl;
      case 70:
        if (!"layout/fragment_room_video_call_super_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_room_video_call_super is invalid. Received: " + paramTag);
          arrayOfBoolean[211] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[209] = true;
        FragmentRoomVideoCallSuperBindingImpl fragmentRoomVideoCallSuperBindingImpl = new FragmentRoomVideoCallSuperBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[210] = true;
        return fragmentRoomVideoCallSuperBindingImpl;
      case 71:
        if (!"layout/fragment_send_redbag_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_send_redbag is invalid. Received: " + paramTag);
          arrayOfBoolean[214] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[212] = true;
        FragmentSendRedbagBindingImpl fragmentSendRedbagBindingImpl = new FragmentSendRedbagBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[213] = true;
        return fragmentSendRedbagBindingImpl;
      case 72:
        if (!"layout/fragment_sex_select_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_sex_select is invalid. Received: " + paramTag);
          arrayOfBoolean[217] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[215] = true;
        FragmentSexSelectBindingImpl fragmentSexSelectBindingImpl = new FragmentSexSelectBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[216] = true;
        return fragmentSexSelectBindingImpl;
      case 73:
        if (!"layout/fragment_sign_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + paramTag);
          arrayOfBoolean[220] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[218] = true;
        FragmentSignBindingImpl fragmentSignBindingImpl = new FragmentSignBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[219] = true;
        return fragmentSignBindingImpl;
      case 74:
        if (!"layout/fragment_take_redbag_layout_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_take_redbag_layout is invalid. Received: " + paramTag);
          arrayOfBoolean[223] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[221] = true;
        FragmentTakeRedbagLayoutBindingImpl fragmentTakeRedbagLayoutBindingImpl = new FragmentTakeRedbagLayoutBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[222] = true;
        return fragmentTakeRedbagLayoutBindingImpl;
      case 75:
        if (!"layout/fragment_teenager_mode_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for fragment_teenager_mode is invalid. Received: " + paramTag);
          arrayOfBoolean[226] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[224] = true;
        FragmentTeenagerModeBindingImpl fragmentTeenagerModeBindingImpl = new FragmentTeenagerModeBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[225] = true;
        return fragmentTeenagerModeBindingImpl;
      case 76:
        if (!"layout/item_black_a_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for item_black_a is invalid. Received: " + paramTag);
          arrayOfBoolean[229] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[227] = true;
        // item_black_a is built as ItemBlackBindingImpl; the trailing "_a" of the layout name is
        // not in the class name.
        ItemBlackBindingImpl itemBlackBindingImpl = new ItemBlackBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[228] = true;
        return itemBlackBindingImpl;
      case 77:
        if (!"layout/item_family_number_choice_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for item_family_number_choice is invalid. Received: " + paramTag);
          arrayOfBoolean[232] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[230] = true;
        ItemFamilyNumberChoiceBindingImpl itemFamilyNumberChoiceBindingImpl = new ItemFamilyNumberChoiceBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[231] = true;
        return itemFamilyNumberChoiceBindingImpl;
      case 78:
        if (!"layout/layout_dialog_change_wx_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for layout_dialog_change_wx is invalid. Received: " + paramTag);
          arrayOfBoolean[235] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[233] = true;
        LayoutDialogChangeWxBindingImpl layoutDialogChangeWxBindingImpl = new LayoutDialogChangeWxBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[234] = true;
        return layoutDialogChangeWxBindingImpl;
      case 79:
        if (!"layout/layout_dialog_face_alert_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for layout_dialog_face_alert is invalid. Received: " + paramTag);
          arrayOfBoolean[238] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[236] = true;
        LayoutDialogFaceAlertBindingImpl layoutDialogFaceAlertBindingImpl = new LayoutDialogFaceAlertBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[237] = true;
        return layoutDialogFaceAlertBindingImpl;
      case 80:
        if (!"layout/layout_dialog_face_alert_male_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for layout_dialog_face_alert_male is invalid. Received: " + paramTag);
          arrayOfBoolean[241] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[239] = true;
        LayoutDialogFaceAlertMaleBindingImpl layoutDialogFaceAlertMaleBindingImpl = new LayoutDialogFaceAlertMaleBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[240] = true;
        return layoutDialogFaceAlertMaleBindingImpl;
      case 81:
        if (!"layout/layout_dialog_heart_beat_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for layout_dialog_heart_beat is invalid. Received: " + paramTag);
          arrayOfBoolean[244] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[242] = true;
        LayoutDialogHeartBeatBindingImpl layoutDialogHeartBeatBindingImpl = new LayoutDialogHeartBeatBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[243] = true;
        return layoutDialogHeartBeatBindingImpl;
      case 82:
        if (!"layout/layout_dialog_image_common_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for layout_dialog_image_common is invalid. Received: " + paramTag);
          arrayOfBoolean[247] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[245] = true;
        LayoutDialogImageCommonBindingImpl layoutDialogImageCommonBindingImpl = new LayoutDialogImageCommonBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[246] = true;
        return layoutDialogImageCommonBindingImpl;
      case 83:
        if (!"layout/layout_dialog_money_level_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for layout_dialog_money_level is invalid. Received: " + paramTag);
          arrayOfBoolean[250] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[248] = true;
        LayoutDialogMoneyLevelBindingImpl layoutDialogMoneyLevelBindingImpl = new LayoutDialogMoneyLevelBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[249] = true;
        return layoutDialogMoneyLevelBindingImpl;
      case 84:
        if (!"layout/view_gift_panel_sub_tab_item_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for view_gift_panel_sub_tab_item is invalid. Received: " + paramTag);
          arrayOfBoolean[253] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[251] = true;
        ViewGiftPanelSubTabItemBindingImpl viewGiftPanelSubTabItemBindingImpl = new ViewGiftPanelSubTabItemBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[252] = true;
        return viewGiftPanelSubTabItemBindingImpl;
      case 85:
        if (!"layout/view_gift_panel_tab_item_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for view_gift_panel_tab_item is invalid. Received: " + paramTag);
          arrayOfBoolean[256] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[254] = true;
        ViewGiftPanelTabItemBindingImpl viewGiftPanelTabItemBindingImpl = new ViewGiftPanelTabItemBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[255] = true;
        return viewGiftPanelTabItemBindingImpl;
      case 86:
        if (!"layout/view_gift_select_repeat_item_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for view_gift_select_repeat_item is invalid. Received: " + paramTag);
          arrayOfBoolean[259] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[257] = true;
        ViewGiftSelectRepeatItemBindingImpl viewGiftSelectRepeatItemBindingImpl = new ViewGiftSelectRepeatItemBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[258] = true;
        return viewGiftSelectRepeatItemBindingImpl;
      case 87:
        if (!"layout/view_gift_select_repeat_view_0".equals(paramTag)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for view_gift_select_repeat_view is invalid. Received: " + paramTag);
          arrayOfBoolean[262] = true;
          throw illegalArgumentException;
        } 
        arrayOfBoolean[260] = true;
        ViewGiftSelectRepeatViewBindingImpl viewGiftSelectRepeatViewBindingImpl = new ViewGiftSelectRepeatViewBindingImpl(paramDataBindingComponent, paramView);
        arrayOfBoolean[261] = true;
        return viewGiftSelectRepeatViewBindingImpl;
      // Code 88 breaks out of the switch, so its tag check and construction happen after the
      // block. All other codes have returned, thrown or taken the default by then.
      case 88:
        break;
    } 
    if (!"layout/view_gift_tab_item_0".equals(paramTag)) {
      IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for view_gift_tab_item is invalid. Received: " + paramTag);
      arrayOfBoolean[265] = true;
      throw illegalArgumentException;
    } 
    arrayOfBoolean[263] = true;
    // ViewGiftTabItemBindingImpl is built from a View array, so the single root view is wrapped in
    // a one-element array. The View[] getDataBinder overload passes its caller's array to the same
    // constructor.
    ViewGiftTabItemBindingImpl viewGiftTabItemBindingImpl = new ViewGiftTabItemBindingImpl(paramDataBindingComponent, new View[] { paramView });
    arrayOfBoolean[264] = true;
    return viewGiftTabItemBindingImpl;
  }

  /**
   * Returns the other mappers this one relies on, as a new list on each call. Callers may change
   * the returned list without affecting later calls, since nothing here keeps a reference to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131, new Class[0], List.class);
    if (patchProxyResult.isSupported)
      return (List<DataBinderMapper>)patchProxyResult.result; 
    boolean[] arrayOfBoolean = $jacocoInit();
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayOfBoolean[293] = true;
    // The dependency is the androidx baseAdapters module's DataBinderMapperImpl, created fresh on
    // each call and returned as the only element.
    arrayList.add(new DataBinderMapperImpl());
    arrayOfBoolean[294] = true;
    return arrayList;
  }

  /**
   * Turns a BR field id into its name through BrIdLookup.brNames. For example, 11 gives
   * "viewModel" and 13 gives "vm". An id with no entry yields null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int paramBrId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramBrId) }, this, changeQuickRedirect, false, 130, new Class[] { int.class }, String.class);
    if (patchProxyResult.isSupported)
      return (String)patchProxyResult.result; 
    boolean[] arrayOfBoolean = $jacocoInit();
    // First use of BrIdLookup loads that class and runs its static initializer, so the 14 names
    // are filled before this get reads them.
    String brName = BrIdLookup.brNames.get(paramBrId);
    arrayOfBoolean[292] = true;
    return brName;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It maps paramLayoutId to its
   * code, requires the root view to carry a tag, and forwards code, view and tag to the group
   * method picked by (code - 1) / 50. It returns null for a layout this mapper does not know. A
   * known layout whose view has no tag throws RuntimeException, and a tag that does not match the
   * layout throws IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramLayoutId) {
    // The layout id is boxed into an Integer so it fits the Object argument array, and int.class
    // in the type array keeps the declared signature.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramLayoutId) }, this, changeQuickRedirect, false, 127, new Class[] { DataBindingComponent.class, View.class, int.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = $jacocoInit();
    // A resource id that was never put into layoutCodes reads back as 0, which the next check
    // treats as not handled by this mapper.
    int layoutCode = layoutCodes.get(paramLayoutId);
    // Codes are 1 to 88, so 0 means the layout is unknown. The code then falls through to the
    // final return null without reading the view's tag.
    if (layoutCode <= 0) {
      arrayOfBoolean[267] = true;
    } else {
      arrayOfBoolean[268] = true;
      // The tag is only read after the layout is known, so views of unknown layouts need no tag at
      // all.
      Object tag = paramView.getTag();
      // A known layout must have its root tag set; a missing tag is treated as an error rather
      // than returned as null.
      if (tag == null) {
        arrayOfBoolean[269] = true;
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        arrayOfBoolean[270] = true;
        throw runtimeException;
      } 
      // Layout codes are handled in groups of 50
      int group = (layoutCode - 1) / 50;
      // Group 0 covers codes 1–50. For example, code 50 gives 49 / 50 = 0 and goes to
      // createBindingGroupOne.
      if (group == 0) {
        ViewDataBinding viewDataBinding = createBindingGroupOne(paramDataBindingComponent, paramView, layoutCode, tag);
        arrayOfBoolean[272] = true;
        return viewDataBinding;
      } 
      // Group 1 covers codes 51–100; for example, code 88 gives 87 / 50 = 1. Only 51–88 have cases
      // in createBindingGroupTwo.
      if (group == 1) {
        ViewDataBinding viewDataBinding = createBindingGroupTwo(paramDataBindingComponent, paramView, layoutCode, tag);
        arrayOfBoolean[273] = true;
        return viewDataBinding;
      } 
      // Would be reached for a code of 101 or more. No such code exists in layoutCodes, so known
      // layouts always return from one of the two branches above.
      arrayOfBoolean[271] = true;
    } 
    arrayOfBoolean[274] = true;
    // The shared exit for unknown layout ids and for a group outside 0 and 1, both yielding null.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id through
   * InnerLayoutIdLookup.layoutIds. A null tag or an unregistered tag gives 0. For example,
   * "layout/activity_blank_0" gives R.layout.activity_blank.
   */
  @Override
  public int getLayoutId(String paramTag) {
    int layoutId;
    // The return type is int, so int.class is passed as the return class and a patched result is
    // unboxed from Integer below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramTag }, this, changeQuickRedirect, false, 129, new Class[] { String.class }, int.class);
    if (patchProxyResult.isSupported)
      return ((Integer)patchProxyResult.result).intValue(); 
    boolean[] arrayOfBoolean = $jacocoInit();
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded on this
    // path.
    if (paramTag == null) {
      arrayOfBoolean[287] = true;
      return 0;
    } 
    // HashMap.get returns null for an absent key, and that null must be checked before unboxing,
    // or the unboxing would throw NullPointerException.
    Integer integer = InnerLayoutIdLookup.layoutIds.get(paramTag);
    arrayOfBoolean[288] = true;
    // An unregistered tag reports 0, the same value returned for a null tag.
    if (integer == null) {
      arrayOfBoolean[289] = true;
      layoutId = 0;
    } else {
      layoutId = integer.intValue();
      arrayOfBoolean[290] = true;
    } 
    arrayOfBoolean[291] = true;
    return layoutId;
  }

  /**
   * Builds a binding for a layout inflated as several root views. Only code 88,
   * view_gift_tab_item, is supported here; every other known or unknown code returns null. A null
   * or empty array returns null before the layout id is looked up. The tag is read from the first
   * view only. Code 88 with a missing tag throws RuntimeException, and code 88 with a different
   * tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramViews, int paramLayoutId) {
    // Passes View[].class so the proxy sees this overload's array parameter, which distinguishes
    // it from the single-view getDataBinder.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramViews, new Integer(paramLayoutId) }, this, changeQuickRedirect, false, 128, new Class[] { DataBindingComponent.class, View[].class, int.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = $jacocoInit();
    // A null array goes straight to the final return null, marking probes 275 and 277 on the way.
    if (paramViews == null) {
      arrayOfBoolean[275] = true;
    } else {
      // An empty array cannot provide a tag view, so it also ends in null; the check runs before
      // any element is read.
      if (paramViews.length != 0) {
        // Same translation as the single-view overload; an unknown id gives 0.
        int layoutCode = layoutCodes.get(paramLayoutId);
        if (layoutCode <= 0) {
          arrayOfBoolean[278] = true;
        } else {
          arrayOfBoolean[279] = true;
          // Only the first view's tag is inspected; the tags of the other views in the array are
          // never read.
          Object tag = paramViews[0].getTag();
          if (tag == null) {
            arrayOfBoolean[280] = true;
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            arrayOfBoolean[281] = true;
            throw runtimeException;
          } 
          // Code 88 is the only multi-view layout. Any other known code, such as 3, skips this
          // block and returns null at probe 286.
          if (layoutCode == 88) {
            if (!"layout/view_gift_tab_item_0".equals(tag)) {
              IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for view_gift_tab_item is invalid. Received: " + tag);
              arrayOfBoolean[285] = true;
              throw illegalArgumentException;
            } 
            arrayOfBoolean[283] = true;
            // The caller's array is passed to the constructor as given, with all of its views.
            ViewGiftTabItemBindingImpl viewGiftTabItemBindingImpl = new ViewGiftTabItemBindingImpl(paramDataBindingComponent, paramViews);
            arrayOfBoolean[284] = true;
            return viewGiftTabItemBindingImpl;
          } 
          // Marks a known layout that is not code 88 before the shared return null.
          arrayOfBoolean[282] = true;
        } 
        arrayOfBoolean[286] = true;
        return null;
      } 
      arrayOfBoolean[276] = true;
    } 
    arrayOfBoolean[277] = true;
    return null;
  }

  /**
   * Lazily creates and caches the probe array for this class. The first call gets 384 flags from
   * JaCoCo's Offline.getProbes and stores them in $jacocoData, and later calls reuse the stored
   * array. The static initializer, the constructor and each method body call this first and then
   * write into fixed indices.
   */
  private static boolean[] $jacocoInit() {
    // Called with a null receiver and true where instance methods pass false, since this method is
    // static and has no this.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 132, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported)
      return (boolean[])patchProxyResult.result; 
    boolean[] arrayOfBoolean = $jacocoData;
    // The null check and the store below are not synchronized. Two threads arriving together can
    // both call getProbes, and the last store wins.
    if (arrayOfBoolean == null) {
      // The long id, the class name string and the probe count 384 are passed to JaCoCo exactly as
      // given. The count must cover the highest index written in this class, 383.
      arrayOfBoolean = Offline.getProbes(-4168673453067250L, "com/pelrotia/matchmaker/DataBinderMapperImpl", 384);
      $jacocoData = arrayOfBoolean;
    } 
    return arrayOfBoolean;
  }

  /**
   * Holds the BR id to name table read by convertBrIdToString. It is a separate nested class, so
   * the table is only built when that method first touches it.
   */
  public static class BrIdLookup {
    private static transient boolean[] $jacocoData;

    /**
     * Robust redirect hook for this nested class's own methods, kept apart from the outer class's
     * field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sparse table of 14 names keyed by BR ids 0 to 13. The ids are dense, so the index equals the
     * key. A key outside 0 to 13 returns null from get.
     */
    static final SparseArray<String> brNames;

    static {
      boolean[] arrayOfBoolean = $jacocoInit();
      // Capacity 14 equals the number of entries put below.
      brNames = new SparseArray<>(14);
      arrayOfBoolean[1] = true;
      // Id 0 is "_all", the first of the consecutive ids 0 to 13.
      brNames.put(0, "_all");
      arrayOfBoolean[2] = true;
      brNames.put(1, "adapter");
      arrayOfBoolean[3] = true;
      brNames.put(2, "click");
      arrayOfBoolean[4] = true;
      brNames.put(3, "clickProxy");
      arrayOfBoolean[5] = true;
      brNames.put(4, "comment");
      arrayOfBoolean[6] = true;
      brNames.put(5, "comment2");
      arrayOfBoolean[7] = true;
      brNames.put(6, "item");
      arrayOfBoolean[8] = true;
      brNames.put(7, "resId");
      arrayOfBoolean[9] = true;
      brNames.put(8, "retryClick");
      arrayOfBoolean[10] = true;
      brNames.put(9, "task");
      arrayOfBoolean[11] = true;
      brNames.put(10, "videoViewModel");
      arrayOfBoolean[12] = true;
      brNames.put(11, "viewModel");
      arrayOfBoolean[13] = true;
      // "viewmodel" at id 12 and "viewModel" at id 11 are distinct entries, because the names are
      // compared with case.
      brNames.put(12, "viewmodel");
      arrayOfBoolean[14] = true;
      brNames.put(13, "vm");
      arrayOfBoolean[15] = true;
    }

    /**
     * Private constructor: the class only serves its static table and is never meant to be
     * instantiated from outside.
     */
    private BrIdLookup() {
      boolean[] arrayOfBoolean = $jacocoInit();
      arrayOfBoolean[0] = true;
    }

    /**
     * Lazily fetches and caches this nested class's 16 probe flags: index 0 for the constructor
     * and 1 to 15 for the static initializer.
     */
    private static boolean[] $jacocoInit() {
      // Static, so it passes null as the receiver and true, like the outer $jacocoInit, with its
      // own number 133.
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 133, new Class[0], boolean[].class);
      if (patchProxyResult.isSupported)
        return (boolean[])patchProxyResult.result; 
      boolean[] arrayOfBoolean = $jacocoData;
      if (arrayOfBoolean == null) {
        // The class name string passed to JaCoCo is used as written. The count 16 covers the
        // highest index written here, 15.
        arrayOfBoolean = Offline.getProbes(-9196036297079694670L, "com/pelrotia/matchmaker/DataBinderMapperImpl$InnerBrLookup", 16);
        $jacocoData = arrayOfBoolean;
      } 
      return arrayOfBoolean;
    }
  }

  /**
   * Holds the tag string to layout id map used by getLayoutId. It is loaded on first access, which
   * getLayoutId reaches only for a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    private static transient boolean[] $jacocoData;

    /**
     * Robust redirect hook for this nested class's $jacocoInit.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keys are the root-view tags, "layout/" plus the layout name plus "_0", the same strings the
     * group methods compare against. Values are the R.layout ids. It holds 88 entries, one for
     * each layout in layoutCodes.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      boolean[] arrayOfBoolean = $jacocoInit();
      // The initial capacity of 88 is the entry count, but HashMap resizes once its size passes 75
      // percent of capacity, so the map still grows once while being filled.
      layoutIds = new HashMap<String, Integer>(88);
      arrayOfBoolean[1] = true;
      // Worked pair: "layout/activity_add_wechat_0" maps to R.layout.activity_add_wechat, which
      // layoutCodes turns into code 1. getLayoutId followed by getDataBinder therefore leads back
      // to ActivityAddWechatBindingImpl.
      layoutIds.put("layout/activity_add_wechat_0", Integer.valueOf(R.layout.activity_add_wechat));
      arrayOfBoolean[2] = true;
      layoutIds.put("layout/activity_beauty_girl_square_0", Integer.valueOf(R.layout.activity_beauty_girl_square));
      arrayOfBoolean[3] = true;
      layoutIds.put("layout/activity_blank_0", Integer.valueOf(R.layout.activity_blank));
      arrayOfBoolean[4] = true;
      layoutIds.put("layout/activity_chat_camera_send_confirm_0", Integer.valueOf(R.layout.activity_chat_camera_send_confirm));
      arrayOfBoolean[5] = true;
      layoutIds.put("layout/activity_chat_family_0", Integer.valueOf(R.layout.activity_chat_family));
      arrayOfBoolean[6] = true;
      layoutIds.put("layout/activity_create_famliy_0", Integer.valueOf(R.layout.activity_create_famliy));
      arrayOfBoolean[7] = true;
      layoutIds.put("layout/activity_create_famliy_befor_0", Integer.valueOf(R.layout.activity_create_famliy_befor));
      arrayOfBoolean[8] = true;
      layoutIds.put("layout/activity_family_detail_new_0", Integer.valueOf(R.layout.activity_family_detail_new));
      arrayOfBoolean[9] = true;
      layoutIds.put("layout/activity_family_number_choice_0", Integer.valueOf(R.layout.activity_family_number_choice));
      arrayOfBoolean[10] = true;
      layoutIds.put("layout/activity_family_rank_0", Integer.valueOf(R.layout.activity_family_rank));
      arrayOfBoolean[11] = true;
      layoutIds.put("layout/activity_gift_wall_0", Integer.valueOf(R.layout.activity_gift_wall));
      arrayOfBoolean[12] = true;
      layoutIds.put("layout/activity_love_room_0", Integer.valueOf(R.layout.activity_love_room));
      arrayOfBoolean[13] = true;
      layoutIds.put("layout/activity_love_room_list_0", Integer.valueOf(R.layout.activity_love_room_list));
      arrayOfBoolean[14] = true;
      layoutIds.put("layout/activity_matching_0", Integer.valueOf(R.layout.activity_matching));
      arrayOfBoolean[15] = true;
      layoutIds.put("layout/activity_mvvm_0", Integer.valueOf(R.layout.activity_mvvm));
      arrayOfBoolean[16] = true;
      layoutIds.put("layout/activity_private_0", Integer.valueOf(R.layout.activity_private));
      arrayOfBoolean[17] = true;
      layoutIds.put("layout/activity_receive_video_0", Integer.valueOf(R.layout.activity_receive_video));
      arrayOfBoolean[18] = true;
      layoutIds.put("layout/activity_reciver_0", Integer.valueOf(R.layout.activity_reciver));
      arrayOfBoolean[19] = true;
      layoutIds.put("layout/activity_reciver_man_0", Integer.valueOf(R.layout.activity_reciver_man));
      arrayOfBoolean[20] = true;
      layoutIds.put("layout/activity_room_auction_super_0", Integer.valueOf(R.layout.activity_room_auction_super));
      arrayOfBoolean[21] = true;
      layoutIds.put("layout/activity_room_buy_super_0", Integer.valueOf(R.layout.activity_room_buy_super));
      arrayOfBoolean[22] = true;
      layoutIds.put("layout/activity_room_buy_super_v2_0", Integer.valueOf(R.layout.activity_room_buy_super_v2));
      arrayOfBoolean[23] = true;
      layoutIds.put("layout/activity_room_friend_super_0", Integer.valueOf(R.layout.activity_room_friend_super));
      arrayOfBoolean[24] = true;
      layoutIds.put("layout/activity_room_love_planet_super_0", Integer.valueOf(R.layout.activity_room_love_planet_super));
      arrayOfBoolean[25] = true;
      layoutIds.put("layout/activity_room_sweet_end_0", Integer.valueOf(R.layout.activity_room_sweet_end));
      arrayOfBoolean[26] = true;
      layoutIds.put("layout/activity_room_video_friend_super_0", Integer.valueOf(R.layout.activity_room_video_friend_super));
      arrayOfBoolean[27] = true;
      layoutIds.put("layout/activity_self_setting_0", Integer.valueOf(R.layout.activity_self_setting));
      arrayOfBoolean[28] = true;
      layoutIds.put("layout/activity_teenager_close_0", Integer.valueOf(R.layout.activity_teenager_close));
      arrayOfBoolean[29] = true;
      layoutIds.put("layout/activity_teenager_forgot_password_0", Integer.valueOf(R.layout.activity_teenager_forgot_password));
      arrayOfBoolean[30] = true;
      layoutIds.put("layout/activity_teenager_mode_0", Integer.valueOf(R.layout.activity_teenager_mode));
      arrayOfBoolean[31] = true;
      layoutIds.put("layout/activity_teenager_mode_check_0", Integer.valueOf(R.layout.activity_teenager_mode_check));
      arrayOfBoolean[32] = true;
      layoutIds.put("layout/activity_teenager_password_0", Integer.valueOf(R.layout.activity_teenager_password));
      arrayOfBoolean[33] = true;
      layoutIds.put("layout/activity_teenager_password_check_0", Integer.valueOf(R.layout.activity_teenager_password_check));
      arrayOfBoolean[34] = true;
      layoutIds.put("layout/activity_video_call_match_0", Integer.valueOf(R.layout.activity_video_call_match));
      arrayOfBoolean[35] = true;
      layoutIds.put("layout/activity_video_play_0", Integer.valueOf(R.layout.activity_video_play));
      arrayOfBoolean[36] = true;
      layoutIds.put("layout/activity_video_play_list_0", Integer.valueOf(R.layout.activity_video_play_list));
      arrayOfBoolean[37] = true;
      layoutIds.put("layout/activity_voice_chat_0", Integer.valueOf(R.layout.activity_voice_chat));
      arrayOfBoolean[38] = true;
      layoutIds.put("layout/activity_voice_match_list_0", Integer.valueOf(R.layout.activity_voice_match_list));
      arrayOfBoolean[39] = true;
      layoutIds.put("layout/activity_want_person_0", Integer.valueOf(R.layout.activity_want_person));
      arrayOfBoolean[40] = true;
      layoutIds.put("layout/activity_wish_list_0", Integer.valueOf(R.layout.activity_wish_list));
      arrayOfBoolean[41] = true;
      layoutIds.put("layout/dialog_five_rmb_0", Integer.valueOf(R.layout.dialog_five_rmb));
      arrayOfBoolean[42] = true;
      layoutIds.put("layout/dialog_lover_ele_0", Integer.valueOf(R.layout.dialog_lover_ele));
      arrayOfBoolean[43] = true;
      layoutIds.put("layout/dialog_send_gift_0", Integer.valueOf(R.layout.dialog_send_gift));
      arrayOfBoolean[44] = true;
      layoutIds.put("layout/dialog_set_cpdd_0", Integer.valueOf(R.layout.dialog_set_cpdd));
      arrayOfBoolean[45] = true;
      layoutIds.put("layout/dialog_user_login_reward_rule_0", Integer.valueOf(R.layout.dialog_user_login_reward_rule));
      arrayOfBoolean[46] = true;
      layoutIds.put("layout/fragment_call_feedback_0", Integer.valueOf(R.layout.fragment_call_feedback));
      arrayOfBoolean[47] = true;
      layoutIds.put("layout/fragment_call_feedback_two_0", Integer.valueOf(R.layout.fragment_call_feedback_two));
      arrayOfBoolean[48] = true;
      layoutIds.put("layout/fragment_chat_top_0", Integer.valueOf(R.layout.fragment_chat_top));
      arrayOfBoolean[49] = true;
      layoutIds.put("layout/fragment_create_family_success_0", Integer.valueOf(R.layout.fragment_create_family_success));
      arrayOfBoolean[50] = true;
      layoutIds.put("layout/fragment_distance_set_0", Integer.valueOf(R.layout.fragment_distance_set));
      arrayOfBoolean[51] = true;
      layoutIds.put("layout/fragment_family_active_update_0", Integer.valueOf(R.layout.fragment_family_active_update));
      arrayOfBoolean[52] = true;
      layoutIds.put("layout/fragment_family_recommend_0", Integer.valueOf(R.layout.fragment_family_recommend));
      arrayOfBoolean[53] = true;
      layoutIds.put("layout/fragment_family_task_reward_0", Integer.valueOf(R.layout.fragment_family_task_reward));
      arrayOfBoolean[54] = true;
      layoutIds.put("layout/fragment_gift_wall_0", Integer.valueOf(R.layout.fragment_gift_wall));
      arrayOfBoolean[55] = true;
      layoutIds.put("layout/fragment_light_gift_0", Integer.valueOf(R.layout.fragment_light_gift));
      arrayOfBoolean[56] = true;
      layoutIds.put("layout/fragment_love_room_condition_0", Integer.valueOf(R.layout.fragment_love_room_condition));
      arrayOfBoolean[57] = true;
      layoutIds.put("layout/fragment_love_room_no_money_0", Integer.valueOf(R.layout.fragment_love_room_no_money));
      arrayOfBoolean[58] = true;
      layoutIds.put("layout/fragment_love_room_piggybank_update_level_0", Integer.valueOf(R.layout.fragment_love_room_piggybank_update_level));
      arrayOfBoolean[59] = true;
      layoutIds.put("layout/fragment_love_room_save_money_0", Integer.valueOf(R.layout.fragment_love_room_save_money));
      arrayOfBoolean[60] = true;
      layoutIds.put("layout/fragment_love_room_take_condition_0", Integer.valueOf(R.layout.fragment_love_room_take_condition));
      arrayOfBoolean[61] = true;
      layoutIds.put("layout/fragment_love_room_take_select_0", Integer.valueOf(R.layout.fragment_love_room_take_select));
      arrayOfBoolean[62] = true;
      layoutIds.put("layout/fragment_love_room_take_sucess_0", Integer.valueOf(R.layout.fragment_love_room_take_sucess));
      arrayOfBoolean[63] = true;
      layoutIds.put("layout/fragment_modify_nickname_0", Integer.valueOf(R.layout.fragment_modify_nickname));
      arrayOfBoolean[64] = true;
      layoutIds.put("layout/fragment_modify_relation_0", Integer.valueOf(R.layout.fragment_modify_relation));
      arrayOfBoolean[65] = true;
      layoutIds.put("layout/fragment_new_task_0", Integer.valueOf(R.layout.fragment_new_task));
      arrayOfBoolean[66] = true;
      layoutIds.put("layout/fragment_randomtask_notice_0", Integer.valueOf(R.layout.fragment_randomtask_notice));
      arrayOfBoolean[67] = true;
      layoutIds.put("layout/fragment_redbag_detail_layout_0", Integer.valueOf(R.layout.fragment_redbag_detail_layout));
      arrayOfBoolean[68] = true;
      layoutIds.put("layout/fragment_report_warn_0", Integer.valueOf(R.layout.fragment_report_warn));
      arrayOfBoolean[69] = true;
      layoutIds.put("layout/fragment_room_redbag_list_layout_0", Integer.valueOf(R.layout.fragment_room_redbag_list_layout));
      arrayOfBoolean[70] = true;
      layoutIds.put("layout/fragment_room_video_call_super_0", Integer.valueOf(R.layout.fragment_room_video_call_super));
      arrayOfBoolean[71] = true;
      layoutIds.put("layout/fragment_send_redbag_0", Integer.valueOf(R.layout.fragment_send_redbag));
      arrayOfBoolean[72] = true;
      layoutIds.put("layout/fragment_sex_select_0", Integer.valueOf(R.layout.fragment_sex_select));
      arrayOfBoolean[73] = true;
      layoutIds.put("layout/fragment_sign_0", Integer.valueOf(R.layout.fragment_sign));
      arrayOfBoolean[74] = true;
      layoutIds.put("layout/fragment_take_redbag_layout_0", Integer.valueOf(R.layout.fragment_take_redbag_layout));
      arrayOfBoolean[75] = true;
      layoutIds.put("layout/fragment_teenager_mode_0", Integer.valueOf(R.layout.fragment_teenager_mode));
      arrayOfBoolean[76] = true;
      layoutIds.put("layout/item_black_a_0", Integer.valueOf(R.layout.item_black_a));
      arrayOfBoolean[77] = true;
      layoutIds.put("layout/item_family_number_choice_0", Integer.valueOf(R.layout.item_family_number_choice));
      arrayOfBoolean[78] = true;
      layoutIds.put("layout/layout_dialog_change_wx_0", Integer.valueOf(R.layout.layout_dialog_change_wx));
      arrayOfBoolean[79] = true;
      layoutIds.put("layout/layout_dialog_face_alert_0", Integer.valueOf(R.layout.layout_dialog_face_alert));
      arrayOfBoolean[80] = true;
      layoutIds.put("layout/layout_dialog_face_alert_male_0", Integer.valueOf(R.layout.layout_dialog_face_alert_male));
      arrayOfBoolean[81] = true;
      layoutIds.put("layout/layout_dialog_heart_beat_0", Integer.valueOf(R.layout.layout_dialog_heart_beat));
      arrayOfBoolean[82] = true;
      layoutIds.put("layout/layout_dialog_image_common_0", Integer.valueOf(R.layout.layout_dialog_image_common));
      arrayOfBoolean[83] = true;
      layoutIds.put("layout/layout_dialog_money_level_0", Integer.valueOf(R.layout.layout_dialog_money_level));
      arrayOfBoolean[84] = true;
      layoutIds.put("layout/view_gift_panel_sub_tab_item_0", Integer.valueOf(R.layout.view_gift_panel_sub_tab_item));
      arrayOfBoolean[85] = true;
      layoutIds.put("layout/view_gift_panel_tab_item_0", Integer.valueOf(R.layout.view_gift_panel_tab_item));
      arrayOfBoolean[86] = true;
      layoutIds.put("layout/view_gift_select_repeat_item_0", Integer.valueOf(R.layout.view_gift_select_repeat_item));
      arrayOfBoolean[87] = true;
      layoutIds.put("layout/view_gift_select_repeat_view_0", Integer.valueOf(R.layout.view_gift_select_repeat_view));
      arrayOfBoolean[88] = true;
      // The last entry, view_gift_tab_item, belongs to code 88, the one layout that both
      // getDataBinder overloads can build.
      layoutIds.put("layout/view_gift_tab_item_0", Integer.valueOf(R.layout.view_gift_tab_item));
      // Flag 89 is the highest probe in this class and the last of the 90 requested in its
      // $jacocoInit.
      arrayOfBoolean[89] = true;
    }

    /**
     * Private constructor; only the static map is used.
     */
    private InnerLayoutIdLookup() {
      boolean[] arrayOfBoolean = $jacocoInit();
      arrayOfBoolean[0] = true;
    }

    /**
     * Lazily fetches and caches 90 probe flags: index 0 for the constructor and 1 to 89 for the
     * static initializer.
     */
    private static boolean[] $jacocoInit() {
      // Uses its own number 134 and, being static, a null receiver with true.
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 134, new Class[0], boolean[].class);
      if (patchProxyResult.isSupported)
        return (boolean[])patchProxyResult.result; 
      boolean[] arrayOfBoolean = $jacocoData;
      if (arrayOfBoolean == null) {
        // The count 90 must stay above the highest index written by the initializer, 89. Adding a
        // map entry with a new probe index means raising it.
        arrayOfBoolean = Offline.getProbes(6098564768146935074L, "com/pelrotia/matchmaker/DataBinderMapperImpl$InnerLayoutIdLookup", 90);
        $jacocoData = arrayOfBoolean;
      } 
      return arrayOfBoolean;
    }
  }
}
