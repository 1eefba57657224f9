package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** A gift sent in a room from its gift panel plays on the receiver's screen, on a strip whose parts, its count among them, lie each in its own place, and her seat shows its giver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RoomGiftTest {

    @After
    public void signOut() throws Exception {
        TestSupport.closeRoomScreens();
        TestSupport.settleRoomMedia();
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    public void aGiftSentInARoomPlaysOnTheReceiversScreen() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900048201");
        String annName = HiGameKit.getInstance().getCurrentUserName();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        RoomActivity annRoom = enter(roomId);
        View annSeat = annRoom.findViewById(R.id.video_view_hongniang);
        // Bob, with 100 hearts, enters Ann's room and sends her, on seat 0, 10 of the first gift from the room's 礼物
        String bob = TestSupport.appSignIn("13900048202");
        String bobName = HiGameKit.getInstance().getCurrentUserName();
        Field coins = ApiState.class.getDeclaredField("coins");
        coins.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> hearts = (Map<String, Integer>) coins.get(ApiStandIn.start().state());
        hearts.put(bob, 100);
        RoomActivity bobRoom = enter(roomId);
        TestSupport.tap(bobRoom.findViewById(R.id.gift_btn));
        View[] panel = {null};
        await(() -> (panel[0] = bobRoom.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiftPanelDialogFragment
                && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null)) != null && TestSupport.shownGrid(panel[0]) != null);
        Thread.sleep(600); // a tap within 500 ms of the last one counts as a double tap
        TestSupport.tap(TestSupport.shownGrid(panel[0]).getChildAt(0));
        TestSupport.tap(panel[0].findViewById(R.id.tv_repeat));
        await(() -> panel[0].findViewById(R.id.rv_repeat) != null && ((ViewGroup) panel[0].findViewById(R.id.rv_repeat)).getChildCount() > 1);
        ViewGroup counts = panel[0].findViewById(R.id.rv_repeat);
        ArrayList<View> ten = new ArrayList<>();
        for (int i = 0; i < 5 && ten.isEmpty(); i++) { // the list opens on its last counts: 10 lies above them
            TestSupport.drag(counts, 200);
            counts.findViewsWithText(ten, "10个", View.FIND_VIEWS_WITH_TEXT);
        }
        TestSupport.tap(ten.get(0));
        TestSupport.tapWord(panel[0], "赠送");
        View confirm = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive);
        if (confirm != null && confirm.isShown()) {
            TestSupport.tap(confirm); // the first paid send's 确认
        }
        // on Ann's screen the gift plays, from Bob to her, and her seat shows its giver
        View stage = annRoom.findViewById(R.id.ad_container);
        await(() -> texts(stage).contains(bobName + "\n") && texts(stage).contains("赠送给" + annName + "Gift 1"));
        // each in its own place on the strip: the avatar, the name above the 赠送给 line beside it, the gift's picture drawn whole after them, and the count, x10, after it
        View strip = stage.findViewById(R.id.top_plate);
        View avatar = strip.findViewById(R.id.avatar), name = strip.findViewById(R.id.title), line = strip.findViewById(R.id.desc), gift = strip.findViewById(R.id.imgview);
        TextView count = strip.findViewById(R.id.numb);
        await(() -> apart(avatar, name) && apart(avatar, line) && apart(name, line) && whole(gift) && apart(gift, name) && apart(gift, line));
        await(() -> whole(count) && "x10".contentEquals(count.getText()) && apart(count, gift) && apart(count, line));
        await(() -> annSeat.findViewById(R.id.ll_guard_parent).isShown() && annSeat.findViewById(R.id.iv_guard_one).isShown());
    }

    private static RoomActivity enter(String roomId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        TextView roomIdView = room.findViewById(R.id.tv_room_id);
        await(() -> ("ID" + roomId).contentEquals(roomIdView.getText()));
        return room;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && whole(view)) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Shown and drawn whole, not cut by its container. */
    private static boolean whole(View view) {
        Rect shown = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** The two views' places on the screen (as drawn, moved by their animations) don't overlap. */
    private static boolean apart(View one, View other) {
        return !Rect.intersects(onScreen(one), onScreen(other));
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
