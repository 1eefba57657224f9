/*
 * Checks AlertUtil dialogs by their positions on screen. The first test opens the account security
 * screen, waits for the bind status to show icon_wx_bind_false and taps it. It then checks that
 * the dialog has a title, a message and two buttons laid out in order, and that tapping 关闭 closes
 * it. The second test calls five show methods on one activity and checks each newest dialog's
 * views read top to bottom. Before every geometry check the main looper is idled so the dialog has
 * been laid out.
 */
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
        // Waits until the status drawable was created from icon_wx_bind_false before tapping,
        // since it is not set when the screen first appears.
        TestSupport.await(() -> status.getDrawable() != null && shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.icon_wx_bind_false);
        status.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling lets the dialog finish layout so that its views report real positions and sizes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTitleMessageButtons(dialog.getWindow().getDecorView());
        TestSupport.tapWord(dialog.getWindow().getDecorView(), "关闭");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theOtherDialogsReadTopDown() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900057101");
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        AlertUtil.showPinkDialog(activity, "真人认证", "完成真人认证才能发起速配认证后获得更多收益", "立即认证", "取消", null);
        assertTitleMessageButtons(shown());
        AlertUtil.showLeftMessageDialog(activity, "亲密度", "什么是亲密度：\n\n亲密度是双方亲密程度的证明", "我知道了", null);
        // This dialog has one button, so its order is title, info, then the positive button.
        assertTopDown(shown(), R.id.tv_dialog_title, R.id.tv_dialog_info, R.id.tv_btn_positive);
        AlertUtil.showAvatarDialog(activity, "已同意交换微信", "对方的微信号：lin2026", "", "1", "我知道了", null);
        // The avatar must sit above the title, the title above the message, and the message above
        // the button.
        assertTopDown(shown(), R.id.iv_avatar, R.id.tv_dialog_title, R.id.tv_dialog_msg, R.id.tv_btn_positive);
        AlertUtil.showOneButtonNoCloseDialog(activity, "今日速配次数已用完", "我知道了", false, null);
        assertTopDown(shown(), R.id.tvTitle, R.id.tv_dialog_msg, R.id.tv_btn_positive);
        AlertUtil.showOneButtonDialog(activity, "绑定15天内的情侣不允许解除绑定（当前已绑定3天）", "知道啦", null);
        // This dialog shows no title, so only the message and the button are checked.
        assertTopDown(shown(), R.id.tv_dialog_msg, R.id.tv_btn_positive);
    }

    /**
     * Idles the main looper, then returns the decor view of the most recently shown dialog, which
     * is the one just opened.
     */
    private static View shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Each view shows, below the one before it. */
    private static void assertTopDown(View card, int... ids) {
        // above starts at 0, so the first view needs only a non-negative top; each later view's
        // top must be at or below the previous view's bottom.
        int above = 0;
        for (int id : ids) {
            int[] at = box(card.findViewById(id));
            // The view must also have a positive height and width, so a collapsed view fails. For
            // example, a box of {0,100,300,140} lets the next top be 140 but not 139.
            assertTrue(at[1] >= above && at[3] > at[1] && at[2] > at[0]);
            above = at[3];
        }
    }

    /** The title above the message, both above the buttons, which stand side by side, the negative one left. */
    public static void assertTitleMessageButtons(View card) {
        // title[3] <= message[1] lets the title and the message touch but not overlap; the message
        // must also end at or above the buttons' top.
        int[] title = box(card.findViewById(R.id.tv_dialog_title)), message = box(card.findViewById(R.id.tv_dialog_info));
        int[] negative = box(card.findViewById(R.id.tv_btn_negtive)), positive = box(card.findViewById(R.id.tv_btn_positive));
        assertTrue(title[3] > title[1] && title[3] <= message[1] && message[3] > message[1] && message[3] <= negative[1]);
        // Both buttons must share a top and have a positive width, with the negative button's
        // right edge at or left of the positive button's left edge.
        assertTrue(negative[1] == positive[1] && negative[0] < negative[2] && negative[2] <= positive[0] && positive[0] < positive[2]);
    }

    private static int[] box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view at (20, 50) that is 100 wide and 40 high gives {20, 50, 120, 90}: left, top,
        // right, bottom.
        return new int[]{at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }
}
