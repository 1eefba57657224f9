/*
 * Draws a horizontal row of page dots, highlights one of them, and sizes the view to fit the row.
 * The constructors create the paints and default colors, then init reads optional XML colors and
 * alphas into those paints, and the public setters change the same paints later. onMeasure gets
 * the width from measureLong and the height from measureShort, both worked out from mRadius and
 * mPageCount, and onDraw places the dots with matching spacing. setCurrentPage is the only place
 * that changes the count and the selection, and the selected index is kept across state saving
 * through SavedState.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvetra.baseroom.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 基础指示器效果
 */
public class SimplePageIndicator extends View {
    /**
     * Probe array shared by every method of this class, filled once by $jacocoInit and reused
     * afterwards.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Index of the highlighted dot, multiplied by the dot spacing in onDraw, so 0 is the leftmost
     * dot.
     */
    private int mCurrentPage = 0;
    /**
     * Number of dots, which drives both the measured width and the draw loop; starting at 1 makes
     * a fresh view show a single dot.
     */
    private int mPageCount = 1;
    /**
     * Fill for every unselected dot, with color from pageColor and alpha from pageAlpha.
     */
    private final Paint mPaintPageFill;
    /**
     * Outline paint, read only in onDraw, where a stroke width above zero turns on the outline
     * pass.
     */
    private final Paint mPaintStroke;
    /**
     * Paint for the selected dot, which is drawn last so it covers the unselected dot underneath.
     */
    private final Paint mPaintFill;
    /**
     * Dot radius in pixels. Centers are three radii apart, so neighbouring dots are separated by a
     * gap of one radius.
     */
    private float mRadius = 10;

    /**
     * Extra horizontal space added to the center-to-center spacing in onDraw; it starts at 0.
     */
    private float mRadiuspadding = 0;
    /**
     * Packed ARGB color for unselected dots. init overwrites its alpha byte with pageAlpha when it
     * sets up the paint.
     */
    private int pageColor;
    private int selectedColor;
    /**
     * Opacity from 0 to 1 for unselected dots, scaled to 0..255 on the paint; at 0 onDraw skips
     * those dots entirely.
     */
    private float pageAlpha;
    private float selectedAlpha;

    /**
     * Code-only constructor: with no attribute set, init keeps the default colors and alphas.
     */
    public SimplePageIndicator(Context context) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Paint flag 1 is ANTI_ALIAS_FLAG, which gives the circles smooth edges.
        this.mPaintPageFill = new Paint(1);
        probes[1] = true;
        this.mPaintStroke = new Paint(1);
        probes[2] = true;
        this.mPaintFill = new Paint(1);
        this.pageColor = 1285003673;
        this.selectedColor = -6841959;
        this.pageAlpha = 1.0f;
        this.selectedAlpha = 1.0f;
        probes[3] = true;
        init(context, null);
        probes[4] = true;
    }

    /**
     * Inflation constructor: attributes given in the layout replace the defaults inside init.
     */
    public SimplePageIndicator(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        boolean[] probes = $jacocoInit();
        probes[5] = true;
        this.mPaintPageFill = new Paint(1);
        probes[6] = true;
        this.mPaintStroke = new Paint(1);
        probes[7] = true;
        this.mPaintFill = new Paint(1);
        this.pageColor = 1285003673;
        this.selectedColor = -6841959;
        this.pageAlpha = 1.0f;
        this.selectedAlpha = 1.0f;
        probes[8] = true;
        init(context, attributeSet);
        probes[9] = true;
    }

    /**
     * Same setup as the two-argument form; defStyleAttr reaches only the superclass, because init
     * reads attributes without it.
     */
    public SimplePageIndicator(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[10] = true;
        this.mPaintPageFill = new Paint(1);
        probes[11] = true;
        this.mPaintStroke = new Paint(1);
        probes[12] = true;
        this.mPaintFill = new Paint(1);
        this.pageColor = 1285003673;
        this.selectedColor = -6841959;
        this.pageAlpha = 1.0f;
        this.selectedAlpha = 1.0f;
        probes[13] = true;
        init(context, attributeSet);
        probes[14] = true;
    }

    /**
     * Reads the optional XML values, then pushes color and alpha into the two fill paints. Color
     * is set before alpha because Paint.setColor also replaces the alpha.
     */
    private void init(Context context, @Nullable AttributeSet attributeSet) {
        boolean[] probes = $jacocoInit();
        // Without attributes, the fields keep the values the constructor assigned.
        if (attributeSet == null) {
            probes[15] = true;
        } else {
            probes[16] = true;
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SimplePageIndicator);
            probes[17] = true;
            // Each lookup falls back to the current field, so an attribute left out of the XML
            // keeps its default.
            this.pageColor = attributes.getColor(R.styleable.SimplePageIndicator_page_color, this.pageColor);
            probes[18] = true;
            this.selectedColor = attributes.getColor(R.styleable.SimplePageIndicator_selected_color, this.selectedColor);
            probes[19] = true;
            this.pageAlpha = attributes.getFloat(R.styleable.SimplePageIndicator_page_alpha, this.pageAlpha);
            probes[20] = true;
            this.selectedAlpha = attributes.getFloat(R.styleable.SimplePageIndicator_selected_alpha, this.selectedAlpha);
            probes[21] = true;
            // The TypedArray has to be recycled after the last read and must not be used
            // afterwards.
            attributes.recycle();
            probes[22] = true;
        }
        this.mPaintFill.setColor(this.selectedColor);
        probes[23] = true;
        // The float opacity becomes an integer alpha by truncation, so 1.0 gives 255 and 0.5 gives
        // 127.
        this.mPaintFill.setAlpha((int) (this.selectedAlpha * 255.0f));
        probes[24] = true;
        this.mPaintPageFill.setColor(this.pageColor);
        probes[25] = true;
        this.mPaintPageFill.setAlpha((int) (this.pageAlpha * 255.0f));
        probes[26] = true;
    }

    /**
     * Gives the width of the row. In EXACTLY mode (1073741824) the given size is returned;
     * otherwise the content width is padding, plus 2r per dot, plus r per gap, plus 1. With radius
     * 10, three dots and no padding that is 60 + 20 + 1 = 81, just past the last dot's right edge
     * at 80.
     */
    private int measureLong(int measureSpec) {
        int result;
        boolean[] probes = $jacocoInit();
        int mode = View.MeasureSpec.getMode(measureSpec);
        probes[55] = true;
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == 1073741824) {
            probes[56] = true;
        } else {
            float length = ((float) (getPaddingLeft() + getPaddingRight()))
                    + ((float) (this.mPageCount * 2) * this.mRadius) + ((float) (this.mPageCount - 1) * this.mRadius) + 1.0f;
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps the content width at the
            // offered size; UNSPECIFIED takes the content width unchanged.
            if (mode != Integer.MIN_VALUE) {
                probes[57] = true;
                result = (int) length;
            } else {
                probes[58] = true;
                result = Math.min((int) length, size);
                probes[59] = true;
            }
            size = result;
        }
        probes[60] = true;
        return size;
    }

    /**
     * Gives the height of one row: vertical padding, plus one diameter, plus 1. With radius 10 and
     * no padding that is 21. Mode handling is the same as in measureLong.
     */
    private int measureShort(int measureSpec) {
        int result;
        boolean[] probes = $jacocoInit();
        int mode = View.MeasureSpec.getMode(measureSpec);
        probes[61] = true;
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == 1073741824) {
            probes[62] = true;
        } else {
            float length = (((float) (getPaddingTop() + getPaddingBottom())) + (this.mRadius * 2.0f)) + 1.0f;
            if (mode != Integer.MIN_VALUE) {
                probes[63] = true;
                result = (int) length;
            } else {
                probes[64] = true;
                result = Math.min((int) length, size);
                probes[65] = true;
            }
            size = result;
        }
        probes[66] = true;
        return size;
    }

    /**
     * Paints the unselected dots left to right, with an outline if a stroke is set, then the
     * selected dot on top. Centers sit one radius in from the left and top padding and step by 3r
     * + mRadiuspadding. With radius 10 and no padding they fall at x = 10, 40, 70 and y = 10.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        boolean[] probes = $jacocoInit();
        super.onDraw(canvas);
        probes[37] = true;
        int paddingLeft = getPaddingLeft();
        probes[38] = true;
        int paddingTop = getPaddingTop();
        float radius = this.mRadius;
        float spacing = (radius * 3.0f) + this.mRadiuspadding;
        float centerY = ((float) paddingTop) + radius;
        float startX = ((float) paddingLeft) + radius;
        probes[39] = true;
        // a stroke shrinks the filled dot so the outline fits inside the full radius
        if (this.mPaintStroke.getStrokeWidth() > 0.0f) {
            probes[41] = true;
            // With stroke width 4 and radius 10, the inner fill radius becomes 8, and the outline
            // drawn at radius 10 covers 8 to 12.
            radius -= this.mPaintStroke.getStrokeWidth() / 2.0f;
            probes[42] = true;
        } else {
            probes[40] = true;
        }
        probes[43] = true;
        int i = 0;
        while (i < this.mPageCount) {
            float offset = ((float) i) * spacing;
            float centerX = startX + offset;
            probes[44] = true;
            // A fully transparent page paint would draw nothing, so the call is skipped.
            if (this.mPaintPageFill.getAlpha() <= 0) {
                probes[45] = true;
            } else {
                probes[46] = true;
                canvas.drawCircle(centerX, centerY, radius, this.mPaintPageFill);
                probes[47] = true;
            }
            // radius differs from mRadius only when the stroke branch above shrank it, so the
            // outline pass runs exactly when a stroke width is set.
            if (radius == this.mRadius) {
                probes[48] = true;
            } else {
                probes[49] = true;
                canvas.drawCircle(centerX, centerY, this.mRadius, this.mPaintStroke);
                probes[50] = true;
            }
            i++;
            probes[51] = true;
        }
        // The selected dot uses the same spacing and the full mRadius, and is drawn after the loop
        // so it lies over the unselected dot at that index.
        float selectedX = startX + (((float) this.mCurrentPage) * spacing);
        probes[52] = true;
        canvas.drawCircle(selectedX, centerY, this.mRadius, this.mPaintFill);
        probes[53] = true;
    }

    /**
     * The width depends on the page count; the height depends only on radius and padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean[] probes = $jacocoInit();
        setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        probes[54] = true;
    }

    /**
     * The parcelable must be the SavedState built by onSaveInstanceState, otherwise the cast
     * throws. The superclass gets its own nested state back before the page index is restored.
     */
    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        boolean[] probes = $jacocoInit();
        SavedState savedState = (SavedState) parcelable;
        probes[67] = true;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.mCurrentPage = savedState.currentPage;
        probes[68] = true;
        requestLayout();
        probes[69] = true;
    }

    /**
     * Wraps the superclass state and adds the current page index; mPageCount is not part of the
     * saved state.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        boolean[] probes = $jacocoInit();
        Parcelable superState = super.onSaveInstanceState();
        probes[70] = true;
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = this.mCurrentPage;
        probes[71] = true;
        return savedState;
    }

    /**
     * Sets the selection and the count together, then requests a layout so onMeasure recomputes
     * the width for the new count. currentPage is used as given, and a value from 0 to pageCount -
     * 1 puts the selected dot over one of the drawn dots.
     */
    public void setCurrentPage(int currentPage, int pageCount) {
        boolean[] probes = $jacocoInit();
        this.mCurrentPage = currentPage;
        this.mPageCount = pageCount;
        probes[35] = true;
        requestLayout();
        probes[36] = true;
    }

    /**
     * Applies at once to the unselected-dot paint, with the same 0..1 to 0..255 truncation as
     * init.
     */
    public void setPageAlpha(float pageAlpha) {
        boolean[] probes = $jacocoInit();
        this.pageAlpha = pageAlpha;
        probes[31] = true;
        this.mPaintPageFill.setAlpha((int) (this.pageAlpha * 255.0f));
        probes[32] = true;
    }

    /**
     * Paint.setColor also sets alpha from the color, so after this call the paint's opacity
     * follows the color's alpha byte rather than pageAlpha.
     */
    public void setPageColor(int pageColor) {
        boolean[] probes = $jacocoInit();
        this.pageColor = pageColor;
        probes[27] = true;
        this.mPaintPageFill.setColor(this.pageColor);
        probes[28] = true;
    }

    public void setSelectedAlpha(float selectedAlpha) {
        boolean[] probes = $jacocoInit();
        this.selectedAlpha = selectedAlpha;
        probes[33] = true;
        this.mPaintFill.setAlpha((int) (selectedAlpha * 255.0f));
        probes[34] = true;
    }

    /**
     * Same as setPageColor but for the selected dot: the paint's alpha afterwards comes from this
     * color's alpha byte.
     */
    public void setSelectedColor(int selectedColor) {
        boolean[] probes = $jacocoInit();
        this.selectedColor = selectedColor;
        probes[29] = true;
        this.mPaintFill.setColor(this.selectedColor);
        probes[30] = true;
    }

    /**
     * Returns this class's JaCoCo probe array. It is fetched from the offline runtime on first
     * use, sized for 72 probes, and cached in $jacocoData for every later call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(7639001725704394053L, "com/talvetra/baseroom/gift/widget/SimplePageIndicator", 72);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Parcelable state that holds the selected page index next to the View superclass state.
     */
    public static class SavedState extends View.BaseSavedState {
        private static transient boolean[] $jacocoData;
        /**
         * Parcel factory the framework finds by the name CREATOR; it rebuilds SavedState through
         * the private Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public SavedState createFromParcel(Parcel parcel) {
                boolean[] probes = $jacocoInit();
                SavedState savedState = new SavedState(parcel);
                probes[1] = true;
                return savedState;
            }

            @Override
            public SavedState[] newArray(int size) {
                boolean[] probes = $jacocoInit();
                SavedState[] savedStates = new SavedState[size];
                probes[2] = true;
                return savedStates;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(-1053915794932582009L, "com/talvetra/baseroom/gift/widget/SimplePageIndicator$SavedState$1", 5);
                $jacocoData = probes;
                return probes;
            }
        };
        /**
         * Page index carried across save and restore.
         */
        int currentPage;

        static {
            boolean[] probes = $jacocoInit();
            probes[6] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(-4843913666222849816L, "com/talvetra/baseroom/gift/widget/SimplePageIndicator$SavedState", 7);
            $jacocoData = probes;
            return probes;
        }

        /**
         * Writes the superclass state first and the index after it. The Parcel constructor reads
         * in the same order, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            boolean[] probes = $jacocoInit();
            super.writeToParcel(parcel, flags);
            probes[3] = true;
            parcel.writeInt(this.currentPage);
            probes[4] = true;
        }

        /**
         * Used when saving; onSaveInstanceState fills currentPage right after construction.
         */
        SavedState(Parcelable parcelable) {
            super(parcelable);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            boolean[] probes = $jacocoInit();
            probes[1] = true;
            this.currentPage = parcel.readInt();
            probes[2] = true;
        }
    }
}
