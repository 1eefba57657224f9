/*
 * Draws adapter rows around selectedPosition, all shifted by scrollOffset, the drag distance from
 * their resting place. While dragging, each time the offset passes half a row the selection moves
 * by whole rows and the offset is corrected by the same amount, so the rows do not jump. Each such
 * step calls onItemScrolled and onWheelScrolled. Release or cancel drops the remaining offset,
 * then calls onItemChanged, onItemSelected, onWheelSelected and the idle state in that order. Row
 * height comes from the text size, so it sets both the measured height and the drag distance per
 * row.
 */
package com.pelrotia.matchmaker.hongniang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Vertical wheel of text rows: the middle row is the selected one. Dragging scrolls the rows, and
 * on release the wheel settles on the nearest row, reports it to onItemSelected and to the
 * OnWheelChangeListener. Subclasses format items and hear scroll and selection through the hooks.
 */
public class WheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelScrolled(int position);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    /**
     * These values are handed to onWheelScrollStateChanged: dragging on touch down, idle after
     * release.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * Null data counts as empty. A position outside the list gives a null item and empty text.
     */
    public static class WheelAdapter {
        private List data;

        public WheelAdapter() {
            this(new ArrayList());
        }

        public WheelAdapter(List data) {
            this.data = data;
        }

        public void setData(List data) {
            this.data = data;
        }

        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        public Object getItem(int position) {
            return position >= 0 && position < getItemCount() ? data.get(position) : null;
        }

        public String getItemText(int position) {
            Object item = getItem(position);
            return item == null ? "" : String.valueOf(item);
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter = new WheelAdapter();
    private OnWheelChangeListener wheelChangeListener;
    /**
     * This is the number of rows the measured height allows for. Smaller values are raised to 1 by
     * the setter.
     */
    private int visibleItemCount = 5;
    private boolean curved;
    private int selectedPosition;
    /**
     * Pixels the rows are moved from rest, positive downwards. The ACTION_MOVE correction keeps it
     * within about half a row except at the ends of the list.
     */
    private float scrollOffset;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setSelectedItemPosition(getDefaultItemPosition());
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.wheelChangeListener = listener;
    }

    public void setVisibleItemCount(int count) {
        this.visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    /**
     * Clamps into the list: with 10 items, 15 becomes 9 and -3 becomes 0, and an empty adapter
     * gives 0. The offset is cleared, so the wheel rests on the chosen row.
     */
    public void setSelectedItemPosition(int position) {
        int count = adapter.getItemCount();
        selectedPosition = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        scrollOffset = 0;
        invalidate();
    }

    /**
     * Redraws after the adapter's data changed, keeping the selection inside the new list.
     */
    public void refresh() {
        setSelectedItemPosition(selectedPosition);
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public Locale getCurrentLocale() {
        return getResources().getConfiguration().locale;
    }

    /**
     * setAdapter selects this position, so a subclass can start the wheel elsewhere.
     */
    public int getDefaultItemPosition() {
        return 0;
    }

    public String formatItem(Object item) {
        return item == null ? "" : String.valueOf(item);
    }

    public void onItemSelected(int position, Object item) {
    }

    public void onItemScrolled(int position, Object item) {
    }

    public void onItemChanged(int position, Object item) {
    }

    private float itemHeight() {
        // A row is 2.2 times the text size. At 16sp with scaledDensity 3 the text is 48px, so a
        // row is about 105.6px.
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of 105.6px ask for 528px plus padding, and resolveSize lets the parent's spec
        // limit that.
        int height = resolveSize((int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // One row more than half the visible count is tried on each side, so rows entering during
        // a drag are already painted. With 5 visible rows, half is 3 and positions selected−3 to
        // selected+3 are tried.
        int half = visibleItemCount / 2 + 1;
        for (int i = selectedPosition - half; i <= selectedPosition + half; i++) {
            if (i < 0 || i >= adapter.getItemCount()) {
                continue;
            }
            float y = centerY + (i - selectedPosition) * h + scrollOffset;
            // distance is 0 at the centre and reaches 1 at the outermost tried row. For a row one
            // away with half = 3, distance is 1/3, giving alpha 212 on a flat wheel and 170 on a
            // curved one. Alpha never drops below 20%.
            float distance = Math.abs(y - centerY) / (h * half);
            // setColor also sets alpha, so it has to come before setAlpha. Only the selected row
            // at rest gets the dark colour.
            paint.setColor(i == selectedPosition && scrollOffset == 0 ? Color.parseColor("#212121") : Color.parseColor("#9E9E9E"));
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - (curved ? distance : distance / 2))));
            String text = adapter.getItemText(i);
            // Shifting the baseline by half of descent+ascent centres the glyphs vertically on y.
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // This stops a parent such as a scrolling container from taking over the vertical
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (wheelChangeListener != null) {
                    wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging up moves to later items. An offset of −60px with 105.6px rows gives
                // shift 1, so the selection advances one row and the offset becomes 45.6px,
                // leaving the rows where the finger put them. At either end the target is clamped,
                // so the offset simply follows the finger until release.
                int shift = Math.round(-scrollOffset / itemHeight());
                int target = Math.max(0, Math.min(selectedPosition + shift, adapter.getItemCount() - 1));
                if (target != selectedPosition) {
                    scrollOffset += (target - selectedPosition) * itemHeight();
                    selectedPosition = target;
                    onItemScrolled(target, adapter.getItem(target));
                    if (wheelChangeListener != null) {
                        wheelChangeListener.onWheelScrolled(target);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The remaining offset is dropped at once with no animation, so the wheel snaps
                // onto the row chosen during the drag.
                scrollOffset = 0;
                invalidate();
                onItemChanged(selectedPosition, adapter.getItem(selectedPosition));
                onItemSelected(selectedPosition, adapter.getItem(selectedPosition));
                if (wheelChangeListener != null) {
                    wheelChangeListener.onWheelSelected(selectedPosition);
                    wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
