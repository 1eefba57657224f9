/*
 * Drives the account-security and bind-new-phone screens against the server started by
 * TestSupport.server(). Each test signs a user in, opens a screen, acts on it and waits with
 * TestSupport.await for the asynchronous outcome. The outcomes checked are the intent for changing
 * the phone, the account-cancellation page from the config loaded at app start, and the WeChat
 * bind icon after an auth response. The remaining tests cover the same uid after rebinding to a
 * new number, the code button's countdown, and a single title in the screen's own toolbar.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.start.AppSession;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the phone: the number signed in with is verified first, then a new one is bound with its code and the user signs in again; binding WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    @Test
    public void changingThePhoneStartsFromTheNumberSignedInWith() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900003333");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // Waits until the signed-in number is among the screen's texts, so the account data has
        // loaded before the change-phone entry is tapped.
        TestSupport.await(() -> AppSession.texts(security.getWindow().getDecorView()).contains("13900003333"));
        security.findViewById(R.id.setting_change_phone).performClick();
        Intent verify = shadowOf(security).getNextStartedActivity();
        assertEquals("13900003333", verify.getStringExtra("phone"));
    }

    @Test
    public void theConfigLoadedAtTheStartOpensAccountCancellation() throws Exception {
        TestSupport.server();
        TestSupport.appSignIn("13900002812");
        // the app starts with the stored token: on its way to the main tabs it loads and stores its config
        WelcomeLoginActivity start = Robolectric.buildActivity(WelcomeLoginActivity.class).setup().get();
        TestSupport.nextStarted(start, MainTabActivity.class);
        TestSupport.await(() -> HiGameKit.getInstance().getDataConfigBean() != null);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.setting_logout).performClick();
        Intent web = TestSupport.nextStarted(security, MomoMKWebActivity.class);
        assertTrue(web.getStringExtra("param_start_url").endsWith("/v1/h5/accountCancel"));
    }

    @Test
    public void bindingWechatShowsTheBoundState() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900007171");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        ImageView status = security.findViewById(R.id.tv_bind_status);
        // The status must first show the unbound WeChat icon, so the later change to the bound
        // icon can only come from the auth response.
        TestSupport.await(() -> status.getDrawable() != null && shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.icon_wx_bind_false);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-bind-code";
        // WXEntryActivity receives the WeChat auth code through onResp, as the WeChat SDK delivers
        // it.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        TestSupport.await(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.icon_wx_bind_true);
    }

    @Test
    public void aNewNumberIsBoundWithItsCodeThenTheUserSignsInAgain() throws Exception {
        TestSupport.server();
        String uid = TestSupport.signIn("13900006666").get("uid").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        BindNewPhoneActivity bind = Robolectric.buildActivity(BindNewPhoneActivity.class,
                new Intent(app, BindNewPhoneActivity.class).putExtra("phone", "")).setup().get();
        ((EditText) bind.findViewById(R.id.et_mobile_num)).setText("13700004444");
        Thread.sleep(600);
        bind.findViewById(R.id.tv_require_number).performClick();
        // The button text starting with 重发 shows that the code request was accepted and the
        // countdown has begun.
        TestSupport.await(() -> ((TextView) bind.findViewById(R.id.tv_require_number)).getText().toString().startsWith("重发"));
        ((EditText) bind.findViewById(R.id.et_verfy_number)).setText("5678");
        Thread.sleep(600);
        bind.findViewById(R.id.btn_next_bind).performClick();
        Intent[] next = new Intent[1];
        // Keeps the first started intent, because getNextStartedActivity removes each one it
        // returns; after the bind the app returns to the welcome screen so the user signs in
        // again.
        TestSupport.await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WelcomeLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Signing in with the new number yields the original uid, so the existing account took the
        // number rather than a new account being created.
        assertEquals(uid, TestSupport.signIn("13700004444").get("uid").getAsString());
    }

    @Test
    public void theCodeButtonWaitsOutTheCountdownThenFollowsTheNumberAgain() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900006767");
        BindNewPhoneActivity bind = Robolectric.buildActivity(BindNewPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindNewPhoneActivity.class).putExtra("phone", "")).setup().get();
        EditText phone = bind.findViewById(R.id.et_mobile_num);
        TextView send = bind.findViewById(R.id.tv_require_number);
        phone.setText("13700007676");
        Thread.sleep(600);
        send.performClick();
        TestSupport.await(() -> send.getText().toString().startsWith("重发("));
        // retyped during the countdown: no second code yet
        phone.setText("");
        phone.setText("13700007676");
        // Clearing and retyping the same number during the countdown must not enable the button
        // again.
        assertFalse(send.isEnabled());
        // Moves the main looper 61 s forward, running the countdown's ticks until it is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // retyped after it: a new code can be asked for
        phone.setText("");
        phone.setText("13700007676");
        assertTrue(send.isEnabled());
    }

    @Test
    public void aScreenWithItsOwnTitleBarShowsItsTitleThereAndNoSecondBar() {
        BindNewPhoneActivity bind = Robolectric.buildActivity(BindNewPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindNewPhoneActivity.class).putExtra("phone", "")).setup().get();
        // The title is shown by the screen's own toolbar. A support action bar would add a second
        // copy, which the count of 1 and the null action bar rule out.
        assertEquals(List.of("<", "换绑手机号"), AppSession.texts(bind.findViewById(R.id.toolbar)));
        assertEquals(1, Collections.frequency(AppSession.texts(bind.getWindow().getDecorView()), "换绑手机号"));
        assertNull(bind.getSupportActionBar());
    }
}
