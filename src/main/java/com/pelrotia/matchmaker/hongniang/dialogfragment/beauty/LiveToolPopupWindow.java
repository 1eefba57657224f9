/*
 * A bottom-anchored dialog that lets the user pick and tune face beauty, makeup, makeup style and
 * filter effects, with a subclass supplying the layout. Page selections arrive through
 * beautyListener, which fills the two seek-bar panels and routes the value by page type (0 beauty,
 * 1 makeup, 2 makeup style, 3 filter) through applyPageValue. Each apply method sends the value to
 * the weakly held MakeupController, usually scaled by (1 - decay). It also records the change in
 * updateEntities through BeautyUpdateUtils. initViews must run before initPages, initListeners,
 * bindPages and show, because those dereference the view fields it fills; dismiss later marks the
 * final selections in the same record.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beauty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvetra.mmutil.toast.ToastFactory;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momomediaext.filter.TaskHandler;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BeautyUpdateEntity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyConstants;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyUpdateUtils;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page.BeautyPageAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page.BeautyPage;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page.FilterPage;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page.MakeupsPage;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views.BeautyConfigTabLayout;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views.BeautySettingWithTipNewSeekBar;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views.MoliveTabView;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.h5lrs.face.view.NoScrollViewPager;

import app.beauty.page.FaceBeautyPage;
import app.beauty.page.MakeupStylePage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class LiveToolPopupWindow extends Dialog
{

    public static final String MAKEUPS_STYLE_CONFIG_RED_ICON = "makeups_style_config_red_icon";
    public static final String MAKEUPS_CONFIG_RED_ICON = "makeups_config_red_icon";

    /**
     * Context used to build the pages and the confirm dialog; set once in the constructor.
     */
    protected Activity activity;
    protected ViewGroup beautyAdjustLayout;
    protected BeautySettingWithTipNewSeekBar beautySeekBar;
    protected ImageView beautyClearIcon;
    protected TextView beautyNickText;
    /**
     * Null when setCallback was given null. Every use checks both the reference and get(), so a
     * collected controller turns the effect calls into no-ops, while the updateEntities records
     * are still written.
     */
    protected WeakReference<MakeupController> callback;
    protected ViewGroup contentLayout;
    protected View contentView;
    protected ViewGroup filterAdjustLayout;
    protected ImageView filterClearIcon;
    protected BeautySettingWithTipNewSeekBar filterSeekBar;
    protected TextView filterNickText;
    protected View gradientCoverView;
    /**
     * Handed to every page in bindPages. Each selection callback updates the visible panels and
     * then applies the value through applyPageValue with its page type.
     */
    private final BeautyCallback beautyListener = new BeautyCallback() {

        @Override
        public void onBeautySelected(ByteDanceEntity.Beauty beauty){
            // Page type 0: the panel takes the item's name, range and value and is always shown.
            // The value is then applied, and the clear icons and labels go back to their default
            // state.
            LiveToolPopupWindow.this.updateBeautyPanel(0, beauty.getName(), beauty.getValue(), true, beauty.getMax(), beauty.getMin());
            LiveToolPopupWindow.this.applyPageValue(0, beauty.getValue(), true);
            LiveToolPopupWindow.this.resetPanelVisibility();
        }

        @Override
        public void onMakeupStyleSelected(ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity, boolean flag){
            if(flag){
                boolean flag1;
                if(!TextUtils.equals(makeupstyleentity.getId(), "MakeupStyle_None")){
                    flag1 = true;
                } else
                {
                    flag1 = false;
                }
                LiveToolPopupWindow.this.updateBeautyPanel(2, " \u5986\u5BB9 ", makeupstyleentity.getValue(), flag1, makeupstyleentity.getMax(), makeupstyleentity.getMin());
                LiveToolPopupWindow livetoolpopupwindow = LiveToolPopupWindow.this;
                String s = makeupstyleentity.getName();
                float f = makeupstyleentity.getFilterValue();
                boolean flag2;
                if(flag1)
                {
                    // The filter panel appears only for a real style whose filter is not disabled;
                    // with the None entry it stays hidden.
                    flag2 = !makeupstyleentity.isFilterDisable();
                } else
                {
                    flag2 = false;
                }
                livetoolpopupwindow.updateFilterPanel(2, s, f, flag2);
                // In style mode the filter clear icon and both name labels are shown instead of
                // the beauty clear icon; resetPanelVisibility reverses this for the other page
                // types.
                LiveToolPopupWindow.this.beautyClearIcon.setVisibility(View.INVISIBLE);
                LiveToolPopupWindow.this.filterClearIcon.setVisibility(View.VISIBLE);
                LiveToolPopupWindow.this.beautyNickText.setVisibility(View.VISIBLE);
                LiveToolPopupWindow.this.filterNickText.setVisibility(View.VISIBLE);
            }
            // Runs even when flag is false, so the style value reaches the controller without the
            // panels changing.
            LiveToolPopupWindow.this.applyPageValue(2, makeupstyleentity.getValue(), true);
        }

        @Override
        public void onFilterSelected(ByteDanceEntity.Filter.FilterEntity filterentity, boolean flag)
        {
            if(flag){
                LiveToolPopupWindow livetoolpopupwindow = LiveToolPopupWindow.this;
                String s = filterentity.getName();
                float f = filterentity.getValue();
                boolean flag1;
                if(!TextUtils.equals(filterentity.getName(), "\u539F\u753B"))
                {
                    flag1 = true;
                } else
                {
                    flag1 = false;
                }
                livetoolpopupwindow.updateBeautyPanel(3, s, f, flag1, filterentity.getMax(), filterentity.getMin());
                LiveToolPopupWindow.this.resetPanelVisibility();
            }
            // flag true makes applyFilterEntity also send the filter name, not only the intensity.
            LiveToolPopupWindow.this.applyPageValue(3, filterentity.getValue(), true);
        }

        @Override
        public void onMakeupChanged(ByteDanceEntity.Makeup makeup, ByteDanceEntity.Makeup makeup1)
        {
            boolean flag;
            // The panel is shown only when makeup1 has no sub-list. The label comes from makeup1,
            // while the value and range come from makeup.
            if (makeup1.getList() == null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            LiveToolPopupWindow.this.updateBeautyPanel(1, makeup1.getName(), makeup.getValue(), flag, makeup.getMax(), makeup.getMin());
            LiveToolPopupWindow.this.applyPageValue(1, makeup.getValue(), true);
            LiveToolPopupWindow.this.resetPanelVisibility();
        }

        @Override
        public void onClear()
        {
            // Passes false so refreshMakeupState never shows its toast on a clear.
            LiveToolPopupWindow.this.refreshMakeupState(Boolean.valueOf(false));
        }

        @Override
        public void dismiss()
        {
            LiveToolPopupWindow.this.dismiss();
        }

    };
    /**
     * Built once by initPages and holding only beautyPage and filterPage, in that order, so the
     * adapter, the tabs and bindPages see two pages.
     */
    protected ArrayList<BeautyPage> pages;
    protected FaceBeautyPage beautyPage;
    protected MakeupsPage makeupPage;
    protected FilterPage filterPage;
    protected BeautyPageAdapter pageAdapter;
    protected MakeupStylePage makeupStylePage;
    /**
     * Text shown as a toast by tipHideTask; the task empties it after showing, which also tells
     * dismiss whether the task may still be queued.
     */
    protected String pendingTip;
    private NoScrollViewPager viewPager;
    private Runnable tipHideTask;
    protected BeautyConfigTabLayout tabLayout;
    /**
     * Wall-clock milliseconds of the latest show() call.
     */
    protected long showTime;
    /**
     * Change records keyed by page type 0 to 3, written by the apply methods and resetToDefault
     * and marked by reportSelectedEffects on dismiss.
     */
    protected SparseArray<ArrayList<BeautyUpdateEntity>> updateEntities;
    public LiveToolPopupWindow(Activity activity1)
    {
        super(activity1, R.style.AnchorToolDialog);
        pendingTip = "";
        showTime = 0L;
        updateEntities = new SparseArray<>();
        // Shows the pending tip as a toast near the bottom and clears it.
        tipHideTask = new Runnable() {

            @Override
            public void run()
            {
                if(TextUtils.isEmpty(pendingTip))
                    return;
                ToastUtil toastutil = ToastFactory.create();
                toastutil.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ViewUtils.dpToPx(265F));
                toastutil.show(pendingTip);
                pendingTip = "";
            }

        };
        activity = activity1;
        // getLayoutId is called from the superclass constructor, so a subclass implementation runs
        // before the subclass's own field initializers and must not depend on them.
        contentView = LayoutInflater.from(activity1).inflate(getLayoutId(), null);
        setContentView(contentView);
    }

    /**
     * The returned layout must contain every id that initViews looks up.
     */
    public abstract int getLayoutId();

    public Activity getActivity(){
        return activity;
    }

    @Override
    public void show(){
        super.show();
        showTime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(pendingTip)){
            // The tip is posted 200 ms after the window appears, and only when there is text to
            // show.
            TaskHandler.postDelayed(tipHideTask, 200L);
        }
        // Both seek bars must exist here, so initViews has to have run before the first show().
        beautySeekBar.relayoutSeekBar();
        filterSeekBar.relayoutSeekBar();
    }


    @SuppressLint("ClickableViewAccessibility")
    public void initListeners()
    {
        // Dragging the upper bar applies to whichever page type the bar was last tagged with. It
        // passes false so a filter drag sends only the intensity, not the filter name again.
        beautySeekBar.setListener(new BeautySettingWithTipNewSeekBar.OnTipChangeListener() {
            @Override
            public void onTipValueChanged(BeautySettingWithTipNewSeekBar seekBar, float value){
                LiveToolPopupWindow.this.applyPageValue(seekBar.getPageType(), value, false);
            }
        });
        // The lower bar only ever changes the selected makeup style's filter value, whatever page
        // type it carries.
        filterSeekBar.setListener(new BeautySettingWithTipNewSeekBar.OnTipChangeListener() {
            @Override
            public void onTipValueChanged(BeautySettingWithTipNewSeekBar seekBar, float value){
                LiveToolPopupWindow.this.applyMakeupStyleFilterValue(seekBar.getPageType(),value);
            }
        });
        // Press-and-hold on either clear icon: ACTION_DOWN turns the effect on and ACTION_UP or
        // ACTION_CANCEL turns it off. Returning true keeps the gesture's later events coming to
        // this listener.
        beautyClearIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                LiveToolPopupWindow.this.handleTouch(event);
                return true;
            }
        });
        filterClearIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                LiveToolPopupWindow.this.handleTouch(event);
                return true;
            }
        });
        tabLayout.getResetBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Confirming restores every default. Cancelling closes the whole panel, not only
                // the confirm dialog.
                AlertUtil.showConfirmCancelDialog(LiveToolPopupWindow.this.getActivity(), "提醒", "确认将所有参数恢复默认吗?", new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick(){
                        LiveToolPopupWindow.this.resetToDefault();
                    }

                    @Override
                    public void negativeClick(){
                        LiveToolPopupWindow.this.dismiss();
                    }

                });
            }
        });
    }

    /**
     * Any other action, such as ACTION_MOVE, is ignored. With no live controller every event is
     * dropped.
     */
    private void handleTouch(MotionEvent motionevent){
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN){
            if(callback == null){
                return;
            }
            if(callback.get() == null){
                return;
            }
            callback.get().setBeautyEnabled(true);
        } else
        if((motionevent.getAction() == MotionEvent.ACTION_UP || motionevent.getAction() == MotionEvent.ACTION_CANCEL) && callback != null && callback.get() != null)
        {
            callback.get().setBeautyEnabled(false);
            return;
        }
    }

    /**
     * Runs once: a non-null pages list means setup is already done. viewPager, tabLayout and
     * beautySeekBar must already be set by initViews.
     */
    public void initPages(){
        if(pages != null){
            return;
        }
        pages = new ArrayList<>();
        // makeupPage and makeupStylePage are created here, but only beautyPage and filterPage are
        // added to pages.
        beautyPage = new FaceBeautyPage(activity);
        beautyPage.setTitle("\u7F8E\u989C");
        pages.add(beautyPage);
        makeupPage = new MakeupsPage(activity, contentLayout);
        makeupPage.setTitle("\u7F8E\u5986");
        makeupStylePage = new MakeupStylePage(activity);
        makeupStylePage.setTitle("\u98CE\u683C\u5986");
        filterPage = new FilterPage(activity);
        filterPage.setTitle("\u6EE4\u955C");
        pages.add(filterPage);
        pageAdapter = new BeautyPageAdapter(activity, pages);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tags the upper seek bar with the first page's position before any selection happens.
        beautySeekBar.setPageType(pages.get(0).getPosition());
        tabLayout.finishSetup();
        // Each page is reset before its tab view is added, so tab i matches pages.get(i).
        for(int i = 0; i < pages.size(); i++){
            BeautyPage beautypage = pages.get(i);
            beautypage.reset();
            tabLayout.addTab(pageAdapter.createTabView(i));
        }
        // The first tab is highlighted and refreshed with flag false, so opening the panel raises
        // no makeup-style toast.
        MoliveTabView moliveTabView=(MoliveTabView)tabLayout.getTabView(0);
        if(moliveTabView!=null)
        {
            highlightTab(moliveTabView);
            viewPager.setCurrentItem(0);
            refreshPage(0, false);
        }
        // A limit equal to the page count keeps every page alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Highlights and refreshes only the selected tab, passing true so the makeup-style
            // toast may appear; tab views that are still null are skipped.
            @Override
            public void onPageSelected(int i) {
                for(int j = 0; j < pages.size(); j++) {
                    MoliveTabView moliveTabView1 = (MoliveTabView) tabLayout.getTabView(j);
                    if(moliveTabView1==null)
                    {
                        continue;
                    }
                    if (j == i) {
                        highlightTab(moliveTabView1);
                        refreshPage(i, true);
                        BeautyPage beautyPage = pages.get(i);
                    } else {
                        unhighlightTab(moliveTabView1);
                    }
                }

            }
        });
        viewPager.setCurrentItem(0);

    }

    /**
     * The red dot is hidden on highlight; unhighlightTab does not show it again.
     */
    private void highlightTab(MoliveTabView moliveTabView){
        moliveTabView.setIndicatorVisible(true);
        moliveTabView.getTextView().getPaint().setFakeBoldText(true);
        moliveTabView.setTextColor(Color.parseColor("#323333"));
        moliveTabView.setRedDotVisible(false);
    }

    private void unhighlightTab(MoliveTabView moliveTabView){
        moliveTabView.setIndicatorVisible(false);
        moliveTabView.getTextView().getPaint().setFakeBoldText(false);
        moliveTabView.setTextColor(getContext().getResources().getColor(R.color.color_aaaaaa));
    }

    /**
     * Sizes the window to full width and content height at the bottom of the screen, and caches
     * every child view. Tapping outside the panel cancels it.
     */
    public void initViews()
    {
        WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values.
        layoutparams.width = -1;
        layoutparams.height = -2;
        layoutparams.flags |= 0x1000000;
        getWindow().setAttributes(layoutparams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.LiveSlideNormalAnimation);
        setCanceledOnTouchOutside(true);
        beautyAdjustLayout = (ViewGroup)findViewById(R.id.lookup_beauty_adjust_layout);
        beautySeekBar = (BeautySettingWithTipNewSeekBar)findViewById(R.id.lookup_beauty_seek_bar);
        beautyNickText = (TextView)findViewById(R.id.beauty_nick_tv);
        beautyClearIcon = (ImageView)findViewById(R.id.beauty_clear_img);
        filterClearIcon = (ImageView)findViewById(R.id.filter_clear_img);
        contentLayout = (ViewGroup)findViewById(R.id.beauty_content);
        beautySeekBar.applyTipStyle();
        filterAdjustLayout = (ViewGroup)findViewById(R.id.lookup_filter_adjust_layout);
        filterSeekBar = (BeautySettingWithTipNewSeekBar)findViewById(R.id.lookup_filter_seek_bar);
        filterNickText = (TextView)findViewById(R.id.lookup_filter_nick_tv);
        filterSeekBar.applyTipStyle();
        tabLayout = (BeautyConfigTabLayout)findViewById(R.id.beauty_tab_layout_new);
        viewPager = (NoScrollViewPager)findViewById(R.id.viewpager);
        gradientCoverView = findViewById(R.id.beauty_gradient_cover_view);
    }
    // Intentionally empty; called after a reset to defaults.
    public void onLoaded()
    {
    }
    // Intentionally empty; called at the end of dismiss().
    private void onDismissed()
    {
    }
    /**
     * Hides the page's items that match the default entity, then sets the reset button's
     * visibility. Positions 0, 1 and 3 give 0 (VISIBLE), while position 2, for example, gives 8
     * (GONE).
     */
    private void refreshPage(int i, boolean flag){
        BeautyPage beautypage = pages.get(i);
        beautypage.hideItem(BeautyDataHelper.instance.getDefaultEntity());
        RelativeLayout rellayout=tabLayout.getResetBtn();
        int visi=8;
        if(beautypage.getPosition() == 0 || beautypage.getPosition()==3 || beautypage.getPosition()==1){
            visi=0;
        }
        rellayout.setVisibility(visi);
        // Makeup pages re-check the makeup-style lock, and beauty pages re-check whether they may
        // be edited.
        if(beautypage.getPosition() == 1) {
            refreshMakeupState(flag);
        }else if(beautypage.getPosition() == 0) {
            updateBeautyReset();
        }
    }
    /**
     * Hides both adjust panels first. Then, when the default entity holds a style id other than
     * "MakeupStyle_None", makeupPage is disabled (with a toast if flag is true); otherwise it is
     * enabled. flag is unboxed, so it must not be null. makeupPage is not null-checked, because
     * initPages creates it together with makeupStylePage.
     */
    private void refreshMakeupState(Boolean flag){
        resetPanelVisibility();
        setBeautyPanelVisible(false);
        if(makeupStylePage==null){
            return;
        }
        if(BeautyDataHelper.instance.getDefaultEntity().getMakeupStyle() == null){
            return;
        }
        ByteDanceEntity.MakeupStyle makeupstyle=BeautyDataHelper.instance.getDefaultEntity().getMakeupStyle();
        if(makeupstyle!=null &&
                !TextUtils.isEmpty(makeupstyle.getId()) && !TextUtils.equals(makeupstyle.getId(), "MakeupStyle_None"))
        {
            if(flag)
            {
                ToastUtil.showToast("调整“美妆效果”需要先取消“风格妆”效果");
            }
            makeupPage.setEnable(false);
            return;
        }
        makeupPage.setEnable(true);
    }
    /**
     * The beauty page is disabled whenever hasMakeupStyle reports an active style.
     */
    private void updateBeautyReset(){
        boolean beauty;
        beauty=hasMakeupStyle() ? false : true;
        beautyPage.setEnabled(beauty);
    }

    public void setBeautyPanelVisible(boolean flag){
        beautyAdjustLayout.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }
    public void setFilterPanelVisible(boolean flag){
        filterAdjustLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Retags the upper seek bar with pageType, so later drags on it reach the same apply path as
     * this selection.
     */
    private void updateBeautyPanel(int pageType, String name, float value, boolean flag, float max, float min){
        beautyNickText.setText(name);
        setBeautyPanelVisible(flag);
        beautySeekBar.setRange(max, min);
        beautySeekBar.setProgress(value);
        beautySeekBar.setPageType(pageType);
        beautySeekBar.relayoutSeekBar();
    }
    /**
     * Only the visibility, progress and page tag of the lower panel change; its label text is not
     * touched.
     */
    private void updateFilterPanel(int pageType, String name, float value, boolean flag){
        setFilterPanelVisible(flag);
        filterSeekBar.setProgress(value);
        filterSeekBar.setPageType(pageType);
        filterSeekBar.relayoutSeekBar();
    }
    /**
     * Routes by page type: 0 beauty, 1 makeup, 2 makeup style, 3 filter; other values do nothing.
     * flag only matters for type 3.
     */
    private void applyPageValue(int i, float f, boolean flag){
        if(i == 1){
            applyMakeupValue(i, f);
        }else if(i == 0){
            applyBeautyLevel(i, f);
        }else if(i == 2){
            applyMakeupStyleValue(i, f);
        }else if(i == 3){
            updateFilter(i, f, flag);
        }
    }
    /**
     * Does nothing without a beauty page or a selected beauty item.
     */
    private void applyBeautyLevel(int i, float f){
        FaceBeautyPage beautypage=beautyPage;
        if(beautypage==null){
            return;
        }
        ByteDanceEntity.Beauty beauty=beautypage.getSelectedBeauty();
        if(beauty==null) {
            return;
        }
        // Whitening cannot be adjusted while a makeup style is applied.
        boolean flag=false;
        // The "whiten" item cannot be adjusted while a style is active: the panel is hidden and
        // nothing is applied.
        if(hasMakeupStyle()){
            if(TextUtils.equals(beauty.getKey(), "whiten")){
                flag=true;
            }
        }
        if(flag){
            setBeautyPanelVisible(false);
        }else{
            applyBeautyValue(i, f, beauty);
        }

    }
    /**
     * Stores f on the item, then sends value × (1 - decay). For example, 0.8 with decay 0.25 sends
     * 0.6. The "smooth" branch multiplies by 1.0f, so all three branches send the same number.
     */
    private void applyBeautyValue(int i, float f, ByteDanceEntity.Beauty beauty){
        beauty.setValue(f);
        if(callback!=null && callback.get()!=null){
            if(hasMakeupStyle()){
                if(TextUtils.equals(beauty.getKey(), "smooth")){
                    callback.get().setMakeupStyleItem(beauty.getId(), beauty.getKey(), 1.0f * (beauty.getValue() * (1.0f - beauty.getDecay())));
                }else{
                    callback.get().setMakeupStyleItem(beauty.getId(), beauty.getKey(), beauty.getValue() * (1.0f - beauty.getDecay()));
                }
            }else{
                callback.get().setMakeupStyleItem(beauty.getId(), beauty.getKey(), beauty.getValue() * (1.0f - beauty.getDecay()));
            }
        }
        // Recorded with the raw value, not the decayed one, and recorded even when no controller
        // is attached.
        BeautyUpdateUtils.INSTANCE.putValue(updateEntities, i, beauty.getId(), beauty.getKey(), beauty.getValue());
    }

    private void updateFilter(int i, float f, boolean flag){
        FilterPage filterpage=filterPage;
        if(filterpage==null){
            return;
        }
        // Either the entity or the filter may be null; applyFilterEntity then returns without
        // doing anything.
        ByteDanceEntity.Filter.FilterEntity filterentity=filterpage.getSelectedEntity();
        ByteDanceEntity.Filter filter=filterPage.getFilter();
        applyFilterEntity(i, f, filterentity, filter, flag);
    }
    private void applyFilterEntity(int i, float f, ByteDanceEntity.Filter.FilterEntity filterentity, ByteDanceEntity.Filter filter, boolean flag){
        if(filterentity==null){
            return;
        }
        if(filter==null){
            return;
        }
        filter.changeData(filterentity);
        filterentity.setValue(f);
        if(makeupStylePage!=null){
            ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity=makeupStylePage.getSelectedEntity();
            if(makeupstyleentity!=null && !makeupstyleentity.isFilterDisable()
                    && !TextUtils.equals("\u539F\u753B", filterentity.getName())) {
                makeupStylePage.selectOriginal();
            }
            if(callback!=null && callback.get()!=null){
                if(flag){
                    callback.get().setFilter(filterentity.getName());
                }
                callback.get().setIntensity(f * (1.0f - filterentity.getDecay()));
            }
        }
        BeautyUpdateUtils.INSTANCE.putValue(updateEntities, i, filterentity.getId(), filterentity.getKey(), filterentity.getValue());
    }
    /**
     * makeup1 is the selected item and makeup the page's shared data object; only the selection is
     * null-checked.
     */
    private void applyMakeupValue(int i, float f){
        MakeupsPage makeuppage=makeupPage;
        if(makeuppage==null){
            return;
        }
        ByteDanceEntity.Makeup makeup1=makeuppage.getSelectItem();
        ByteDanceEntity.Makeup makeup=makeupPage.getMakeupData();
        if(makeup1==null){
            return;
        }
        applyMakeup(i, f, makeup1, makeup);
    }
    /**
     * The shared data takes the selection's fields before the value is set. The record uses the
     * selection's id and key. resetToDefault passes the same object for both arguments.
     */
    private void applyMakeup(int i, float f, ByteDanceEntity.Makeup makeup1, ByteDanceEntity.Makeup makeup){
        makeup.changeData(makeup1);
        makeup.setValue(f);
        applyMakeupEntry(makeup.getId(), makeup.getKey(), makeup.getValue(), makeup.getDecay());

        BeautyUpdateUtils.INSTANCE.putValue(updateEntities, i, makeup1.getId(), makeup1.getKey(), makeup.getValue());
    }
    private void applyMakeupStyleValue(int i, float f){
        MakeupStylePage makeupstylepage=makeupStylePage;
        if(makeupstylepage==null){
            return;
        }
        ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity=makeupstylepage.getSelectedEntity();
        ByteDanceEntity.MakeupStyle makeupstyle=makeupStylePage.getStyle();
        applyMakeupStyle(i, f, makeupstyleentity, makeupstyle);
    }
    /**
     * Updates only the selected style's filter value; nothing happens without a selection.
     */
    private void applyMakeupStyleFilterValue(int i, float f){
        MakeupStylePage makeupstylepage=makeupStylePage;
        if(makeupstylepage==null){
            return;
        }
        ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity=makeupstylepage.getSelectedEntity();
        if(makeupstyleentity==null){
            return;
        }
        makeupstyleentity.setFilterValue(f);
        applyMakeupStyleFilter(i, makeupstyleentity);
    }
    private void applyMakeupStyleFilter(int i, ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity){
        if(callback!=null && callback.get()!=null){
            callback.get().setFilter("\u539F\u753B");
            callback.get().updateMakeupStyleValue(makeupstyleentity.getId(), makeupstyleentity.getFilterKey(), makeupstyleentity.getFilterValue());
        }
        BeautyUpdateUtils.INSTANCE.putValue(updateEntities, i, makeupstyleentity.getId(), makeupstyleentity.getKey(), makeupstyleentity.getValue());
    }
    private void applyMakeupStyle(int i, float f, ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity, ByteDanceEntity.MakeupStyle makeupstyle){
        if(makeupstyleentity!=null && makeupstyle!=null){
            if(TextUtils.equals(makeupstyleentity.getId(), "MakeupStyle_None")){
                if(callback!=null && callback.get()!=null){
                    callback.get().removeMakeupStyle(makeupstyle.getKey(), makeupstyle.getFilterKey());
                }
                removeMakeupValues();
                restoreWhitenValue();
                BeautyDataHelper.instance.setMakeupStyle("");
            }else{
                if(!makeupstyleentity.isFilterDisable()){
                    filterPage.selectOriginal();
                }
                if(!TextUtils.equals(makeupstyleentity.getId(), BeautyDataHelper.instance.getMakeupStyle())){
                    removeMakeupEntries();
                    resetWhiten();
                }
                makeupstyleentity.setValue(f);
                if(callback!=null && callback.get()!=null){
                    callback.get().updateMakeupStyleValue(makeupstyleentity.getId(), makeupstyleentity.getFilterKey(), makeupstyleentity.getFilterValue() * (1.0f - makeupstyleentity.getDecay()));
                    callback.get().updateMakeupStyleValue(makeupstyleentity.getId(), makeupstyleentity.getKey(), makeupstyleentity.getValue() * (1.0f - makeupstyleentity.getDecay()));
                }
            }
            BeautyDataHelper.instance.setMakeupStyle(makeupstyleentity.getId());
            makeupstyle.changeData(makeupstyleentity);
            BeautyUpdateUtils.INSTANCE.upsertEntity(updateEntities, i, makeupstyleentity.getId(), makeupstyleentity.getKey(), makeupstyleentity.getValue(), makeupstyleentity.getFilterKey(), makeupstyleentity.getFilterValue());
            return;
        }
        BeautyDataHelper.instance.setMakeupStyle("");
    }
    /**
     * Prefers the style page's current selection and falls back to the default entity only when
     * the page or its selection is null. For example, with no page and a default id of
     * "MakeupStyle_None", the result is false.
     */
    private boolean hasMakeupStyle(){
        MakeupStylePage makeupstylepage=makeupStylePage;
        boolean flag=false;
        if(makeupstylepage!=null && makeupstylepage.getSelectedEntity()!=null){
            if(makeupStylePage.getSelectedEntity()!=null
                    && !TextUtils.equals(makeupStylePage.getSelectedEntity().getId(), "MakeupStyle_None")){
                flag=true;
            }
            return flag;
        }
        ByteDanceEntity bytedanceentity=BeautyDataHelper.instance.getDefaultEntity();
        if(bytedanceentity!=null && bytedanceentity.getMakeupStyle()!=null){
            String s=bytedanceentity.getMakeupStyle().getId();
            if(!TextUtils.isEmpty(s) && !TextUtils.equals(s, "MakeupStyle_None")){
                flag=true;
            }
        }
        return flag;
    }
    /**
     * Default panel state: filter panel gone, beauty clear icon visible, both labels and the
     * filter clear icon gone.
     */
    private void resetPanelVisibility(){
        filterAdjustLayout.setVisibility(View.GONE);
        beautyClearIcon.setVisibility(View.VISIBLE);
        beautyNickText.setVisibility(View.GONE);
        filterNickText.setVisibility(View.GONE);
        filterClearIcon.setVisibility(View.GONE);
    }
    /**
     * A weak reference lets the controller be collected even while this dialog is alive.
     */
    public void setCallback(MakeupController makeupcontroller){
        if(makeupcontroller!=null){
            callback=new WeakReference<MakeupController>(makeupcontroller);
        }else{
            callback=null;
        }
    }
    /**
     * Requires initPages to have run, since pages is read without a null check. Binds the shared
     * listener and shows the default entity's items on every page.
     */
    public void bindPages(){
        for(int i = 0; i < pages.size(); i++){
            BeautyPage beautypage = pages.get(i);
            beautypage.bindOption(beautyListener);
            beautypage.showItem(BeautyDataHelper.instance.getDefaultEntity());
        }
    }
    /**
     * Reapplies defaults only for beauty and makeup items whose value differs from the default by
     * exact float comparison. For an active style with a live controller and a selection, it
     * removes every known makeup key plus the style and filter keys, then re-sends the style's
     * decayed values. Filter defaults are stored and recorded as page type 3 but not sent to the
     * controller. Afterwards the pages are rebound and the current one is refreshed without a
     * toast.
     */
    public void resetToDefault(){
        if(BeautyDataHelper.instance.getDefaultEntity()==null){
            return;
        }
        Object obj=BeautyDataHelper.instance.getDefaultEntity().getBeauty();
        if(obj!=null){
            obj=((List) (obj)).iterator();
            do{
                if(!((Iterator) (obj)).hasNext()){
                    break;
                }
                ByteDanceEntity.Beauty beauty=(ByteDanceEntity.Beauty)((Iterator) (obj)).next();
                if(beauty.getValue()==beauty.getDefaultValue()){
                    continue;
                }
                applyBeautyValue(0, beauty.getDefaultValue(), beauty);
            } while(true);
        }
        obj=BeautyDataHelper.instance.getDefaultEntity().getMakeup();
        if(obj!=null){
            obj=((List) (obj)).iterator();
            do{
                if(!((Iterator) (obj)).hasNext()){
                    break;
                }
                ByteDanceEntity.Makeup makeup=(ByteDanceEntity.Makeup)((Iterator) (obj)).next();
                if(makeup.getValue()==makeup.getDefaultValue()){
                    continue;
                }
                applyMakeup(1, makeup.getDefaultValue(), makeup, makeup);
            } while(true);
        }
        obj=BeautyDataHelper.instance.getDefaultEntity().getMakeupStyle();
        if(BeautyDataHelper.instance.hasMakeupStyle()){
            if(obj==null){

            }else{
                ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity=makeupStylePage.getSelectedEntity();
                if(callback == null){

                }else{
                    if(callback.get()==null){

                    }else{

                        if(makeupstyleentity!=null){
                            Iterator<String> iterator=BeautyConstants.INSTANCE.getMakeupItems().iterator();
                            while(iterator.hasNext()){
                                callback.get().removeMakeup(iterator.next());
                            }
                            callback.get().removeMakeup(((ByteDanceEntity.MakeupStyle) (obj)).getKey());
                            callback.get().removeMakeup(((ByteDanceEntity.MakeupStyle) (obj)).getFilterKey());
                            callback.get().updateMakeupStyleValue(makeupstyleentity.getId(), makeupstyleentity.getFilterKey(), makeupstyleentity.getFilterValue() * (1.0f - makeupstyleentity.getDecay()));
                            callback.get().updateMakeupStyleValue(makeupstyleentity.getId(), makeupstyleentity.getKey(), makeupstyleentity.getValue() * (1.0f - makeupstyleentity.getDecay()));
                        }
                    }
                }
            }
        }
        // getList() on the filter is iterated without a null check.
        obj=BeautyDataHelper.instance.getDefaultEntity().getFilter();
        if(obj!=null){
            obj=((ByteDanceEntity.Filter) (obj)).getList().iterator();
            do{
                if(!((Iterator) (obj)).hasNext()){
                    break;
                }
                ByteDanceEntity.Filter.FilterEntity filterentity=(ByteDanceEntity.Filter.FilterEntity)((Iterator) (obj)).next();
                if(filterentity.getValue()==filterentity.getDefaultValue()){
                    continue;
                }
                filterentity.setValue(filterentity.getDefaultValue());
                BeautyUpdateUtils.INSTANCE.putValue(updateEntities, 3, filterentity.getId(), filterentity.getKey(), filterentity.getValue());
            } while(true);
        }
        // The rebind is skipped before initViews and initPages have run, but the data changes
        // above still apply.
        if(viewPager!=null && pages!=null) {
            bindPages();
            refreshPage(viewPager.getCurrentItem(), false);
        }
        onLoaded();
    }
    /**
     * Despite its name, this reapplies every non-null makeup item with a value above zero through
     * applyMakeupEntry; it needs a live controller and a non-null default entity.
     */
    public void removeMakeupValues(){
        ByteDanceEntity bytedanceentity=BeautyDataHelper.instance.getDefaultEntity();
        if(bytedanceentity.getMakeup()==null){
            return;
        }
        for(Iterator<ByteDanceEntity.Makeup> iterator=bytedanceentity.getMakeup().iterator();iterator.hasNext();){

            ByteDanceEntity.Makeup makeup=iterator.next();
            if(makeup==null){

            }else if(!(makeup.getValue()>0.0F)){

            }else
            if(callback==null){

            }else
            if(callback.get()==null){

            }else{
                applyMakeupEntry(makeup.getId(), makeup.getKey(), makeup.getValue(), makeup.getDecay());
            }
        }

    }
    /**
     * Removes from the controller the key of every makeup item whose value is above zero; items at
     * zero or below are skipped.
     */
    public void removeMakeupEntries(){
        ByteDanceEntity bytedanceentity=BeautyDataHelper.instance.getDefaultEntity();
        if(bytedanceentity.getMakeup()==null){
            return;
        }
        for(Iterator<ByteDanceEntity.Makeup> iterator=bytedanceentity.getMakeup().iterator();iterator.hasNext();){

            ByteDanceEntity.Makeup makeup=iterator.next();
            if(makeup==null){
                continue;
            }
            if(!(makeup.getValue()>0.0F)){
                continue;
            }
            if(callback==null){
                continue;
            }
            if(callback.get()==null){
                continue;
            }
            callback.get().removeMakeup(makeup.getKey());
        }

    }
    /**
     * The "_none" check ignores case through Locale.ROOT, so an id like "Lip_NONE" also removes
     * the item. A removal also resets and hides the panels, but only when a controller is
     * attached. Otherwise it sends value × (1 - decay).
     */
    private void applyMakeupEntry(String id, String key, float value, float decay){
        // An id ending in "_none" removes the makeup item instead of updating it.
        if(!TextUtils.isEmpty(id) && id.toLowerCase(Locale.ROOT).endsWith("_none")){
            if (callback != null && callback.get() != null) {
                callback.get().removeMakeup(key);
                resetPanelVisibility();
                setBeautyPanelVisible(false);
            }
            return;
        }
        if(callback==null){
            return;
        }
        if(callback.get()==null){
            return;
        }
        callback.get().updateMakeupValue(id, key, value * (1.0f - decay));
        return;
    }
    /**
     * Sends the stored whiten value without decay for the first "whiten" item found, then stops.
     * The loop also stops at that item when no controller is attached.
     */
    public void restoreWhitenValue(){
        ByteDanceEntity bytedanceentity=BeautyDataHelper.instance.getDefaultEntity();
        if(bytedanceentity.getBeauty()==null){
            return;
        }
        for(Iterator<ByteDanceEntity.Beauty> iterator=bytedanceentity.getBeauty().iterator();iterator.hasNext();){

            ByteDanceEntity.Beauty beauty=iterator.next();
            if(beauty==null){
                continue;
            }
            if(!TextUtils.equals(beauty.getKey(), "whiten")){
                continue;
            }
            if(callback==null){
                break;
            }
            if(callback.get()==null){
                break;
            }
            callback.get().setMakeupStyleItem(beauty.getId(), beauty.getKey(), beauty.getValue());
            break;
        }

    }
    /**
     * Same search as restoreWhitenValue, but sends 0, so whiten is switched off while a style is
     * applied.
     */
    public void resetWhiten(){
        ByteDanceEntity bytedanceentity=BeautyDataHelper.instance.getDefaultEntity();
        if(bytedanceentity.getBeauty()==null){
            return;
        }
        for(Iterator<ByteDanceEntity.Beauty> iterator=bytedanceentity.getBeauty().iterator();iterator.hasNext();){

            ByteDanceEntity.Beauty beauty=iterator.next();
            if(beauty==null){
                continue;
            }
            if(!TextUtils.equals(beauty.getKey(), "whiten")){
                continue;
            }
            if(callback==null){
                break;
            }
            if(callback.get()==null){
                break;
            }
            callback.get().setMakeupStyleItem(beauty.getId(), beauty.getKey(), 0.0F);
            break;
        }

    }
    /**
     * Marks the current selection of each existing page in updateEntities under its page type;
     * pages or selections that are null are skipped.
     */
    public void reportSelectedEffects(){
        if(beautyPage==null){

        }else{
            ByteDanceEntity.Beauty beauty=beautyPage.getSelectedBeauty();
            if(beauty==null){

            }else{
                BeautyUpdateUtils.INSTANCE.markSetup(updateEntities, 0, beauty.getId(), beauty.getKey());
            }
        }
        if(makeupPage==null){

        }else{
            ByteDanceEntity.Makeup makeup=makeupPage.getSelectItem();
            if(makeup==null){

            }else{
                BeautyUpdateUtils.INSTANCE.markSetup(updateEntities, 1, makeup.getId(), makeup.getKey());
            }
        }
        if(makeupStylePage==null){

        }else{
            ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupstyleentity=makeupStylePage.getSelectedEntity();
            if(makeupstyleentity==null){

            }else{
                BeautyUpdateUtils.INSTANCE.markSetup(updateEntities, 2, makeupstyleentity.getId(), makeupstyleentity.getKey());
            }
        }
        if(filterPage==null){

        }else{
            ByteDanceEntity.Filter.FilterEntity filterentity=filterPage.getSelectedEntity();
            if(filterentity==null){

            }else{
                BeautyUpdateUtils.INSTANCE.markSetup(updateEntities, 3, filterentity.getId(), filterentity.getKey());
            }
        }
    }
    /**
     * makeupPage is dismissed before the window. The queued tip task is removed only while
     * pendingTip is still non-empty, because a task that already ran leaves it empty. The
     * selections are reported after the window closes.
     */
    @Override
    public void dismiss(){
        if(makeupPage==null){

        }else{
            makeupPage.dismiss();
        }
        super.dismiss();
        if(!TextUtils.isEmpty(pendingTip)){
            TaskHandler.remove(tipHideTask);
        }
        reportSelectedEffects();
        onDismissed();
    }
}
