/*
 * Opens ChatGroupActivity for a group id with the current user saved straight through
 * HiGameKit.saveCurrentUser rather than through TestSupport's sign-in. One test sends a text,
 * checks it in the adapter at once, and then in a second activity for the same group after
 * MessageDBService.release() at the start. The other opens GroupDetailActivity for a result,
 * renames the group there and hands its result back to the chat by hand, expecting the chat's
 * title to follow.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.view.ChatRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A text sent in a group chat shows at once and is listed again when the group chat reopens. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupActivityTest {

    private static ChatAdapter messages(ChatGroupActivity activity) {
        return (ChatAdapter) ((ChatRecycleView) activity.findViewById(R.id.messageList)).getAdapter();
    }

    @Test
    public void aSentTextShowsAndIsKept() throws Exception {
        MessageDBService.release();
        HiGameKit.saveCurrentUser("{\"userProfile\":{},\"userAccount\":{\"uid\":\"7\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupActivity.class)
                .putExtra("userProfileId", "g42").putExtra("userProfileName", "周末爬山群");

        ChatGroupActivity activity = Robolectric.buildActivity(ChatGroupActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_input)).setText("大家好");
        activity.findViewById(R.id.iv_input_btn_send).performClick();
        // Checked without waiting: the sent text is in the list as soon as the click returns.
        assertEquals("大家好", messages(activity).getMessage(messages(activity).getItemCount() - 1).getContent());

        ChatGroupActivity again = Robolectric.buildActivity(ChatGroupActivity.class, intent).setup().get();
        // The reopened chat must list exactly one message, the text sent before, read back from
        // storage.
        TestSupport.await(() -> messages(again).getItemCount() == 1);
        assertEquals("大家好", messages(again).getMessage(0).getContent());
    }

    @Test
    public void aGroupRenamedInItsDetailRetitlesTheChat() {
        HiGameKit.saveCurrentUser("{\"userProfile\":{},\"userAccount\":{\"uid\":\"7\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupActivity.class).putExtra("userProfileId", "g43");
        ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class, intent).setup().get();
        GroupDetailActivity.start(chat, "g43", "");
        ShadowActivity.IntentForResult opened = shadowOf(chat).getNextStartedActivityForResult();
        // The detail screen is started for a result with request code 101.
        assertEquals(101, opened.requestCode);

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, opened.intent).setup().get();
        ((EditText) detail.findViewById(R.id.et_group_name)).setText("周日钓鱼群");
        detail.findViewById(R.id.tv_group_rename).performClick();
        // Robolectric does not pass a result between activities built separately, so the detail's
        // result code and intent are delivered to the chat through receiveResult.
        shadowOf(chat).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("周日钓鱼群", chat.getTitle().toString());
    }
}
