/*
 * Plays one gift bean through GiftContinuityGiftPlayManager on a GiftPlayWholeView stage. It
 * checks the listener, the view the stage adds, and the stage's state after stopAnim. A second
 * test only drives NormalContinuityGiftView through a change of anim type.
 */
package com.talvetra.baseroom.gift.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A received gift plays in a passageway view of the room's gift stage; a stop clears the stage. */
@RunWith(RobolectricTestRunner.class)
public class GiftContinuityGiftPlayManagerTest {

    @Test
    public void giftPlaysThroughItsViewAndStopClearsTheStage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        GiftPlayWholeView stage = new GiftPlayWholeView(activity);
        activity.setContentView(stage);
        GiftContinuityGiftPlayManager manager = new GiftContinuityGiftPlayManager(stage, 0);
        List<ContinuityGiftPlayBean> played = new ArrayList<>();
        // The listener records each bean as it starts to play, in order.
        manager.setOnGiftPlayListener(played::add);

        ContinuityGiftPlayBean rose = new ContinuityGiftPlayBean().setAnimType(0).setGiftId("rose")
                .setRepeatId("r1").setMomoId("u1").setSenderName("Ann").setRepeatTimes(1);
        // A plain colour drawable gives the bean an image without loading any resource.
        rose.setGiftDrawable(new ColorDrawable(Color.RED));
        manager.addGiftAnim(rose);
        // Playing is posted to the main looper, so the checks follow an idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, played.size());
        assertSame(rose, played.get(0));
        assertEquals(View.VISIBLE, stage.getVisibility());
        assertEquals(1, stage.getChildCount());
        // With anim type 0 the gift plays in an AdvanceContinuityGiftView, the stage's only child.
        assertTrue(stage.getChildAt(0) instanceof AdvanceContinuityGiftView);

        manager.stopAnim();
        assertEquals(0, stage.getChildCount());
        assertEquals(View.GONE, stage.getVisibility());
        manager.hideAndDestroy();
    }

    @Test
    public void aBannerTurnedFromAChatAdvanceGiftToANormalOneRunsOn() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NormalContinuityGiftView banner = new NormalContinuityGiftView(activity);
        activity.setContentView(banner);

        banner.setAnimType(2);
        banner.setAnimType(0);
        // There are no assertions: the test passes when switching the type from 2 to 0 and running
        // the posted work throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
