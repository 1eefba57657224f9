/*
 * Checks two banner views under Robolectric. BannerRoom gets a recording image loader, a delay and
 * a click listener before its URLs, and is attached as the content view. It should then show one
 * page per URL, load the first URL, centre-crop its images, report taps by position and turn pages
 * on its own, wrapping after the last. LogBannerRoom should accept an empty list from
 * setBannerListInfo and then rebuild for one bean.
 */
package com.pelrotia.matchmaker.view.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelrotia.matchmaker.bean.BannerBean;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** The room banner: one page an image url, loaded by its loader, turning on its own, tap reports the position. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void pagesLoadTurnAndReportTaps() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> loaded = new ArrayList<>();
        // -1 marks that no tap has arrived yet, so the later check for 0 proves the tap reached
        // the listener.
        int[] clicked = {-1};
        BannerRoom banner = new BannerRoom(context);
        banner.imageMeasureSpec(6).imageLoader(new BannerImageLoader() {
            @Override
            public void displayImage(Context c, Object path, ImageView imageView, int position) {
                loaded.add(path);
            }
        });
        // The loop below expects exactly one page per 3100 ms step, which fits a delay of 3
        // seconds.
        banner.setDelayTime(3);
        banner.setOnBannerClickListener(position -> clicked[0] = position);
        banner.setImageUrls(Arrays.asList("http://a/1.png", "http://a/2.png", "http://a/3.png"));
        // Attaching the banner and idling the main looper runs any work posted during attach, so
        // the pages exist before they are checked.
        context.setContentView(banner);
        shadowOf(Looper.getMainLooper()).idle();

        // Three URLs give three pages, with no extra pages added for wrapping.
        assertEquals(3, banner.viewPager.getAdapter().getCount());
        assertEquals("http://a/1.png", loaded.get(0));
        ImageView first = (ImageView) ((ViewGroup) banner.viewPager).getChildAt(0);
        assertEquals(ImageView.ScaleType.CENTER_CROP, first.getScaleType());
        first.performClick();
        assertEquals(0, clicked[0]);

        // From page 2, the next turn goes back to 0.
        for (int expected : new int[]{1, 2, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            assertEquals(expected, banner.viewPager.getCurrentItem());
        }
    }

    @Test
    public void roomBannerTakesAnEmptyListFromTheServer() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        LogBannerRoom banner = new LogBannerRoom(context);
        context.setContentView(banner);

        // An empty list must leave the banner with no info and no error.
        banner.setBannerListInfo(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banner.getBannerListInfo().size());

        banner.setBannerListInfo(Arrays.asList(new BannerBean("http://a/1.png", "", "1", "first")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.viewPager.getAdapter().getCount());
    }
}
