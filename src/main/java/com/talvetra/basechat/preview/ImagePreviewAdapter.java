/*
 * Supplies ViewPager pages that preview a list of Photo entries. Each page is inflated, tagged
 * with its position and bound by bindItem. Long photos are decoded from a local file into a
 * LargeImageView with a spinner until loading ends; other photos load through Glide into a
 * PhotoView. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every
 * page, while refreshItem rebinds only one attached page found by its tag.
 */
package com.talvetra.basechat.preview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talvetra.basechat.preview.largeimageview.LargeImageLoader;
import com.talvetra.basechat.preview.largeimageview.LargeImageView;
import com.talvetra.basechat.preview.photoview.PhotoView;
import com.talvetra.framework.utils.DimensionUtils;
import com.pelrotia.matchmaker.basechat.R;
import com.talvetra.basechat.album.Photo;
import com.pelrotia.matchmaker.util.StringUtils;
import ui.spinner.ArcSpinnerDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {
    /*
    com.talvetra.basechat.preview.ImagePreviewAdapter
     */
    protected ArrayList<Photo> photos;
    private List<Photo> items;

    private LayoutInflater inflater;

    private int screenWidth;
    private int screenHeight;

    private TapListeners.OnPhotoTapListener photoTapListener;
    private View.OnClickListener clickListener;


    public ImagePreviewAdapter(Context context, List<Photo> imageInfoList) {
        items = new ArrayList<>();
        items = imageInfoList;

        inflater = LayoutInflater.from(context);

        screenWidth = DimensionUtils.getScreenWidth();
        screenHeight = DimensionUtils.getScreenHeight();
    }

    /**
     * Rebinds safely on a reused view because it resets both views' visibility each time. The
     * click listener is copied here, so setClickListener only affects pages bound afterwards.
     */
    private void bindItem(int position, View view) {
        PhotoView photoView = (PhotoView) view.findViewById(R.id.imageview);
        LargeImageView largeImageView = (LargeImageView) view.findViewById(R.id.largeImageView);
        final View loadingView = view.findViewById(R.id.loading_view);
        final ArcSpinnerDrawable spinner = new ArcSpinnerDrawable(0xffffffff, DimensionUtils.dpToPx(2));
        loadingView.setBackgroundDrawable(spinner);
        Photo item = items.get(position);
        // A non-empty tempPath wins, so tempPath "" with path "a.jpg" loads "a.jpg".
        String url = StringUtils.isNotEmpty(item.tempPath) ? item.tempPath : item.path;
        if (item.isLong) {
            largeImageView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            spinner.start();
            // The long-image path is always opened as a File, so url must be a local path here,
            // unlike the Glide branch.
            largeImageView.setImage(new File(url), 1F, 2.0F);
            largeImageView.setOnImageLoadListener(new LargeImageLoader.OnImageLoadListener() {
                @Override
                public void onLoadFinished() {
                    loadingView.setVisibility(View.GONE);
                    spinner.stop();
                }

                @Override
                public void onLoadFailed(Exception e) {
                    loadingView.setVisibility(View.GONE);
                    spinner.stop();
                }

                @Override
                public void onImageSizeLoaded(int w, int h) {

                }
            });
            photoView.setVisibility(View.GONE);
        } else {
            photoView.setVisibility(View.VISIBLE);
            // Glide.with rejects a destroyed Activity, so loading is skipped then; a non-Activity
            // context also skips loading and leaves the PhotoView empty.
            if ((view.getContext() instanceof Activity) && !((Activity) view.getContext()).isDestroyed()) {
                Glide.with(view.getContext()).load(url).into(photoView);
            }
            largeImageView.setVisibility(View.GONE);
        }

        largeImageView.setOnClickListener(clickListener);
        // 点击事件
        photoView.setOnPhotoTapListener(new TapListeners.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View tappedView, float x, float y) {
                if (photoTapListener == null) return;
                photoTapListener.onPhotoTap(tappedView, x, y);
            }
        });

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its root view, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.higame_list_item_image_preview, container, false);
        // The tag format must match the lookup in refreshItem.
        view.setTag("pagerItem " + position);
        bindItem(position, view);
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }


    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setPhotoTapListener(TapListeners.OnPhotoTapListener photoTapListener) {
        this.photoTapListener = photoTapListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ArrayList<Photo> getPhotos() {
        return this.photos;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    /**
     * Only pages still attached to the pager are found; a missing page returns quietly and is
     * bound normally when instantiated later.
     */
    public void refreshItem(ViewPager mViewPager, int position) {
        View view = mViewPager.findViewWithTag("pagerItem " + position);
        if (view == null) return;
        bindItem(position, view);
    }
}
