/*
 * A View that registers itself as the page listener of one pager and keeps the selected page index
 * from onPageSelected. Each draw reads the page count from the pager's adapter and draws one dot
 * per page, centered in a row. Nothing is drawn with no pager, no adapter or a single page.
 */
package com.pelrotia.matchmaker.view.profileview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots, one a page of the pager it follows, the current page's dot filled. */
public class LoopCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int current;

    public LoopCirclePageIndicator(Context context) {
        this(context, null);
    }

    public LoopCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels; at density 2 the radius is 6 px.
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Detaching from the old pager stops its page changes from moving this indicator's
            // dot.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Taken from the pager at once, so the right dot is filled before any page is selected.
        current = pager.getCurrentItem();
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count <= 1) {
            return;
        }
        // Centers are four radii apart, which leaves a gap of two radii between dots.
        float step = radius * 4;
        // x is the first dot's center, so the row is centered. Width 300, radius 6 and 3 dots give
        // step 24 and x = (300 - 48) / 2 = 126, so the centers are 126, 150 and 174.
        float x = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFF5A8C : 0x66999999);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
