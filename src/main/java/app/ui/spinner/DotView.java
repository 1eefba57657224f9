/*
 * Draws a circle filling the smaller side of the view, first with a fill paint and then with an
 * outline paint over it, and starts hidden until some caller makes it visible.
 */
package app.ui.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DotView extends View {
    public DotView(Context context, Paint fillPaint, Paint strokePaint) {
        super(context);
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        setVisibility(INVISIBLE);
    }

    Paint fillPaint;
    Paint strokePaint;
    private float strokeInset = 2;

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division happens before widening, so a 15-pixel-wide view gives r = 7; centring
        // at (r, r) pins the circle to the top-left corner of non-square views.
        float r = Math.min(getWidth(), getHeight()) / 2;
        // Shrinking the radius by strokeInset keeps part of the centred stroke from being clipped
        // at the view edges.
        canvas.drawCircle(r, r, r - strokeInset, fillPaint);
        canvas.drawCircle(r, r, r - strokeInset, strokePaint);
    }

}
