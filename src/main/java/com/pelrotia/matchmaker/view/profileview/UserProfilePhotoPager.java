/*
 * A LinearLayout that wraps a ViewPager of profile photos, a looping circle indicator and a count
 * label, all inflated from one layout. init() must run before setPhotos or showPhoto, because it
 * inflates the layout, looks up the three views and attaches the page listener. That listener
 * forwards each selected position to an optional PageSelectedListener. setPhotos installs a
 * PhotoPagerAdapter over the list, and showPhoto jumps to a page.
 */
package com.pelrotia.matchmaker.view.profileview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.pelrotia.matchmaker.R;

import java.util.List;

public class UserProfilePhotoPager extends LinearLayout{

	private ViewPager viewPager;

    private LoopCirclePageIndicator indicator;

	private TextView countView;

    private PhotoPagerAdapter photoAdapter;

    /**
     * Size of the last non-null list passed to setPhotos; zero until then.
     */
    private int pageCount;

    private PageSelectedListener pageChangeListener;

    public interface PageSelectedListener {
	    void onPageSelected(int position);
    }


	public UserProfilePhotoPager(Context context) {
		this(context, null);
	}

	public UserProfilePhotoPager(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs,0);
	}

	public UserProfilePhotoPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs,defStyleAttr );
	}

	private void setCount(int count) {
		if (pageCount <= 0) {
			countView.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflating with this as the root attaches the layout's children to this view, so the lookups
	 * search those new children. The count label starts hidden.
	 */
	public void init () {
		View view = LinearLayout.inflate(getContext(), R.layout.include_user_profile_photo_pager, this);
		viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);
		countView = view.findViewById(R.id.count);
		countView.setVisibility(GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
	            // Positions are zero-based, so the first page is passed as 1.
	            setCount(position + 1);
	            // The listener field is read on every page change, so setOnPageChangeListener may
	            // be called before or after init.
	            if (pageChangeListener != null) {
		            pageChangeListener.onPageSelected(position);
	            }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

	}

	/**
	 * A null list leaves the current adapter and indicator unchanged. The indicator is bound and
	 * shown only for two or more photos; for one photo or none it is hidden. The sparse array is
	 * passed to the adapter as given.
	 */
	public void setPhotos (List<String> photos, SparseArray<String> photoSparseArray) {
		if (photos != null) {
            pageCount = photos.size();
			photoAdapter = new PhotoPagerAdapter(getContext(), photos, photoSparseArray, null);
			viewPager.setAdapter(photoAdapter);
			if (pageCount > 1) {
                indicator.setViewPager(viewPager);
				indicator.setVisibility(VISIBLE);
			} else {
				indicator.setVisibility(View.GONE);
			}

			setCount(1);

		}
	}


	/**
	 * Needs init() first; position is zero-based, as in ViewPager.
	 */
	public void showPhoto(int position, boolean smooth) {
		viewPager.setCurrentItem(position, smooth);
	}

	public void setOnPageChangeListener(PageSelectedListener listener) {
		pageChangeListener = listener;
	}

}
