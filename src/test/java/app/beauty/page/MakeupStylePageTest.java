/*
 * Robolectric test of MakeupStylePage. Showing a style list and then hiding it must mark the entry
 * whose id and key match the list's current style, and must not notify the callback.
 * selectOriginal must then select the no-style entry and report it exactly once with the callback
 * flag false.
 */
package app.beauty.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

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
public class MakeupStylePageTest {

    /**
     * Collects the id of each reported style in order. byUser is the OR of every callback flag, so
     * it turns true if any single report was flagged.
     */
    static final class Styles implements BeautyCallback {
        final List<String> picked = new ArrayList<>();
        boolean byUser;

        @Override public void onBeautySelected(ByteDanceEntity.Beauty beauty) { }
        @Override public void onFilterSelected(ByteDanceEntity.Filter.FilterEntity e, boolean callback) { }
        @Override public void onMakeupStyleSelected(ByteDanceEntity.MakeupStyle.MakeupStyleEntity e, boolean callback) {
            picked.add(e.getId());
            byUser |= callback;
        }
        @Override public void onMakeupChanged(ByteDanceEntity.Makeup makeup, ByteDanceEntity.Makeup other) { }
        @Override public void onClear() { }
        @Override public void dismiss() { }
    }

    static ByteDanceEntity.MakeupStyle.MakeupStyleEntity style(String id, String key) {
        ByteDanceEntity.MakeupStyle.MakeupStyleEntity e = new ByteDanceEntity.MakeupStyle.MakeupStyleEntity();
        e.setId(id);
        e.setKey(key);
        return e;
    }

    @Test
    public void hiddenPageMarksTheCurrentStyleAndOriginalPicksTheNoStyleEntry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Styles styles = new Styles();
        MakeupStylePage page = new MakeupStylePage(activity);
        page.reset();
        page.bindOption(styles);
        ByteDanceEntity.MakeupStyle makeupStyle = new ByteDanceEntity.MakeupStyle();
        // Two entries share id s1, so the expected cool entry differs from sweet only by its key.
        // The first entry uses the no-style id with an empty key.
        makeupStyle.setList(Arrays.asList(style(ByteDanceEntity.MakeupStyle_None, ""), style("s1", "sweet"), style("s1", "cool")));
        makeupStyle.setId("s1");
        makeupStyle.setKey("cool");
        ByteDanceEntity entity = new ByteDanceEntity();
        entity.setMakeupStyle(makeupStyle);

        page.showItem(entity);
        // Hiding right after showing must keep the current style marked while reporting nothing;
        // the empty picked list checks the second part.
        page.hideItem(entity);
        assertEquals("cool", page.getSelectedEntity().getKey());
        assertEquals(0, styles.picked.size());

        page.selectOriginal();
        assertEquals(ByteDanceEntity.MakeupStyle_None, page.getSelectedEntity().getId());
        assertEquals(Arrays.asList(ByteDanceEntity.MakeupStyle_None), styles.picked);
        // false here shows that the original choice was reported with its callback flag false.
        assertFalse(styles.byUser);
    }
}
