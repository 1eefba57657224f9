/*
 * Signs in a manager and then a host against ApiStandIn, has the host create a room and add the
 * manager, then opens AdminManageListDialog on that room. Each sign-in hands its user to
 * ApiHelper.setParamWhenUserChanged, and the host signs in last, right before the room calls. The
 * dialog's list fills asynchronously, so the test idles the main looper in a bounded loop before
 * reading the adapter. It then checks the words shown outside the list and that tapping 关闭 closes
 * the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.bean.RoomAdminManageBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import standin.server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The room host's manager list shows whom the host named, as the profile card names them, under its title and its one 关闭. */
@RunWith(RobolectricTestRunner.class)
public class AdminManageListDialogTest {

    /**
     * Unwraps a BaseResponse through ResponseTransformer.handleResult, blocks for the first item,
     * and turns it into a JsonObject with Gson so fields can be read by name without a bean class.
     */
    private static <T> JsonObject call(Observable<BaseResponse<T>> call) {
        return new Gson().toJsonTree(call.compose(ResponseTransformer.<T>handleResult()).blockingFirst()).getAsJsonObject();
    }

    private static JsonObject signIn(ApiService api, String number) {
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", number);
        JsonObject login = call(api.oneKeyLogin(phone, "token", true));
        ApiHelper.getInstance().setParamWhenUserChanged(login.get("user"));
        return login;
    }

    @Test
    public void listsTheManagerTheHostNamed() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        ApiService api = ApiHelper.getApiService();
        String manager = signIn(api, "13900000081").get("uid").getAsString();
        String host = signIn(api, "13900000082").get("uid").getAsString();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("title", "Host's room");
        // The room is created through the raw getTasks call, whose body is parsed by hand. Its
        // data.roomId is the room the manager is added to and the dialog is opened on.
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class)
                .getAsJsonObject("data").get("roomId").getAsString();
        Map<String, Object> name = new HashMap<>();
        name.put("action", "addManager");
        name.put("remoteUid", manager);
        name.put("roomId", roomId);
        call(api.generalApi(name));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdminManageListDialog dialog = AdminManageListDialog.newInstance(roomId, host, false);
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        RecyclerView list = dialog.getDialog().findViewById(R.id.rl_mic_list);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Up to 100 rounds of 50 ms, about five seconds, idling the main looper each round so
        // results posted to it are delivered.
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, shown.size());
        assertEquals(manager, ((RoomAdminManageBean.ManageRoomListBean) shown.get(0)).uid);
        // its title and one 关闭 at the top, the list under them, no word of the layout's other dialogs; a touch on 关闭 closes it
        View view = dialog.getDialog().getWindow().getDecorView();
        // Only visible, non-empty TextViews outside the list count, so exactly two means the title
        // and 关闭 and nothing else.
        List<TextView> words = shownWords(view, list);
        assertEquals(2, words.size());
        assertTrue("主持人设置".contentEquals(words.get(0).getText()) && "关闭".contentEquals(words.get(1).getText()));
        assertTrue(above(words.get(0), list) && above(words.get(1), list));
        TestSupport.tap(words.get(1));
        // getDialog may be null once the fragment is dismissed, so either a null dialog or one no
        // longer showing passes.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    /** The words a dialog shows outside its list, top to bottom (a word's view drawn, not empty). */
    private static List<TextView> shownWords(View view, View list) {
        List<TextView> words = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && ((TextView) view).getText().length() > 0) {
            words.add((TextView) view);
        }
        // Children are walked depth-first in index order. The walk does not descend into the list
        // itself, so its rows' texts are left out.
        for (int i = 0; view != list && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.addAll(shownWords(((ViewGroup) view).getChildAt(i), list));
        }
        return words;
    }

    /** Whether the view lies above the list, its bottom at the list's top or higher. */
    private static boolean above(View view, View list) {
        int[] at = new int[2], top = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(top);
        // getLocationInWindow fills x then y, so index 1 is the top. A view 40 px tall at y 100
        // counts as above a list whose top is at y 140, but not one at 139.
        return at[1] + view.getHeight() <= top[1];
    }
}
