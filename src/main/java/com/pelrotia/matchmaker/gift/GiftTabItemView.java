package com.pelrotia.matchmaker.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.databinding.ViewGiftTabItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab page of the gift panel: the tab's gifts in pages of eight (two rows of four) in a pager
 * with its dots, or the empty hint when the tab has none. A package tab (is_package 1) shows the
 * user's package items and is refreshed in place after a package gift is sent.
 */
public class GiftTabItemView extends FrameLayout {
    private static final int PAGE_SIZE = 8;
    private static final int COLUMNS = 4;

    private final ViewGiftTabItemBinding binding;
    private final List<RecyclerView.Adapter<?>> pages = new ArrayList<>();
    private GridViewAdapter.OnGiftSelectedListener listener;
    private GiftListResponse.GiftListItem data;

    public GiftTabItemView(Context context) {
        super(context);
        binding = ViewGiftTabItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new OvalLayoutPageListener(this));
    }

    public void setOnItemClickListener(GridViewAdapter.OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(GiftListResponse.GiftListItem item) {
        data = item;
        pages.clear();
        List<GiftItemBean> gifts = item == null || item.list == null ? new ArrayList<>() : item.list;
        List<View> pageViews = new ArrayList<>();
        for (int page = 0; page * PAGE_SIZE < gifts.size(); page++) {
            RecyclerView grid = new RecyclerView(getContext());
            grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            RecyclerView.Adapter<?> adapter;
            if (isPackage()) {
                GridViewPackSackAdapter packs = new GridViewPackSackAdapter(getContext(), gifts, page);
                packs.setOnPackSelectListener(this::onSelected);
                adapter = packs;
            } else {
                GridViewAdapter grids = new GridViewAdapter(getContext(), gifts, page);
                grids.setGiftSelectedListener(this::onSelected);
                adapter = grids;
            }
            grid.setAdapter(adapter);
            pages.add(adapter);
            pageViews.add(grid);
        }
        binding.viewPager.setAdapter(new ViewPagerAdapter(pageViews, getContext()));
        binding.viewPager.setOffscreenPageLimit(Math.max(1, pageViews.size()));
        binding.pageIndicator.setViewPager(binding.viewPager);
        boolean empty = pageViews.isEmpty();
        binding.imageView.setVisibility(empty ? VISIBLE : GONE);
        binding.boldTextView.setVisibility(empty ? VISIBLE : GONE);
        binding.pageIndicator.setVisibility(pageViews.size() > 1 ? VISIBLE : GONE);
    }

    /** Only one gift of the tab is selected at a time: the other pages drop theirs. */
    private void onSelected(GiftItemBean gift) {
        for (RecyclerView.Adapter<?> page : pages) {
            clearPage(page, gift);
        }
        if (listener != null) {
            listener.onGiftSelected(gift);
        }
    }

    private static void clearPage(RecyclerView.Adapter<?> page, GiftItemBean keep) {
        if (page instanceof GridViewAdapter && !((GridViewAdapter) page).getData().contains(keep)) {
            ((GridViewAdapter) page).clearSelection();
        } else if (page instanceof GridViewPackSackAdapter && !((GridViewPackSackAdapter) page).getData().contains(keep)) {
            ((GridViewPackSackAdapter) page).deselectAll();
        }
    }

    public boolean isPackage() {
        return data != null && data.is_package == 1;
    }

    public void clearSelection() {
        for (RecyclerView.Adapter<?> page : pages) {
            clearPage(page, null);
        }
    }

    public int getCurrentItem() {
        return binding.viewPager.getCurrentItem();
    }

    /** New package contents replace this tab's only when both are package tabs. */
    public boolean canRefresh(GiftListResponse.GiftListItem item) {
        return item != null && item.is_package == 1 && isPackage();
    }

    /**
     * Shows the new package contents on the page the user was on (or the last one left), with the
     * gift that was being sent selected again while the package still holds it.
     */
    public void refreshPackage(GiftListResponse.GiftListItem item, int pageIndex, GiftItemBean pendingGift) {
        setData(item);
        binding.viewPager.setCurrentItem(Math.max(0, Math.min(pageIndex, pages.size() - 1)), false);
        if (pendingGift == null || item.list == null) {
            return;
        }
        for (GiftItemBean gift : item.list) {
            if (gift.id != null && gift.id.equals(pendingGift.id)) {
                gift.setSelected(true);
                onSelected(gift);
                return;
            }
        }
    }

    /** Whether this tab holds the gift with that id. */
    public boolean containsGift(String giftId) {
        if (data == null || data.list == null || giftId == null) {
            return false;
        }
        for (GiftItemBean gift : data.list) {
            if (giftId.equals(gift.id)) {
                return true;
            }
        }
        return false;
    }

    /** Turns to the page of the gift with that id and selects it alone. */
    public void selectGift(String giftId) {
        if (data == null || data.list == null || giftId == null) {
            return;
        }
        for (int i = 0; i < data.list.size(); i++) {
            GiftItemBean gift = data.list.get(i);
            if (giftId.equals(gift.id)) {
                int page = i / PAGE_SIZE;
                binding.viewPager.setCurrentItem(page, false);
                clearSelection();
                gift.setSelected(true);
                onSelected(gift);
                pages.get(page).notifyDataSetChanged();
                return;
            }
        }
    }

    public void refreshIndicator() {
        binding.pageIndicator.invalidate();
    }
}
