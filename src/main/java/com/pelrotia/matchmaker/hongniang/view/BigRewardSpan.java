/*
 * Character span that draws the text it covers larger and heavier. Each time the text is drawn, it
 * sets the paint size from the stored size passed through AppContext.scaleTextSize, turns on fake
 * bold and strokes each glyph as well as filling it. An installed Robust patch may replace this
 * drawing step.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BigRewardSpan extends CharacterStyle implements UpdateAppearance {

    public static ChangeQuickRedirect changeQuickRedirect;
    private float strokeWidth = 0;
    private float textSize = 19;

    public BigRewardSpan(float strokeWidth, float textSize) {
        this.strokeWidth = strokeWidth;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 24606, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        textPaint.setTextSize(AppContext.scaleTextSize(textSize));
        textPaint.setFakeBoldText(true);
        // Filling plus a stroke of strokeWidth thickens each glyph outline on top of the fake
        // bold.
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(strokeWidth);
    }
}
