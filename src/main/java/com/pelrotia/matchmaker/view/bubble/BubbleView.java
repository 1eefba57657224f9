/*
 * Lays out and draws a rounded speech bubble that wraps a supplied child view and points an arrow
 * at a target rectangle, either from above (FLAG_BASE) or from below (FLAG_SHADOW). Callers must
 * call setStyle first: it adds the child, and layoutAtAnchor, layoutBubble and measureContent
 * compute the sizes, margins, top-left show point and arrow position into shared fields.
 * setContent must follow, because buildPath reads those fields to trace the outline and set the
 * paint. setContent then starts a spring scale-in about the pivot from getPivotXY and can post a
 * delayed dismiss; clicks and timeouts are reported to BubbleManager by content key.
 */
package com.pelrotia.matchmaker.view.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * The view is both the drawing surface and its own click listener; it acts as a click target only
 * when the style is not clickable.
 */
public  class BubbleView extends FrameLayout implements View.OnClickListener  {
    /**
     * Key passed to BubbleManager on click and on delayed dismiss, so it must be set before either
     * can fire.
     */
    private String content;
    /**
     * Null until setStyle runs; onDraw skips drawing and getPivotXY uses a simple fallback until
     * then.
     */
    private BubbleBuilder style;
    /**
     * One Paint holds the fill style, the shader or colour, and the shadow layer, all set by
     * buildPath.
     */
    private Paint paint;
    private Path path;
    private int viewWidth = 0;
    private int viewHeight = 0;

//    设置view的宽
    private int childWidth;

    private int childHeight;

//    设置气泡的宽
    private int bubbleWidth;

    private int bubbleHeight;

    /**
     * Side margins in pixels: offsetX is the left margin, and offsetY is added to the width as
     * well, so it acts as a second horizontal margin.
     */
    private int offsetX;
    private int offsetY;

    /**
     * Top-left position of the whole view, in the coordinate space of the target Rect passed to
     * setStyle.
     */
    int showX;
    int showY;

    /**
     * X of the arrow tip measured from offsetX plus horizontalOffset; measureContent resets it to
     * the bubble centre before each placement overrides it.
     */
    int arrowOffset;

    /**
     * Set once layoutBubble has run; it tells getPivotXY to pivot on arrowOffset instead of the
     * view's centre.
     */
    boolean anchored;
    /**
     * Posted with a delay by scheduleDismiss so the bubble closes itself after style.duration.
     */
    public class DismissRunnable implements Runnable {
        private DismissRunnable() {
        }

        /**
         * Asks the manager to close the bubble identified by the stored content key.
         */
        @Override
        public void run() {
//            延时关闭

            BubbleManager.getInstance().dismiss(content);
        }
    }

    /**
     * Non-null once a dismiss has been posted; scheduleDismiss checks it so at most one runnable
     * is posted.
     */
    private DismissRunnable dismissRunnable;
    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * ViewGroups skip onDraw by default, so drawing must be switched on for the bubble path to
     * appear behind the child.
     */
    private void init() {

//        设置ViewGroup重绘
        setWillNotDraw(false);
//        设置画笔
        paint = new Paint();
//        设置抗锯齿
        paint.setAntiAlias(true);
//        设置画笔颜色
        paint.setColor(Color.GREEN);
        setLayerType(LAYER_TYPE_NONE, paint);

    }

    /**
     * 延时关闭
     */
    private void scheduleDismiss() {
        // The null check keeps repeated calls from posting several dismissals.
        if (dismissRunnable == null) {
            dismissRunnable = new DismissRunnable();
//            延时关闭
            postDelayed(dismissRunnable, style.duration);
        }
    }
    /**
     * 取消延迟关闭
     */
    public void cancelDismiss() {
        // Removes only the pending callback; the runnable object is kept.
        if (dismissRunnable != null) {
//            根据设的延迟关闭时间，移除
            removeCallbacks(dismissRunnable);
        }
    }
    /**
     * The result truncates, for example density 2.625 and 2 dp give 5.25, returned as 5 px.
     */
    private int dpToPx(int dp) {
//        根据屏幕密度将dp转换为px
        float density = getResources().getDisplayMetrics().density;
        return (int) (density * dp);
    }

    /**
     * Returns the scale pivot {x, y} so the spring animation grows out of the arrow tip: y is 0
     * for an arrow on top and the view height for an arrow below.
     */
    float[] getPivotXY() {
        float[] xy = new float[2];
        // Before setStyle there is no style, so the pivot goes on the bottom edge at the arrow
        // position or the centre.
        if (style == null) {

            if (anchored) {
                xy[0] = arrowOffset;
            } else {
                xy[0] = getWidth() / 2;
            }
            xy[1] = getHeight();
            return xy;
        }
        // The arrow angle is alpha degrees halved, in radians: alpha 90 gives pi/4, so tan is 1.
        double arrowOrigin = (style.alpha / 180.0 * Math.PI / 2);
        // Horizontal distance from the bubble's left corner to the arrow tip for side-aligned
        // arrows, for example tan 1, arrowWidth 12 and arrowSize 8 give 20.
        float arrowSpan = (int) (Math.tan(arrowOrigin) * style.arrowWidth) + style.arrowSize;
//        判断是否在上方
        if ((style.flags & BubbleBuilder.FLAG_BASE) == BubbleBuilder.FLAG_BASE) {
            // The arrow sits on the top edge, so growth starts from y 0.
            xy[1] = 0;

            if ((style.flags & BubbleBuilder.TYPE_LEFT) == BubbleBuilder.TYPE_LEFT) {
//                找气泡的位置
                xy[0] = offsetX + style.horizontalOffset + style.arrowHeight + arrowSpan;
            } else if ((style.flags & BubbleBuilder.TYPE_RIGHT) == BubbleBuilder.TYPE_RIGHT) {

                xy[0] = getWidth() - (offsetY + style.horizontalOffset + style.arrowHeight + arrowSpan);
            } else {
                if (anchored) {
                    xy[0] = arrowOffset;
                } else {
                    xy[0] = getWidth() / 2;
                }
            }
        } else if ((style.flags & BubbleBuilder.FLAG_SHADOW) == BubbleBuilder.FLAG_SHADOW) {
            // If neither FLAG_BASE nor FLAG_SHADOW is set, no branch runs and the pivot stays {0,
            // 0}.
            xy[1] = getHeight();

            if ((style.flags & BubbleBuilder.TYPE_LEFT) == BubbleBuilder.TYPE_LEFT) {

                xy[0] = offsetX + style.horizontalOffset + style.arrowHeight + arrowSpan;
            } else if ((style.flags & BubbleBuilder.TYPE_RIGHT) == BubbleBuilder.TYPE_RIGHT) {

                xy[0] = getWidth() - (offsetY + style.horizontalOffset + style.arrowHeight + arrowSpan);
            } else {
                if (anchored) {
                    xy[0] = arrowOffset;
                } else {
                    xy[0] = getWidth() / 2;
                }
            }
        }
        return xy;
    }
    /**
     * Traces the outline clockwise from the top-left corner: the top edge with an optional arrow,
     * then the right corners, the bottom edge with an optional arrow, and the left corners, with
     * arrowHeight as the corner radius. It then chooses the paint's gradient or colour and the
     * shadow.
     */
    private Path buildPath() {
        Path path = new Path();

//        设置画笔的风格为填充
        paint.setStyle(Paint.Style.FILL);

//        气泡内容区域的顶部，箭头不在底部时需要为箭头留出空间
        int offsetY = style.horizontalOffset;
        // The content top is pushed down by arrowWidth whenever the arrow is not drawn below, to
        // leave room for an arrow above.
        if ((style.flags & BubbleBuilder.FLAG_SHADOW) != BubbleBuilder.FLAG_SHADOW) {
            offsetY += style.arrowWidth;
        }

        path.moveTo(offsetX + style.horizontalOffset + style.arrowHeight, offsetY);
        double arrowOrigin = (style.alpha / 180d * Math.PI / 2);

        if ((style.flags & BubbleBuilder.FLAG_BASE) == BubbleBuilder.FLAG_BASE) {
            // Half of the arrow's base width; tan 1 and arrowWidth 12 give 12, so the base spans
            // the tip x minus 12 to plus 12.
            int arrowOffsetY = (int) (Math.tan(arrowOrigin) * style.arrowWidth);
//  offsetX 是左侧的偏移
//            arrowOffset:小三角的中心位置
//            style.horizontalOffset+offsetX：指左侧具体左移了多少
            path.lineTo(offsetX + arrowOffset + style.horizontalOffset - arrowOffsetY, offsetY);
            // The tip is rounded: the straight sides stop a third of the way in (arrowTipX 4 for
            // half-base 12), and with tan 1 they stop 4 px below the apex. A quadratic curve with
            // its control point at the apex joins the two sides.
            int arrowLiningY;
//            （气泡箭头）x点的位置
            int arrowTipX = arrowOffsetY / 3;
            arrowLiningY = (int) (arrowTipX / Math.tan(arrowOrigin));

//            绘制气泡的箭头
            path.lineTo(offsetX + arrowOffset + style.horizontalOffset - arrowTipX, offsetY - style.arrowWidth + arrowLiningY);
            path.quadTo(offsetX + arrowOffset + style.horizontalOffset, offsetY -
                            style.arrowWidth,
//                    点的坐标，从里往外
                    offsetX + arrowOffset + arrowTipX + style.horizontalOffset, offsetY - style.arrowWidth + arrowLiningY);
            path.lineTo(offsetX + arrowOffset + arrowOffsetY + style.horizontalOffset, offsetY);
//            通过递推，我们画出了一个角
            path.lineTo(bubbleWidth + offsetX + style.horizontalOffset - style.arrowHeight, offsetY);

        } else {
            path.lineTo(bubbleWidth + offsetX + style.horizontalOffset - style.arrowHeight, offsetY);
        }

//        填充弧线，只需要两个顶点即可
        RectF rect = new RectF();
        // Corner arcs use a 2*arrowHeight box, so each corner is a quarter circle of radius
        // arrowHeight.
        rect.set(offsetX + style.horizontalOffset + bubbleWidth - style.arrowHeight * 2, offsetY,
                offsetX + style.horizontalOffset + bubbleWidth, offsetY + style.arrowHeight * 2);
        // The arc adds a new contour from the top edge's end rather than joining it, which is why
        // the top edge is drawn up to the point where the arc starts.
        path.addArc(rect, -90, 90);
        path.lineTo(offsetX + style.horizontalOffset + bubbleWidth, offsetY + bubbleHeight - style.arrowHeight);

        rect.set(offsetX + style.horizontalOffset + bubbleWidth - style.arrowHeight * 2, offsetY + bubbleHeight - style.arrowHeight * 2,
                offsetX + style.horizontalOffset + bubbleWidth, offsetY + bubbleHeight);
        path.arcTo(rect, 0, 90, false);

        // The arrow below mirrors the top one and is drawn right to left, since the bottom edge
        // runs in that direction in this clockwise trace.
        if ((style.flags & BubbleBuilder.FLAG_SHADOW) == BubbleBuilder.FLAG_SHADOW) {
            int arrowOffsetY = (int) (Math.tan(arrowOrigin) * style.arrowWidth);
            int arrowLiningY;
            int arrowTipX = arrowOffsetY / 3;
            arrowLiningY = (int) (arrowTipX / Math.tan(arrowOrigin));
//                画线
            path.lineTo(offsetX + arrowOffset + style.horizontalOffset + arrowOffsetY, offsetY + bubbleHeight);
            path.lineTo(offsetX + arrowOffset + style.horizontalOffset + arrowTipX, offsetY + bubbleHeight + style.arrowWidth - arrowLiningY);
            //        画弧线
            path.quadTo(offsetX + arrowOffset + style.horizontalOffset, offsetY + bubbleHeight + style.arrowWidth,
                    offsetX + arrowOffset + style.horizontalOffset - arrowTipX, offsetY + bubbleHeight + style.arrowWidth - arrowLiningY);
            path.lineTo(offsetX + arrowOffset + style.horizontalOffset - arrowOffsetY, offsetY + bubbleHeight);
            path.lineTo(offsetX + style.arrowHeight + style.horizontalOffset, offsetY + bubbleHeight);

        } else {
            path.lineTo(offsetX + style.arrowHeight + style.horizontalOffset, offsetY + bubbleHeight);
        }

        rect.set(offsetX + style.horizontalOffset, offsetY + bubbleHeight - style.arrowHeight * 2, offsetX + style.arrowHeight * 2 + style.horizontalOffset,
                offsetY + bubbleHeight);
//        从90度开始扫过90度，false表示不移动画笔而是连线过去
        path.arcTo(rect, 90, 90, false);
//        重新连接到左侧的位置
        path.lineTo(offsetX + style.horizontalOffset, offsetY + style.arrowHeight);

        rect.set(offsetX + style.horizontalOffset, offsetY, offsetX + style.arrowHeight * 2 + style.horizontalOffset,
                offsetY + style.arrowHeight * 2);
        path.arcTo(rect, 180, 90, false);
        path.lineTo(offsetX + style.arrowHeight + style.horizontalOffset, offsetY);
        path.close();
        // Two or more colours make a gradient: horizontal across the bubble width when visible,
        // otherwise vertical over the content height, shifted by arrowWidth on whichever side the
        // arrow takes.
        if (style.colors.length >= 2) {
            if (style.visible) {

                LinearGradient linearGradient = new LinearGradient(offsetX + style.horizontalOffset, 0,
                        offsetX + style.horizontalOffset + bubbleWidth, 0, style.colors, null, Shader.TileMode.MIRROR);
                paint.setShader(linearGradient);
            } else {
                LinearGradient linearGradient;
                if ((style.flags & BubbleBuilder.FLAG_SHADOW) == BubbleBuilder.FLAG_SHADOW) {

                    linearGradient = new LinearGradient(offsetX + style.horizontalOffset, style.horizontalOffset,
                            offsetX + style.horizontalOffset,
                            viewHeight - style.horizontalOffset - style.arrowWidth,
                            style.colors, null, Shader.TileMode.MIRROR);
                } else {
                    linearGradient = new LinearGradient(offsetX + style.horizontalOffset, style.horizontalOffset + style.arrowWidth,
                            offsetX + style.horizontalOffset, viewHeight -
                            style.horizontalOffset,
                            style.colors, null, Shader.TileMode.MIRROR);
                }
                paint.setShader(linearGradient);
            }
        } else if (style.colors.length == 1) {
            // A single colour is drawn as a solid fill.
            paint.setColor(style.colors[0]);
        } else {
            // With an empty colour array a fixed two-colour horizontal gradient is used.
            LinearGradient linearGradient = new LinearGradient(offsetX + style.horizontalOffset, 0,
                    offsetX + style.horizontalOffset + bubbleWidth, 0, new int[]{0xfff79533, 0xfff7c333}, null, Shader.TileMode.MIRROR);
            paint.setShader(linearGradient);
        }
        // The default shadow is translucent black; a positive verticalOffset is read as a colour
        // resource id instead.
        int shadowColor = 0x19000000;
        if (style.verticalOffset > 0) {
            shadowColor = getContext().getResources().getColor(style.verticalOffset);
        }
        // The shadow's blur radius is horizontalOffset, the same padding that surrounds the
        // bubble, with the shadow pushed down by 2 dp.
        paint.setShadowLayer(style.horizontalOffset, 0, dpToPx(2), shadowColor);

        return path;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setContent has built the path.
        if (style == null || path == null) {
            return;
        }
        canvas.drawPath(path, paint);
    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pivot is recomputed on every layout, since getWidth and getHeight are only final
        // here.
        float[] xy = getPivotXY();
        setPivotX(xy[0]);
        setPivotY(xy[1]);
    }
//    按计算好的气泡宽高设置自身大小
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // viewWidth and viewHeight come from measureContent and stay 0 until setStyle has run.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.AT_MOST);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.AT_MOST);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param style     气泡样式
     * @param rect      气泡所指向的目标区域
     * @param maxWidth  可用的最大宽度
     * @param maxHeight 可用的最大高度
     */
    public void setStyle(BubbleBuilder style, Rect rect, int maxWidth, int maxHeight) {
        // The style must be non-null, because its anchorView is dereferenced on the next line.
        this.style = style;
        // The content view becomes this bubble's child; measureContent later measures it and sets
        // its margins.
        if (style.anchorView != null) {
            addView(style.anchorView);
        }
//        点击关闭气泡的方法
        if (this.style == null) {
            // For a non-clickable style the bubble itself listens for clicks and reports them
            // through onClick; a clickable style gets a touch listener that returns false so
            // touches carry on to normal handling.
            setOnClickListener(this);
        } else if (this.style.clickable) {
//           点击事件
            setOnTouchListener((view, event) -> false);
        } else {
            setOnClickListener(this);
        }

//        当接收任务的区域确定时，控制气泡的摆放位置
        layoutAtAnchor(rect, maxWidth, maxHeight);
    }
    /**
     * Chooses the available width, measures the content, then sets showX, showY and arrowOffset
     * for left-aligned, right-aligned or centred arrows. When the arrow cannot land on the
     * target's horizontal midpoint, it falls back to layoutBubble without margins.
     */
    public void layoutAtAnchor(Rect targetRect, int maxWidth, int maxHeight) {

//        根据样式
        offsetX = style.marginLeft;
//      找到MarginTop
        offsetY = style.marginTop;
//        目标View的中点：右边位置+左边位置
        int midPoint = (targetRect.right + targetRect.left) / 2;
//        判断样式
        int flags = style.flags;
        double arrowOrigin = (style.alpha / 180d * Math.PI / 2);
        int arrowOffsetY = (int) (Math.tan(arrowOrigin) * style.arrowWidth);
        // A left margin that would push the arrow past the target midpoint is dropped.
        if (offsetX > midPoint - style.horizontalOffset - style.arrowHeight - arrowOffsetY) {
            offsetX = 0;
        }
//      判断尖角是否超出屏幕
        if ((midPoint + arrowOffsetY) + style.horizontalOffset + style.arrowHeight > maxWidth) {
            // If the arrow would reach past maxWidth, the right-hand margin is dropped.
            offsetY = 0;
        }
        int availableWidth;
        if ((flags & BubbleBuilder.TYPE_LEFT) == BubbleBuilder.TYPE_LEFT) {

            offsetX = 0;

            // Offset from the bubble's left edge to the arrow tip, for example 12+8+10+10 gives
            // 40.
            int offset = arrowOffsetY + style.arrowSize + style.arrowHeight + style.horizontalOffset;

            // With midpoint 300 and offset 40 the bubble may use 1080-260 = 820 of a 1080 px
            // width; a midpoint at or left of 40 keeps the full width.
            if (offset >= (targetRect.right + targetRect.left) / 2) {
//                正常的能装的下,气泡标准的宽度
                availableWidth = maxWidth;
            } else {
//                把偏移量Get到
                offset = (targetRect.right + targetRect.left) / 2 - offset;
//                重置气泡的长度
                availableWidth = maxWidth - offset;
            }
        } else if ((flags & BubbleBuilder.TYPE_RIGHT) == BubbleBuilder.TYPE_RIGHT) {
            // A right-aligned arrow leaves room for the arrow and the target midpoint, capped at
            // maxWidth.
            offsetY = 0;
//            箭头所需的宽度加上目标中点
            int offset = arrowOffsetY + style.arrowSize + style.arrowHeight + style.horizontalOffset + (targetRect.right + targetRect.left) / 2;
            if (offset < maxWidth) {
                availableWidth = offset;
            } else {
                availableWidth = maxWidth;
            }
        } else {
            availableWidth = maxWidth;
        }
//         测量内容
        measureContent(availableWidth, maxHeight, offsetX, offsetY);

        // Content must be measured before this point, because viewHeight and bubbleWidth feed the
        // positions below.
        if ((flags & BubbleBuilder.TYPE_LEFT) == BubbleBuilder.TYPE_LEFT) {

//            显示的X轴和Y轴
            showX = midPoint-arrowOffsetY
                    - style.arrowSize - style.arrowHeight - style.horizontalOffset;

            if ((style.flags & BubbleBuilder.FLAG_BASE) == BubbleBuilder.FLAG_BASE) {
                showY = targetRect.bottom;
            } else {
                showY = targetRect.top -  (viewHeight);
            }

            // With midpoint 300 and span 40, showX is 260, and realOffset adds back
            // horizontalOffset and the rest of the span, giving 300.
            arrowOffset = style.arrowSize + style.arrowHeight + arrowOffsetY ;
            int realOffset = showX + style.horizontalOffset + arrowOffset ;
            // If the bubble would start off screen or the arrow cannot land on the target
            // midpoint, the layout falls back to a centred bubble with no margins.
            if (showX < 0 || realOffset != (targetRect.right + targetRect.left) / 2) {
                layoutBubble(targetRect, maxWidth, maxHeight, 0, 0);
            }
        } else if ((flags & BubbleBuilder.TYPE_RIGHT) == BubbleBuilder.TYPE_RIGHT) {
            showX = midPoint-arrowOffsetY
                    - style.arrowSize - style.arrowHeight - style.horizontalOffset - offsetX;
            // This is the right edge the bubble needs so that its arrow sits under the midpoint;
            // beyond availableWidth it cannot fit, and the centred layout takes over.
            int targetHitCenter = arrowOffsetY+(targetRect.right + targetRect.left) / 2 + style.arrowSize + style.arrowHeight + style.horizontalOffset;
            if (targetHitCenter > availableWidth) {
                layoutBubble(targetRect, availableWidth, maxHeight, 0, 0);
                return;
            }

            // Right-aligns the view so it ends at targetHitCenter; clamping to 0 keeps it on
            // screen.
            showX = targetHitCenter  - viewWidth;

            showX = Math.max(0, showX);
            if ((style.flags & BubbleBuilder.FLAG_BASE) == BubbleBuilder.FLAG_BASE) {
                showY = targetRect.bottom;
            } else {
                showY = targetRect.top - (viewHeight);
            }
            // The arrow is placed the span's distance in from the bubble's right side.
            arrowOffset = bubbleWidth - style.arrowSize - style.arrowHeight -arrowOffsetY;
            // By construction this equals the midpoint unless showX was clamped to 0, in which
            // case the centred layout is used.
            int realOffset = showX + style.horizontalOffset + arrowOffset + offsetX;
            if (realOffset != (targetRect.right + targetRect.left) / 2) {
                layoutBubble(targetRect, maxWidth, maxHeight, 0, 0);
            }
        } else {
            // With no alignment type the bubble is centred over the target and keeps both margins.
            layoutBubble(targetRect, availableWidth, maxHeight, offsetX, offsetY);
        }
    }
    /**
     * Measures the child at most maxWidth minus padding and margins wide, then derives the view
     * size: child 300x100 with padding 10, arrowWidth 12 and no margins gives 320x132.
     */
    private void measureContent(int maxWidth, int maxHeight, int offsetX, int offsetY) {
//        AnchorView：提前代码生成view
        View child = style.anchorView;
//        AT_MOST：气泡包裹内容
        int widthSpec = MeasureSpec.makeMeasureSpec(maxWidth - style.horizontalOffset * 2 - offsetX -
                offsetY, MeasureSpec.AT_MOST);
//        气泡包裹内容
        int heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        child.measure(widthSpec, heightSpec);
        childWidth = style.anchorView.getMeasuredWidth();
        childHeight = style.anchorView.getMeasuredHeight();
        updateChildLayout(childWidth, childHeight);
        viewHeight = style.horizontalOffset * 2 + childHeight + style.arrowWidth;
        viewWidth = style.horizontalOffset * 2 + childWidth + offsetX + offsetY;
        bubbleWidth = childWidth;
        bubbleHeight = childHeight;
        // The arrow defaults to the bubble's centre; layout methods may move it afterwards.
        arrowOffset = bubbleWidth / 2;
    }
    /**
     * Positions the child inside the padding: below the arrow space when the arrow is on top,
     * otherwise just inside the padding; the left margin uses the current offsetX field.
     */
    private void updateChildLayout(int childWidth, int childHeight) {
        FrameLayout.LayoutParams params = (LayoutParams) style.anchorView.getLayoutParams();
        if (params == null) {

            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if ((style.flags & BubbleBuilder.FLAG_SHADOW) == BubbleBuilder.FLAG_SHADOW) {
            params.topMargin = style.horizontalOffset;
            params.leftMargin = style.horizontalOffset + offsetX;
        } else {
//            指定topMargin
            params.topMargin = style.horizontalOffset + style.arrowWidth;
            params.leftMargin = style.horizontalOffset + offsetX;
        }
//        给ChildView宽高
        params.width = childWidth;
        params.height = childHeight;
        style.anchorView.setLayoutParams(params);
    }
//    放置气泡的位置
    private void layoutBubble(Rect targetRect, int maxWidth, int maxHeight, int offsetX, int offsetY) {

        // Stores the margins first, because measureContent and updateChildLayout read the fields.
        this.offsetX = offsetX;
        this.offsetY = offsetY;

//        view总长：childView+padding属性
        measureContent(maxWidth, maxHeight, offsetX, offsetY);

//        在哪个显示：目标View的中点位置
        int midPoint = (targetRect.right + targetRect.left) / 2;

//        确认Y轴的位置，放在上方还是放在下方
        showX = midPoint - viewWidth / 2;
        if ((style.flags & BubbleBuilder.FLAG_BASE) == BubbleBuilder.FLAG_BASE) {
            showY = targetRect.bottom;
        } else {
            showY = targetRect.top - (viewHeight);
        }
        // Centres the view on the target, then clamps it to the screen edges. For example maxWidth
        // 1080, viewWidth 400, midpoint 900: 1100 exceeds 1080, so showX is 680 and the arrow
        // moves to 900-680-10 = 210 with padding 10. The arrow is capped so it stays clear of the
        // right corner.
        if (midPoint > maxWidth / 2) {
            if (midPoint + viewWidth / 2 <= maxWidth) {

            } else {

                arrowOffset = midPoint - (maxWidth - viewWidth) - style.horizontalOffset
                        - this.offsetX;
                arrowOffset = Math.min(bubbleWidth - style.horizontalOffset - style.arrowHeight, arrowOffset);
                showX = maxWidth - viewWidth;
            }
        } else {
            // Near the left edge, for example midpoint 100 with half-width 200, the view pins to x
            // 0 and the arrow moves to 100-10 = 90, at least horizontalOffset plus arrowHeight
            // from the left.
            if (viewWidth / 2 > midPoint) {
               arrowOffset = midPoint - style.horizontalOffset - this.offsetX;
                arrowOffset = Math.max(style.horizontalOffset + style.arrowHeight, arrowOffset);
                showX = 0;
            } else {

            }
        }
        // From here on getPivotXY uses arrowOffset for the pivot.
        anchored = true;

    }
//    获取气泡显示位置的X和Y坐标
    public int[] getShowPoint() {
            // Callers use this after setStyle to place the view; the pair is the view's top-left
            // corner.
            return new int[]{showX, showY};
    }
    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }
    @Override
    public void onClick(View v) {
//        点击了消失气泡
        BubbleManager.getInstance().onBubbleClick(content, style.animated);
    }
    /**
     * Must run after setStyle: buildPath reads the style and the measured sizes.
     */
    public void setContent(final String content) {
        this.content = content;
        // requestLayout makes onMeasure and onLayout pick up the new sizes and pivot before the
        // animation shows.
        path = buildPath();
        requestLayout();
        SpringAnimation
                animation = new SpringAnimation(new FloatValueHolder(0));
        // A damping ratio below 1 lets the scale overshoot past 1 and settle back, giving a
        // bounce.
        animation.setSpring(new SpringForce()
                .setDampingRatio(0.61f)
                .setStiffness(600f));
        animation.setStartValue(0);
//        动画值0-1000对应缩放0-1
        animation.addUpdateListener((animation1, value, velocity) -> {
            setScaleX(value / 1000);
            setScaleY(value / 1000);
        });
        // The spring runs in a 0 to 1000 range, because small float ranges settle too soon at the
        // default visibility threshold; the listener divides by 1000.
        animation.setStartValue(0).animateToFinalPosition(1000);

//        duration>0时才延时关闭
        if (style.duration <= 0) {
        } else {
            // Only a positive duration schedules the automatic close; otherwise the bubble stays
            // until clicked or dismissed elsewhere.
            scheduleDismiss();
        }
    }
	
	
}
