/*
 * Shows a list of image URLs in a ViewPager, starting at a given index, and closes on a tap on any
 * image. The URLs, the start index and the indicator flag travel as intent extras set by the start
 * methods. The indicator shows the position plus one over the count. It is hidden when the flag is
 * off or there is only one image.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.adapter.FeedImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of pictures (feeds, profiles, chat), opened at the tapped one; a
 * tap on a picture closes it. The "n/m" indicator shows where the pager stands.
 */
public class FeedImagePreviewActivity extends GameBaseActivity {

    private static final String KEY_URLS = "image_urls";
    private static final String KEY_INDEX = "image_index";
    private static final String KEY_SHOW_INDICATOR = "show_indicator";

    /** requestCode -1 starts the screen plainly, any other value for a result. */
    public static void start(Activity activity, List<String> urls, int index, int requestCode, boolean showIndicator) {
        Intent intent = new Intent(activity, FeedImagePreviewActivity.class);
        // Copied into an ArrayList because this intent extra takes only that type.
        intent.putStringArrayListExtra(KEY_URLS, new ArrayList<>(urls));
        intent.putExtra(KEY_INDEX, index);
        intent.putExtra(KEY_SHOW_INDICATOR, showIndicator);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Keeps the indicator shown by default.
     */
    public static void start(Activity activity, List<String> urls, int index, int requestCode) {
        start(activity, urls, index, requestCode, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_image_preview);
        List<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        // With no URLs there is nothing to page through, so the screen closes at once.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        // The start index is clamped into the list: with three URLs, 7 becomes 2 and -1 becomes 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(KEY_INDEX, 0), urls.size() - 1));
        TextView indicator = findViewById(R.id.tv_preview_indicator);
        ViewPager pager = findViewById(R.id.vp_image_preview);
        FeedImagePreviewAdapter adapter = new FeedImagePreviewAdapter(this, urls);
        adapter.setOnItemClickListener(v -> finish());
        adapter.setOnViewTapListener((view, x, y) -> finish());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // Without smooth scrolling the jump is immediate. The text is set by hand as well because
        // selecting the page the pager already shows, such as index 0, does not call
        // onPageSelected.
        pager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + urls.size());
        if (!getIntent().getBooleanExtra(KEY_SHOW_INDICATOR, true) || urls.size() < 2) {
            indicator.setVisibility(TextView.GONE);
        }
    }
}
