/*
 * Shows a bucket's most recent images as a fixed two-row, four-column strip of square tiles. The
 * owner first calls initLayout to size the tiles and the two row layouts, then setData to inflate
 * tiles or, on later calls, to refresh only their selection covers. A camera tile's button reports
 * through OnCameraClickListener, and every other tile reports its list index through
 * OnRecentClickListener. The tile size is held in static fields, so every instance shares the size
 * computed by the last initLayout call.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.utils.ScreenUtil;
import com.talvetra.mmutil.log.Log4Android;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.picker.bucket.ImageBucket;
import com.pelrotia.matchmaker.service.bean.mulimagepicker.ImageInfo;

import java.util.List;

public class RecentBucketPhotoView extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public static final int UNIT_SCALE = 1;
    public static final int ROW_COUNT = 2;
    public static final int COLUMN_COUNT = 4;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Static, so a later initLayout on any instance changes the width used by all instances' next
     * setData.
     */
    private static int itemWidth;
    private static int itemHeight;
    private RelativeLayout[] itemLayouts;// item显示布局
    private LinearLayout[] rowLayouts;// 行布局
    private LinearLayout topLine, bottomLine;
    OnRecentClickListener recentClickListener;
    OnCameraClickListener cameraClickListener;
    ImageBucket bucketInfo = null;
    private boolean showCamera = true;
    List<ImageInfo> dataList = null;
    private boolean showCover = true;
    private boolean showBorder = true;


    /**
     * Returns the list reference that setData stored, not a copy, or null before the first
     * non-empty setData.
     */
    public List<ImageInfo> getDatalist() {
        return dataList;
    }

    /**
     * An empty list passed to setData is not stored, so this still counts the previously stored
     * list.
     */
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Only the camera button is wired to this listener; ordinary tile taps go through
     * bindItemClick instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_recent_take_photo:
                if (cameraClickListener != null) {
                    cameraClickListener.onCameraClick();
                }
                break;
        }
    }

    public void setOnCameraClickListener(OnCameraClickListener listener) {
        cameraClickListener = listener;
    }

    public interface OnCameraClickListener {
        void onCameraClick();
    }

    public interface OnRecentClickListener {
        void onRecentItemClick(int position);
    }

    public void setOnRecentClickListener(OnRecentClickListener listener) {
        recentClickListener = listener;
    }

    /**
     * Fills a fixed grid of ROW_COUNT x COLUMN_COUNT (8) tiles from the front of dataList. Call
     * initLayout first, because topLine, bottomLine and itemWidth are set there. Does nothing for
     * a null list or when called off the main thread. An empty list removes every tile from both rows.
     */
    public void setData(List<ImageInfo> dataList, ImageBucket bucket, boolean reset) {
        // A null list leaves the current tiles and stored list untouched.
        if (dataList == null)
            return;
        // View changes must happen on the UI thread, so a call from any other thread is dropped
        // without a log.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if(dataList.size()<=0){
            if (topLine != null)
                topLine.removeAllViews();
            if (bottomLine != null)
                bottomLine.removeAllViews();
            return;
        }

        // The caller's list is kept by reference, so clearData later empties that same list.
        this.dataList = dataList;
        this.bucketInfo = bucket;
        if (reset) {
            topLine.removeAllViews();
            bottomLine.removeAllViews();
        }
        // pos maps row-major, e.g. row 1, col 2 gives 1 * 4 + 2 = 6, the third tile of the bottom
        // line.
        for (int row = 0; row < ROW_COUNT; ++row) {
            for (int col = 0; col < COLUMN_COUNT; ++col) {
                int pos = row * COLUMN_COUNT + col;
                // With fewer than eight items the loop stops at the first missing index, e.g. five
                // items fill positions 0 to 4 and then log and return, leaving any other tiles as
                // they were.
                if (pos < 0 || pos >= dataList.size()) {
                    Log4Android.getInstance().error(" RecentBucketPhotoView set data failed ", (Throwable) null);
                    return;
                }

                // Refresh mode: when tiles already exist and no reset was asked for, only the
                // selection covers are updated and no images are reloaded. Only the top line's
                // child count decides this for both rows.
                if (!reset && topLine.getChildCount() > 0) {
                    ImageInfo info = dataList.get(pos);
                    if (info != null) {
                        RelativeLayout itemLayout = null;
                        if (row == 0) {
                            itemLayout = (RelativeLayout) topLine.getChildAt(pos);
                        } else {
                            // Bottom-row tiles are indexed from zero within their own line, so pos
                            // 6 becomes child 2.
                            itemLayout = (RelativeLayout) bottomLine.getChildAt(pos - row * COLUMN_COUNT);
                        }
                        // getChildAt returns null when the line holds fewer children than pos
                        // needs, which is logged instead of thrown.
                        if (itemLayout == null) {
                            Log4Android.getInstance().error("RecentBucketPhotoView set data failed --- child is NULL", (Throwable) null);
                        } else {
                            ImageView coverView = (ImageView) itemLayout.findViewById(R.id.iv_cover);
                            if (info.mSelected) {
                                coverView.setVisibility(View.VISIBLE);
                                coverView.setSelected(info.mSelected);
                            } else {
                                coverView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {


                    // Inflated without a parent; the image's size is then forced to the square
                    // computed in initLayout.
                    RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.frame_multi_pick_recents, null);
                    ImageView contentView = (ImageView) itemLayout.findViewById(R.id.iv_content);
                    RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    imageParam.width = itemWidth;
                    imageParam.height = itemHeight;

                    Button takePhoto = (Button) itemLayout.findViewById(R.id.button_recent_take_photo);
                    ImageView coverView = (ImageView) itemLayout.findViewById(R.id.iv_cover);
                    ImageInfo info = dataList.get(pos);
                    if (info != null) {
                        // A camera entry shows only the take-photo button and never loads an image
                        // or a cover.
                        if (info.useCamera) {
                            takePhoto.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.GONE);
                            coverView.setVisibility(View.GONE);
                            takePhoto.setOnClickListener(this);
                        } else {
                            takePhoto.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                            ImageLoaderUtil.loadUrlLegacy(info.mImagePath, 27, contentView);
                            if (info.mSelected) {
                                coverView.setVisibility(View.VISIBLE);
                                coverView.setSelected(info.mSelected);
                            } else {
                                coverView.setVisibility(View.GONE);
                            }
                        }

                        // The index captured here is the list position at bind time; a later
                        // refresh does not rebind it.
                        bindItemClick(pos, itemLayout);

                        // A view may belong to only one parent, so any existing parent is removed
                        // before adding.
                        ViewParent parent = itemLayout.getParent();
                        if (parent != null && parent instanceof ViewGroup)
                            ((ViewGroup) parent).removeView(itemLayout);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.CENTER;
                        // One density unit per side, e.g. 3 px on a density-3 screen, so each tile
                        // takes itemWidth plus 6 px.
                        int gap = (int) (UNIT_SCALE * ScreenUtil.getDensity());
                        params.setMargins(gap, 0, gap, 0);

                        if (row == 0) {
                            // Inserted at pos, which assumes positions before it were already
                            // added in order.
                            topLine.addView(itemLayout, pos, params);
                        } else {
                            bottomLine.addView(itemLayout, pos - row * COLUMN_COUNT, params);
                        }
                    }
                }
            }
        }

    }

    /**
     * Reads recentClickListener at tap time, so a listener set after setData still receives
     * clicks.
     */
    private void bindItemClick(final int index, View itemLayout) {
        if (itemLayout == null)
            return;

        itemLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recentClickListener != null) {
                    recentClickListener.onRecentItemClick(index);
                }
            }
        });
    }

    public RecentBucketPhotoView(Context context) {
        super(context);
        this.context = context;
        // The inflater is needed by setData to create tiles; both constructors set it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public RecentBucketPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void initLayout() {

        // With UNIT_SCALE at 1 this is one density unit.
        float widthSpace = UNIT_SCALE * UNIT_SCALE * ScreenUtil.getDensity();
        // The cast applies before integer division by four. For a 1080 px wide screen at density
        // 3: 1080 - 2 * 3 * 4 - 3 * 1 = 1053, then 1053 / 4 = 263 px per tile.
        itemWidth = (int) (ScreenUtil.getScreenWidth() - ROW_COUNT * widthSpace * COLUMN_COUNT - widthSpace * UNIT_SCALE) / COLUMN_COUNT;
        itemHeight = itemWidth;

        // Both row layouts must already be children of this view, otherwise the next lines fail on
        // null, so call this only after the layout is in place.
        topLine = (LinearLayout) findViewById(R.id.layout_recent_top_line);
        bottomLine = (LinearLayout) findViewById(R.id.layout_recent_bottom_line);

        LinearLayout.LayoutParams topParam = (LinearLayout.LayoutParams) topLine.getLayoutParams();
        LinearLayout.LayoutParams bottomParam = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();

        topParam.height = itemHeight;
        // Each row gets a top gap of two density units and side margins of one; only the bottom
        // row adds a bottom margin of ten units.
        topParam.topMargin = (int) (UNIT_SCALE * ROW_COUNT * ScreenUtil.getDensity());
        topParam.leftMargin = (int) (UNIT_SCALE * ScreenUtil.getDensity());
        topParam.rightMargin = topParam.leftMargin;
        topLine.setLayoutParams(topParam);

        bottomParam.height = itemHeight;
        bottomParam.topMargin = (int) (UNIT_SCALE * ROW_COUNT * ScreenUtil.getDensity());
        bottomParam.leftMargin = (int) (UNIT_SCALE * ScreenUtil.getDensity());
        bottomParam.rightMargin = bottomParam.leftMargin;
        bottomParam.bottomMargin = (int) (10 * UNIT_SCALE * ScreenUtil.getDensity());
        bottomLine.setLayoutParams(bottomParam);

    }

    /**
     * Empties the shared list but removes no tiles, so the grid keeps showing the old images until
     * setData is called again.
     */
    public void clearData() {
        if (dataList != null)
            dataList.clear();
    }

    /**
     * The ViewPager callbacks are implemented with no effect; paging does not change this view.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {

    }
}
