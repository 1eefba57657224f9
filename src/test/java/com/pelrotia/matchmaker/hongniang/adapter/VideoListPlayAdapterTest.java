package com.pelrotia.matchmaker.hongniang.adapter;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.bean.VideoGuideItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The video guide's pages: a new batch of recommendations replaces the pages after the next one. */
@RunWith(RobolectricTestRunner.class)
public class VideoListPlayAdapterTest {

    @Test
    public void aNewBatchTellsTheListOfThePagesItDrops() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoListPlayAdapter adapter = new VideoListPlayAdapter(activity);
        List<VideoGuideItemBean> pages = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            pages.add(new VideoGuideItemBean());
        }
        adapter.addData(pages);
        // the pages the list knows of, as the adapter tells it
        int[] known = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                known[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                known[0] -= itemCount;
            }
        });

        // on the first page: pages 0 and 1 stay, 2 to 4 give way to the one new page
        adapter.updateNextVideoList(Collections.singletonList(new VideoGuideItemBean()));

        assertEquals(3, adapter.getItemCount());
        assertEquals(3, known[0]);
        adapter.release();
    }
}
