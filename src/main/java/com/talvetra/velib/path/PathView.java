/*
 * Draws path overlays: a list of Path objects as strokes, one current point as a large filled
 * circle, and a list of PathPoints with their control points as small filled circles. Each setter
 * stores its input and calls invalidate, so the next onDraw paints the current state.
 */
package com.talvetra.velib.path;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

public class PathView extends View {
    /**
     * Owned by the view: setPath copies the caller's paths into this list instead of keeping the
     * caller's list.
     */
    List<Path> paths = new ArrayList<>();
    Paint paint;
    PathPoint pathPoint;
    /**
     * Unlike paths, this keeps the caller's own list, so later changes to that list appear on the
     * next draw.
     */
    List<PathPoint> pathPoints = new ArrayList<>();

    public PathView(Context context) {
        super(context);
        initPaint();
    }

    public PathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    /**
     * Shared by every draw step; onDraw resets its style and color before each kind of shape.
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paths != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.YELLOW);
            // The first path is stroked green and every later path red, so the starting path
            // stands out.
            for (int i = 0 ; i < paths.size() ; i ++) {
                if (i == 0) {
                    paint.setColor(Color.GREEN);
                } else {
                    paint.setColor(Color.RED);
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
        // Switches to filled red circles of radius 20 for the current point.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.RED);
        if (pathPoint != null) {
            canvas.drawCircle(pathPoint.pointX ,pathPoint.pointY, 20.0f, paint);
        }


        if (pathPoints != null && pathPoints.size() > 0) {
            paint.setColor(Color.BLUE);
            for (int i = 0 ; i < pathPoints.size() ;i++) {
                PathPoint point = pathPoints.get(i);
                canvas.drawCircle(point.pointX ,point.pointY, 10.0f, paint);
                // A control point is drawn only if either of its coordinates is positive, so move
                // and line points, whose control fields stay 0, show just their end point.
                if (point.control0X > 0 || point.control0Y > 0) {
                    canvas.drawCircle(point.control0X ,point.control0Y, 10.0f, paint);
                }
                if (point.control1X > 0 || point.control1Y > 0) {
                    canvas.drawCircle(point.control1X ,point.control1Y, 10.0f, paint);
                }
            }
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setPath(List<Path> path) {
        // Replaces the previous contents; an empty input leaves the view drawing no paths.
        if (paths.size() > 0) {
            paths.clear();
        }
        paths.addAll(path);
        invalidate();
    }

    public void setPathPoint(PathPoint animatedValue) {
        pathPoint = animatedValue;
        invalidate();
    }

    public void setPathPoints(List<PathPoint> pathPoints) {
        this.pathPoints = pathPoints;
        invalidate();
    }
}
