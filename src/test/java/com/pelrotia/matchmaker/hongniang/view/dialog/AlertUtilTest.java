package com.pelrotia.matchmaker.hongniang.view.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.AccountSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The common dialog reads in order and closes on the 关闭 that it shows. */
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
        assertTitleMessageButtons(dialog.getWindow().getDecorView());
        TestSupport.tapWord(dialog.getWindow().getDecorView(), "关闭");
        assertFalse(dialog.isShowing());
    }

    /** The title above the message, both above the buttons, which stand side by side, the negative one left. */
    public static void assertTitleMessageButtons(View card) {
        int[] title = box(card.findViewById(R.id.tv_dialog_title)), message = box(card.findViewById(R.id.tv_dialog_info));
        int[] negative = box(card.findViewById(R.id.tv_btn_negtive)), positive = box(card.findViewById(R.id.tv_btn_positive));
        assertTrue(title[3] > title[1] && title[3] <= message[1] && message[3] > message[1] && message[3] <= negative[1]);
        assertTrue(negative[1] == positive[1] && negative[0] < negative[2] && negative[2] <= positive[0] && positive[0] < positive[2]);
    }

    private static int[] box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }
}
