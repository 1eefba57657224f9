/*
 * A tabbed gift panel: reInit builds one page per PanelTabInfo, each holding a
 * GiftPanelContainerView whose RecyclerView is paged by a Pager, and puts those pages into a
 * ViewPager that cannot be swiped. Tabs are addressed by name through getTabIndex, so filling
 * data, refreshing, combos and relay buttons all resolve a tab name to its list index first. Item
 * clicks, long clicks, page changes and tab changes go to the EventListener given to reInit, and
 * send clicks go to the OnSendGiftListener. reInit must run before any other method that reads
 * panelTabList or viewPager, and setTabLayout must run after it.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.MomoViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.google.android.material.tabs.MomoTabLayout;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.gift.base.BaseGiftEmptyModel;
import com.talvetra.baseroom.gift.base.BaseGiftModel;
import com.talvetra.baseroom.gift.base.GiftPanelPresenter;
import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.baseroom.gift.bean.IMGiftRelay;
import com.talvetra.framework.base.indicator.DarkSlidingIndicator;
import com.talvetra.framework.base.indicator.LightSlidingIndicator;
import com.talvetra.framework.cement.CementAdapter;
import com.talvetra.framework.cement.CementModel;
import com.talvetra.framework.cement.CementViewHolder;
import com.talvetra.framework.cement.SimpleCementAdapter;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 礼物面板，按tab分页展示礼物。
 */
public class CommonGiftPanel extends LinearLayout {

    /**
     * 每页行数
     */
    protected int pageRowCount;

    /**
     * 每页列数
     */
    protected int pageColumnCount;
    public static final int DEFAULT_ROW_COUNT = 2;
    public static final int DEFAULT_COLUMN_COUNT = 4;
    /**
     * Read only when a tab is created, so changing this static value affects tabs built by later
     * reInit calls, not existing ones.
     */
    public static float DEFAULT_ITEM_HEIGHT_WIDTH_RATIO = 1.17F;
    /**
     * Null until reInit runs; list index i is both the ViewPager page index and the tab index used
     * by getTabIndex.
     */
    List<PanelTab> panelTabList;
    private OnSendGiftListener mOnSendGiftListener;
    public MomoViewPager viewPager;
    // tab的容器view
    protected MomoTabLayout tabLayout;
    /**
     * Kept from reInit so setTabLayout can theme the tab strip later.
     */
    private int theme;
    /**
     * Read at event time by every listener the tabs install, so callbacks always reach the
     * listener from the most recent reInit.
     */
    EventListener panelEventListener;
    /**
     * Null until addRelayContainerView runs; the relay methods do nothing while it is null.
     */
    private GiftRelayProgressContainerView giftRelayProgressContainerView;

    public CommonGiftPanel(Context context) {
        this(context, null);
    }

    public CommonGiftPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonGiftPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes the row and column counts keep the int default 0 until
        // setPageRowCount and setPageColumnCount are called.
        if (attrs == null) {
            return;
        }
        // Missing attributes fall back to a 2-row, 4-column page.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonGiftPanel, 0, 0);
        try {
            pageRowCount = a.getInt(R.styleable.CommonGiftPanel_row_count, DEFAULT_ROW_COUNT);
            pageColumnCount = a.getInt(R.styleable.CommonGiftPanel_column_count, DEFAULT_COLUMN_COUNT);
        } finally {
            a.recycle();
        }
    }

    /**
     * Rebuilds all tab pages from scratch; the row and column counts in effect now are what each
     * new Pager gets, so set them before calling this.
     */
    public void reInit(List<PanelTabInfo> tabInfoList, EventListener panelEventListener, int theme) {
        this.panelEventListener = panelEventListener;
        panelTabList = new ArrayList<>();
        for (PanelTabInfo info : tabInfoList) {
            PanelTab panelTab = createPanelTab(info);
            panelTabList.add(panelTab);

        }

        // The pager is looked up among this view's inflated children rather than created, so the
        // layout must contain R.id.viewpager.
        viewPager = (MomoViewPager) findViewById(R.id.viewpager);
        viewPager.setBackgroundColor(Color.BLACK);
        // 平铺页卡不允许左右滑动
        viewPager.setScrollHorizontalEnabled(false);
        // Pages are the prebuilt container views, so instantiateItem re-adds the same view each
        // time and destroyItem only detaches it; identity comparison in isViewFromObject works
        // because the view itself is the page key.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return panelTabList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View tabPageView = panelTabList.get(position).giftPanelContainerView;
                container.addView(tabPageView);
                return tabPageView;
            }
        });

        // Cleared first so a repeated reInit does not leave the previous listener firing with an
        // old tab list.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checked on every selection because the listener passed to reInit may be null.
                if (CommonGiftPanel.this.panelEventListener == null) {
                    return;
                }

                PanelTab panelTab = panelTabList.get(position);
                CommonGiftPanel.this.panelEventListener.onTabChanged(panelTab);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        this.theme = theme;
        applyTheme(theme);
    }

    /**
     * Picks the light gradient and colour for MODE_SEND and the dark pair for every other theme.
     */
    private void applyTheme(int theme) {
        int tabPageBackground;
        int totalBackground;
        if (theme == GiftPanelPresenter.MODE_SEND) {
            tabPageBackground = R.drawable.bg_gift_light_panel_gradient;
            totalBackground = AppContext.getColor(R.color.gift_light_panel_background);
        } else {
            tabPageBackground = R.drawable.bg_gift_dark_panel_gradient;
            totalBackground = AppContext.getColor(R.color.gift_dark_panel_background);
        }

        // Applies only to direct children present now; a relay view added later at index 0 is not
        // themed, but one added before reInit would take the gradient as the first child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            // 第一个子view使用渐变背景
            if (i == 0) {
                child.setBackgroundResource(tabPageBackground);

            } else {
                child.setBackgroundColor(totalBackground);
            }

        }
    }

    /**
     * Every tab's info is cast to DotTabInfo, which holds because setTabLayout builds each tab
     * with one before calling this.
     */
    private void applyThemeToTabLayout(int theme) {
        int tabColor;
        MomoTabLayout.ISlidingIndicator ISlidingIndicator;
        if (theme == GiftPanelPresenter.MODE_SEND) {
            tabColor = AppContext.getColor(R.color.C_12);
            ISlidingIndicator = new LightSlidingIndicator();
        } else {
            tabColor = AppContext.getColor(R.color.C_15);
            ISlidingIndicator = new DarkSlidingIndicator();
        }
        tabLayout.setSelectedTabSlidingIndicator(ISlidingIndicator);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            DotTabInfo info = (DotTabInfo) tabLayout.getTabAt(i).getTabInfo();
            info.setTextColor(tabColor);
        }
    }

    /**
     * Builds one tab: a container view, its RecyclerView, and a Pager over that RecyclerView sized
     * by the current row and column counts.
     */
    private PanelTab createPanelTab(PanelTabInfo info) {
        PanelTab tab = new PanelTab();

        tab.tabName = info.name;

        GiftPanelContainerView giftPanelContainerView = new GiftPanelContainerView(getContext());
        tab.giftPanelContainerView = giftPanelContainerView;
        RecyclerView recyclerView = giftPanelContainerView.getRecyclerView();
        tab.recyclerView = recyclerView;
        Pager pager = new Pager(recyclerView, pageRowCount, pageColumnCount) {
            @Override
            protected void onAdapterPostCreated(SimpleCementAdapter adapter) {
                adapter.setEmptyViewModel(new BaseGiftEmptyModel() {
                    @Override
                    public int getLayoutRes() {
                        return info.emptyViewLayout;
                    }
                });

                adapter.setOnItemClickListener(new CementAdapter.OnItemClickListener() {

                    @Override
                    public void onClick(@NonNull View view, @NonNull CementViewHolder holder, int position, @NonNull CementModel<?> model) {
                        if (panelEventListener == null) {
                            return;
                        }
                        panelEventListener.onItemClick(model, view, holder);
                    }
                });

                adapter.setOnItemLongClickListener(new CementAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onLongClick(@NonNull View view, @NonNull CementViewHolder holder, int position, @NonNull CementModel<?> model) {
                        // With no listener the long press returns false and is left unconsumed.
                        boolean result = false;
                        if (panelEventListener != null) {
                            result = panelEventListener.onLongClick(model, view, holder);
                        }
                        return result;
                    }
                });

            }
        };

        pager.setItemHeightWidthRatio(DEFAULT_ITEM_HEIGHT_WIDTH_RATIO);
        // Page changes inside a tab are reported with the tab itself, while raw scroll offsets are
        // forwarded straight to the tab's container view.
        pager.setPageChangedListener(new Pager.PageChangedListener() {
            @Override
            public void onPageChanged(int currentPage) {
                if (panelEventListener == null) {
                    return;
                }
                panelEventListener.onTabPageChanged(tab, currentPage);
            }

            @Override
            public void onPagerScroll(int selectedPosition, int positionOffsetPixels) {
                tab.giftPanelContainerView.onPagerScroll(selectedPosition, positionOffsetPixels);
            }
        });
        giftPanelContainerView.setOnSendGiftListener(new GiftPanelContainerView.OnSendGiftListener() {
            @Override
            public void onSendGiftClick(BaseGift gift, int quickSendNum) {
                // The send listener is looked up per click, so setOnSendGiftListener may be called
                // before or after reInit.
                if (mOnSendGiftListener == null) {
                    return;
                }
                mOnSendGiftListener.onSendGiftClick(gift, quickSendNum);
            }
        });
        tab.pager = pager;
        return tab;
    }

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        mOnSendGiftListener = listener;
    }

    /**
     * Returns null when the pager position is out of range, which includes an empty tab list,
     * where position 0 fails the size check.
     */
    public String getCurrentTabName() {
        int currentPosition = viewPager.getCurrentItem();
        if (currentPosition < 0) {
            return null;
        }

        if (currentPosition >= panelTabList.size()) {
            return null;
        }

        return panelTabList.get(currentPosition).tabName;

    }

    /**
     * Returns the first tab whose name matches, or -1; TextUtils.equals treats two nulls as equal,
     * so a null name matches a tab created with a null name.
     */
    public int getTabIndex(String tabName) {
        for (int i = 0; i < panelTabList.size(); i++) {
            PanelTab panelTab = panelTabList.get(i);
            if (panelTab == null) {
                continue;
            }

            String name = panelTab.tabName;
            if (TextUtils.equals(tabName, name)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Unknown names are ignored; the jump is immediate, without smooth scrolling.
     */
    public void setCurrentTab(String targetTabName) {
        int index = getTabIndex(targetTabName);
        if (index < 0) {
            return;
        }
        if (index >= panelTabList.size()) {
            return;
        }
        viewPager.setCurrentItem(index, false);
    }

    /**
     * The relay view is inserted hidden as the first child, above the pages in this LinearLayout.
     */
    public void addRelayContainerView() {
        giftRelayProgressContainerView = new GiftRelayProgressContainerView(getContext());
        giftRelayProgressContainerView.setVisibility(GONE);
        addView(giftRelayProgressContainerView, 0);
    }


    /**
     * 设置礼物普通礼物全局背景
     */
    public void setTotalBackgroundColor(int color) {
        // Overrides this view and every direct child, including the gradient applyTheme gave the
        // first child.
        setBackgroundColor(color);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            MDLog.i("设置背景颜色", child + "设置背景颜色成功");
            child.setBackgroundColor(color);
        }
    }


    /**
     * 设置礼物界面背景
     */
    public void setTotalBackgroundResource(int res) {
        // Same as setTotalBackgroundColor but with a drawable resource for this view and each
        // direct child.
        setBackgroundResource(res);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            MDLog.i("设置背景resource", child + "设置背景resource成功");
            child.setBackgroundResource(res);
        }

    }


    /**
     * Events from the panel: item clicks and long clicks come from each tab's adapter,
     * onTabChanged from ViewPager selection, and onTabPageChanged from a tab's own Pager.
     */
    public interface EventListener {
        /**
         * item点击
         */
        void onItemClick(CementModel<?> view, View itemView, CementViewHolder holder);

        /**
         * item 长按
         */
        boolean onLongClick(CementModel<?> view, View itemView, CementViewHolder holder);

        /**
         * tab切换
         */
        void onTabChanged(PanelTab panelTab);

        /**
         * tab里面的分页切换
         */
        void onTabPageChanged(PanelTab panelTab, int pageIndex);
    }


    /**
     * Input to reInit: name is the key later matched by getTabIndex, and emptyViewLayout is the
     * layout shown when that tab has no items.
     */
    public static class PanelTabInfo {

        String name;
        int emptyViewLayout;

        public PanelTabInfo(String name, int emptyViewLayout) {
            this.name = name;
            this.emptyViewLayout = emptyViewLayout;
        }

    }

    /**
     * 一个tab页面
     */
    public static class PanelTab {
        GiftPanelContainerView giftPanelContainerView;
        RecyclerView recyclerView;
        Pager pager;
        String tabName;

        public String getTabName() {
            return tabName;
        }

        public int getCurrentPage() {
            return pager.getCurrentPage();
        }

        public int getPageCount() {
            return pager.getPageCount();
        }
    }

    public interface OnSendGiftListener {
        void onSendGiftClick(BaseGift gift, int sendCount);
    }

    /**
     * The relay methods are no-ops until addRelayContainerView has created the relay view.
     */
    public void sendGift(BaseGift gift) {
        if (giftRelayProgressContainerView == null) {
            return;
        }
        giftRelayProgressContainerView.sendGift(gift);
    }

    public void setRelayGift(IMGiftRelay imGiftRelay) {
        if (giftRelayProgressContainerView == null) {
            return;
        }
        giftRelayProgressContainerView.setRelayGift(imGiftRelay);
    }

    public void hideRelayProgress() {
        if (giftRelayProgressContainerView == null) {
            return;
        }
        giftRelayProgressContainerView.hide();
    }

    /**
     * 礼物发送后单个礼物显示连击
     */
    public void showCombo(String tabName, String giftId, int currentCombo) {
        // Only items currently visible in the tab are searched, so a gift scrolled off screen gets
        // no combo.
        int tabIndex = getTabIndex(tabName);

        if (tabIndex < 0) {
            return;
        }

        if (tabIndex >= panelTabList.size()) {
            return;
        }

        PanelTab tab = panelTabList.get(tabIndex);

        List<CementModel<?>> data = getAdapterData(tab.recyclerView);

        if (data == null) {
            return;
        }

        // Both bounds come from LinearLayoutManager; any other layout manager yields -1 and ends
        // the search here.
        int first = findFirstVisibleItemPosition(tab.recyclerView);
        int last = findLastVisibleItemPosition(tab.recyclerView);

        if (first < 0) {
            return;
        }

        if (last < 0) {
            return;
        }

        // Bounds are checked against the adapter list because getItemModeGift indexes data
        // directly.
        if (first >= data.size()) {
            return;
        }

        if (last >= data.size()) {
            return;
        }

        int position = -1;
        // Example: visible range 8..15 with giftId at index 10 sets position to 10 and stops; an
        // empty giftId skips every item, so position stays -1.
        for (int i = first; i <= last; i++) {
            BaseGift itemGift = getItemModeGift(data, i);
            if (itemGift == null) {
                continue;
            }

            if (StringUtils.isEmpty(giftId)) {
                continue;
            }

            if (giftId.equals(itemGift.getId())) {
                position = i;
                break;
            }
        }


        if (position == -1) {
            return;
        }

        // The view can still be null if that position is not attached, in which case nothing is
        // shown.
        ViewGroup itemView = findViewByPosition(tab.recyclerView, position);
        if (itemView == null) {
            return;
        }


        // The item's location and its layout width and height are passed so the container can
        // place the combo over that item.
        int[] loc = AppContext.getViewLocation(itemView);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        tab.giftPanelContainerView.showCombo(currentCombo, loc, layoutParams.width, layoutParams.height);
    }

    /**
     * Clears combos in every tab, not only the visible one.
     */
    public void clearCombo() {
        for (PanelTab panelTab : panelTabList) {
            panelTab.giftPanelContainerView.clearCombo();
        }
    }

    /**
     * Removes every tab's models through its Pager; the tabs themselves stay.
     */
    public void clearAll() {
        for (PanelTab panelTab : panelTabList) {
            panelTab.pager.removeAllModels();
        }
    }

    /**
     * The button is placed using the on-screen location of clickView in the named tab's container.
     */
    public void showGiftRelayBtn(String tabName, BaseGift gift, View clickView) {
        int tabIndex = getTabIndex(tabName);

        if (tabIndex < 0) {
            return;
        }

        if (tabIndex >= panelTabList.size()) {
            return;
        }

        PanelTab tab = panelTabList.get(tabIndex);

        int[] loc = AppContext.getViewLocation(clickView);
        tab.giftPanelContainerView.showGiftRelayBtn(gift, loc);
    }

    public void refreshGiftAdapter(String tabName) {
        int tabIndex = getTabIndex(tabName);

        if (tabIndex < 0) {
            return;
        }

        if (tabIndex >= panelTabList.size()) {
            return;
        }

        PanelTab tab = panelTabList.get(tabIndex);

        tab.pager.notifyDataSetChanged();

    }

    /**
     * Applies only to tabs that already exist; tabs from a later reInit start again from
     * DEFAULT_ITEM_HEIGHT_WIDTH_RATIO.
     */
    public void setItemHeightWidthRatio(float itemHeightWidthRatio) {
        for (PanelTab tab : panelTabList) {
            tab.pager.setItemHeightWidthRatio(itemHeightWidthRatio);
        }
    }

    @Nullable
    private ViewGroup findViewByPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            return (ViewGroup) ((LinearLayoutManager) layoutManager).findViewByPosition(position);
        }

        return null;
    }

    private int findFirstVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        return -1;
    }

    private int findLastVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        return -1;
    }

    @Nullable
    private List<CementModel<?>> getAdapterData(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter instanceof SimpleCementAdapter) {
            return ((SimpleCementAdapter) adapter).getDataList();
        }

        return null;
    }


    @Nullable
    private BaseGift getItemModeGift(List<CementModel<?>> data, int position) {
        CementModel<?> item = data.get(position);

        if (item instanceof BaseGiftModel) {
            BaseGift itemGift = ((BaseGiftModel) item).getGift();

            return itemGift;
        }

        return null;
    }

    /**
     * Takes effect only for tabs built by a later reInit, since each Pager receives the count when
     * created.
     */
    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    /**
     * Needs reInit to have run, as it links to viewPager and builds one tab per PanelTab in list
     * order so tab i lines up with page i; existing tabs are removed first so repeated calls do
     * not duplicate them.
     */
    public void setTabLayout(MomoTabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }

        tabLayout.setupWithViewPager(viewPager);

        tabLayout.removeAllTabs();

        for (PanelTab tab : panelTabList) {
            tabLayout.addTab(tabLayout.newTab().setTabInfo(new DotTabInfo(tab.tabName)));
        }

        this.tabLayout = tabLayout;


        // Runs after tabLayout is stored because applyThemeToTabLayout reads the field.
        applyThemeToTabLayout(theme);
    }

    /**
     * Refreshes every tab, unlike the overload that refreshes one tab by name.
     */
    public void refreshGiftAdapter() {
        for (PanelTab panelTab : panelTabList) {
            panelTab.pager.notifyDataSetChanged();
        }
    }

    /**
     * 按tab名填充各tab的礼物数据
     */
    public void fillGiftData(ArrayMap<String, List<CementModel<?>>> map) {
        if (map == null) {
            return;
        }

        if (map.size() == 0) {
            return;
        }

        Set<String> keys = map.keySet();

        for (String tabName : keys) {
            List<CementModel<?>> models = map.get(tabName);
            fillGiftData(tabName, models);
        }

    }

    /**
     * Replaces the named tab's models through its Pager; a null list or unknown name leaves the
     * tab unchanged.
     */
    public void fillGiftData(String tabName, List<CementModel<?>> models) {
        if (models == null) {
            return;
        }

        int tabIndex = getTabIndex(tabName);

        if (tabIndex < 0) {
            return;
        }

        if (tabIndex >= panelTabList.size()) {
            return;
        }

        PanelTab tab = panelTabList.get(tabIndex);

        tab.pager.replaceItemModel(models);
    }
}
