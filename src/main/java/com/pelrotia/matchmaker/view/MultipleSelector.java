/*
 * Adds a long-press multi-selection mode to a SelectableListView, tracking chosen adapter items
 * and repainting row backgrounds by their state. A caller sets a MultipleSelectionAdapter, and
 * optionally a checkable view id, backgrounds and bottom buttons, then calls showSelectionPopups,
 * which registers the long-click listener and builds the top and bottom popups. A long press
 * selects the first item, shows both popups and installs this object as the list's item-click
 * listener; later clicks toggle items until the count reaches zero or exitSelectionMode runs,
 * which clears the selection and restores the earlier listener. The adapter's final getView calls
 * back into applyItemBackground so recycled rows keep matching the selection state.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.PopupWindow;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.momo.android.adapter.BaseDataAdapter;
import com.pelrotia.matchmaker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选Helper类
 *
 * 使用方法：
 * 1、调用{@link #setAdapter(MultipleSelectionAdapter)}，同时设置适配器
 * 2、调用{@link #setCheckableViewId(int)}
 * 3、自定义选中的背景，或调用{@link #setBackgroundResources(int, int)}
 * 4、调用{@link #addBottomButton(ActionButton)}添加元素到bottombar中
 * 5、调用{@link #showSelectionPopups()}准备选择Popup浮窗，之后长按列表中的一项进入多选模式
 * 6、返回选中的数据：
 *      a、所有选中的item调用方法{@link #getSelectedItems()}
 *      b、返回选中的索引{@link #getSelectedPositions()}
 */

public class MultipleSelector<T> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private SelectableListView listView = null;

    /**
     * True from an accepted long press until exitSelectionMode; it decides whether onItemClick
     * acts and whether unselected rows get the selecting background.
     */
    private boolean selecting = false;

    private PopupWindow bottomPopup = null, topPopup = null;

    private Context context = null;

    private PopupActionBar bottomBar = null;

    private HeaderLayout titleBar = null;

    /**
     * Format string that receives selectedCount as its one argument for the title bar text.
     */
    private int titleResId = R.string.multiple_choiced_count;

    /**
     * 需要选中的view的id，如果为-1，则选中状态加在item对应的view中
     */
    private int checkableViewId = -1;

    /**
     * item选中背景颜色
     */
    int selectedBackgroundRes = R.color.background_normal_selected;
    /**
     * item进入选择流模式后未选中的背景颜色
     */
    int selectingBackgroundRes = R.drawable.bglistitem_multipleselecting;
    /**
     * item普通背景颜色
     */
    int normalBackgroundRes = R.drawable.bglistitem_selector_white;

    /**
     * Counted separately from selectedItems: raised or lowered once per accepted click, and
     * reaching zero ends selection mode.
     */
    private int selectedCount = 0;

    /**
     * Keeps selection order, which getSelectedPositions reports; items are removed on deselection.
     */
    private List<T> selectedItems = new ArrayList<T>();

    /**
     * Answers isItemSelected; deselected items stay as false entries until exit, and lookups
     * depend on T's equals and hashCode.
     */
    private Map<T, Boolean> selectedMap = new HashMap<T, Boolean>();

    /** 进入多选流前列表原有的点击回调 */
    private OnItemClickListener originalItemClickListener = null;

    private SelectionModeListener modeListener = null;

    private ItemSelectedListener itemSelectedListener = null;

    private SelectionChecker selectionChecker = null;

    private boolean popupsShown = false;

    /**
     * Must be set before a long press, since the click handlers and applyItemBackground read items
     * through it.
     */
    private MultipleSelectionAdapter<T> adapter = null;

    public MultipleSelector(Context context, SelectableListView listView) {
        this.listView = listView;
        this.context = context;
        // context is assigned first because createBottomBar builds the bar from that field.
        this.bottomBar = createBottomBar();
        this.titleBar = new HeaderLayout(context);
        // The title bar's quit button ends selection mode through exitSelectionMode.
        this.titleBar.addButton(new HeaderButton(context).setTextResource(R.string.quit),
                new QuiteButtonClickListener());
    }

    /**
     * 添加到底部
     */
    public void addBottomButton(ActionButton btn) {
        this.addBottomButtonWithListener(btn, null);
    }

    /**
     * 添加元素到bottombar中
     */
    public void addBottomButtonWithListener(ActionButton btn, View.OnClickListener listener) {
        this.bottomBar.addButton(btn, listener);
    }

    /**
     * 多选的bar
     */
    public PopupActionBar getBottomBar() {
        return this.bottomBar;
    }

    public int getCheckableViewId() {
        return checkableViewId;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * 返回选择的数据
     */
    public List<T> getSelectedItems() {
        return selectedItems;
    }

    /**
     * 返回选择的索引
     */
    public int[] getSelectedPositions() {
        // Positions are looked up now with adapter.indexOf, in selection order: selecting the
        // items at 3 and then 1 yields [3, 1].
        int[] result = new int[selectedItems.size()];
        int index = 0;
        for (T i : selectedItems) {
            result[index] = adapter.indexOf(i);
            index++;
        }
        return result;
    }

    public ItemSelectedListener getItemSelectedListener() {
        return itemSelectedListener;
    }

    public SelectionModeListener getModeListener() {
        return modeListener;
    }

    /**
     * 创建多选流的Popup
     */
    void showSelectionPopups() {

        //添加长按监听，长按条目进入多选流
        this.listView.setOnItemLongClickListener(this);

        //底部和顶部的浮窗对象
        this.bottomPopup = new PopupWindow(bottomBar, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Both popups are created not focusable and stay hidden until onItemLongClick shows them.
        this.topPopup = new PopupWindow(titleBar, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);

        this.popupsShown = true;
    }

    public boolean isItemSelected(T item) {
        // An item never touched has no entry and counts as unselected, as does one stored as
        // false.
        return selectedMap.get(item) != null ? selectedMap.get(item) : false;
    }

    public boolean isSelectionMode(){
        return this.selecting;
    }

    public boolean isPopupsShown() {
        return this.popupsShown;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (selecting) {
            // Converts a list position to an adapter position: with one header, list position 3 is
            // adapter item 2.
            position -= listView.getHeaderViewsCount();
            // The new state is the opposite of the current one; a header click gives a negative
            // position, which updateSelection rejects.
            boolean selected = position >= 0 && !isItemSelected(adapter.getItem(position));
            // A rejected change leaves count, callback and backgrounds untouched.
            if (!this.updateSelection(position, selected)) {
                return;
            }

            //回调item选中接口
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(position, view);
            }

            //刷新选中的数量
            if (selected) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            // Exiting repaints every visible row, so only the non-empty case repaints the clicked
            // row alone.
            if (selectedCount == 0) {
                //取消选中时，如果选中的item==0，则退出选择流
                exitSelectionMode();
            } else {
                this.applyItemBackground(checkableViewId != -1 ? view.findViewById(checkableViewId) : view, position);
                titleBar.setTitleText(context.getString(titleResId,selectedCount));
            }

        } else {
            // Reached only if this listener fires outside selection mode; it is installed only
            // while selecting.
            Log4Android.getInstance().error("ERROR. request on !selecting");
        }
    }

    /**
     * 进入多选流
     *
     * @param view      当前点击的Item
     * @param position  当前点击的Item对应的索引
     * @return 是否进入流
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!selecting) {
            position -= listView.getHeaderViewsCount();
            // A header press or a checker veto returns false, so the mode is not entered.
            if (!updateSelection(position, true)) {
                return false;
            }

            //进入选择流
            selecting = true;

            //显示底部和顶部浮窗菜单
            bottomPopup.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
            topPopup.showAtLocation(listView, Gravity.TOP, 0, 0);

            // Further long presses are turned off while selecting; exitSelectionMode turns them
            // back on.
            listView.setLongClickable(false);
            selectedCount++;

            titleBar.setTitleText(context.getString(titleResId,selectedCount));

            // Rebinding every row lets getView give unselected rows the selecting background, not
            // just the pressed row.
            adapter.notifyDataSetChanged();

            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(position, view);
            }

            //change OnItemClickListener for future reset
            originalItemClickListener = listView.getOnItemClickListener();
            listView.setOnItemClickListener(this);

            //进入多选流后的操作
            if (modeListener != null) {
                modeListener.onEnterSelectionMode();
            }
            Log4Android.getInstance().debug("onItemLongClick, position=" + position);
            return true;
        }
        return false;
    }

    public void setAdapter(MultipleSelectionAdapter<T> adapter) {
        //设置适配器的时候，退出多选流模式
        this.exitSelectionMode();
        // A null adapter is stored as is; only a non-null one is bound back to this selector.
        if (adapter == null) {
            //避免空指针
        } else {
            adapter.setOwner(this);
        }
        this.adapter = adapter;
    }

    /**
     * 退出多选模式
     */
    public void exitSelectionMode() {
        // Repeated calls do nothing, and the popups are only dismissed after a long press has
        // shown them.
        if (!selecting) {
            return;
        }
        //退出选择流
        selecting = false;
        // State is cleared before refreshVisibleItems so isItemSelected and isSelectionMode both
        // read false and rows repaint with the normal background.
        this.selectedMap.clear();
        this.selectedItems.clear();
        this.selectedCount = 0;

        refreshVisibleItems();

        listView.setOnItemClickListener(originalItemClickListener);
        listView.setLongClickable(true);

        //隐藏底部和顶部浮窗菜单
        bottomPopup.dismiss();
        topPopup.dismiss();
        if (modeListener != null) {
            modeListener.onExitSelectionMode();
        }

    }

    /**
     * Ends the mode and detaches the long-press listener, so selection cannot start again until
     * showSelectionPopups registers it anew.
     */
    public void disableSelection() {
        exitSelectionMode();
        listView.setOnItemLongClickListener(null);
        listView.setLongClickable(false);
    }

    /**
     * 刷新显示的条目
     */
    void refreshVisibleItems() {
        for (int i = listView.getFirstVisiblePosition(); i <= listView
                .getLastVisiblePosition(); i++) {
            // Child index is the list position minus the first visible one: first visible 5 and
            // position 7 gives child 2.
            View view = listView.getChildAt(i - listView.getFirstVisiblePosition());
            if (view == null) {
                continue;
            }
            int position = i - listView.getHeaderViewsCount();
            // Header rows map to negative adapter positions and keep their background.
            if (position < 0) {
                continue;
            }
            if (checkableViewId != -1) {
                this.applyItemBackground(view.findViewById(checkableViewId), position);
            } else {
                this.applyItemBackground(view, position);
            }
        }
    }

    /**
     * 按选中状态设置背景，并保留原有padding，避免Item被压缩变形
     *
     * @param view the view to set the background resource
     * @param position item position to query selected status
     */
    void applyItemBackground(View view, int position) {
        if (view == null) {
            return;
        }
        // A missing checkable view or a position outside the adapter, such as a footer row, leaves
        // the view unchanged.
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }

        // Setting a background resource can replace the view's padding with the drawable's, so the
        // old padding is saved and restored.
        int oldPadding[] = {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom()};
        // Selected wins over selecting, which wins over normal; a resource of -1 keeps whatever
        // background the view already has.
        if (isItemSelected(adapter.getItem(position))) {
            if (selectedBackgroundRes != -1) {
                view.setBackgroundResource(selectedBackgroundRes);
            }
        } else if (isSelectionMode()) {
            if (selectingBackgroundRes != -1) {
                view.setBackgroundResource(selectingBackgroundRes);
            }
        } else{
            if (normalBackgroundRes != -1) {
                view.setBackgroundResource(normalBackgroundRes);
            }
        }
        view.setPadding(oldPadding[0], oldPadding[1], oldPadding[2], oldPadding[3]);
    }

    public void setCheckableViewId(int id) {
        this.checkableViewId = id;
    }

    private boolean updateSelection(int position, boolean select) {
        if (position < 0) {
            return false;
        }
        T item = adapter.getItem(position);
        // The checker gets the item and the wanted state, and returning false vetoes the change
        // before anything is recorded.
        if (selectionChecker != null && !selectionChecker.shouldSelect(item, select)) {
            return false;
        }
        this.selectedMap.put(item, select);
        if (select) {
            this.selectedItems.add(item);
        } else {
            // List removal drops only the first equal element.
            this.selectedItems.remove(item);
        }
        return true;
    }

    public void setSelectingBackgroundRes(int mSelectingBackgroundRes) {
        this.selectingBackgroundRes = mSelectingBackgroundRes;
    }

    /**
     *
     * @param selectedBgRes -1 for none background
     * @param unselectedBgRes -1 for none background
     */
    public void setBackgroundResources(int selectedBgRes, int unselectedBgRes) {
        this.selectedBackgroundRes = selectedBgRes;
        this.normalBackgroundRes = unselectedBgRes;
        // The unselected resource serves both outside and inside selection mode.
        this.selectingBackgroundRes = unselectedBgRes;
    }

    public void setSelectionChecker(SelectionChecker selectionChecker) {
        this.selectionChecker = selectionChecker;
    }

    public void setItemSelectedListener(ItemSelectedListener l) {
        this.itemSelectedListener = l;
    }

    public void setModeListener(SelectionModeListener l) {
        this.modeListener = l;
    }

    /**
     * Called from the constructor, after context is set, to build the bottom bar.
     */
    public PopupActionBar createBottomBar() {
        return new PopupActionBar(context);
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * 退出多选流按钮的点击监听
     */
    public class QuiteButtonClickListener implements View.OnClickListener {
        /**
         * The private constructor leaves creation to the selector itself.
         */
        private QuiteButtonClickListener() {
        }

        @Override
        public void onClick(View view) {
            exitSelectionMode();
        }
    }

    public abstract static class MultipleSelectionAdapter<T> extends BaseDataAdapter<T> {
        /**
         * Set by setAdapter; while null, getView leaves backgrounds alone.
         */
        MultipleSelector owner = null;

        public MultipleSelectionAdapter(Context context) {
            super(context);
        }

        public MultipleSelectionAdapter(Context context, List<T> datas) {
            super(context, datas);
        }

        void setOwner(MultipleSelector owner) {
            this.owner = owner;
        }

        /**
         * 派生类重写此函数，设置对应的Item布局
         *
         * @param position  对应的Item索引
         */
        public abstract View createItemView(int position, View convertView, ViewGroup parent);

        /**
         * Bind data
         *
         * 此函数派生类没办法重写
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // The subclass builds or recycles the row first; once owned, its background on the
            // targeted view is then overwritten by selection state.
            View itemView = createItemView(position, convertView, parent);
            if (owner == null) {
                //未绑定MultipleSelector时不处理选中背景
            } else {
                if (owner.getCheckableViewId() != -1) {
                    owner.applyItemBackground(itemView.findViewById(owner.getCheckableViewId()),
                            position);
                } else {
                    owner.applyItemBackground(itemView, position);
                }
            }
            return itemView;
        }
    }

    public interface ItemSelectedListener {
        /**
         * Called after an accepted change, with the header-adjusted adapter position and the
         * clicked row view.
         */
        void onItemSelected(int position, View view);
    }

    /**
     * 进入/退出多选流接口
     */
    public interface SelectionModeListener {
        /**
         * 调用{@link MultipleSelector#exitSelectionMode()}退出多选流模式的时候回调此接口
         */
        void onExitSelectionMode();

        /**
         * 长按条目进入多选流模式的时候回调此接口
         */
        void onEnterSelectionMode();
    }

    public interface SelectionChecker {
        /**
         * Return false to veto; toSelect is true when selecting and false when deselecting.
         */
        boolean shouldSelect(Object item, boolean toSelect);
    }
}
