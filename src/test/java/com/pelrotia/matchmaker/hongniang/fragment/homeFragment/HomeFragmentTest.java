/*
 * Drives the home tab from sign-in through its pages, the filter, the profile, declaration cards,
 * new-user tasks and the video match's location dialog, all against the test server. signIn saves
 * login data in HiGameKit and sets the user's city. openHome runs HiGameKit's start-main step on a
 * wrapped bare activity, waits for the intent it starts, builds MainTabActivity from that intent
 * and returns the visible HomeFragment. shownUsers polls the current page until it holds users,
 * and list lays that page's list out so its rows become children.
 */
package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.WithLifeCycleContextWrapper;
import com.pelrotia.matchmaker.hongniang.activity.DeclaRationLoveActivity;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.activity.PersonalProfileEditActivity;
import com.pelrotia.matchmaker.hongniang.activity.SelectionConditionNewActivity;
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.NewTaskFragment;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * After sign-in the app opens on the home tab: its pages (from the server's home config) list the
 * server's users, each page through its own call; the filter reloads the page; a tapped user opens
 * the profile; the 颜值 page's cards show what their users saved as declaration; a new-user task's row opens
 * the screen where it is done; the video match's location dialog closes on its 关闭.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Service for the test server, set again before each test.
     */
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    private String signIn(String phone, String cityId) throws Exception {
        // The sign-in reply is mapped to LoginBean and saved in HiGameKit, so the app-side code
        // runs as this user.
        LoginBean login = new Gson().fromJson(TestSupport.signIn(phone), LoginBean.class);
        HiGameKit.saveLoginData(login);
        Map<String, String> city = new HashMap<>();
        city.put("action", "updateUserCity");
        city.put("cityId", cityId);
        // updateUserCity sets this user's city; tests that need no city pass an empty cityId
        // unchanged.
        api.getTasks(city).execute();
        // The uid is read back from Gson's JSON tree of the saved bean.
        return new Gson().toJsonTree(login).getAsJsonObject().get("uid").getAsString();
    }

    /** Goes on from sign-in as the app does (home config, then the main screen) and gives the home tab. */
    private HomeFragment openHome() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The wrapper gives the start-main call a context tied to the bare activity; the next
        // activity is started later, so the test waits for it.
        HiGameKit.startMainTabPostion(new WithLifeCycleContextWrapper(login));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // The home tab is found by its class-name tag; isVisible checks that it is the tab shown
        // at start.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(home.isVisible());
        return home;
    }

    private static List<HomeUserResponse.UserResponse> shownUsers(HomeFragment home) throws Exception {
        // Waits for the page to become a list page that holds users; the returned list is the
        // page's live users field.
        await(() -> home.getCurrentFragment() instanceof BaseHomeListFragment && !((BaseHomeListFragment) home.getCurrentFragment()).users.isEmpty());
        return ((BaseHomeListFragment) home.getCurrentFragment()).users;
    }

    private static RecyclerView list(HomeFragment home) {
        RecyclerView list = home.getCurrentFragment().requireView().findViewById(R.id.rv_home_list);
        // Zero specs and a 1080 by 1920 layout create row views for clicks and child counts.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void opensOnTheHomeTabWithTheServersUsers() throws Exception {
        String me = signIn("13500001601", "");
        HomeFragment home = openHome();
        // RecommendFragmentV2 is expected as the page shown first.
        assertTrue(home.getCurrentFragment() instanceof RecommendFragmentV2);
        List<HomeUserResponse.UserResponse> users = shownUsers(home);
        assertTrue(users.size() >= 2);
        for (HomeUserResponse.UserResponse user : users) {
            // The signed-in user must not appear in the page's list.
            assertFalse(me.equals(user.uid));
        }
        // At least two rows must be laid out, matching the two or more users.
        assertTrue(list(home).getChildCount() >= 2);
    }

    @Test
    public void theNearbyTabListsTheUsersOfThisCity() throws Exception {
        // Both users set city 310100; the second signs in last, so the nearby page should list the
        // first as a neighbour.
        String neighbour = signIn("13500001602", "310100");
        signIn("13500001603", "310100");
        HomeFragment home = openHome();
        home.setCurrentTab(2);
        await(() -> home.getCurrentFragment() instanceof NearbyFragmentV2);
        List<HomeUserResponse.UserResponse> users = shownUsers(home);
        // Exactly one user is expected, with the viewer left out of the page.
        assertEquals(1, users.size());
        assertEquals(neighbour, users.get(0).uid);
    }

    @Test
    public void theFilterReloadsThePageWithItsGender() throws Exception {
        signIn("13500001604", "");
        HomeFragment home = openHome();
        shownUsers(home);
        // Sleeps past the 500 ms window in which a tap following another tap is dropped.
        Thread.sleep(600);
        home.requireView().findViewById(R.id.rl_select_address).performClick();
        Activity main = home.requireActivity();
        // The label starts the filter screen; its intent is kept to build that screen and to
        // deliver its result.
        Intent filter = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionConditionNewActivity.class.getName(), filter.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SelectionConditionNewActivity.class, filter).setup().get();
        RadioGroup gender = screen.findViewById(R.id.rg_gender);
        // Child 2 of the gender group is the 女 choice, as chooseFilter's note gives.
        gender.getChildAt(2).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        // Confirm sets the screen's result and finishes it.
        assertTrue(screen.isFinishing());
        // The filter's result intent is handed to the main activity by hand, with the original
        // filter intent as the request, so the page reacts as it would on return.
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        BaseHomeListFragment page = (BaseHomeListFragment) home.getCurrentFragment();
        // The page must switch its gender type to 2 and reload so that every listed user has
        // userSex 2; an empty list keeps the wait going.
        await(() -> "2".equals(page.getGenderType()) && !page.users.isEmpty() && page.users.stream().allMatch(u -> u.userSex == 2));
    }

    /** Chooses gender choice (0 不限, 2 女) in the filter that the label opens, as the page shown. */
    private static void chooseFilter(HomeFragment home, int gender) throws Exception {
        // Same 600 ms wait, so the label tap is not dropped as coming too soon after the previous
        // tap.
        Thread.sleep(600);
        home.requireView().findViewById(R.id.rl_select_address).performClick();
        Activity main = home.requireActivity();
        Intent filter = shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(SelectionConditionNewActivity.class, filter).setup().get();
        ((RadioGroup) screen.findViewById(R.id.rg_gender)).getChildAt(gender).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        // The result is delivered by hand, as in the filter test.
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void eachPageShowsItsLabel() throws Exception {
        TestSupport.appSignIn("13500001606");
        Map<String, String> place = new HashMap<>();
        place.put("action", "updateUserCity");
        // The place is set by city and province name, and these are the names the location pages
        // show as labels.
        place.put("cityName", "杭州");
        place.put("provinceName", "浙江");
        api.getTasks(place).execute();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeFragment home = openHome();
        TextView label = home.requireView().findViewById(R.id.tv_select_address);
        // the server's pages: 在线, 推荐, 附近, 同城, 同省
        String[] labels = {"筛选", "全国", "杭州", "杭州", "浙江"};
        // Tab i's label must equal labels[i]: the online page shows 筛选, the recommend page 全国, the
        // nearby and same-city pages the city, and the same-province page the province.
        for (int i = 0; i < labels.length; i++) {
            home.setCurrentTab(i);
            assertEquals(labels[i], label.getText().toString());
        }
        home.setCurrentTab(1);
        // On the recommend page, choosing child 2 in the filter changes the label to 女.
        chooseFilter(home, 2);
        assertEquals("女", label.getText().toString());
        home.setCurrentTab(2);
        // Switching away and back checks that the page keeps its filter label.
        home.setCurrentTab(1);
        assertEquals("女", label.getText().toString());
        // Choosing child 0 clears the gender filter, and the label falls back to 全国.
        chooseFilter(home, 0);
        assertEquals("全国", label.getText().toString());
    }

    @Test
    public void aTappedUserOpensTheProfileWithItsInformation() throws Exception {
        TestSupport.appSignIn("13500001605");
        HomeFragment home = openHome();
        HomeUserResponse.UserResponse user = shownUsers(home).get(0);
        // Child 0 is the row of the first user in the page's list.
        list(home).getChildAt(0).performClick();
        Intent profile = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(PersonProfiler2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(user.uid, profile.getStringExtra("userId"));
        // the first open fills the 个人信息 tab, also when the profile's answer comes before the screen's first layout
        ActivityController<PersonProfiler2Activity> opening = Robolectric.buildActivity(PersonProfiler2Activity.class, profile).create();
        // Only create has run so far, so the profile answer can arrive before start and the first
        // layout; the name check proves that it has arrived.
        PersonProfiler2Activity screen = opening.get();
        await(() -> user.userName.equals(((TextView) screen.findViewById(R.id.profile_tv_name)).getText().toString()));
        // The rest of the lifecycle runs after that, and the info tab must still fill from the
        // answer already received.
        opening.start().postCreate(null).resume().visible();
        // The info line must begin with the age in the form 年龄：age岁, for example 年龄：25岁 for age
        // 25.
        await(() -> screen.getFragment(0).getView() != null
                && ((TextView) screen.getFragment(0).requireView().findViewById(R.id.tv_person_info)).getText().toString().startsWith("年龄：" + user.age + "岁"));
    }

    @Test
    public void theFaceScoreCardShowsTheDeclarationSavedInTheEditor() throws Exception {
        // Ann saves a declaration in her profile editor
        String ann = TestSupport.appSignIn("13500001607");
        PersonalProfileEditActivity edit = Robolectric.buildActivity(PersonalProfileEditActivity.class).setup().get();
        CustomSettingItemView nickname = edit.findViewById(R.id.csiv_nickname);
        // The nickname row showing the current name marks the editor's load as done before the
        // declaration row is used.
        await(() -> HiGameKit.getInstance().getCurrentUserName().equals(nickname.getRightText()));
        edit.findViewById(R.id.csiv_declaration).performClick();
        // The declaration row starts DeclaRationLoveActivity; its result, with the text under
        // hongniang_et_declaration, is delivered by hand.
        shadowOf(edit).receiveResult(TestSupport.nextStarted(edit, DeclaRationLoveActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("hongniang_et_declaration", "想找一个一起看海的人"));
        edit.findViewById(R.id.toolbar_save).performClick();
        // Waiting for the editor to finish ensures that the save has gone through before Bob signs
        // in.
        await(edit::isFinishing);

        // Bob's 颜值 page shows it on Ann's card
        signIn("13500001608", "");
        HomeFragment home = openHome();
        // Tab index 5 is the 颜值 page, BeautyGirlFragment.
        home.setCurrentTab(5);
        await(() -> home.getCurrentFragment() instanceof BeautyGirlFragment);
        RecyclerView cards = home.getCurrentFragment().requireView().findViewById(R.id.rv_home_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        // Waits until Ann's card is loaded; the loop below then finds her position, and it ends
        // because the wait proved she is in the list.
        await(() -> adapter.getData().stream().anyMatch(u -> ann.equals(((HomeUserResponse.UserResponse) u).uid)));
        int position = 0;
        while (!ann.equals(((HomeUserResponse.UserResponse) adapter.getData().get(position)).uid)) {
            position++;
        }
        cards.scrollToPosition(position); // the server's list holds every user that earlier tests signed in
        // A layout 20000 pixels tall lets the card scrolled to be laid out and given a view
        // holder.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 20000);
        TextView declaration = cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_user_desc);
        assertEquals("想找一个一起看海的人", declaration.getText().toString());
    }

    @Test
    public void aNewUsersTaskRowOpensTheScreenWhereItIsDone() throws Exception {
        TestSupport.appSignIn("13500001609");
        HomeFragment home = openHome();
        View banner = home.requireView().findViewById(R.id.fl_new_task);
        // The banner is waited on until it is visible, and only then is it tapped.
        await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        NewTaskFragment[] tasks = {null};
        // Polls the child fragments for a NewTaskFragment that has a view and whose first task
        // reads 上传头像; the array lets the lambda keep the fragment it found.
        await(() -> (tasks[0] = (NewTaskFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewTaskFragment).findFirst().orElse(null)) != null && tasks[0].getView() != null
                && "上传头像".contentEquals(((TextView) tasks[0].requireView().findViewById(R.id.tv_task1)).getText()));
        // the tasks lie on a plain card, each reward on its task's row, after the task
        View card = (View) tasks[0].requireView().findViewById(R.id.linear_layout).getParent();
        // The card must have an opaque background, so nothing behind it shows through.
        assertTrue(card.getBackground() != null && card.getBackground().getOpacity() == PixelFormat.OPAQUE);
        int[][] rows = {{R.id.tv_task1, R.id.tv_task1_money}, {R.id.tv_task2, R.id.tv_task2_money}, {R.id.tv_task3, R.id.tv_task3_money},
                {R.id.tv_task4, R.id.tv_task4_money}, {R.id.tv_task5, R.id.tv_task5_money}};
        for (int[] row : rows) {
            View task = card.findViewById(row[0]), reward = card.findViewById(row[1]);
            int[] at = new int[2], to = new int[2];
            task.getLocationInWindow(at);
            reward.getLocationInWindow(to);
            // Hidden tasks are skipped; for a shown task, the reward must start at or to the right
            // of the task's right edge and overlap it vertically. For example, a task at x 40 with
            // width 300 needs its reward at x 340 or more.
            assertTrue(!task.isShown() || (to[0] >= at[0] + task.getWidth() && to[1] < at[1] + task.getHeight() && at[1] < to[1] + reward.getHeight()));
        }
        // The first task's frame is tapped, and it must start UserAvatarActivity.
        TestSupport.tap(card.findViewById(R.id.fl_task1));
        TestSupport.nextStarted(home.requireActivity(), UserAvatarActivity.class);
    }

    @Test
    public void theLocationDialogClosesOnItsCloseWord() throws Exception {
        TestSupport.appSignIn("13500001610");
        // Audio and camera are granted, so location is the permission left to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        HomeFragment home = openHome();
        Thread.sleep(600);
        home.requireView().findViewById(R.id.layout_video_match).performClick();
        // Idling runs the posted permission request, which adds the RxPermissions fragment found
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // the user denies location: the permission dialog shows
        Fragment asker = home.getChildFragmentManager().findFragmentByTag("RxPermissions");
        // The denial is fed straight into the permission fragment's callback, with 42 passed as
        // the request code.
        asker.onRequestPermissionsResult(42, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling lets the dialog finish showing before its word is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // tapWord finds 关闭 in the dialog's view tree and taps it.
        TestSupport.tapWord(dialog.getWindow().getDecorView(), "关闭");
        assertFalse(dialog.isShowing());
    }
}
