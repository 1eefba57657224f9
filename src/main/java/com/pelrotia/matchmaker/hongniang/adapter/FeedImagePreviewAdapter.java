/*
 * Feeds a ViewPager with one full-screen preview page per URL. Each page shows its image in either
 * a zoomable PhotoView or, for very tall or wide images, a LargeImageView. instantiateItem
 * inflates a page, tags it with its position and hands it to setupPage. setupPage starts either a
 * local-file load or a remote Glide bitmap fetch, whose FeedImageLoadTarget calls back into
 * isLongImage, showLoadedImage or loadRemoteImage. Optional bitmaps, matched to the URLs by index,
 * serve as placeholders while remote images load. Click and long-click listeners are bound when a
 * page is set up, whereas tap listeners are looked up on each tap.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.talvetra.basechat.preview.TapListeners;
import com.talvetra.basechat.preview.largeimageview.LargeImageLoader;
import com.talvetra.basechat.preview.largeimageview.LargeImageView;
import com.talvetra.basechat.preview.photoview.PhotoView;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import ui.spinner.ArcSpinnerDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 大图预览Adapter
 */

public class FeedImagePreviewAdapter extends PagerAdapter {
    /**
     * Each method first passes its arguments to PatchProxy along with this field. When the result
     * reports isSupported, the method returns at once, with the patched result where it has a
     * return value, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keeps the caller's list itself, so getCount and every page lookup read its current contents.
     * Screen width and height are read once here and returned later by the getters without being
     * refreshed.
     */
    public FeedImagePreviewAdapter(Activity activity, List<String> imageUrls) {
        this.urls = new ArrayList<>();
        this.photoViews = new HashMap<>();
        this.urls = imageUrls;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.screenWidth = AppContext.getScreenWidth();
        this.screenHeight = AppContext.getScreenHeight();
    }

    private LayoutInflater inflater;
    private Activity activity;
    List<String> urls;
    /**
     * Optional bitmaps indexed like urls. An entry is used as a placeholder only when the list is
     * non-empty, longer than the position and holds a non-null bitmap there; otherwise the default
     * icon is shown.
     */
    List<Bitmap> bitmaps;
    private int screenWidth;
    private int screenHeight;

    /**
     * PhotoView of each page set up so far, keyed by position. setupPage overwrites the entry when
     * a page is set up again, and entries stay after destroyItem removes the page's view.
     */
    private HashMap<Integer, PhotoView> photoViews;


    /**
     * Treats an image as long when its height-to-width ratio, or else its width-to-height ratio,
     * lies strictly between MAX_SCALE_RATIO and MAX_LONG. For 1080x4000 the height ratio is about
     * 3.70, so it is long. 1000x3000 gives 3.0, below the bound, so it is not. 100x7000 gives 70,
     * above MAX_LONG, so it is not. A zero width or height returns false before either division.
     */
    final boolean isLongImage(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 13677, new Class[]{Bitmap.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        if (bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return false;
        }

        float dyDxB = (float) bitmap.getHeight() / bitmap.getWidth();
        if (dyDxB > MAX_SCALE_RATIO && dyDxB < MAX_LONG) {
            return true;
        }

        float dxDyB = (float) bitmap.getWidth() / bitmap.getHeight();
        return dxDyB > MAX_SCALE_RATIO && dxDyB < MAX_LONG;
    }

    private TapListeners.OnPhotoTapListener photoTapListener;
    private TapListeners.OnViewTapListener viewTapListener;

    /**
     * Binds one page's views. It runs both for a new page and again from refreshPage on an
     * existing page, so each run creates a fresh spinner and fresh tap wrappers and re-registers
     * the page's PhotoView.
     */
    private void setupPage(int position, View rootView) {
        if (PatchProxy.proxy(new Object[]{position, rootView}, this, changeQuickRedirect, false, 13675, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        PhotoView photoView = (PhotoView) rootView.findViewById(R.id.imageview);
        LargeImageView largeImageView = rootView.findViewById(R.id.largeImageView);

        View loadingView = rootView.findViewById(R.id.loading_view);
        ArcSpinnerDrawable spinner = new ArcSpinnerDrawable(Color.WHITE, AppContext.dpToPx(2f));
        loadingView.setBackgroundDrawable(spinner);
        // An empty URL or one starting with http takes the remote path; any other string is
        // treated as a local file path.
        if (!(StringUtils.isNotEmpty(urls.get(position))) || urls.get(position).startsWith("http")) {
            loadingView.setVisibility(View.VISIBLE);
            spinner.start();
            // Nothing is loaded for a finishing or destroyed activity, since Glide.with refuses a
            // destroyed one.
            if(activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                Activity tmpActivity = activity;
                BitmapDrawable bitmapDrawable = ListUtil.isNotEmpty(bitmaps)&&bitmaps.size() > position&&bitmaps.get(position) != null ? new BitmapDrawable(bitmaps.get(position)):null;
                // Shows the cached bitmap, or the default icon, in the PhotoView right away while
                // the full image is fetched.
                ImageLoaderUtil.loadDrawable(tmpActivity, photoView,bitmapDrawable
                        , R.drawable.defalut_icon);
                // The full image is fetched as a Bitmap so FeedImageLoadTarget can measure it with
                // isLongImage before choosing which view shows it.
                Glide.with(activity).asBitmap().load(urls.get(position)).into(new FeedImageLoadTarget(FeedImagePreviewAdapter.this, photoView, largeImageView, loadingView, spinner, position));
            }
        } else {
            loadLocalImage(urls.get(position), photoView, largeImageView, loadingView, spinner);
        }

        // Click listeners are read from the fields at this point, so a listener set after the page
        // is set up only reaches it after refreshPage.
        largeImageView.setOnClickListener(clickListener);
        largeImageView.setOnLongClickListener(longClickListener);
        photoView.setOnLongClickListener(longClickListener);
        // These wrappers read photoTapListener and viewTapListener at tap time, so setting or
        // clearing them later affects existing pages; a null listener makes the tap do nothing.
        photoView.setOnPhotoTapListener(new TapListeners.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 13701, new Class[]{View.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (photoTapListener == null) {
                    return;
                }
                photoTapListener.onPhotoTap(view, x, y);
            }
        });

        photoView.setOnViewTapListener(new TapListeners.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 13703, new Class[]{View.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (viewTapListener == null) {
                    return;
                }
                viewTapListener.onViewTap(view, x, y);
            }
        });

        photoViews.put(position, photoView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 13683, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The object is the root view returned by instantiateItem, so removing it undoes that
        // method's addView.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13681, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        return urls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 13684, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // 返回这个，那么该视图将会销毁并被新的赋值
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 13673, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Inflates without attaching so the view can be tagged and set up before addView. The tag
        // string must match the one refreshPage searches for.
        View itemView = inflater.inflate(R.layout.higame_list_item_image_preview, container , false);
        itemView.setTag("pagerItem " + position);
        setupPage(position, itemView);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, object}, this, changeQuickRedirect, false, 13682, new Class[]{View.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    public int getScreenHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13687, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        return screenHeight;
    }

    public int getScreenWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13686, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        return screenWidth;
    }

    /**
     * Returns null for a position whose page has not been set up yet.
     */
    public PhotoView getPhotoView(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13676, new Class[]{Integer.TYPE}, PhotoView.class);
        if (result.isSupported) {
            return (PhotoView) result.result;
        }
        if (MapUtil.isNotEmpty(photoViews) && photoViews.containsKey(position)) {
            return photoViews.get(position);
        }
        return null;
    }

    /**
     * Used for long images: stops the loading spinner and swaps the PhotoView out for the
     * LargeImageView holding the bitmap.
     */
    public void showLoadedImage(Bitmap resource, PhotoView photoView, LargeImageView largeImageView, View loadingView, ArcSpinnerDrawable spinner) {
        if (PatchProxy.proxy(new Object[]{resource, photoView, largeImageView, loadingView, spinner}, this, changeQuickRedirect, false, 13679, new Class[]{Bitmap.class, PhotoView.class, LargeImageView.class, View.class, ArcSpinnerDrawable.class}, Void.TYPE).isSupported) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        spinner.stop();
        largeImageView.setVisibility(View.VISIBLE);
        largeImageView.setImage(resource);
        photoView.setVisibility(View.GONE);
    }

    /**
     * Hands the file at path to the LargeImageView and hides the PhotoView, so local images always
     * use the large view whatever their shape. The listener hides the loading view and stops the
     * spinner on success or failure, and ignores size reports.
     */
    public void loadLocalImage(String path, PhotoView photoView, LargeImageView largeImageView, View loadingView, ArcSpinnerDrawable spinner) {
        if (PatchProxy.proxy(new Object[]{path, photoView, largeImageView, loadingView, spinner}, this, changeQuickRedirect, false, 13678, new Class[]{String.class, PhotoView.class, LargeImageView.class, View.class, ArcSpinnerDrawable.class}, Void.TYPE).isSupported) {
            return;
        }
        largeImageView.setVisibility(View.VISIBLE);
        largeImageView.setImage(new File(path), 1, 2);
        largeImageView.setOnImageLoadListener(new LargeImageLoader.OnImageLoadListener() {
            @Override
            public void onLoadFailed(Exception e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 13707, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                spinner.stop();
            }

            @Override
            public void onLoadFinished() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13705, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                spinner.stop();
            }

            @Override
            public void onImageSizeLoaded(int width, int height) {
                if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 13706, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
        photoView.setVisibility(View.GONE);
    }

    /**
     * Used for images that are not long: shows the PhotoView and loads url into it through
     * ImageLoaderUtil. The given drawable is the placeholder, or the default icon when it is null,
     * and the default icon is also used on error. Both outcomes hide the loading view and stop the
     * spinner, and a failure also shows a toast.
     */
    public void loadRemoteImage(String url, Drawable resource, PhotoView photoView, LargeImageView largeImageView, View loadingView, ArcSpinnerDrawable spinner) {
        if (PatchProxy.proxy(new Object[]{url, resource, photoView, largeImageView, loadingView, spinner}, this, changeQuickRedirect, false, 13680, new Class[]{String.class, Drawable.class, PhotoView.class, LargeImageView.class, View.class, ArcSpinnerDrawable.class}, Void.TYPE).isSupported) {
            return;
        }
        largeImageView.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadUrlWithListener(activity, url, photoView, resource == null ? activity.getResources().getDrawable(R.drawable.defalut_icon) : resource, R.drawable.defalut_icon, new ImageLoaderUtil.ImageLoadListener() {
            @Override
            public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (PatchProxy.proxy(new Object[]{resource, model, target, dataSource, new Byte(isFirstResource?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 13709, new Class[]{Drawable.class, Object.class, Target.class, DataSource.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                spinner.stop();
            }

            @Override
            public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (PatchProxy.proxy(new Object[]{e, model, target, new Byte(isFirstResource?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 13710, new Class[]{GlideException.class, Object.class, Target.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                spinner.stop();
                ToastUtil.show("\u52a0\u8f7d\u5931\u8d25");
            }
        });
    }

    /**
     * Finds the page by the tag set in instantiateItem. A page the ViewPager has not created, or
     * has already removed, is not found, and then the call does nothing. Otherwise the page is set
     * up again, restarting its load with the current bitmaps and listeners.
     */
    public void refreshPage(ViewPager viewPager, int position) {
        if (PatchProxy.proxy(new Object[]{viewPager, new Integer(position)}, this, changeQuickRedirect, false, 13685, new Class[]{ViewPager.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        View rootView = viewPager.findViewWithTag("pagerItem " + position);
        if (rootView == null) {
            return;
        }
        setupPage(position, rootView);

    }

    /**
     * Stores the list by reference. Pages already set up keep their placeholder until refreshPage
     * runs setupPage for them again.
     */
    public void setBitmaps(List<Bitmap> bitmaps, int position) {
        if (PatchProxy.proxy(new Object[]{bitmaps, new Integer(position)}, this, changeQuickRedirect, false, 13674, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.bitmaps = bitmaps;
    }

    /**
     * Bounds for isLongImage: a side ratio must be above 3.1 and below 60 to count as long.
     */
    private static final float MAX_SCALE_RATIO = 3.1f;
    private static final float MAX_LONG = 60f;

    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    /**
     * Must be set before pages are set up, or followed by refreshPage, since setupPage binds the
     * current value.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 13689, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        clickListener = listener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener longClickListener) {
        if (PatchProxy.proxy(new Object[]{longClickListener}, this, changeQuickRedirect, false, 13690, new Class[]{View.OnLongClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.longClickListener = longClickListener;
    }

    public void setOnViewTapListener(TapListeners.OnViewTapListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 13691, new Class[]{TapListeners.OnViewTapListener.class}, Void.TYPE).isSupported) {
            return;
        }
        viewTapListener = listener;
    }

    public void setOnPhotoTapListener(TapListeners.OnPhotoTapListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 13688, new Class[]{TapListeners.OnPhotoTapListener.class}, Void.TYPE).isSupported) {
            return;
        }
        photoTapListener = listener;
    }
}
