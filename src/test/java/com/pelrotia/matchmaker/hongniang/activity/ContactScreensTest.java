/*
 * Checks the app's lists of people, feeds and messages with Robolectric against the test server.
 * Each test follows the same shape. It signs accounts in on the server to create follows, visits,
 * feeds, likes or IM messages, then saves one account's login data as the app user. It then builds
 * the screen, waits until its adapter holds the expected rows, and taps a row. Lists are measured
 * and laid out by hand in `tap` so that view holders exist. The screen then started is read back
 * from Robolectric's queue of started activities, and its class and id extra are compared. IM
 * messages are built with `MessageFactory` and fed to `HnIMMessageReceiver`, which is how they
 * reach the screens.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FriendListBean;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.fragment.FollowListFragment;
import com.pelrotia.matchmaker.hongniang.socket.room.HnIMMessageReceiver;
import com.pelrotia.matchmaker.hongniang.socket.room.MessageFactory;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.router.GotoUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens that list the signed-in user's people and feeds show what the stand-in holds for
 * them, and a tap opens the item: the people the user follows (contacts), the people who follow
 * the user (friend requests), the people the user liked, the visitors of the user's profile, the
 * user's own feeds, the likes and comments on them, the users who liked the user and wait for an
 * answer, and the official messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    /** Lays the list out and taps a row (id 0) or the row's view of that id. */
    private static void tap(RecyclerView list, int position, int id) {
        // A height of 4000 px leaves room for every row, so each position gets a view holder.
        // Without the manual layout, `findViewHolderForAdapterPosition` returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /**
     * Takes the next intent the activity started from Robolectric's queue, so each call returns a
     * later start.
     */
    private static Intent opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theContactsFollowTabListsTheFollowedUsersAndOpensTheirProfile() throws Exception {
        ApiService api = TestSupport.server();
        // `signIn` returns the login JSON, and its `uid` identifies each account. Only the third
        // login is saved into the app, so the screen shows that account's follows.
        String ann = TestSupport.signIn("13600000701").get("uid").getAsString();
        String bo = TestSupport.signIn("13600000702").get("uid").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13600000703"), LoginBean.class));
        for (String other : new String[]{ann, bo}) {
            Map<String, String> follow = new HashMap<>();
            follow.put("action", "attention");
            follow.put("remoteUid", other);
            // Each follow uses the `attention` action with the other user's uid, made as the last
            // signed-in account.
            api.getTasks(follow).execute();
        }

        // The `currentTab` extra of "1" opens the follow tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class).putExtra("currentTab", "1");
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        RecyclerView list = contacts.findViewById(R.id.recview);
        // The wait accepts two or more rows, and the exact count is asserted next, so an extra row
        // still fails the test.
        await(() -> list.getAdapter().getItemCount() >= 2);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals(ann, ((FriendListBean.InfosBean) shown.get(0)).getUid());
        // Row 1 is the second followed account, so the profile opened must carry that account's
        // uid as `userId`.
        tap(list, 1, 0);
        Intent profile = opened(contacts);
        assertEquals(PersonProfiler2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bo, profile.getStringExtra("userId"));
        // the row's sex sign keeps the sex icon beside the online icon
        ImageView sex = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_sex_sign);
        // A sex of 2 expects the women's icon, and any other value expects the men's icon.
        int sign = ((FriendListBean.InfosBean) shown.get(1)).getSex() == 2 ? R.drawable.guard_sex_women : R.drawable.guard_sex_men;
        assertEquals(sign, shadowOf(sex.getDrawable()).getCreatedFromResId());
    }

    /** The user unfollows the only user followed and pulls the follow tab down: it lists no one and shows its empty words. */
    @Test
    public void aRefreshAfterTheLastUnfollowEmptiesTheFollowTab() throws Exception {
        ApiService api = TestSupport.server();
        String ann = TestSupport.signIn("13900060701").get("uid").getAsString();
        // The second account becomes the app user and follows the first, so the follow tab starts
        // with one row.
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900060702"), LoginBean.class));
        Map<String, String> follow = new HashMap<>();
        follow.put("action", "attention");
        follow.put("remoteUid", ann);
        api.getTasks(follow).execute();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class).putExtra("currentTab", "1");
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        // The follow tab's page is taken from the fragment that is a `FollowListFragment`, and its
        // views are searched within that page.
        View page = contacts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowListFragment).findFirst().get().requireView();
        RecyclerView list = page.findViewById(R.id.recview);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        await(() -> shown.size() == 1);

        // The same map is reused with the action switched to `userUnFollow`, so the same uid is
        // unfollowed.
        follow.put("action", "userUnFollow");
        api.getTasks(follow).execute();
        // a pull on the list hands the refresh to the layout's listener
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(page.findViewById(R.id.refresh))).onRefresh();
        // The adapter's data is read again on each poll rather than through the list captured
        // before the refresh.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void theFriendRequestsListTheUsersWhoFollowMeAndOpenTheirProfile() throws Exception {
        ApiService api = TestSupport.server();
        // The user signs in first only to get a uid. Each fan then signs in and follows that uid.
        String me = TestSupport.signIn("13600000751").get("uid").getAsString();
        String[] fans = new String[2];
        for (int i = 0; i < fans.length; i++) {
            // The numbers are built by concatenation, so i = 0 gives the phone ending 752 and i =
            // 1 gives 753.
            fans[i] = TestSupport.signIn("1360000075" + (i + 2)).get("uid").getAsString();
            Map<String, String> follow = new HashMap<>();
            follow.put("action", "attention");
            follow.put("remoteUid", me);
            api.getTasks(follow).execute();
        }
        // The user is signed in again and saved last, since the fans' sign-ins moved the server
        // session away.
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13600000751"), LoginBean.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyForFriendActivity.class).putExtra("innerSource", "p_message");
        ApplyForFriendActivity requests = Robolectric.buildActivity(ApplyForFriendActivity.class, intent).setup().get();
        RecyclerView list = requests.findViewById(R.id.recview);
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Row 0 must open the first fan's profile.
        tap(list, 0, 0);
        Intent profile = opened(requests);
        assertEquals(PersonProfiler2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(fans[0], profile.getStringExtra("userId"));
    }

    @Test
    public void whoSawMeListsTheVisitorsLatestFirstAndOpensTheirProfile() throws Exception {
        ApiService api = TestSupport.server();
        String me = TestSupport.signIn("13600000761").get("uid").getAsString();
        String[] visitors = new String[2];
        for (int i = 0; i < visitors.length; i++) {
            visitors[i] = TestSupport.signIn("1360000076" + (i + 2)).get("uid").getAsString();
            // Each visitor fetches the user's profile while signed in, and that fetch is what
            // records the visit.
            TestSupport.call(api.getUserProfile("getUserProfile", me, "1"));
        }
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13600000761"), LoginBean.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhoSeeMeActivity.class).putExtra("innerSource", "p_message");
        WhoSeeMeActivity seen = Robolectric.buildActivity(WhoSeeMeActivity.class, intent).setup().get();
        RecyclerView list = seen.findViewById(R.id.rv_page_list);
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, 0, 0);
        Intent profile = opened(seen);
        assertEquals(PersonProfiler2Activity.class.getName(), profile.getComponent().getClassName());
        // The visitors are listed latest first, so row 0 is the second visitor.
        assertEquals(visitors[1], profile.getStringExtra("userId"));
    }

    @Test
    public void myFeedsListsTheUsersFeedsAndOpensOne() throws Exception {
        ApiService api = TestSupport.server();
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13600000711"), LoginBean.class));
        for (String text : new String[]{"first", "second"}) {
            // Two feeds are published as the saved user. `handleResult` unwraps each response into
            // a `FeedItemData`.
            api.publishFeed("publishFeed", text, "[]").compose(ResponseTransformer.<FeedItemData>handleResult()).blockingFirst();
        }

        MineFeedActivity feeds = Robolectric.buildActivity(MineFeedActivity.class).setup().get();
        RecyclerView list = feeds.findViewById(R.id.rv_all_feed);
        await(() -> list.getAdapter().getItemCount() >= 2);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        tap(list, 0, 0);
        // A feed opens with `startActivityForResult`, so it is read from the queue of
        // started-for-result activities. The `feedId` extra must match the first row's feed.
        Intent detail = shadowOf(feeds).getNextStartedActivityForResult().intent;
        assertEquals(FeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((FeedItemData) shown.get(0)).feedId, detail.getStringExtra("feedId"));
    }

    @Test
    public void theInteractionsListTheLikesAndCommentsOnMyFeedsAndOpenTheFeed() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13600000771");
        // The user publishes a feed. A second account comments on it, and a third likes it.
        String feedId = api.publishFeed("publishFeed", "mine", "[]").compose(ResponseTransformer.<FeedItemData>handleResult()).blockingFirst().feedId;
        TestSupport.signIn("13600000772");
        TestSupport.call(api.sendComment("sendComment", feedId, "nice", ""));
        // The short sleep makes the like's time later than the comment's, so their order in the
        // list is settled.
        Thread.sleep(5);
        TestSupport.signIn("13600000773");
        TestSupport.call(api.thumbUp("thumbUp", feedId, 1));
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13600000771"), LoginBean.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InteractMessageActivity.class).putExtra("innerSource", "p_message");
        InteractMessageActivity interactions = Robolectric.buildActivity(InteractMessageActivity.class, intent).setup().get();
        RecyclerView list = interactions.findViewById(R.id.rv_page_list);
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the comment, and tapping it must open the feed it was made on.
        tap(list, 1, 0);
        // the like came last, so it is on top
        assertEquals("赞了你的动态", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_messageinfo)).getText().toString());
        Intent feed = opened(interactions);
        assertEquals(FeedDetailActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(feedId, feed.getStringExtra("feedId"));
    }

    @Test
    public void notRepliedListsTheUsersWhoLikedMeAndOpensTheChat() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13600000721").get("uid").getAsString();
        String bo = TestSupport.signIn("13600000722").get("uid").getAsString();
        JsonObject login = TestSupport.signIn("13600000723");
        String me = login.get("uid").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(login, LoginBean.class));
        // The message database service is released after the new login is saved and before the
        // likes arrive.
        MessageDBService.release();
        // what the IM client hands the app when each of them likes the user
        String[] likers = {ann, bo};
        for (int i = 0; i < likers.length; i++) {
            String from = likers[i];
            PhotonIMMessage like = MessageFactory.createMessage(from, me);
            // Times are one minute back plus one second per liker. The first liker gets now −
            // 60000 ms and the second now − 59000 ms, so the second is newest.
            like.time = System.currentTimeMillis() - 60000 + i * 1000;
            Map<String, Object> content = MessageFactory.buildContent(from, me, "喜欢了你", 1, "-1", "0", "2", false, "", "0");
            // The `apply_like` unite type marks the message as a like waiting for an answer.
            content.put("uniteType", "apply_like");
            PhotonIMTextBody body = new PhotonIMTextBody();
            body.content = new Gson().toJson(content);
            like.body = body;
            // Each message goes through the receiver as if the IM client had just delivered it.
            new HnIMMessageReceiver().onReceiveMessage(like);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotReplyMessageActivity.class).putExtra("innerSource", "p_message");
        NotReplyMessageActivity notReplied = Robolectric.buildActivity(NotReplyMessageActivity.class, intent).setup().get();
        RecyclerView list = notReplied.findViewById(R.id.rv_page_list);
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // the newest like first
        tap(list, 0, R.id.main);
        Intent chat = opened(notReplied);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bo, chat.getStringExtra("userProfileId"));
    }

    @Test
    public void myLikesListTheUsersILikedAndOpenTheirProfile() throws Exception {
        ApiService api = TestSupport.server();
        String ann = TestSupport.signIn("13600000781").get("uid").getAsString();
        String bo = TestSupport.signIn("13600000782").get("uid").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13600000783"), LoginBean.class));
        for (String other : new String[]{ann, bo}) {
            Map<String, Object> like = new HashMap<>();
            // A like is the `userFollow` action with `toUid`, sent through `generalApi`, unlike
            // the `attention` follow.
            like.put("action", "userFollow");
            like.put("toUid", other);
            TestSupport.call(api.generalApi(like));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFavoriteMessageActivity.class).putExtra("innerSource", "p_message");
        MyFavoriteMessageActivity liked = Robolectric.buildActivity(MyFavoriteMessageActivity.class, intent).setup().get();
        RecyclerView list = liked.findViewById(R.id.recview);
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Row 1 is the second liked account.
        tap(list, 1, 0);
        Intent profile = opened(liked);
        assertEquals(PersonProfiler2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bo, profile.getStringExtra("userId"));
    }

    @Test
    public void theOfficialMessagesListTheOfficialSessionAndOpenTheirLink() throws Exception {
        TestSupport.server();
        String master = TestSupport.signIn("13600000791").get("uid").getAsString();
        JsonObject login = TestSupport.signIn("13600000792");
        String me = login.get("uid").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(login, LoginBean.class));
        // Released after the new login is saved and before the notices arrive, in the same order
        // as the likes test.
        MessageDBService.release();
        // what the IM client hands the app when the official account (10000) sends the user two cards
        String[] links = {"goto://Account_Manage_Page_Protocol", "goto://InviteMatchMakerAlert_Action_Protocol?masterId=" + master};
        for (int i = 0; i < links.length; i++) {
            PhotonIMMessage notice = MessageFactory.createMessage("10000", me);
            // The second card is a second newer than the first, so the invitation card is listed
            // on top.
            notice.time = System.currentTimeMillis() - 60000 + i * 1000;
            Map<String, Object> content = MessageFactory.buildContent("10000", me, "官方通知", 1, "-1", "0", "2", false, "", "0");
            // Display type 109 is sent with an `ext` map holding the card's title, text and `goto`
            // link.
            content.put("displayType", "109");
            Map<String, Object> card = new HashMap<>();
            card.put("cardTitle", "通知" + i);
            card.put("cardDes", "请查看");
            card.put("cardGoto", links[i]);
            content.put("ext", card);
            PhotonIMTextBody body = new PhotonIMTextBody();
            body.content = new Gson().toJson(content);
            notice.body = body;
            new HnIMMessageReceiver().onReceiveMessage(notice);
        }

        // 官方消息, opened by its inner link from the main tabs, left and opened again, lists both notices each time
        MainTabActivity tab = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        OfficialMessageActivity official = null;
        // The first visit opens the screen. The second leaves it with 返回, checks it is finishing,
        // and opens it again through the same link. Each visit must list both notices.
        for (int visit = 0; visit < 2; visit++) {
            if (official != null) {
                TestSupport.tapWord(official.getWindow().getDecorView(), "返回");
                assertTrue(official.isFinishing());
            }
            GotoUtils.openUri(tab, "goto://OfficialNotice_Page_Protocol");
            // The intent `openUri` started from the main tabs is used to build the screen, so the
            // extras are the ones the link produced.
            official = Robolectric.buildActivity(OfficialMessageActivity.class, TestSupport.nextStarted(tab, OfficialMessageActivity.class)).setup().get();
            RecyclerView shown = official.findViewById(R.id.rv_page_list);
            await(() -> shown.getAdapter().getItemCount() >= 2);
            assertEquals(2, shown.getAdapter().getItemCount());
        }
        RecyclerView list = official.findViewById(R.id.rv_page_list);
        // the newest first: the matchmaker's invitation, shown over the screen, opens the matchmaker
        tap(list, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the dialog's button posted, which starts the
        // profile screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = opened(official);
        assertEquals(PersonProfiler2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(master, profile.getStringExtra("userId"));
    }
}
