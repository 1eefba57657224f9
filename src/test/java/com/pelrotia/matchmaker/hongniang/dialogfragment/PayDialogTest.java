/*
 * Signs in two users, sets the second as the HiGameKit user, and opens ChatActivity on the first
 * user's profile with the gift panel shown. It then drives a recharge: the recharge entry, the ¥6
 * tier in RechargeDialogFragment, Alipay, and the go-pay button in PayDialog. The test passes once
 * the latest toast carries the payment service's refusal text. The HiGameKit user is cleared after
 * the test so it does not carry into the next one.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static com.pelrotia.matchmaker.TestSupport.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Recharge from the chat's gift panel: ¥6 by Alipay; the payment service refuses, and the user is shown the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    @After
    public void signOut() {
        HiGameKit.getInstance().setUser(null);
    }

    /**
     * Waits until a fragment of the given type is attached and has a view, then returns it. The
     * one-slot array lets the lambda hand back what it found, because a lambda may only read
     * effectively final locals.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        await(() -> (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given string, returning
     * null if none matches. contentEquals compares against the CharSequence without converting it.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aRefusedPaymentShowsTheServersAnswer() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13900002291").get("uid").getAsString();
        HiGameKit.getInstance().setUser(new Gson().fromJson(TestSupport.signIn("13900002292").get("user"), User.class));
        MessageDBService.release();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg").putExtra("showGiftPanel", "1");
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = screen.get();
        View recharge = chat.findViewById(R.id.tv_chongzhi);
        await(() -> recharge.isShown());
        recharge.performClick();

        View tiers = shown(chat, RechargeDialogFragment.class).getView();
        await(() -> withText(tiers, "60爱心  ¥6") != null);
        withText(tiers, "60爱心  ¥6").performClick();
        View pay = shown(chat, PayDialog.class).getView();
        pay.findViewById(R.id.rl_pay_alipay).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        await(() -> "支付服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        // Pausing, stopping and destroying the activity runs its lifecycle teardown before the
        // test ends.
        screen.pause().stop().destroy();
    }
}
