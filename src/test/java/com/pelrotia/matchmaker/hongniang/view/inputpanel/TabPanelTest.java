/*
 * Wires an emotion tab panel to a small input panel that only records the text inserted into it.
 * The test then taps the third cell of the emotion grid and checks that the input received the
 * emotion at index 2.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The chat input's emotion tab: a tapped emotion is put into the input panel's text. */
@RunWith(RobolectricTestRunner.class)
public class TabPanelTest {

    /**
     * Records each insertText value in a builder, so the test can read what the tab panel sent
     * without a real text field.
     */
    static class TextPanel extends BaseInputPanel {
        final StringBuilder text = new StringBuilder();

        TextPanel(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void insertText(SpannableStringBuilder value) {
            text.append(value);
        }
    }

    @Test
    public void tappedEmotionGoesIntoTheInput() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPanel panel = new TabPanel(activity);
        TextPanel input = new TextPanel(activity);
        panel.setGameInputPanel(input);
        activity.setContentView(panel);
        panel.setFragmentManager(activity.getSupportFragmentManager());
        // Runs the main-looper work queued by setting the content view and the fragment manager,
        // so the grid and its cells exist before findGrid searches.
        ShadowLooper.idleMainLooper();

        GridView grid = findGrid(panel);
        // Position 2 and id 2 select the third cell, which matches EMOTIONS[2] in the assertion.
        grid.performItemClick(grid.getChildAt(2), 2, 2);

        assertEquals(EmotionPanel.EMOTIONS[2], input.text.toString());
    }

    /**
     * Searches the view tree depth first and returns the first GridView it finds, or null if there
     * is none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridView found = findGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
