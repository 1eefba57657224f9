// Stand-in for the UI framework's tab indicators (com.talvetra.framework.base.indicator): a short
// rounded bar under the selected tab, dark on light panels.
package com.talvetra.framework.base.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.material.tabs.MomoTabLayout;

public class LightSlidingIndicator implements MomoTabLayout.ISlidingIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public LightSlidingIndicator() {
        this(Color.parseColor("#323333"));
    }

    protected LightSlidingIndicator(int color) {
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas, int startX, int startY, int right, int bottom, float fraction) {
        float center = (startX + right) / 2f;
        float half = Math.min(24f, (right - startX) / 4f) * fraction;
        bar.set(center - half, bottom - 8f, center + half, bottom - 2f);
        canvas.drawRoundRect(bar, 3f, 3f, paint);
    }
}
