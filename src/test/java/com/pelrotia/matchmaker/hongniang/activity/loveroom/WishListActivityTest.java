/*
 * Drives WishListActivity and its WishListDialog, with the current account adding wishes for a
 * partner account. One test seeds two wishes, opens the dialog and drags it twice to reach its
 * second row and then 添加心愿. It then checks the add form's opaque card and its non-overlapping
 * suggestion chips. The other test adds two wishes through the dialog's gift, count and suggestion
 * pickers and compares the dialog's rows with the screen's rows.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.dialogfragment.WishListDialog;
import com.pelrotia.matchmaker.net.ApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The wish list: two wishes added in its dialog (gift, count, interaction) reach the server and are listed on the screen; only the dialog offers to delete them; its add form lies on a plain card. */
@RunWith(RobolectricTestRunner.class)
public class WishListActivityTest {

    /**
     * Clicks the row at position in the RecyclerView with id list. Measuring and laying it out at
     * 480 by 2000 first binds its rows, since an unlaid list has no view holder to find.
     */
    private static void tapRow(View dialog, int list, int position) {
        RecyclerView rows = dialog.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger drags the view's content up by its whole height and stops before it lifts; whatever still moves settles. */
    private static void dragUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The finger goes from one pixel above the bottom edge to the top edge, at mid-width. For
        // example, a view at y 100 with height 400 drags from 499 to 100.
        float x = at[0] + view.getWidth() / 2f, from = at[1] + view.getHeight() - 1, to = at[1];
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves at 20 ms steps cover the distance evenly. Step 5 of the example lies at
            // 499 + (100 - 499) * 5 / 10 = 299.5.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        // A last move at the same point 800 ms after the tenth holds the finger still before it
        // lifts, so the lift carries no speed left from the drag.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1050, MotionEvent.ACTION_UP, x, to, 0));
        // Runs main-looper work due within three seconds of looper time, so any scroll posted by
        // the drag finishes before positions are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test // the default window: two wishes and 添加心愿 are more than it holds
    public void theDialogScrollsToItsSecondWishAndItsAdd() throws Exception {
        TestSupport.server();
        String partner = TestSupport.appSignIn("13900048507");
        TestSupport.appSignIn("13900048506");
        for (String gift : new String[]{"1", "2"}) {
            // Seeds wishes for gifts 1 and 2 with count 5 and the same interaction. blockingFirst
            // waits for each reply, so both exist before the screen opens.
            ApiHelper.getApiService().setIntimacyWish(gift, "5", "唱一首歌", partner).blockingFirst();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishListActivity.class)
                .putExtra("remoteUid", partner).putExtra("remoteAvatar", "").putExtra("userName", "Partner");
        WishListActivity list = Robolectric.buildActivity(WishListActivity.class, intent).setup().get();

        TestSupport.tap(list.getBinding().emptyText);
        // Tapping the empty text opens the dialog, which is then found by type among the
        // activity's fragments.
        WishListDialog dialog = (WishListDialog) list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WishListDialog).findFirst().get();
        View view = dialog.getDialog().getWindow().getDecorView();
        ViewGroup wishes = view.findViewById(R.id.layout_wish_list);
        await(() -> wishes.getChildCount() == 2);
        View scroll = view.findViewById(R.id.scrollView);
        dragUp(scroll);
        // the second wish's row lies whole in the scrolled list; a second drag brings 添加心愿 below it, which takes a touch
        int[] top = new int[2], row = new int[2];
        scroll.getLocationInWindow(top);
        wishes.getChildAt(1).getLocationInWindow(row);
        assertTrue(row[1] >= top[1] && row[1] + wishes.getChildAt(1).getHeight() <= top[1] + scroll.getHeight());
        dragUp(scroll);
        TestSupport.tapWord(view, "添加心愿");
        assertTrue(view.findViewById(R.id.layout_add_detail).isShown());
        // the form lies on a plain card, not on the dimmed screen
        Drawable card = ((View) view.findViewById(R.id.back_view).getParent()).getBackground();
        assertTrue(card != null && card.getOpacity() == PixelFormat.OPAQUE);
        // its 升温互动 suggestions stand apart, each on its own chip
        ViewGroup chips = view.findViewById(R.id.flexbox_recommend_word);
        assertTrue(chips.getChildCount() > 1);
        // Each chip's text must start right of the previous chip's text or below it. For example,
        // rects spanning 0 to 100 and 90 to 190 on one line fail both tests.
        for (int i = 1; i < chips.getChildCount(); i++) {
            Rect before = shownAt(chips.getChildAt(i - 1).findViewById(R.id.tv_feedback_name)), chip = shownAt(chips.getChildAt(i).findViewById(R.id.tv_feedback_name));
            assertTrue(before.right < chip.left || before.bottom < chip.top);
        }
    }

    /** Where the view lies in the window. */
    private static Rect shownAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void twoAddedWishesAreListedWithTheirDeleteInTheDialogAlone() throws Exception {
        TestSupport.server();
        String partner = TestSupport.appSignIn("13911113102");
        TestSupport.appSignIn("13911113101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishListActivity.class)
                .putExtra("remoteUid", partner).putExtra("remoteAvatar", "").putExtra("userName", "Partner");
        WishListActivity list = Robolectric.buildActivity(WishListActivity.class, intent).setup().get();

        // idleMainLooper lets the dialog's fragment transaction run before the fragment is looked
        // up.
        list.getBinding().emptyText.performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WishListDialog).findFirst().get();
        View view = ((WishListDialog) dialog).getDialog().getWindow().getDecorView();
        ViewGroup chips = view.findViewById(R.id.flexbox_recommend_word);
        // Chips appear only once the suggestions arrive, and each pass taps the first one, so the
        // test waits for it here.
        await(() -> chips.getChildCount() > 0);
        for (int wish = 0; wish < 2; wish++) {
            // Each pass opens the add form, picks gift row wish (0, then 1), picks count row 1 and
            // taps the first chip. tv_sure confirms each step and is looked up afresh each time.
            view.findViewById(R.id.ll_add_wish_list).performClick();
            view.findViewById(R.id.rl_select_wish_gift).performClick();
            tapRow(view, R.id.rv_gift_list, wish);
            view.findViewById(R.id.tv_sure).performClick();
            view.findViewById(R.id.rl_input_wish_count).performClick();
            tapRow(view, R.id.rv_gift_count, 1);
            view.findViewById(R.id.tv_sure).performClick();
            chips.getChildAt(0).performClick();
            view.findViewById(R.id.tv_sure).performClick();
            ViewGroup added = view.findViewById(R.id.layout_wish_list);
            // count is an effectively final copy for the lambda, since wish changes as the loop
            // runs.
            int count = wish + 1;
            await(() -> added.getChildCount() == count);
            // the dialog lists her own wishes, each with its 删除
            assertTrue(added.getChildAt(wish).findViewById(R.id.iv_delete_wish).isShown());
        }

        ViewGroup rows = list.findViewById(R.id.layout_self_wish_list_sub);
        await(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            // Rows follow the order of adding, so row 0 names the gift picked at row 0. The
            // progress starts at 0 of count 5.
            assertEquals("Gift " + (i + 1), ((TextView) row.findViewById(R.id.tv_gift_name)).getText().toString());
            assertEquals("0 / 5", ((TextView) row.findViewById(R.id.tv_wish_progress)).getText().toString());
            // The expected reward is 升温互动： followed by the label of the chip tapped for both
            // wishes.
            assertEquals("升温互动：" + ((TextView) chips.getChildAt(0).findViewById(R.id.tv_feedback_name)).getText(),
                    ((TextView) row.findViewById(R.id.tv_wish_reward)).getText().toString());
            // the screen's rows offer no 删除: it deletes only in the dialog
            assertFalse(row.findViewById(R.id.iv_delete_wish).isShown());
        }
    }
}
