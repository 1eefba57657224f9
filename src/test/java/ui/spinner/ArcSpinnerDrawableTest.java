/*
 * Instantiates the single page of an ImagePreviewAdapter for a long photo backed by an empty temp
 * file, then checks the page's loading view. Right after instantiateItem, its ArcSpinnerDrawable
 * background is running and the view is visible. Once the main looper has drained its posted work,
 * the spinner has stopped and the view is gone.
 */
package ui.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.pelrotia.matchmaker.basechat.R;
import com.talvetra.basechat.album.Photo;
import com.talvetra.basechat.preview.ImagePreviewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArcSpinnerDrawableTest {

    @Test
    public void previewSpinsWhileALongImageLoadsAndStopsWhenItFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Photo photo = new Photo();
        photo.isLong = true;
        // createTempFile makes a zero-length file, so there is no image data behind this path.
        photo.path = File.createTempFile("long", ".jpg").getPath();
        List<Photo> photos = new ArrayList<>();
        photos.add(photo);

        View page = (View) new ImagePreviewAdapter(activity, photos).instantiateItem(container, 0);
        View loading = page.findViewById(R.id.loading_view);
        ArcSpinnerDrawable spinner = (ArcSpinnerDrawable) loading.getBackground();
        assertTrue(spinner.isRunning());
        assertEquals(View.VISIBLE, loading.getVisibility());

        // The assertions below expect the image load to have ended by the time the queued
        // main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(spinner.isRunning());
        assertEquals(View.GONE, loading.getVisibility());
    }
}
