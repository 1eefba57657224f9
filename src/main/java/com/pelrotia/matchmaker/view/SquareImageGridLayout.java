/*
 * Custom view that draws up to a maximum number of images as a grid of equal cells straight onto
 * its canvas, with no child views. setImages or setImagesWithShapes stores the URLs, resizes the
 * slot arrays and starts one Glide load per shown slot. Each result comes back through
 * BitmapTarget into onBitmapLoaded, which stores it and redraws. onMeasure derives the cell size
 * from the width and column count. onDraw paints placeholders, rectangles or circles per slot,
 * plus an optional count badge. Touch handling maps a short tap to a slot index for the click
 * listener.
 */
package com.pelrotia.matchmaker.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.talvetra.momo.android.view.CanvasHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 一个展示正方形图片的gridview
 */
public class SquareImageGridLayout extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 最大图片上限，默认为9
     */
    private int maxImageCount = 9;
    /**
     * 横向间距
     */
    private int horizontalSpacing = 3;
    private int verticalSpacing = 3;
    /**
     * 图片的宽高比。默认为1，正方形
     */
    private float imageRatio = 1f;
    /**
     * 图片圆角
     */
    int cornerRadius = 0;

    /**
     * 是否展示一个标签提醒用户，该九宫格的图片数超过了列数
     */
    private boolean showImageCountTip = false;
    /**
     * 当前实际的图片数量。 可以超过最大图片数量
     */
    private int totalImageCount = 0;
    /**
     * 是否可点击
     */
    private boolean imageClickable = true;
    /**
     * When true and exactly four images are shown, drawing and hit-testing use two columns instead
     * of columnCount.
     */
    private boolean needArrange = true;
    /**
     * Number of slots actually laid out, min(totalImageCount, maxImageCount), set by
     * updateImageCount; it is also the length of bitmaps.
     */
    private int displayCount = 0;
    private int columnCount = 3;
    /**
     * 默认空白图片的背景
     */
    private int defaultBgColor = DEFAULT_BG_COLOR;
    /**
     * Total count as text, set together with totalImageCount by updateImageCount.
     */
    private String countText = null;
    /**
     * 当只有一张图片时，图片的宽高缩放比
     */
    private float singleImageScale = 1.64f;
    private boolean needCoo = true;
    /**
     * Guards the one-time creation of the badge paints, icon and rectangles in drawCountTip.
     */
    private boolean countTipInitialized = false;
    /**
     * 当该值大于0时，表示每张图片的固定宽度，不需要根据控件宽度计算
     */
    private int fixedItemWidth = 0;
    private Paint placeholderPaint;
    /**
     * Screen-coordinate bounds of each slot, rebuilt by getTouchedIndex on every touch; null until
     * the first touch reaches it.
     */
    private Rect[] imageBounds;
    /**
     * Cell size in pixels, computed in onMeasure and reused by drawing and hit-testing.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * 画图片的笔，公用
     */
    private Paint imagePaint;
    /**
     * Loaded images, indexed like imageUrls; a null entry is drawn as a placeholder.
     */
    private Bitmap[] bitmaps;
    private String[] imageUrls;
    /**
     * Per-slot shape, SHAPE_CIRCLE or SHAPE_RECT; if this is null or shorter than the slot count,
     * the remaining slots are rectangles.
     */
    private int[] imageShapes;
    /**
     * Position and time of the last ACTION_DOWN, used to tell a tap from a scroll on ACTION_UP.
     */
    private long lastTouchTime = 0;
    private float touchDownX = 0;
    private float touchDownY = 0;
    /**
     * 图片数量文字的画笔
     */
    private TextPaint countTextPaint;
    /**
     * 一个半透明背景的圆角矩形
     */
    private Paint countBgPaint;
    /**
     * 图片数量文字的位置
     */
    private float countTextX, countTextY;
    /**
     * 圆角矩形
     */
    private RectF countBgRect;
    /**
     * icon
     */
    private Bitmap countTipBitmap;

    /**
     * Where the badge icon is drawn, inside countBgRect.
     */
    private RectF countIconRect;
    private OnImageItemClickListener itemClickListener;
    /**
     * 矩阵，显示原图时使用
     */
    private Matrix shaderMatrix;
    /**
     * 最大显示图片数量，默认为9
     */
    private static final int DEFAULT_MAX_IMAGE_COUNT = 9;
    /**
     * 图片之间的间距
     */
    private static final int DEFAULT_SPACING = 3;
    /**
     * 默认图片的宽高比，1，正方形
     */
    private static final float DEFAULT_IMAGE_RATIO = 1.0f;
    /**
     * 默认的图片列数，3列
     */
    private static final int DEFAULT_COLUMN_COUNT = 3;
    private static final int DEFAULT_BG_COLOR = 0xfff4f4f4;
    /**
     * 圆形图片
     */
    public static final int SHAPE_CIRCLE = 1;
    /**
     * 矩形图片
     */
    public static final int SHAPE_RECT = 2;

    /**
     * 点击了第几个元素
     */
    public interface OnImageItemClickListener {
        /**
         * imageCache holds the current bitmaps in slot order; entries not loaded yet are null.
         */
        void onItemClick(View view, int position, ArrayList<Bitmap> imageCache);
    }

    public SquareImageGridLayout(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public SquareImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public SquareImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @TargetApi(21)
    public SquareImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    /**
     * 读取属性并初始化画笔
     *
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes, as when the view is built in code, the field defaults above stay in
        // place.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareImageGridLayout);

            columnCount = typedArray.getInteger(
                    R.styleable.SquareImageGridLayout_column_count, DEFAULT_COLUMN_COUNT);

            maxImageCount = typedArray.getInteger(R.styleable.SquareImageGridLayout_max_image_count, DEFAULT_MAX_IMAGE_COUNT);

            horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.SquareImageGridLayout_horizontal_space, DEFAULT_SPACING);

            verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.SquareImageGridLayout_vertical_space, DEFAULT_SPACING);

            imageRatio = typedArray.getFloat(R.styleable.SquareImageGridLayout_image_ratio,
                    DEFAULT_IMAGE_RATIO);

            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.SquareImageGridLayout_cornerRadius,
                    0);

            // White is the fallback here and is replaced with the default gray, so white cannot be
            // chosen through XML; setDefaultImageBgColor can still set it.
            defaultBgColor = typedArray.getColor(R.styleable.SquareImageGridLayout_defaultBgColor, Color.WHITE);
            if (defaultBgColor == Color.WHITE) {
                defaultBgColor = DEFAULT_BG_COLOR;
            }

            showImageCountTip = typedArray.getBoolean(R.styleable.SquareImageGridLayout_showImageCountTip, false);
            imageClickable = typedArray.getBoolean(R.styleable.SquareImageGridLayout_imageClickable, true);

            singleImageScale = typedArray.getFloat(R.styleable.SquareImageGridLayout_singleImageScale, singleImageScale);

            fixedItemWidth = typedArray.getDimensionPixelSize(R.styleable.SquareImageGridLayout_fixedItemWidth, fixedItemWidth);

            typedArray.recycle();
        }
        // The paints are created whether or not attributes were given, since drawing always needs
        // them.
        placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderPaint.setStyle(Paint.Style.FILL);
        placeholderPaint.setColor(defaultBgColor);

        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderMatrix = new Matrix();
    }

    /**
     * 设置加载到的bitmap
     *
     * @param position 图片在imageUrls中的位置
     * @param url      图片的url
     * @param bitmap   加载到的bitmap
     */
    final void onBitmapLoaded(int position, String url, Bitmap bitmap) {
        // Drops results that no longer fit the arrays, for example when a later call lowered the
        // slot count.
        if (imageUrls == null || imageUrls.length <= position
                || bitmaps == null || bitmaps.length <= position) {
            return;
        }

        // 有可能中途被刷新成了其他图片
        if (!TextUtils.equals(imageUrls[position], url)) {
            logInfo("取消刷新图片，已经回收");
            return;
        }
        // 缓存此图片
        bitmaps[position] = bitmap;
        // 重绘
        invalidate();
    }


    public void setNeedCoo(boolean needCoo) {
        this.needCoo = needCoo;
    }

    /**
     * 设置是否展示图片数量提示
     */
    public void setShowImageCountTip(boolean isShow) {
        this.showImageCountTip = isShow;
    }

    /**
     * 设置是否可点击
     */
    public void setImageClickable(boolean enabled) {
        this.imageClickable = enabled;
    }

    /**
     * 4张图片时是否按2列排列
     *
     * @param arrange
     */
    public void setImageNeedArrange(boolean arrange) {
        this.needArrange = arrange;
    }

    /**
     * 获取期望的高度
     */
    private int getDesireHeight() {
        // 想要的行数
        int rowCount = (int) Math.ceil((0F + displayCount) / columnCount);
        // Rows are counted with columnCount: five images in three columns give ceil(5/3) = 2 rows.
        // With 108 px cells and 3 px spacing the content is then 2*108 + 3 = 219 px plus vertical
        // padding. Zero images give zero rows and padding only.
        return getPaddingTop() + getPaddingBottom()
                + itemHeight * rowCount + verticalSpacing * Math.max(rowCount - 1, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        logTrace("onMeasure");
        // The width is taken from the spec as given; only the height is computed.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 如果定义了图片宽度，不需要根据控件宽度计算
        if (fixedItemWidth > 0) {
            itemWidth = fixedItemWidth;
        } else {
            // Example: a 330 px width, no padding, 3 columns and 3 px spacing give (330 - 6) / 3 =
            // 108 px.
            itemWidth = (width - getPaddingLeft() - getPaddingRight() - (columnCount - 1) * horizontalSpacing) / columnCount;
        }
        if (displayCount == 1 && singleImageScale != 1) {
            // The compound assignment truncates back to int, so 108 * 1.64 = 177.12 becomes 177
            // and a single image gets a cell wider than one column.
            itemWidth *= singleImageScale;
        }
        // With the default ratio of 1 the cell is square; a ratio of 0.75 would make a 108 px wide
        // cell 81 px tall.
        itemHeight = (int) (itemWidth * imageRatio);
        int height = getDesireHeight();
        setMeasuredDimension(width, height);
    }


    @Override
    public void onDraw(Canvas canvas) {
        logTrace("onDraw");
        super.onDraw(canvas);
        drawImages(canvas);
        // The badge depends on the total count, not the displayed count, compared with the column
        // count; for example, 4 images in 3 columns show it.
        if (showImageCountTip && totalImageCount > columnCount) {
            drawCountTip(canvas);
        }
    }

    /**
     * 绘制图片
     *
     * @param canvas
     */
    private void drawImages(Canvas canvas) {

        // With no images set, or an empty list, nothing is drawn, and bitmaps may still be null.
        if (displayCount <= 0) {
            return;
        }

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();

        int _columnCount = columnCount;
        if (needArrange && displayCount == 4) {
            // 4张图片时按2列排列
            _columnCount = 2;
        }
        int x, y;
        int column, row;
        Bitmap bitmap = null;
        int shape;
        for (int i = 0; i < displayCount; i++) {
            column = i % _columnCount;
            row = i / _columnCount;
            // Example with 3 columns, 108 px cells and 3 px spacing: slot 4 is column 1, row 1, so
            // x = left padding + 111 and y = top padding + 111.
            x = paddingLeft + column * horizontalSpacing + column * itemWidth;
            y = paddingTop + row * verticalSpacing + row * itemHeight;
            int halfWidth = itemWidth / 2, halfHeight = itemHeight / 2;
            // Radius for circular slots: half of the smaller side, so the circle fits inside a
            // non-square cell.
            int minIndex = Math.min(halfWidth, halfHeight);

            bitmap = bitmaps[i];
            shape = imageShapes == null ? SHAPE_RECT
                    : (i < imageShapes.length ? imageShapes[i] : SHAPE_RECT);

            if (shape == SHAPE_CIRCLE) {
                if (bitmap == null) {
                    canvas.drawCircle(x + halfWidth, y + halfHeight, minIndex, placeholderPaint);
                } else if (!bitmap.isRecycled()) {
                    // The shader set here makes the following drawCircle fill the circle with the
                    // image instead of a flat color.
                    drawBitmapShader(bitmap, x, y);
                    canvas.drawCircle(x + halfWidth, y + halfHeight, minIndex, imagePaint);
                }
            } else {
                if (bitmap == null) {
                    canvas.drawRect(x, y, x + itemWidth, y + itemHeight, placeholderPaint);
                } else if (!bitmap.isRecycled()) {
                    Rect rect = new Rect(x, y, x + itemWidth, y + itemHeight);
                    // A null source rectangle scales the whole bitmap into the cell, so a bitmap
                    // whose aspect ratio differs from the cell's is stretched.
                    canvas.drawBitmap(bitmap, null, rect, null);
                    logTrace("绘制一次图片 " + i);
                }
            }
        }
    }

    /**
     * 利用BitmapShader绘制原图
     *
     * @param bitmap
     * @param x
     * @param y
     */
    private void drawBitmapShader(Bitmap bitmap, int x, int y) {
        int bmpWidth = bitmap.getWidth(), bmpHeight = bitmap.getHeight();
        float scale, dx = 0, dy = 0;
        // Cross-multiplied aspect test: true when the bitmap is relatively wider than the cell. It
        // is then scaled to the cell height and shifted left to center it; otherwise it is scaled
        // to the width and shifted up. Example: a 200x100 bitmap in a 100x100 cell gives scale 1
        // and dx = (100 - 200) / 2 = -50.
        if (bmpWidth * itemHeight > itemWidth * bmpHeight) {
            scale = (float) itemHeight / (float) bmpHeight;
            dx = (itemWidth - bmpWidth * scale) * 0.5f;
        } else {
            scale = (float) itemWidth / (float) bmpWidth;
            dy = (itemHeight - bmpHeight * scale) * 0.5f;
        }
        // The shared matrix and paint are overwritten for each circular slot, so each circle has
        // to be drawn right after its own call.
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate((float) x + dx, (float) y + dy);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(shaderMatrix);
        imagePaint.setShader(bitmapShader);
    }

    private void drawCountTip(Canvas canvas) {
        // The geometry is computed once, from the width at the first badge draw, so later size
        // changes do not move the badge.
        if (!countTipInitialized) {
            countTipInitialized = true;
            //数量文字
            countTextPaint = new TextPaint();
            countTextPaint.setAntiAlias(true);
            countTextPaint.setColor(0xffecebe8);

            //圆角矩形背景
            countBgPaint = new Paint();
            countBgPaint.setAntiAlias(true);
            countBgPaint.setColor(0x50000000);
            countBgPaint.setStyle(Paint.Style.FILL);

            // icon
            countTipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feed_image_count_tip);
            int iconWidth = countTipBitmap.getWidth(),
                    iconHeight = countTipBitmap.getHeight();
            final int padding = 12;
            final int paddingTop = 6;
            // Example: a 30 px icon gives an area 30 + 42 = 72 px wide, placed 12 px from the
            // right edge; its height is the icon height plus 16.
            float areaWidth = 2 * padding + iconWidth + padding + paddingTop;
            float areaLeft = getWidth() - areaWidth - padding;
            float areaTop = paddingTop;
            // create bg rect
            countBgRect = new RectF(areaLeft, areaTop, areaLeft + areaWidth, areaTop + iconHeight + 2 * 8);

            // The icon sits 12 px from the left and 8 px from the top of the background.
            countIconRect = new RectF(areaLeft + 12, areaTop + 8, areaLeft + 12 + iconWidth, areaTop + 8 + iconHeight);

            // The count text starts 6 px right of the icon, with its baseline 8 px above the
            // bottom of the background.
            countTextX = countIconRect.right + paddingTop;

            Rect tempRect = new Rect();
            // countText is non-null here because the badge only shows once updateImageCount has
            // set the total.
            countTextPaint.getTextBounds(countText, 0, countText.length(), tempRect);
            countTextY = countBgRect.bottom - 8;
        }
        // The badge is skipped if any of its drawing resources is missing.
        if (countBgPaint == null || countTextPaint == null || countTipBitmap == null) {
            return;
        }
        // draw bg
        CanvasHelper.drawRoundRect(canvas, countBgPaint, countBgRect, 4f);

        // draw icon
        canvas.drawBitmap(countTipBitmap, null, countIconRect, null);

        //画图片数量
        canvas.drawText(String.valueOf(totalImageCount), countTextX, countTextY, countTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When images are not clickable, every event goes straight to the default View handling.
        if (imageClickable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    lastTouchTime = System.currentTimeMillis();
                    // Returning true only for a down on a slot keeps the later events of that
                    // gesture coming to this view; a down in a gap or in the padding is left to
                    // the default handling.
                    if (getTouchedIndex(touchDownX, touchDownY) >= 0) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    // 点击，判断抬起的地方和下落的地方区别不大，换句话说就是用户没有上下滑动
                    if (Math.abs(event.getX() - touchDownX) < 20
                            && Math.abs(event.getY() - touchDownY) < 20
                            && (now - lastTouchTime < 500)) {
                        // The slot is found from the down position, not the up position.
                        int index = getTouchedIndex(touchDownX, touchDownY);
                        if (index >= 0) {
                            dispatchItemClick(index);
                            return true;
                        }
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 返回被点击的元素是第几个
     *
     * @param x
     * @param y
     * @return
     */
    private int getTouchedIndex(float x, float y) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int result = -1;

        int[] location = new int[2];
        getLocationOnScreen(location);
        // Bounds are rebuilt from scratch on each call, sized to the current displayed count.
        imageBounds = new Rect[displayCount];

        int _columnCount = columnCount;
        if (needArrange && displayCount == 4) {
            _columnCount = 2;
        }

        int column, row, left, top, right, bottom;
        for (int i = 0; i < displayCount; i++) {
            column = i % _columnCount;
            row = i / _columnCount;
            left = paddingLeft + column * itemWidth + column * horizontalSpacing;
            top = paddingTop + row * itemHeight + row * verticalSpacing;
            right = left + itemWidth;
            bottom = top + itemHeight;

            // Edges are inclusive; with zero spacing, a point on a shared edge goes to the later
            // slot, because the loop keeps the last match.
            if (left <= x && x <= right && top <= y && y <= bottom) {
                result = i;
            }
            // Adding the view's screen position turns the view-local bounds into screen
            // coordinates for getImageBounds.
            imageBounds[i] = new Rect(location[0] + left, location[1] + top, location[0] + right, location[1] + bottom);
        }
        return result;
    }

    /**
     * 获取图片的位置
     *
     * @return
     */
    @Nullable
    public Rect[] getImageBounds() {
        // Returns the array built at the last touch, or null before any touch; if the images
        // changed since then, it may still describe the older layout.
        return imageBounds;
    }

    /**
     * 设置展示的图片
     */
    public void setImages(String[] urls, int maxWidth, ViewGroup parent) {
        // With no shapes given, every slot is a rectangle.
        setImagesWithShapes(urls, null, maxWidth, parent);
    }

    /**
     * 设置图片形状和图片数据源
     *
     * @param urls     图片数据源
     * @param shapes   图片形状
     * @param maxWidth 图片最大宽度
     * @param parent   父View
     */
    public void setImagesWithShapes(String[] urls, int[] shapes, int maxWidth, ViewGroup parent) {
        // With the same URLs as before, images are reloaded only if some slot has no bitmap or the
        // arrays were never allocated; otherwise the call returns without redrawing.
        if (imageUrls != null && Arrays.deepEquals(imageUrls, urls)) {
            boolean needDraw = false;
            if (bitmaps != null) {
                for (int i = 0; i < bitmaps.length; i++) {
                    if (bitmaps[i] == null) {
                        logInfo("图片被回收了，需要重新加载 " + i);
                        needDraw = true;
                        break;
                    }
                }
            } else {
                needDraw = true;
            }
            if (!needDraw) {
                logTrace("已经绘制图片，无需重新绘制");
                return;
            }
        }

        logTrace("showImages");

        imageUrls = urls;
        imageShapes = shapes;

        int lastDisplayCount = displayCount;
        // urls must be non-null, since its length sets the counts.
        updateImageCount(urls.length);
        // The height depends on the row count and, for one image, on singleImageScale, so a
        // changed count needs a new measure pass.
        if (displayCount != lastDisplayCount) {
            requestLayout();
        }
        // Only when a parent is passed, the view redraws now, showing the freshly emptied slots as
        // placeholders until loads finish.
        if (parent != null) {
            invalidate();
        }
        // Only the displayed slots are loaded; URLs beyond maxImageCount are counted but never
        // fetched.
        for (int i = 0; i < displayCount; i++) {
            loadImage(i, urls[i], maxWidth);
        }
    }

    private void updateImageCount(int count) {
        this.totalImageCount = count;
        // Example: 12 URLs with a maximum of 9 give totalImageCount 12, displayCount 9 and
        // countText "12".
        this.displayCount = Math.min(count, maxImageCount);
        this.countText = "" + count;
        // With zero URLs the old bitmaps array is kept, but drawing stops early because
        // displayCount is 0.
        if (displayCount <= 0) {
            return;
        }
        // A fresh array discards previously loaded images; each slot shows its placeholder until
        // its load completes.
        bitmaps = new Bitmap[displayCount];
    }

    /**
     * 加载图片
     *
     * @param index
     * @param url
     * @param maxWidth
     */
    private void loadImage(int index, String url, int maxWidth) {
        String cacheKey = fixedItemWidth + "---" + itemWidth + "---" + itemHeight;
        // Each slot is loaded center-cropped at 440 px into a BitmapTarget, which rounds the
        // corners and calls onBitmapLoaded with this index and URL. The application context ties
        // the request to the application rather than to this view.
        Glide.with(GameApplication.getContext()).asBitmap().load(url).centerCrop().override(440)
                .into(new BitmapTarget(this, index, url));
    }

    public static Bitmap roundCorners(Bitmap bitmap, float radius) {
        // Creates a new ARGB_8888 bitmap of the same size and leaves the input bitmap unchanged.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // Only the alpha of this rounded rectangle matters: SRC_IN then keeps the source pixels
        // only where the shape was drawn, which cuts off the corners. A radius of 0 yields a plain
        // copy.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * 设置默认图片背景色
     */
    public void setDefaultImageBgColor(int color) {
        defaultBgColor = color;
        // The paint is updated at once, but no redraw is requested, so the new color shows on the
        // next draw.
        placeholderPaint.setColor(color);
    }

    public void setVerticalItemSpace(int space) {
        // Spacing and ratio changes take effect at the next measure and draw, since these setters
        // request neither.
        verticalSpacing = space;
    }

    public void setHorizontalItemSpace(int space) {
        horizontalSpacing = space;
    }

    public void setImageRatio(float ratio) {
        this.imageRatio = ratio;
    }

    /**
     * 设置图片最大数量
     *
     * @param maxCount 最大数量，小于等于0时按1处理
     */
    public void setMaxImageCount(int maxCount) {
        // The new maximum applies from the next setImages call, where displayCount is recomputed.
        if (maxCount <= 0) {
            maxCount = 1;
        }
        this.maxImageCount = maxCount;
    }

    private void logTrace(String msg) {
    }

    private void logInfo(String msg) {
    }

    private void dispatchItemClick(int position) {
        if (itemClickListener != null) {
            // Copies the current bitmaps so the listener gets its own list; slots not loaded yet
            // appear as null.
            ArrayList<Bitmap> bitmapArrayList = new ArrayList<>(Arrays.asList(bitmaps));
            itemClickListener.onItemClick(SquareImageGridLayout.this, position,
                    bitmapArrayList);
        }
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        // Passing null stops click reporting, but taps on slots are still consumed.
        this.itemClickListener = listener;
    }

}
