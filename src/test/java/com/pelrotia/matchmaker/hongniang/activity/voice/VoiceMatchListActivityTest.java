/*
 * Places a voice call from the voice match list and follows it to the callee's refusal. B signs in
 * first so that there is a uid to find, and the caller signs in last, so the list and the call run
 * as the caller. The test finds B's row and clicks its call button. It polls started activities
 * for the ringing screen and reads the price in the caller's waiting dialog. Then, as B, it
 * refuses through the ringing screen's listener and waits for the dialog's subtitle to change.
 */
package com.pelrotia.matchmaker.hongniang.activity.voice;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReciverManActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.VoiceMatchingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** A voice call from the voice match list rings at the other user's, and their refusal reaches the caller's waiting dialog. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMatchListActivityTest {

    @Test
    public void aVoiceCallReachesTheOtherUserWhoRefusesIt() throws Exception {
        TestSupport.server();
        String b = TestSupport.appSignIn("13900002211");
        TestSupport.appSignIn("13900002212");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The recording permission is granted before the click that starts the voice call.
        app.grantPermissions("android.permission.RECORD_AUDIO");

        VoiceMatchListActivity list = Robolectric.buildActivity(VoiceMatchListActivity.class).setup().get();
        RecyclerView users = list.binding.recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) users.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        int position = 0;
        List<?> data = adapter.getData();
        // The scan has no bound, so if B is missing from the list it ends in an
        // IndexOutOfBoundsException.
        while (!b.equals(((HomeUserResponse.UserResponse) data.get(position)).uid)) {
            position++;
        }
        users.scrollToPosition(position); // the server's list holds every user that earlier tests signed in
        users.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // An exact layout of 480 by 20000 pixels binds the rows, so the holder at the found
        // position is not null when its call button is clicked.
        users.layout(0, 0, 480, 20000);
        users.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_voice_call).performClick();

        // it rings at B's, who refuses
        Intent[] ring = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the loop keeps polling and
        // passes over any other started screen until the ringing screen's intent appears; the
        // one-slot array lets the lambda keep that intent.
        await(() -> {
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(ReciverManActivity.class.getName())) {
                ring[0] = next;
            }
            return ring[0] != null;
        });
        // The waiting dialog is the first VoiceMatchingDialog among the list's fragments, and
        // get() throws if none was added.
        VoiceMatchingDialog waiting = (VoiceMatchingDialog) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoiceMatchingDialog).findFirst().get();
        // the dialog shows the call's price a minute from the server
        TextView price = waiting.getView().findViewById(R.id.tvCoast);
        assertEquals("10爱心/分钟", price.getText().toString());
        TestSupport.appSignIn("13900002211");
        ReciverManActivity incoming = Robolectric.buildActivity(ReciverManActivity.class, ring[0]).setup().get();
        // The third text's handler is invoked through the binding's listener, and the test takes
        // this as the refusal.
        incoming.binding.getListener().onThirdTextClick();

        TextView subtitle = waiting.getView().findViewById(R.id.tvSubTitle);
        // The subtitle changes to this busy message once the refusal reaches the caller;
        // contentEquals compares it with the CharSequence the view holds.
        await(() -> "对方可能在忙，暂时无法接通，请稍后再试".contentEquals(subtitle.getText()));
        assertEquals(true, incoming.isFinishing());
    }
}
