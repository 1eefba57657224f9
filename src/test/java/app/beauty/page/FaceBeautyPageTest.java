/*
 * Robolectric test of FaceBeautyPage that lays the page out in an activity with three beauty
 * items. It checks that showing the items reports the first one to the bound callback without any
 * tap. It then checks that a tap selects and reports another item. Last, it checks that after
 * setEnabled(false) a tap changes neither the selection nor the callback's record.
 */
package app.beauty.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceBeautyPageTest {

    /**
     * Records the key of each beauty the page reports, in order. The other callbacks do nothing,
     * because the test follows only beauty choices.
     */
    static final class Choices implements BeautyCallback {
        final List<String> picked = new ArrayList<>();

        @Override public void onBeautySelected(ByteDanceEntity.Beauty beauty) { picked.add(beauty.getKey()); }
        @Override public void onFilterSelected(ByteDanceEntity.Filter.FilterEntity e, boolean callback) { }
        @Override public void onMakeupStyleSelected(ByteDanceEntity.MakeupStyle.MakeupStyleEntity e, boolean callback) { }
        @Override public void onMakeupChanged(ByteDanceEntity.Makeup makeup, ByteDanceEntity.Makeup other) { }
        @Override public void onClear() { }
        @Override public void dismiss() { }
    }

    static ByteDanceEntity.Beauty beauty(String key, String name) {
        ByteDanceEntity.Beauty b = new ByteDanceEntity.Beauty();
        b.setKey(key);
        b.setName(name);
        return b;
    }

    @Test
    public void panelPicksTheFirstBeautyThenTheTappedOneAndKeepsWhitenOffWhileDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Choices choices = new Choices();
        FaceBeautyPage page = new FaceBeautyPage(activity);
        page.reset();
        page.bindOption(choices);
        ByteDanceEntity entity = new ByteDanceEntity();
        entity.setBeauty(Arrays.asList(beauty("smooth", "磨皮"), beauty("whiten", "美白"), beauty("eye", "大眼")));
        page.showItem(entity);
        // The fixed 1080 by 400 size gives the RecyclerView room to lay out its rows. The view
        // holders for positions 1 and 2 must exist, or the clicks below would fail with a null
        // pointer.
        activity.setContentView(page.getView(), new FrameLayout.LayoutParams(1080, 400));
        // Runs the main-looper work queued by showItem and setContentView, so layout and the first
        // automatic selection have finished before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.getRecyclerView();

        // Only smooth is recorded at this point: the page picked position 0 by itself, and no tap
        // has happened yet.
        assertEquals(Arrays.asList("smooth"), choices.picked);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("eye", page.getSelectedBeauty().getKey());

        page.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on whiten, made while the page is disabled, must leave the recorded keys at
        // smooth then eye and keep eye selected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList("smooth", "eye"), choices.picked);
        assertEquals("eye", page.getSelectedBeauty().getKey());
    }
}
