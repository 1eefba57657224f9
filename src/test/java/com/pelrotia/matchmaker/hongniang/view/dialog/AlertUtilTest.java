package com.pelrotia.matchmaker.hongniang.view.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.AccountSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The common dialog closes on the 关闭 that it shows. */
@RunWith(RobolectricTestRunner.class)
public class AlertUtilTest {

    @Test
    public void theCommonDialogClosesOnItsCloseWord() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900003901");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        ImageView status = security.findViewById(R.id.tv_bind_status);
        TestSupport.await(() -> status.getDrawable() != null && shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.icon_wx_bind_false);
        status.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.tapWord(dialog.getWindow().getDecorView(), "关闭");
        assertFalse(dialog.isShowing());
    }
}
