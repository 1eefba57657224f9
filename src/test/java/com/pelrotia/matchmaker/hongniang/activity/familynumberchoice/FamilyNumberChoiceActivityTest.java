/*
 * Sends a family card between two users signed in through the app in turn, sharing this process's
 * database. Ann follows Bob and creates a family. Bob follows her and greets her so that her
 * sessions list him, then goes off line. Ann opens the invite page by goto URI, taps Bob's row
 * until the send dialog appears, and confirms. After Bob signs in, the test waits for a type 117
 * row in his conversation with Ann. It checks that row's family and direction, that his chat shows
 * no text containing "null", the card's wording, and that tapping the card opens the family.
 */
package com.pelrotia.matchmaker.hongniang.activity.familynumberchoice;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.router.GotoUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A family card sent to a friend from the invite screen arrives in the friend's conversation with the sender, naming the family. */
@RunWith(RobolectricTestRunner.class)
public class FamilyNumberChoiceActivityTest {

    /**
     * Returns the first row of type 117 as a ChatMessage, or null when there is none. A null list
     * counts as empty, so the helper can be polled before any messages are stored.
     */
    private static ChatMessage card(List<PhotoMomMessage> rows) {
        for (PhotoMomMessage row : rows == null ? new ArrayList<PhotoMomMessage>() : rows) {
            if (row.getType() == 117) {
                return ChatMessage.of(row);
            }
        }
        return null;
    }

    @Test
    public void aCardSentToAFriendArrivesInTheirConversationWithTheSender() throws Exception {
        ApiService api = TestSupport.server();
        String bob = TestSupport.appSignIn("13900000622");
        // appSignIn returns the user's id. Ann signs in last, so the follow and the family
        // creation below are made as her.
        String ann = TestSupport.appSignIn("13900000621");
        api.attention("userFollow", bob).blockingFirst();
        Map<String, Object> family = new HashMap<>();
        family.put("name", "周末爬山");
        String familyId = TestSupport.call(api.createFamily(family)).get("familyId").getAsString();

        // Bob, her friend, greets Ann first (as the call guide's greeting does), so her conversations list him
        TestSupport.appSignIn("13900000622");
        api.attention("userFollow", ann).blockingFirst();
        AtomicBoolean greeted = new AtomicBoolean();
        // The completion callback sets the flag, and the wait ensures the greeting is sent before
        // Bob goes off line.
        MessageUtils.sendGiftMessage(ann, "Ann", "2", "", "你好", "", false, "1", "", "0", () -> greeted.set(true));
        await(greeted::get);
        // Bob's app goes off line (as the app's sign-out does): the card waits for his next sign-in, on his phone
        HiGameKit.stopGameSocket();

        MainTabActivity tabs = TestSupport.signInByApp("13900000621");
        // The database is released right after Ann's sign-in, and the wait below reloads her
        // session with Bob.
        MessageDBService.release();
        await(() -> HiGameKit.getInstance().getSession("msg_" + bob) != null);
        GotoUtils.openUri(tabs, "goto://FamilyInvite_Page_Protocol?familyId=" + familyId + "&familyDes=一起爬山");
        FamilyNumberChoiceActivity invite = Robolectric.buildActivity(FamilyNumberChoiceActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        RecyclerView friends = invite.findViewById(R.id.recycle_choice);
        // Laying the list out creates view holders for its rows, without which
        // findViewHolderForAdapterPosition returns null.
        friends.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 480, 800);
        int row = 0;
        // If Bob is not among the sessions, get throws when the index runs past the end and the
        // test fails there.
        while (!bob.equals(((FamilyNumberChoiceAdapter) friends.getAdapter()).getSessions().get(row).fromid)) {
            row++;
        }
        View friend = friends.findViewHolderForAdapterPosition(row).itemView;
        // the row takes its session once the friend's profile is fetched (the fetches are batched for a moment)
        await(() -> {
            // Each poll advances the main looper by 100 ms so the batched profile fetch can
            // complete. The row is clicked again until the click is handled and a dialog has
            // opened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return friend.performClick() && ShadowDialog.getLatestDialog() != null;
        });
        // The dialog's positive button confirms sending the card to Bob.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive).performClick();

        // Released again before Bob signs in, as it was for Ann.
        MessageDBService.release();
        TestSupport.signInByApp("13900000622");
        // kept in Bob's conversation with Ann as a family card that names the family
        await(() -> card(MessageDBService.getInstance().getMessages("msg", ann, -1, 20)) != null);
        ChatMessage card = card(MessageDBService.getInstance().getMessages("msg", ann, -1, 20));
        assertEquals(familyId, card.familyId);
        // The card must be stored with direction 1 in Bob's copy of the conversation.
        assertEquals(1, card.getDirection());

        // his chat with Ann (as his message tab opens it) shows the card among its rows, none reading "null", and a tap on it opens the family
        Intent toAnn = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toAnn).setup().get();
        RecyclerView rows = chat.findViewById(R.id.chat_recycler_view);
        ChatAdapter shown = (ChatAdapter) rows.getAdapter();
        // A one-slot array lets the lambda record the row index. Each pass keeps the last row of
        // type 117 it finds.
        int[] cardRow = {-1};
        await(() -> {
            for (int i = 0; i < shown.getItemCount(); i++) {
                cardRow[0] = shown.getMessage(i).getDisplayType() == 117 ? i : cardRow[0];
            }
            return cardRow[0] >= 0;
        });
        // A 4000-pixel height lays out every row, so each position has a view holder for the
        // checks below.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        for (int i = 0; i < shown.getItemCount(); i++) {
            TextView text = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.chat_item_content);
            assertFalse(text.getText().toString().contains("null"));
        }
        TextView shownCard = rows.findViewHolderForAdapterPosition(cardRow[0]).itemView.findViewById(R.id.chat_item_content);
        assertEquals("邀请你加入家族：一起爬山", shownCard.getText().toString());
        shownCard.performClick();
        // Tapping the card must start FamilyDetailNewActivity carrying the same family id.
        assertEquals(familyId, TestSupport.nextStarted(chat, FamilyDetailNewActivity.class).getStringExtra(FamilyDetailNewActivity.KEY_FAMILY_ID));
    }
}
