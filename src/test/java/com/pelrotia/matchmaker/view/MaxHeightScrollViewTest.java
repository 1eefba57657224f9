/*
 * Builds MaxHeightScrollView from an attribute set holding maxHeight and adds a 900-pixel child.
 * Measuring is then expected to clamp the view's height to the attribute.
 */
package com.pelrotia.matchmaker.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scroll view reads its height cap from the MyScrollView styleable (attr maxHeight, index 0). */
@RunWith(RobolectricTestRunner.class)
public class MaxHeightScrollViewTest {
    @Test
    public void capsItsHeightAtTheMaxHeightAttribute() {
        // Given in px, the value is used as 300 pixels with no density scaling.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "300px").build();
        MaxHeightScrollView view = new MaxHeightScrollView(RuntimeEnvironment.getApplication(), attrs);
        View content = new View(view.getContext());
        content.setMinimumHeight(900);
        view.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 900));
        // The height spec is EXACTLY 1000, yet the expected result is 300, so the cap also wins
        // over an exact parent size.
        view.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        assertEquals(300, view.getMeasuredHeight());
    }
}
