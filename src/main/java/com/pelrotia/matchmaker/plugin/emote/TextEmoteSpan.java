/*
 * Shows an emote as bracketed text instead of an image. It reuses ChatEmoteSpan's code parsing,
 * then draws and measures "[textName]", or "[表情]" when the text name is empty.
 */
package com.pelrotia.matchmaker.plugin.emote;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelrotia.matchmaker.util.StringUtils;

public class TextEmoteSpan extends ChatEmoteSpan
{
    public TextEmoteSpan(String code)
    {
        super(code);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        if (StringUtils.isEmpty(textName))
        {
            canvas.drawText("[表情]", x, y, paint);
        }
        else
        {
            canvas.drawText("[" + textName + "]", x, y, paint);
        }
    }

    /**
     * The width must match what draw writes, so both methods build the same string; the float
     * width is truncated to an int.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        if (StringUtils.isEmpty(textName))
        {
            return (int) paint.measureText("[表情]");
        }
        else
        {
            return (int) paint.measureText("[" + textName + "]");
        }
    }
}
