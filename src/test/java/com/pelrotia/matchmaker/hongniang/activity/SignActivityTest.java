/*
 * Builds a TaskInfo with seven days of rewards and day 3 as today, starts the sign screen with it,
 * and clicks the sign dialog's action area.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.TaskInfo;
import com.pelrotia.matchmaker.hongniang.dialogfragment.SignDialogFragment;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign-in screen shows the week's rewards; collecting today's plays its animation, and the screen closes after it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    /**
     * Depth-first search that returns the first RelativeLayout, which is the given view itself if
     * it is one. It returns null when the tree holds none.
     */
    private static RelativeLayout findActionArea(View view) {
        if (view instanceof RelativeLayout) {
            return (RelativeLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RelativeLayout found = findActionArea(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void collectingTodaysRewardPlaysItThenCloses() {
        TaskInfo task = new TaskInfo();
        task.setDay(3);
        // Day i gets i times 10, so day 1 gets 10 and day 7 gets 70, each in 金币.
        for (int i = 1; i <= 7; i++) {
            task.getSignConfig().add(String.valueOf(i * 10));
            task.getSignUnits().add("金币");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class).putExtra("task", task);
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        // Runs posted work so the dialog, tagged 2, has been added before it is looked up.
        ShadowLooper.idleMainLooper();
        SignDialogFragment dialog = (SignDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("2");
        assertNotNull(dialog);

        // The first RelativeLayout in the dialog's view is clicked as the collect action.
        findActionArea(dialog.getView()).performClick();
        MomoSVGAImageView reward = activity.findViewById(R.id.svg_red);
        assertTrue(reward.isAnimating());
        // Right after the click the animation is running and the screen is still open.
        assertFalse(activity.isFinishing());

        // After pending main-looper work runs, the dialog is gone and the screen is finishing.
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("2"));
        assertTrue(activity.isFinishing());
    }
}
