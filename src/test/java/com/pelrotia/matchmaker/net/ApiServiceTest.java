/*
 * Runs each group of API calls against a local server set up before every test, signing in fresh
 * accounts as needed. Answers are read in one of two ways: through result, which unwraps the data
 * and throws on an error code, or as raw JSON when a call returns a body string. Fields are then
 * read from the typed beans or from their Gson trees.
 */
package com.pelrotia.matchmaker.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.CallInfo;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyItem;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;
import com.pelrotia.matchmaker.bean.FriendListBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.HomeConfigBean;
import com.pelrotia.matchmaker.bean.ProflieCardResponse;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each group of calls through ApiHelper's services, the app's converters and ResponseTransformer,
 * against the server stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    /**
     * A counter appended to a fixed prefix, so each sign-in uses a new phone number: the first
     * gives 13800001, the second 13800002.
     */
    private static int phones;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    private static <T> T result(Observable<BaseResponse<T>> call) {
        // Blocks for the first emission after handleResult. As the failing gift send below shows,
        // a server error surfaces as a RuntimeException whose cause is an ApiException carrying
        // the server's code.
        return call.compose(ResponseTransformer.<T>handleResult()).blockingFirst();
    }

    private static JsonObject json(Object o) {
        // Turns a typed answer into a Gson tree so its fields can be read by name; this throws if
        // the bean does not serialize to an object.
        return new Gson().toJsonTree(o).getAsJsonObject();
    }

    private static JsonObject text(String body) {
        return new Gson().fromJson(body, JsonObject.class);
    }

    /** Signs in a new account and hands its user to ApiHelper, as HiGameKit does; returns the uid. */
    private String signIn() {
        return TestSupport.signIn("1380000" + (++phones)).get("uid").getAsString();
    }

    private String someoneElse(String me) {
        // Takes the first recommended user and asserts it is not the signed-in account, so
        // follows, gifts and calls go to someone else.
        JsonObject first = json(result(api.greetRecommend("greetRecommend"))).getAsJsonArray("infos").get(0).getAsJsonObject();
        assertFalse(first.get("uid").getAsString().equals(me));
        return first.get("uid").getAsString();
    }

    @Test
    public void accountProfileEditsComeBack() {
        String uid = signIn();
        Map<String, Object> edit = new HashMap<>();
        edit.put("userName", "Mei");
        result(api.updateProfile(edit));
        // This answer is read straight from getData, without going through result.
        JsonObject user = json(api.getUserProfile("getUserProfile", uid, "0").blockingFirst().getData());
        assertEquals("Mei", user.getAsJsonObject("userProfile").get("userName").getAsString());
    }

    @Test
    public void followListsWhomIFollow() {
        String me = signIn();
        String other = someoneElse(me);
        Map<String, Object> follow = new HashMap<>();
        follow.put("action", "userFollow");
        follow.put("remoteUid", other);
        result(api.generalApi(follow));
        Map<String, Object> list = new HashMap<>();
        list.put("relationType", "1");
        FriendListBean follows = result(api.getUserRelationList(list));
        assertEquals(other, follows.getInfos().get(0).getUid());
    }

    @Test
    public void createdRoomIsListedAndJoined() throws Exception {
        String owner = signIn();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("title", "Evening talk");
        // The room is created through a synchronous call whose body is a JSON string. Its
        // data.roomId is then looked for in the JSON of the hot room list.
        String roomId = text(api.getTasks(create).execute().body()).getAsJsonObject("data").get("roomId").getAsString();
        Map<String, Object> hot = new HashMap<>();
        hot.put("action", "hotRoomRec");
        assertTrue(new Gson().toJson(result(api.getRoomList(hot))).contains(roomId));
        // Signs in a second account, so the room is entered by someone other than the owner. The
        // online count of 2 is the owner plus this account.
        signIn();
        Map<String, Object> enter = new HashMap<>();
        enter.put("roomId", roomId);
        JsonObject room = json(result(api.startEnterRoom(enter)));
        assertEquals(2, room.get("onlineNum").getAsInt());
        assertEquals(owner, room.get("owner").getAsString());
    }

    @Test
    public void freeGiftIsSentPaidOneNeedsCoinsAndRechargeIsUnpaid() throws Exception {
        String me = signIn();
        GiftListResponse gifts = result(ApiHelper.getGiftService().getGiftList(1));
        assertEquals(3, gifts.list.official_package_num);
        Map<String, Object> send = new HashMap<>();
        send.put("remote_id", someoneElse(me));
        send.put("gift_id", gifts.list.official_package.get(0).id);
        send.put("num", 1);
        GiftSendResponse sent = result(ApiHelper.getGiftService().sendGift(send));
        // A free package gift leaves the balance at "0" and drops the free count from 3 to 2.
        assertEquals("0", sent.balance);
        assertEquals(2, result(ApiHelper.getGiftService().getGiftList(1)).list.official_package_num);
        // The same send with the second custom gift, from this balance of 0, must fail with code
        // 508.
        send.put("gift_id", gifts.list.custom.get(1).id);
        try {
            result(ApiHelper.getGiftService().sendGift(send));
            fail();
        } catch (RuntimeException e) {
            assertEquals(508, ((ApiException) e.getCause()).getCode());
        }
        // The recharge answer is raw JSON, and an ec other than 0 shows it was not paid.
        assertFalse(text(ApiHelper.getGiftService().doRecharge("coin6", "wx", "").blockingFirst()).get("ec").getAsInt() == 0);
    }

    @Test
    public void familyGrowsAndShrinks() {
        String owner = signIn();
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Hikers");
        FamilyCreate created = result(api.createFamily(create));
        String guest = signIn();
        assertTrue(result(api.familyJoinReq(created.familyId, owner, guest)).success);
        for (FamilyItem item : result(api.getFamilyRank("getFamilyRank", 0)).infos) {
            // Every family in the rank has status 1, except the one just created, which has status
            // 2 after the join.
            assertEquals(item.familyId.equals(created.familyId) ? 2 : 1, item.status);
        }
        FamilyProfileBean profile = result(api.familyProfile(created.familyId));
        assertEquals("2", profile.familyMemberCount);
        assertEquals(owner, profile.ownerId);
        // Kicking the guest brings the member count, which is a string, from 2 back to 1.
        result(api.familyAction("kickOutFamily", created.familyId, guest));
        assertEquals("1", result(api.familyProfile(created.familyId)).familyMemberCount);
    }

    @Test
    public void callIsPlacedAndAnswered() {
        String me = signIn();
        String callee = someoneElse(me);
        // The call answer is raw JSON with ec 0 on success, and its callTraceId names the call to
        // answer.
        JsonObject call = text(api.sendCall("sendCall", callee, "callVoice", 1).blockingFirst());
        assertEquals(0, call.get("ec").getAsInt());
        String traceId = call.getAsJsonObject("data").get("callTraceId").getAsString();
        Map<String, String> answer = new HashMap<>();
        answer.put("callTraceId", traceId);
        assertEquals("answered", json(result(api.answerCall(answer))).get("state").getAsString());
    }

    @Test
    public void typedAnswersCarryTheHomeTabsCallPriceAndProfileCard() {
        String me = signIn();
        HomeConfigBean home = result(api.getHomeConfig());
        assertEquals(1, home.getHomeList().get(0).isDefault());
        String other = someoneElse(me);
        CallInfo call = result(api.callInfo(other, "3", "", 0));
        // For this new account, the call info for the other user reports balanceEnough as "0".
        assertEquals("0", call.video.balanceEnough);
        Map<String, Object> follow = new HashMap<>();
        follow.put("action", "userFollow");
        follow.put("remoteUid", other);
        result(api.generalApi(follow));
        Map<String, Object> card = new HashMap<>();
        card.put("remoteUid", other);
        // Because this card is asked for after the follow above, it must carry the other user's
        // uid with followFlag set.
        ProflieCardResponse profile = result(api.queryOtherProfile(card));
        assertEquals(other, profile.uid);
        assertTrue(profile.followFlag);
    }
}
