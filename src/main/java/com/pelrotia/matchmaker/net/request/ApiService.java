/*
 * Declares the server calls as Retrofit methods. Retrofit reads each method's annotations to build
 * the HTTP request, so the method name, path, field names and parameter order here are the whole
 * contract with the server. Arguments become form fields, URL query values, path text or multipart
 * parts. The declared return type is handed to GsonConverterFactory, which sets String apart, and
 * so picks how the answer is read. Observable returns need an RxJava 2 call adapter and send
 * nothing until subscribed, while Call returns send only on execute() or enqueue(). Form values
 * pass through no Gson converter, so Retrofit's fallback writes each as its toString() text.
 */
package com.pelrotia.matchmaker.net.request;

import com.pelrotia.matchmaker.bean.AddFamilyBean;
import com.pelrotia.matchmaker.bean.AuctionConfig;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.bean.VideoCallTaskBean;
import com.pelrotia.matchmaker.bean.FamilyHomeInfo;
import com.pelrotia.matchmaker.bean.ActiveTaskBean;
import com.pelrotia.matchmaker.bean.WishRecentRecordBean;
import com.pelrotia.matchmaker.bean.CheckCallGiftBean;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.bean.QueryLightBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.IntimacyAndOnlineBean;
import com.pelrotia.matchmaker.bean.FamliyRankRes;
import com.pelrotia.matchmaker.bean.HeartBeatBean;
import com.pelrotia.matchmaker.bean.AliTokenResponse;
import com.pelrotia.matchmaker.bean.RechargeSettingBean;
import com.pelrotia.matchmaker.bean.ChargeBannerBean;
import com.pelrotia.matchmaker.bean.HomeConfigBean;
import com.pelrotia.matchmaker.bean.DataConfigBean;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;
import com.pelrotia.matchmaker.bean.RobotInfoBean;
import com.pelrotia.matchmaker.bean.HeadLineConfigBean;
import com.pelrotia.matchmaker.bean.UpDataVersionResponse;
import com.pelrotia.matchmaker.bean.ChatItemTagBean;
import com.pelrotia.matchmaker.bean.HomePageVideoGuideBean;
import com.pelrotia.matchmaker.bean.PatchInfoBean;
import com.pelrotia.matchmaker.bean.ApproveInfo;
import com.pelrotia.matchmaker.bean.CallInfo;
import com.pelrotia.matchmaker.bean.RefreshSeatInfo;
import com.pelrotia.matchmaker.bean.ProflieCardResponse;
import com.pelrotia.matchmaker.bean.TaskDate;
import com.pelrotia.matchmaker.bean.TextShortCutBean;
import com.pelrotia.matchmaker.bean.BeautyResponseBean;
import com.pelrotia.matchmaker.bean.ChannelInfoBean;
import com.pelrotia.matchmaker.bean.CoditionBean;
import com.pelrotia.matchmaker.bean.DailyRecommend;
import com.pelrotia.matchmaker.bean.DynamicDataBean;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.bean.ExtensionBean;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyFriendListInfo;
import com.pelrotia.matchmaker.bean.FamilyHistoryListBean;
import com.pelrotia.matchmaker.bean.FamilyHotListBean;
import com.pelrotia.matchmaker.bean.FamilyMember;
import com.pelrotia.matchmaker.bean.FamilyMemberBean;
import com.pelrotia.matchmaker.bean.FamilyPermisson;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;
import com.pelrotia.matchmaker.bean.FamilyReponse;
import com.pelrotia.matchmaker.bean.FriendListBean;
import com.pelrotia.matchmaker.bean.GreetReCommendResponse;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.HomeEntryResponse;
import com.pelrotia.matchmaker.bean.JubaoResponse;
import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.bean.LoveRoomDrawBean;
import com.pelrotia.matchmaker.bean.LoveRoomDrawCashBean;
import com.pelrotia.matchmaker.bean.LoveRoomListBean;
import com.pelrotia.matchmaker.bean.MatchMakerResponse;
import com.pelrotia.matchmaker.bean.MoneyBoxInfo;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.bean.PublishAngelListBean;
import com.pelrotia.matchmaker.bean.RenzhengBean;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.bean.RoomRedBagDetailBean;
import com.pelrotia.matchmaker.bean.ShowRecharge;
import com.pelrotia.matchmaker.bean.UpLoadImg;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.GiftRepeatResponse;
import com.pelrotia.matchmaker.bean.UserExtInfoBean;
import com.pelrotia.matchmaker.bean.EmptyBean;
import com.pelrotia.matchmaker.bean.VideoDescList;
import com.pelrotia.matchmaker.bean.UserOnlineListResponse;
import com.pelrotia.matchmaker.bean.WishListBean;
import com.pelrotia.matchmaker.bean.WxBindStatus;
import com.pelrotia.matchmaker.bean.WxChatPayRespone;
import com.pelrotia.matchmaker.bean.family.ResFamilyJoin;
import com.pelrotia.matchmaker.hongniang.activity.gift.CallGuideSwitchBean;
import com.pelrotia.matchmaker.hongniang.activity.gift.MedalWallBean;
import com.pelrotia.matchmaker.hongniang.activity.gift.PayEntrySwitchBean;
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean;
import com.pelrotia.matchmaker.hongniang.bean.FRPlayingBeanList;
import com.pelrotia.matchmaker.hongniang.bean.FriendPlayingBean;
import com.pelrotia.matchmaker.hongniang.bean.RoomPlayingBean;
import com.pelrotia.matchmaker.hongniang.bean.ImChatTypeBean;
import com.pelrotia.matchmaker.hongniang.bean.MsgBeforeCheckBean;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;
import com.pelrotia.matchmaker.hongniang.bean.FeedSonComment;
import com.pelrotia.matchmaker.hongniang.bean.LoginResult;
import com.pelrotia.matchmaker.hongniang.bean.SpamBean;
import com.pelrotia.matchmaker.hongniang.bean.RoomAdminManageBean;

import com.pelrotia.matchmaker.net.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's server API, as its callers use it. Every call posts to the API base URL that ApiHelper
 * reads from its settings; a call whose first argument is an action name posts to
 * /v1/api/{action}, the others to /v1/api/ followed by the method's name. Fields are form-encoded
 * under the parameter names below. Answers are JSON {"ec": code, "em": message, "data": ...}:
 * Observable&lt;String&gt; calls get that text whole, BaseResponse calls get it parsed.
 */
public interface ApiService {
    /**
     * The action text is put into the path as one percent-encoded segment, so a slash in it
     * becomes %2F rather than a new path level. A null action throws IllegalArgumentException when
     * the call is built.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> addBlackList(@Path("action") String action, @Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<AddFamilyBean>> addFamily(@Path("action") String action, @Field("familyId") String familyId);

    /**
     * Each map entry becomes one form field named by its key. A null map, key or value makes
     * Retrofit throw IllegalArgumentException before anything is sent, so callers drop absent
     * entries rather than put nulls in.
     */
    @FormUrlEncoded
    @POST("/v1/api/addRoomBlack")
    Observable<BaseResponse<Object>> addRoomBlack(@FieldMap Map<String, Object> map);

    /**
     * Object values go out as their toString() text: an Integer 3 is sent as 3 but a Double 3.0 as
     * 3.0, which matters where the server expects whole numbers.
     */
    @FormUrlEncoded
    @POST("/v1/api/addShortCutMsg")
    Observable<BaseResponse<Object>> addShortCutMsg(@FieldMap Map<String, Object> map);

    /**
     * data is declared Object, so Gson gives a LinkedTreeMap for a JSON object, an ArrayList for
     * an array and a Double for any number; {"n":2} reads back with n = 2.0.
     */
    @FormUrlEncoded
    @POST("/v1/api/agreeChangeWx")
    Observable<BaseResponse<Object>> agreeChangeWx(@FieldMap Map<String, Object> map);

    /**
     * Takes a String-valued map, so values need no conversion; the null rules noted at
     * addRoomBlack still apply.
     */
    @FormUrlEncoded
    @POST("/v1/api/answerCall")
    Observable<BaseResponse<Object>> answerCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/applyUpOtherSeat")
    Observable<BaseResponse<Object>> applyUpOtherSeat(@FieldMap Map<String, Object> map);

    /**
     * A single-field form; a null type sends the form with no fields at all instead of failing.
     */
    @FormUrlEncoded
    @POST("/v1/api/approveGuide")
    Observable<BaseResponse<ApproveInfo>> approveGuide(@Field("type") String type);

    /**
     * Same path rule as addBlackList; the answer's data is left untyped, as at agreeChangeWx.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> attention(@Path("action") String action, @Field("remoteUid") String remoteUid);

    /**
     * status is sent as given; the subscriber reads ec and data out of the returned text itself.
     */
    @FormUrlEncoded
    @POST("/v1/api/background")
    Observable<String> background(@Field("status") String status);

    /**
     * source is a primitive int and goes out as decimal text, so 2 is sent as "2" and it can never
     * be omitted.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<NewTaskRe>> batchQueryTaskInfo(@Path("action") String action, @Field("taskTypes") String taskTypes, @Field("source") int source);

    /**
     * The full generic type reaches the converter, so Gson builds a HashMap whose values are
     * UserExtInfoBean objects, keyed by the member names of the JSON object in data.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<HashMap<String, UserExtInfoBean>>> batchUserExtInfo(@Path("action") String action, @Field("uids") String uids);

    @POST("/v1/api/beforeCreateFamilyV2")
    Observable<BaseResponse<FamilyPermisson>> beforeCreateFamilyV2();

    /**
     * A raw HashMap gives Gson no value type, so values come back as LinkedTreeMap, ArrayList,
     * String, Boolean or Double, and numbers must be read through Double or Number.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<HashMap>> beforeEnterRoom(@Path("action") String action, @Field("roomId") String roomId);

    /**
     * Same raw-HashMap reading as beforeEnterRoom, but the form is built from a map, which throws
     * on any null entry.
     */
    @FormUrlEncoded
    @POST("/v1/api/beforeEvaluationMatchmaker")
    Observable<BaseResponse<HashMap>> beforeEvaluationMatchmaker(@FieldMap Map<String, Object> map);

    /**
     * Five separate named fields; any null among them is dropped from the form rather than sent
     * empty, so the server sees that field as absent.
     */
    @FormUrlEncoded
    @POST("/v1/api/beforeSendImCheck")
    Observable<BaseResponse<MsgBeforeCheckBean>> beforeSendImCheck(@Field("remoteUid") String remoteUid, @Field("giftId") String giftId, @Field("message") String message, @Field("type") String type, @Field("extraTag") String extraTag);

    @FormUrlEncoded
    @POST("/v1/api/beforeWithDrawCash")
    Observable<String> beforeWithDrawCash(@Field("remoteUid") String remoteUid);

    /**
     * encrypt is a boolean field and is written as the text true or false.
     */
    @FormUrlEncoded
    @POST("/v1/api/bindInit")
    Observable<BaseResponse<AliTokenResponse>> bindInit(@Field("metaInfo") String metaInfo, @Field("uid") String uid, @Field("encrypt") boolean encrypt);

    /**
     * The action picks the path and the three fields go into the form, under the path and null
     * rules noted at addBlackList and addFamily.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> bindLover(@Path("action") String action, @Field("manUid") String manUid, @Field("womanUid") String womanUid, @Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/bindNewMobile")
    Observable<BaseResponse<Object>> bindNewMobile(@Field("uid") String uid, @Field("code") String code, @Field("phone") String phone, @Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/bindQuery")
    Observable<BaseResponse<Object>> bindQuery(@Field("certifyId") String certifyId, @Field("uid") String uid, @Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/bindWechat")
    Observable<BaseResponse<Object>> bindWechat(@Field("code") String code);

    /**
     * Only the path varies; with no fields the POST body is empty, as at beforeCreateFamilyV2.
     */
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> bonusTaskNotify(@Path("action") String action);

    /**
     * source is a primitive int, so unlike the String fields it is always present; 0 is sent as
     * "0".
     */
    @FormUrlEncoded
    @POST("/v1/api/callInfo")
    Observable<BaseResponse<CallInfo>> callInfo(@Field("remoteUid") String remoteUid, @Field("type") String type, @Field("roomId") String roomId, @Field("source") int source);

    /**
     * type is an int here, while most calls send type as a String; both reach the server as the
     * same decimal text, so 1 is sent as "1".
     */
    @FormUrlEncoded
    @POST("/v1/api/checkCallTimeGift")
    Observable<BaseResponse<CheckCallGiftBean>> checkCallTimeGift(@Field("remoteUid") String remoteUid, @Field("callTraceId") String callTraceId, @Field("type") int type);

    @FormUrlEncoded
    @POST("/v1/api/getVideoCallTask")
    Observable<BaseResponse<VideoCallTaskBean>> getVideoCallTask(@Field("remoteUid") String remoteUid, @Field("callTraceId") String callTraceId);

    /**
     * An empty POST to the chosen path, with the answer handed back as raw text.
     */
    @POST("/v1/api/{action}")
    Observable<String> checkLookMe(@Path("action") String action);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<MatchMakerResponse>> checkMatchMaker(@Path("action") String action);

    /**
     * Map<String, Object> values come back from Gson as LinkedTreeMap, ArrayList, String, Boolean
     * or Double, so numeric flags must be read as Double or Number.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Map<String, Object>>> checkShowRealPeopleGuide(@Path("action") String action, @Field("type") String type, @Field("remoteUid") String remoteUid);

    /**
     * Each value is read as a Boolean. Gson's boolean adapter also takes a quoted "true" or
     * "false", but a JSON number in that place fails the parse.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Map<String, Boolean>>> checkSystemPop(@Path("action") String action, @Field("type") String type);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> checkUserCommitStatus(@Path("action") String action);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> checkUserFeedStatus(@Path("action") String action);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> clientGetABTestConfig(@Path("action") String action);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> commentThumbUp(@Path("action") String action, @Field("feedId") String feedId, @Field("commentId") String commentId, @Field("thumbUp") int thumbUp);

    @FormUrlEncoded
    @POST("/v1/api/commonTest")
    Observable<String> commonTest(@Field("content") String content);

    /**
     * remark may be any text; form encoding percent-encodes it, so non-ASCII characters survive
     * and a space is sent as +.
     */
    @FormUrlEncoded
    @POST("/v1/api/compileUserName")
    Observable<String> compileUserName(@Field("remoteUid") String remoteUid, @Field("remark") String remark);

    /**
     * A field named api is sent as an ordinary form value; Retrofit gives it no special meaning.
     */
    @FormUrlEncoded
    @POST("/v1/api/confirmCallV2")
    Observable<String> confirmCallV2(@Field("remoteUid") String remoteUid, @Field("type") int type, @Field("api") String api);

    /**
     * The form is built from a map, so null entries throw; the parsed data is a FamilyCreate.
     */
    @FormUrlEncoded
    @POST("/v1/api/createFamily")
    Observable<BaseResponse<FamilyCreate>> createFamily(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> createGroup(@Path("action") String action, @Field("guid") String guid, @Field("groupName") String groupName, @Field("content") String content);

    /**
     * condition is an int and is always sent, while packetNum and totalHeart are Strings and are
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("/v1/api/createPacket")
    Observable<String> createPacket(@Field("roomId") String roomId, @Field("condition") int condition, @Field("packetNum") String packetNum, @Field("totalHeart") String totalHeart);

    @FormUrlEncoded
    @POST("/v1/api/customizeSaleRelationName")
    Observable<String> customizeSaleRelationName(@Field("roomId") String roomId, @Field("remark") String remark);

    /**
     * No parameters, so an empty POST body as at beforeCreateFamilyV2.
     */
    @POST("/v1/api/dailyPicksRecommend")
    Observable<BaseResponse<DailyRecommend>> dailyPicksRecommend();

    /**
     * data is typed String. Gson's string adapter also accepts a bare JSON number or boolean and
     * gives its text, but an object in data fails the parse.
     */
    @FormUrlEncoded
    @POST("/v1/api/daoLiu")
    Observable<BaseResponse<String>> daoLiu(@Field("source") String source, @Field("target") String target);

    @FormUrlEncoded
    @POST("/v1/api/delIntimacyWish")
    Observable<String> delIntimacyWish(@Field("giftId") String giftId, @Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> deleteFeed(@Path("action") String action, @Field("feedId") String feedId);

    @FormUrlEncoded
    @POST("/v1/api/deletePersonVideo")
    Observable<String> deletePersonVideo(@Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("/v1/api/deleteUserAvatar")
    Observable<BaseResponse<Object>> deleteUserAvatar(@Field("column") String column, @Field("headIcon") String headIcon);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    @FormUrlEncoded
    @POST("/v1/api/drawCash")
    Observable<BaseResponse<LoveRoomDrawCashBean>> drawCash(@Field("remoteUid") String remoteUid, @Field("type") String type);

    /**
     * enterRoom, exitCallRoom and getRoomInfo take Map<String, String> while exitRoom takes
     * Map<String, Object>, so callers build a different map type for each.
     */
    @FormUrlEncoded
    @POST("/v1/api/enterRoom")
    Observable<BaseResponse<Object>> enterRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/exitCallRoom")
    Observable<BaseResponse<Object>> exitCallRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/exitRoom")
    Observable<BaseResponse<Object>> exitRoom(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/faceScoreCallInfo")
    Observable<String> faceScoreCallInfo(@Field("uid") String uid);

    /**
     * One method serves several family endpoints: the action picks the path, while familyId and
     * remoteUid are sent the same way for each.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> familyAction(@Path("action") String action, @Field("familyId") String familyId, @Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/familyJoinReq")
    Observable<BaseResponse<ResFamilyJoin>> familyJoinReq(@Field("familyId") String familyId, @Field("invite") String invite, @Field("invited") String invited);

    /**
     * data is read into the nested FamilyMemberBean.FamilyUpdateInfo type, not into
     * FamilyMemberBean itself.
     */
    @FormUrlEncoded
    @POST("/v1/api/familyLevelUp")
    Observable<BaseResponse<FamilyMemberBean.FamilyUpdateInfo>> familyLevelUp(@Field("familyId") String familyId, @Field("level") String level);

    /**
     * All six fields are Strings, so paging numbers must be turned into text first, such as index
     * 20 passed as "20"; a null one is left out.
     */
    @FormUrlEncoded
    @POST("/v1/api/familyMemberRank")
    Observable<BaseResponse<FamilyMemberBean>> familyMemberRank(@Field("index") String index, @Field("familyId") String familyId, @Field("orderBy") String orderBy, @Field("sex") String sex, @Field("preRankType") String preRankType, @Field("count") String count);

    @FormUrlEncoded
    @POST("/v1/api/familyProfile")
    Observable<BaseResponse<FamilyProfileBean>> familyProfile(@Field("familyId") String familyId);

    @FormUrlEncoded
    @POST("/v1/api/feeDisplay")
    Observable<String> feeDisplay(@Field("type") String type);

    /**
     * Overloaded: this version always posts its map to the fixed generalApi path, while the
     * overload below takes its path from action and sends no fields.
     */
    @FormUrlEncoded
    @POST("/v1/api/generalApi")
    Observable<BaseResponse<Object>> generalApi(@FieldMap Map<String, Object> map);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> generalApi(@Path("action") String action);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> getABTestConfig(@Path("action") String action);

    @FormUrlEncoded
    @POST("/v1/api/getAuctionConfig")
    Observable<BaseResponse<AuctionConfig>> getAuctionConfig(@FieldMap Map<String, Object> map);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> getAvatarTipConfig(@Path("action") String action);

    @FormUrlEncoded
    @POST("/v1/api/getCallSwitch")
    Observable<BaseResponse<CallGuideSwitchBean>> getCallSwitch(@Field("uid") String uid);

    /**
     * The only field is the encrypt flag; the answer comes back as raw text.
     */
    @FormUrlEncoded
    @POST("/v1/api/getCertificate")
    Observable<String> getCertificate(@Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/getChangeWxInfo")
    Observable<BaseResponse<Object>> getChangeWxInfo(@FieldMap Map<String, Object> map);

    /**
     * position is a primitive int and is always sent; 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("/v1/api/getChargeBannerInfo")
    Observable<BaseResponse<ChargeBannerBean>> getChargeBannerInfo(@Field("position") int position);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<SpamBean>> getChatUserProfile(@Path("action") String action, @Field("uids") String uids, @Field("type") String type);

    /**
     * Pages are picked by index and count, with lastId sent as well; when lastId is null Retrofit
     * drops it and only index and count remain.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FeedCommentBean>> getCommentsByPage(@Path("action") String action, @Field("feedId") String feedId, @Field("index") int index, @Field("count") int count, @Field("lastId") String lastId);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<DynamicResponse>> getDynamic(@Path("action") String action, @Field("type") int type, @Field("index") int index, @Field("count") int count);

    /**
     * Sends a field literally named xx along with uid and the encrypt flag; a null xx is dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("/v1/api/getExtensionV2")
    Observable<BaseResponse<ExtensionBean>> getExtensionV2(@Field("encrypt") boolean encrypt, @Field("uid") String uid, @Field("xx") String xx);

    /**
     * index and count are ints here, unlike getFamilyFriendList just below, which takes them as
     * Strings; both reach the server as the same text.
     */
    @FormUrlEncoded
    @POST("/v1/api/getFamilyGuestList")
    Observable<BaseResponse<FamilyMemberBean>> getFamilyGuestList(@Field("index") int index, @Field("count") int count, @Field("familyId") String familyId);

    /**
     * count is declared before index, but form fields are named, so their order in the body does
     * not change which value is which.
     */
    @FormUrlEncoded
    @POST("/v1/api/getFamilyFriendList")
    Observable<BaseResponse<FamilyFriendListInfo>> getFamilyFriendList(@Field("count") String count, @Field("index") String index);

    @FormUrlEncoded
    @POST("/v1/api/getFamilyHistoryList")
    Observable<BaseResponse<FamilyHistoryListBean>> getFamilyHistoryList(@Field("count") String count, @Field("index") String index);

    /**
     * cityId and provinceId are Strings and drop out when null, while count and index are ints and
     * are always sent.
     */
    @FormUrlEncoded
    @POST("/v1/api/getFamilyHotList")
    Observable<BaseResponse<FamilyHotListBean>> getFamilyHotList(@Field("cityId") String cityId, @Field("provinceId") String provinceId, @Field("count") int count, @Field("index") int index);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FamliyRankRes>> getFamilyRank(@Path("action") String action, @Field("type") int type);

    /**
     * Same String paging pair as getFamilyHistoryList, and its data is read into the same
     * FamilyHistoryListBean type.
     */
    @FormUrlEncoded
    @POST("/v1/api/getFamilyRankList")
    Observable<BaseResponse<FamilyHistoryListBean>> getFamilyRankList(@Field("count") String count, @Field("index") String index);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FamilyMember>> getFamilyUserList(@Path("action") String action, @Field("index") int index, @Field("count") int count, @Field("familyId") String familyId, @Field("type") String type);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FeedItemData>> getFeedInfo(@Path("action") String action, @Field("feedId") String feedId);

    /** One user's feeds (type 3), a page of count from index, newest first. */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<DynamicDataBean>> getFeedList(@Path("action") String action, @Field("type") int type, @Field("remoteId") String remoteId, @Field("index") int index, @Field("count") int count);

    /**
     * A form built from a map with a raw text answer: null map entries throw, and the subscriber
     * parses the text.
     */
    @FormUrlEncoded
    @POST("/v1/api/getFlutterRes")
    Observable<String> getFlutterRes(@FieldMap Map<String, Object> map);

    /**
     * The nested generic type reaches Gson whole through TypeToken, so the items inside
     * FRPlayingBeanList are built as FriendPlayingBean. Paging here uses page and size rather than
     * index and count.
     */
    @FormUrlEncoded
    @POST("/v1/api/getFriendsPlayingList")
    Observable<BaseResponse<FRPlayingBeanList<FriendPlayingBean>>> getFriendsPlayingList(@Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("/v1/api/getGiftPopInfo")
    Observable<String> getGiftPopInfo(@Field("giftPopId") String giftPopId);

    /**
     * uid is a long and is written out in full decimal, so 9007199254740993 keeps every digit; it
     * is the only long field in this interface.
     */
    @FormUrlEncoded
    @POST("/v1/api/getHeadLineConfig")
    Observable<BaseResponse<HeadLineConfigBean>> getHeadLineConfig(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("/v1/api/getHelloText")
    Observable<String> getHelloText(@Field("remoteUid") String remoteUid);

    /**
     * Empty POST body; the config is read into HomeConfigBean.
     */
    @POST("/v1/api/getHomeConfig")
    Observable<BaseResponse<HomeConfigBean>> getHomeConfig();

    /** The app's config, which HiGameKit stores as "duidui_local_data_config" for its readers. */
    @POST("/v1/api/getDataConfig")
    Observable<BaseResponse<DataConfigBean>> getDataConfig();

    /** The home tab's list pages: a page of count users from index, of a gender (0 any) and age range (0 any). */
    @FormUrlEncoded
    @POST("/v1/api/getHomeRecommendList")
    Observable<BaseResponse<HomeUserResponse>> getHomeRecommendList(@Field("index") int index, @Field("count") int count, @Field("genderType") String genderType, @Field("ageType") String ageType);

    /**
     * Takes the same four fields as getHomeRecommendList and reads the same HomeUserResponse, so
     * the same paging arguments and response type serve both.
     */
    @FormUrlEncoded
    @POST("/v1/api/getHomeNearbyList")
    Observable<BaseResponse<HomeUserResponse>> getHomeNearbyList(@Field("index") int index, @Field("count") int count, @Field("genderType") String genderType, @Field("ageType") String ageType);

    /**
     * A third list with that same signature; only the path differs.
     */
    @FormUrlEncoded
    @POST("/v1/api/getHomeSameProvinceList")
    Observable<BaseResponse<HomeUserResponse>> getHomeSameProvinceList(@Field("index") int index, @Field("count") int count, @Field("genderType") String genderType, @Field("ageType") String ageType);

    @FormUrlEncoded
    @POST("/v1/api/getHomeEntry")
    Observable<BaseResponse<HomeEntryResponse>> getHomeEntry(@Field("type") String type);

    /**
     * A GET whose url is chosen per call, with each map entry added as a query parameter; a null
     * value in the map throws. The converter gets Gson's Object adapter, which builds maps, lists,
     * strings, Doubles and Booleans rather than a BaseResponse.
     */
    @GET
    Observable<Object> getHotGif(@Url String url, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/getImChatType")
    Observable<BaseResponse<ImChatTypeBean>> getImChatType(@Field("remoteUid") String remoteUid, @Field("content") String content, @Field("msgType") String msgType, @Field("looksFlag") String looksFlag);

    @FormUrlEncoded
    @POST("/v1/api/getImLogin")
    Observable<BaseResponse<LoginResult>> getImLogin(@Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/getIntimacyWishPage")
    Observable<BaseResponse<WishListBean>> getIntimacyWishPage(@Field("remoteUid") String remoteUid);

    /**
     * Same shape as getHotGif: a url chosen by the caller, a query map and an untyped answer.
     */
    @GET
    Observable<Object> getKeyWordGif(@Url String url, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/getMedalWallList")
    Observable<BaseResponse<MedalWallBean>> getMedalWallList(@Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/getMirrorEffect")
    Observable<BaseResponse<BeautyResponseBean>> getMirrorEffect(@Field("type") String type);

    @FormUrlEncoded
    @POST("/v1/api/getMoneyBoxInfo")
    Observable<BaseResponse<MoneyBoxInfo>> getMoneyBoxInfo(@Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/getNewsList")
    Observable<BaseResponse<Object>> getNewsList(@Field("type") int type);

    /**
     * getPlayerGuardRank, getSeatPlayerGiftRank and queryCandidateQueueMember all read data into
     * GuardListResponse.
     */
    @FormUrlEncoded
    @POST("/v1/api/getPlayerGuardRank")
    Observable<BaseResponse<GuardListResponse>> getPlayerGuardRank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/getRechargeEntry")
    Observable<BaseResponse<PayEntrySwitchBean>> getRechargeEntry(@Field("guildId") String guildId);

    /**
     * giftId is an int here but a String in delIntimacyWish and setIntimacyWish; the text sent is
     * the same either way.
     */
    @FormUrlEncoded
    @POST("/v1/api/getRepeatList")
    Observable<BaseResponse<GiftRepeatResponse>> getRepeatList(@Field("uid") String uid, @Field("giftId") int giftId);

    @FormUrlEncoded
    @POST("/v1/api/getRobotInfo")
    Observable<BaseResponse<RobotInfoBean>> getRobotInfo(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v1/api/getSpeedTask")
    Observable<BaseResponse<TaskDate>> getSpeedTask(@Field("remoteUid") String remoteUid, @Field("callTraceId") String callTraceId);

    @FormUrlEncoded
    @POST("/v1/api/getRoomFollowJump")
    Observable<BaseResponse<Object>> getRoomFollowJump(@Field("roomId") String roomId);

    /**
     * getRoomFollowList, getRoomList and makerFriend share RoomCenterResponse as their data type.
     */
    @FormUrlEncoded
    @POST("/v1/api/getRoomFollowList")
    Observable<BaseResponse<RoomCenterResponse>> getRoomFollowList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/getRoomInfo")
    Observable<BaseResponse<Object>> getRoomInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/getRoomList")
    Observable<BaseResponse<RoomCenterResponse>> getRoomList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/getRoomManagerList")
    Observable<BaseResponse<RoomAdminManageBean>> getRoomManagerList(@FieldMap Map<String, Object> map);

    /**
     * The raw-text counterpart of refreshRoomSeatInfo, which takes the same action and roomId but
     * parses data into RefreshSeatInfo.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> getRoomSeatInfo(@Path("action") String action, @Field("roomId") String roomId);

    /**
     * Same generic nesting as getFriendsPlayingList, with RoomPlayingBean items.
     */
    @FormUrlEncoded
    @POST("/v1/api/getRoomsPlayingList")
    Observable<BaseResponse<FRPlayingBeanList<RoomPlayingBean>>> getRoomsPlayingList(@Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("/v1/api/getRouletteSwitch")
    Observable<BaseResponse<RouletteSwitchBean>> getRouletteSwitch(@Field("position") String position, @Field("type") String type, @Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/getSeatPlayerGiftRank")
    Observable<BaseResponse<GuardListResponse>> getSeatPlayerGiftRank(@FieldMap Map<String, Object> map);

    /**
     * Like getCommentsByPage with commentId added; a null lastId or commentId is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FeedSonComment>> getSonCommentsByPage(@Path("action") String action, @Field("feedId") String feedId, @Field("commentId") String commentId, @Field("index") int index, @Field("count") int count, @Field("lastId") String lastId);

    /**
     * Returns a Call, not an Observable. Nothing is sent until execute() runs it on the calling
     * thread or enqueue() runs it in the background, and each Call instance runs once, so a retry
     * needs clone().
     */
    @FormUrlEncoded
    @POST("/v1/api/getTasks")
    Call<String> getTasks(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/getUpdataVersion")
    Observable<BaseResponse<UpDataVersionResponse>> getUpdataVersion(@Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/getUserApprove")
    Observable<BaseResponse<RenzhengBean>> getUserApprove(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<ChatItemTagBean>> getUserChatMiniCard(@Path("action") String action, @Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/getUserFaceScoreList")
    Observable<BaseResponse<HomeUserResponse>> getUserFaceScoreList(@Field("index") int index, @Field("count") int count, @Field("type") String type);

    @FormUrlEncoded
    @POST("/v1/api/getUserOnlineStatus")
    Observable<BaseResponse<UserOnlineListResponse>> getUserOnlineStatus(@Field("remoteUid") String remoteUid);

    /**
     * Values are read as String; Gson's string adapter turns a JSON number into its text, so a
     * value of 120 arrives as "120".
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<HashMap<String, String>>> getUserOnlineTime(@Path("action") String action, @Field("uids") String uids);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> getUserProfile(@Path("action") String action, @Field("remoteUid") String remoteUid, @Field("type") String type);

    @FormUrlEncoded
    @POST("/v1/api/getUserRelationList")
    Observable<BaseResponse<FriendListBean>> getUserRelationList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/getVerfyCode")
    Observable<BaseResponse<Object>> getVerfyCode(@Field("phone") String phone, @Field("type") String type, @Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/getVideoDescList")
    Observable<BaseResponse<VideoDescList>> getVideoDescList(@Field("remoteUid") String remoteUid);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<GreetReCommendResponse>> greetRecommend(@Path("action") String action);

    /**
     * guestList and getFamilyGuestList send the same three fields but read data into FamilyMember
     * and FamilyMemberBean respectively.
     */
    @FormUrlEncoded
    @POST("/v1/api/guestList")
    Observable<BaseResponse<FamilyMember>> guestList(@Field("index") int index, @Field("count") int count, @Field("familyId") String familyId);

    @FormUrlEncoded
    @POST("/v1/api/homeEnterRoom")
    Observable<BaseResponse<Object>> homeEnterRoom(@FieldMap Map<String, String> map);

    @POST("/v1/api/homePageVideoGuideClose")
    Observable<BaseResponse<Object>> homePageVideoGuideClose();

    @FormUrlEncoded
    @POST("/v1/api/imChatShortCutMsg")
    Observable<BaseResponse<TextShortCutBean>> imChatShortCutMsg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/inviteUpSeat")
    Observable<BaseResponse<Object>> inviteUpSeat(@FieldMap Map<String, Object> map);

    /**
     * Each jubao call sends reportType and remoteUid first, then fields of its own. images and
     * content are plain Strings, so any list must already be packed into text.
     */
    @FormUrlEncoded
    @POST("/v1/api/jubaoFeed")
    Observable<BaseResponse<JubaoResponse>> jubaoFeed(@Field("reportType") String reportType, @Field("remoteUid") String remoteUid, @Field("feedId") String feedId, @Field("images") String images, @Field("content") String content);

    /**
     * Same as jubaoFeed with commentId added; a null commentId is dropped.
     */
    @FormUrlEncoded
    @POST("/v1/api/jubaoFeedComment")
    Observable<BaseResponse<JubaoResponse>> jubaoFeedComment(@Field("reportType") String reportType, @Field("remoteUid") String remoteUid, @Field("feedId") String feedId, @Field("commentId") String commentId, @Field("images") String images, @Field("content") String content);

    @FormUrlEncoded
    @POST("/v1/api/jubaoProfiler")
    Observable<BaseResponse<JubaoResponse>> jubaoProfiler(@Field("reportType") String reportType, @Field("remoteUid") String remoteUid, @Field("avatar") String avatar, @Field("userName") String userName, @Field("declaration") String declaration);

    /**
     * jubaoRoom and jubaoRoomFriend take identical fields and differ only in path; messageList
     * travels as one String field.
     */
    @FormUrlEncoded
    @POST("/v1/api/jubaoRoom")
    Observable<BaseResponse<JubaoResponse>> jubaoRoom(@Field("reportType") String reportType, @Field("remoteUid") String remoteUid, @Field("roomId") String roomId, @Field("messageList") String messageList);

    @FormUrlEncoded
    @POST("/v1/api/jubaoRoomFriend")
    Observable<BaseResponse<JubaoResponse>> jubaoRoomFriend(@Field("reportType") String reportType, @Field("remoteUid") String remoteUid, @Field("roomId") String roomId, @Field("messageList") String messageList);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> judgeIsFriend(@Path("action") String action, @Field("remoteUid") String remoteUid);

    /**
     * type is an int and is always sent, while source is a String and is dropped when null.
     */
    @FormUrlEncoded
    @POST("/v1/api/judgeLegalUser")
    Observable<String> judgeLegalUser(@Field("remoteUid") String remoteUid, @Field("type") int type, @Field("source") String source);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> judgePerfectProfile(@Path("action") String action);

    @FormUrlEncoded
    @POST("/v1/api/leaveSeat")
    Observable<String> leaveSeat(@FieldMap Map<String, Object> map);

    /**
     * Each map entry becomes a field, so the payload is flat; a nested Map value would be sent as
     * its toString() text, such as {a=1}.
     */
    @FormUrlEncoded
    @POST("/v1/api/logevent")
    Observable<String> logevent(@FieldMap Map<String, Object> map);

    /**
     * code, from and encrypt are sent as three fields; data is read into LoginBean, as for
     * oneKeyLogin and oneKeyBind.
     */
    @FormUrlEncoded
    @POST("/v1/api/loginByWechat")
    Observable<BaseResponse<LoginBean>> loginByWechat(@Field("code") String code, @Field("from") String from, @Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/logout")
    Observable<BaseResponse<EmptyBean>> logout(@Field("type") String type);

    /**
     * The four lovePlanet calls send only roomId and differ only in path.
     */
    @FormUrlEncoded
    @POST("/v1/api/lovePlanetChange")
    Observable<BaseResponse<Object>> lovePlanetChange(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/lovePlanetEnd")
    Observable<BaseResponse<Object>> lovePlanetEnd(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/lovePlanetOutTime")
    Observable<BaseResponse<Object>> lovePlanetOutTime(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/lovePlanetReset")
    Observable<BaseResponse<Object>> lovePlanetReset(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/loveRoomList")
    Observable<BaseResponse<LoveRoomListBean>> loveRoomList(@Field("index") int index, @Field("count") int count);

    @FormUrlEncoded
    @POST("/v1/api/makerFriend")
    Observable<BaseResponse<RoomCenterResponse>> makerFriend(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> modifyRoomTitle(@Path("action") String action, @Field("roomId") String roomId, @Field("title") String title);

    @FormUrlEncoded
    @POST("/v1/api/msgReadRecord")
    Observable<String> msgReadRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/muteMicrophone")
    Observable<BaseResponse<Object>> muteMicrophone(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/needReward")
    Observable<String> needReward(@Field("uid") String uid);

    /**
     * The map's fields are added first and uid and encrypt after them. If the map also holds a uid
     * key, the form carries uid twice, since form bodies allow repeated names.
     */
    @FormUrlEncoded
    @POST("/v1/api/oneKeyBind")
    Observable<BaseResponse<LoginBean>> oneKeyBind(@FieldMap Map<String, String> map, @Field("uid") String uid, @Field("encrypt") boolean encrypt);

    /**
     * Same parameter layout as oneKeyBind, so the same repeated-key caution holds.
     */
    @FormUrlEncoded
    @POST("/v1/api/oneKeyLogin")
    Observable<BaseResponse<LoginBean>> oneKeyLogin(@FieldMap Map<String, String> map, @Field("uid") String uid, @Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/openAngelRankList")
    Observable<BaseResponse<PublishAngelListBean>> openAngelRankList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/openFamilyBox")
    Observable<BaseResponse<FamilyMemberBean.FamilyTreasuryInfo>> openFamilyBox(@Field("familyId") String familyId, @Field("boxId") String boxId, @Field("source") String source);

    @FormUrlEncoded
    @POST("/v1/api/openPacket")
    Observable<String> openPacket(@Field("packetId") String packetId, @Field("roomId") String roomId, @Field("clickFrom") String clickFrom);

    @FormUrlEncoded
    @POST("/v1/api/openYoungMode")
    Observable<BaseResponse<Object>> openYoungMode(@Field("code") String code, @Field("uid") String uid);

    /**
     * packetDetail needs a packetId alongside roomId, while roomPacketDetail sends roomId alone;
     * both read RoomRedBagDetailBean.
     */
    @FormUrlEncoded
    @POST("/v1/api/packetDetail")
    Observable<BaseResponse<RoomRedBagDetailBean>> packetDetail(@Field("roomId") String roomId, @Field("packetId") String packetId);

    @FormUrlEncoded
    @POST("/v1/api/pay")
    Observable<String> pay(@Field("status") String status);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> pickupFree(@Path("action") String action, @Field("remoteUid") String remoteUid);

    /** images: the guids of the uploaded photos, as a JSON array. */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FeedItemData>> publishFeed(@Path("action") String action, @Field("content") String content, @Field("images") String images);

    @FormUrlEncoded
    @POST("/v1/api/pushHeadLineSetting")
    Observable<String> pushHeadLineSetting(@Field("select") String select);

    @FormUrlEncoded
    @POST("/v1/api/queryCandidateQueueMember")
    Observable<BaseResponse<GuardListResponse>> queryCandidateQueueMember(@FieldMap Map<String, Object> map);

    /**
     * data is read into the nested FamilyProfileBean.BoxListInfo type.
     */
    @FormUrlEncoded
    @POST("/v1/api/queryFamilyBoxList")
    Observable<BaseResponse<FamilyProfileBean.BoxListInfo>> queryFamilyBoxList(@Field("familyId") String familyId);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FamilyReponse>> queryFamilyProfile(@Path("action") String action, @Field("familyId") String familyId);

    /**
     * Overloaded: this version posts a map to the fixed path, and the next one takes its path from
     * action and sends only remoteUid.
     */
    @FormUrlEncoded
    @POST("/v1/api/queryFirstPickUpUser")
    Observable<String> queryFirstPickUpUser(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> queryFirstPickUpUser(@Path("action") String action, @Field("remoteUid") String remoteUid);

    /**
     * index is a String here, so a page number is sent as whatever text the caller gives.
     */
    @FormUrlEncoded
    @POST("/v1/api/queryIntimacyWishList")
    Observable<BaseResponse<WishRecentRecordBean>> queryIntimacyWishList(@Field("index") String index, @Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/queryLight")
    Observable<BaseResponse<QueryLightBean>> queryLight(@Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/queryOtherProfile")
    Observable<BaseResponse<ProflieCardResponse>> queryOtherProfile(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/queryPickUpStatus")
    Observable<BaseResponse<HeartBeatBean>> queryPickUpStatus(@Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/queryRemoteInfo")
    Observable<String> queryRemoteInfo(@FieldMap Map<String, String> map);

    /**
     * data is read into the nested RoomResponse.ExtBean type.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<RoomResponse.ExtBean>> queryRoomExtInfo(@Path("action") String action, @Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/queryShortCutList")
    Observable<BaseResponse<TextShortCutBean>> queryShortCutList(@Field("type") int type);

    @FormUrlEncoded
    @POST("/v1/api/queryUpLevel")
    Observable<BaseResponse<LoveRoomDrawBean>> queryUpLevel(@Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/queryUserBindStatus")
    Observable<BaseResponse<WxBindStatus>> queryUserBindStatus(@Field("type") String type);

    /**
     * Empty POST body; data stays untyped.
     */
    @POST("/v1/api/queryUserDistanceDisplay")
    Observable<BaseResponse<Object>> queryUserDistanceDisplay();

    /**
     * The bean type is written fully qualified; data parses into that class the same as into any
     * imported type.
     */
    @POST("/v1/api/queryLevel")
    Observable<BaseResponse<com.pelrotia.matchmaker.bean.QueryLevel>> queryLevel();

    @FormUrlEncoded
    @POST("/v1/api/reBindPhone")
    Observable<String> reBindPhone(@Field("phone") String phone, @Field("verifyCode") String verifyCode);

    @FormUrlEncoded
    @POST("/v1/api/receiveReward")
    Observable<BaseResponse<ActiveTaskBean>> receiveReward(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v1/api/receiveTask")
    Observable<BaseResponse<FamilyProfileBean.BoxConfig>> receiveTask(@Field("familyId") String familyId, @Field("taskId") String taskId);

    @FormUrlEncoded
    @POST("/v1/api/rechargeSetting")
    Observable<BaseResponse<RechargeSettingBean>> rechargeSetting(@Field("source") int source);

    @POST("/v1/api/{action}")
    Observable<BaseResponse<FamilyHomeInfo>> recommendFamily(@Path("action") String action);

    @FormUrlEncoded
    @POST("/v1/api/recordOriginRoomId")
    Observable<String> recordOriginRoomId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<ChannelInfoBean>> refreshChannelInfo(@Path("action") String action, @Field("roomId") String roomId);

    /**
     * Gson builds a HashMap whose values are IntimacyAndOnlineBean, one for each member of the
     * JSON object in data.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<HashMap<String, IntimacyAndOnlineBean>>> refreshChatUserInfo(@Path("action") String action, @Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<RefreshSeatInfo>> refreshRoomSeatInfo(@Path("action") String action, @Field("roomId") String roomId);

    /**
     * answerCall, refuseCall and twiceConfirmCall take String-valued maps, so every value must
     * already be text.
     */
    @FormUrlEncoded
    @POST("/v1/api/refuseCall")
    Observable<BaseResponse<Object>> refuseCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/registerAdCall")
    Observable<BaseResponse<Object>> registerAdCall(@Field("type") String type);

    /**
     * The three reportChat calls take the same map type and differ only in path.
     */
    @FormUrlEncoded
    @POST("/v1/api/reportChatFamily")
    Observable<BaseResponse<Object>> reportChatFamily(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/reportChatGroup")
    Observable<BaseResponse<Object>> reportChatGroup(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/reportChatSingle")
    Observable<BaseResponse<Object>> reportChatSingle(@FieldMap Map<String, Object> map);

    /**
     * A GET to a url chosen by the caller, returned as a Call, so the caller decides when it runs
     * and on which thread; null query values throw.
     */
    @GET
    Call<String> requestCommonGet(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Same GET as requestCommonGet, but as an Observable of raw text.
     */
    @GET
    Observable<String> requestGetH5(@Url String url, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<String> requestPostH5(@Url String url, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/roomPacketDetail")
    Observable<BaseResponse<RoomRedBagDetailBean>> roomPacketDetail(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v1/api/saleStageChange")
    Observable<String> saleStageChange(@Field("roomId") String roomId, @Field("remoteUid") String remoteUid, @Field("title") String title);

    /**
     * type and source are ints and are always sent; callType and ext are Strings and are dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("/v1/api/sendCallV2")
    Observable<String> sendCallV2(@Field("remoteUid") String remoteUid, @Field("callType") String callType, @Field("type") int type, @Field("source") int source, @Field("ext") String ext);

    /**
     * commentId is sent when given and dropped when null; the answer's data is one
     * FeedCommentBean.FeedCommentItem.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<FeedCommentBean.FeedCommentItem>> sendComment(@Path("action") String action, @Field("feedId") String feedId, @Field("content") String content, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("/v1/api/sendFamilyRedBag")
    Observable<BaseResponse<WxChatPayRespone>> sendFamilyRedBag(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> sendRobotMsg(@Path("action") String action, @Field("remoteUid") String remoteUid);

    /**
     * All four fields are Strings, giftNum included, so a count is sent as the caller's text.
     */
    @FormUrlEncoded
    @POST("/v1/api/setIntimacyWish")
    Observable<String> setIntimacyWish(@Field("giftId") String giftId, @Field("giftNum") String giftNum, @Field("interactText") String interactText, @Field("remoteUid") String remoteUid);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> setUserLabel(@Path("action") String action, @Field("labelType") String labelType, @Field("labels") String labels);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> setUserSecret(@Path("action") String action, @Field("status") int status);

    /**
     * top is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/v1/api/setVideoTop")
    Observable<String> setVideoTop(@Field("videoId") String videoId, @Field("top") int top);

    @POST("/v1/api/{action}")
    Observable<String> showBatchLikeButton(@Path("action") String action);

    /**
     * Like getExtensionV2, sends a field literally named xx.
     */
    @FormUrlEncoded
    @POST("/v1/api/showEnter")
    Observable<BaseResponse<ShowRecharge>> showEnter(@Field("xx") String xx);

    @FormUrlEncoded
    @POST("/v1/api/spamText")
    Observable<BaseResponse<Object>> spamText(@Field("type") String type, @Field("content") String content, @Field("encrypt") boolean encrypt);

    @FormUrlEncoded
    @POST("/v1/api/squareDisplay")
    Observable<String> squareDisplay(@Field("uids") String uids);

    /**
     * startEnterRoom, startEnterRoom1 and startEnterRoomForFemalChcke take the same map type; the
     * first parses the answer, and the other two hand it back as raw text.
     */
    @FormUrlEncoded
    @POST("/v1/api/startEnterRoom")
    Observable<BaseResponse<Object>> startEnterRoom(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/startEnterRoom1")
    Observable<String> startEnterRoom1(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/startEnterRoomForFemalChcke")
    Observable<String> startEnterRoomForFemalChcke(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> thumbUp(@Path("action") String action, @Field("feedId") String feedId, @Field("isLike") int isLike);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> triggerStartLivePush(@Path("action") String action, @Field("roomId") String roomId, @Field("type") int type);

    /**
     * twiceConfirmCall takes a map of strings, while twiceConfirmCallV2 below takes three named
     * fields; they post to different paths.
     */
    @FormUrlEncoded
    @POST("/v1/api/twiceConfirmCall")
    Observable<BaseResponse<Object>> twiceConfirmCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/twiceConfirmCallV2")
    Observable<BaseResponse<Object>> twiceConfirmCallV2(@Field("remoteUid") String remoteUid, @Field("type") int type, @Field("callTraceId") String callTraceId);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> unbindLover(@Path("action") String action, @Field("remoteUid") String remoteUid);

    /**
     * Empty POST body with a raw text answer.
     */
    @POST("/v1/api/unbindWx")
    Observable<String> unbindWx();

    @Multipart
    @POST("/v1/api/upLoadImg")
    Observable<BaseResponse<UpLoadImg>> upLoadImg(@Query("isUserAvatar") String isUserAvatar, @Query("source") String source, @Query("token") String token, @Query("deviceId") String deviceId, @PartMap Map<String, RequestBody> parts);

    /**
     * Same layout as upLoadImg without isUserAvatar; data is read into the same UpLoadImg type.
     */
    @Multipart
    @POST("/v1/api/upLoadVoice")
    Observable<BaseResponse<UpLoadImg>> upLoadVoice(@Query("source") String source, @Query("token") String token, @Query("deviceId") String deviceId, @PartMap Map<String, RequestBody> parts);

    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> updateFamilyLeader(@Path("action") String action, @Field("familyId") String familyId, @Field("remoteUid") String remoteUid, @Field("type") int type);

    @FormUrlEncoded
    @POST("/v1/api/updateMatchQualification")
    Observable<BaseResponse<CoditionBean>> updateMatchQualification(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/api/updateMirrorEffect")
    Observable<String> updateMirrorEffect(@FieldMap Map<String, Object> map);

    /**
     * Each changed value is one map entry. A null value would make the call throw, so absent
     * values are left out of the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("/v1/api/updateProfile")
    Observable<BaseResponse<User>> updateProfile(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/updateProfileFamily")
    Observable<BaseResponse<Object>> updateProfileFamily(@FieldMap Map<String, Object> map);

    /**
     * num is an int and is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> updatePushIconNum(@Path("action") String action, @Field("num") int num);

    /**
     * Same action-and-type shape as checkSystemPop, with an untyped answer.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<BaseResponse<Object>> updateSystemPop(@Path("action") String action, @Field("type") String type);

    @FormUrlEncoded
    @POST("/v1/api/updateUserCity")
    Observable<BaseResponse<Object>> updateUserCity(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/uploadLogInfo")
    Observable<BaseResponse<RouletteSwitchBean>> uploadLogInfo(@Field("logType") String logType, @Field("logContent") String logContent);

    /**
     * Each header-map entry becomes a request header, and a null value throws. The ResponseBody
     * answer bypasses GsonConverterFactory, and the caller must run the Call and close the body
     * once read.
     */
    @Multipart
    @POST("/v1/api/uploadMediaLog")
    Call<ResponseBody> uploadMediaLog(@HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> parts);

    /**
     * The string map goes into the URL query, where null values throw, while the parts go into the
     * multipart body.
     */
    @Multipart
    @POST("/v1/api/uploadVideoTasks")
    Call<ResponseBody> uploadVideoTasks(@QueryMap Map<String, String> map, @PartMap Map<String, RequestBody> parts);

    @FormUrlEncoded
    @POST("/v1/api/userRoomInfo")
    Observable<BaseResponse<Object>> userRoomInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/api/verifyCode")
    Observable<String> verifyCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode, @Field("encrypt") boolean encrypt);

    /**
     * videoExposure and videoRecommend both send remoteUid and uniTime; videoRecommend adds count,
     * type and source, all as Strings.
     */
    @FormUrlEncoded
    @POST("/v1/api/videoExposure")
    Observable<BaseResponse<Object>> videoExposure(@Field("remoteUid") String remoteUid, @Field("uniTime") String uniTime);

    @FormUrlEncoded
    @POST("/v1/api/videoRecommend")
    Observable<BaseResponse<HomePageVideoGuideBean>> videoRecommend(@Field("remoteUid") String remoteUid, @Field("uniTime") String uniTime, @Field("count") String count, @Field("type") String type, @Field("source") String source);

    /**
     * index is the only field and is a String, so the paging text comes from the caller.
     */
    @FormUrlEncoded
    @POST("/v1/api/voiceRecommend")
    Observable<BaseResponse<HomeUserResponse>> voiceRecommend(@Field("index") String index);

    /**
     * Same fields as sendCallV2 minus type and ext, but with the path chosen by action.
     */
    @FormUrlEncoded
    @POST("/v1/api/{action}")
    Observable<String> sendCall(@Path("action") String action, @Field("remoteUid") String remoteUid, @Field("callType") String callType, @Field("source") int source);

    /**
     * Empty POST body; data is read into PatchInfoBean.
     */
    @POST("/v1/api/getAndroidPatch")
    Observable<BaseResponse<PatchInfoBean>> getAndroidPatch();

    /**
     * agree is an int and is always sent, so 1 goes out as "1"; data is read into
     * LocationResponse.
     */
    @FormUrlEncoded
    @POST("/v1/api/locationUpdate")
    Observable<BaseResponse<LocationResponse>> locationUpdate(@Field("agree") int agree);
}
