package com.pelrotia.matchmaker.hongniang.activity.familychat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The family chat shows its members' texts, and a text sent from it shows at once and is listed on reopening. */
@RunWith(RobolectricTestRunner.class)
public class FamilyChatActivityTest {

    private static String shownText(FamilyChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.chat_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void showsTheTextsAndASentOne() {
        MessageDBService.release();
        HiGameKit.saveCurrentUser("{\"userProfile\":{},\"userAccount\":{\"uid\":\"7\"}}");
        PhotoMomMessage hello = new PhotoMomMessage();
        hello.setAction(PhotoMomMessage.GROUP_MSG_ACTION);
        hello.setId("g1");
        hello.setFrom("8");
        hello.setTo("f42");
        hello.setReceive(1);
        hello.setType(1);
        hello.setTime(1000);
        RoomMessageEvent event = new RoomMessageEvent();
        event.setText("周末去爬山吗");
        hello.setEvent(event);
        MessageDBService.getInstance().insertMessage(hello);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class)
                .putExtra(FamilyChatActivity.EXTRA_FAMILY_ID, "f42").putExtra(FamilyChatActivity.EXTRA_NAME, "周末爬山");
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        assertEquals("周末去爬山吗", shownText(chat, 0));

        View panel = chat.findViewById(R.id.input_panel);
        EditText input = panel.findViewById(R.id.et_sendmessage);
        input.setText("好啊");
        panel.findViewById(R.id.iv_input_btn_send).performClick();
        assertEquals("好啊", shownText(chat, 1));
        assertEquals("", input.getText().toString());

        FamilyChatActivity again = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        assertEquals("好啊", shownText(again, 1));
    }
}
