/*
 * Runs a long-press multi-selection mode over a list host. A long click selects the first item,
 * opens a bottom action bar and a top title bar in popups, and reroutes item clicks to toggle
 * selection. The mode ends when the count drops to zero or when the quit button calls
 * endSelecting. initPopups must run before any long click, because it registers the long-click
 * listener and builds the popups that onItemLongClick shows. Selection state is a map, an ordered
 * list and a counter, and all three are cleared together on exit. SelectionAdapter calls back into
 * the controller from getView so that each row's background shows the selected, selecting or
 * normal state.
 */
package com.talvetra.momo.android.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.momo.android.adapter.BaseDataAdapter;
import com.talvetra.uiframework.old.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class MultiChoiceController<T> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    public static interface ItemSelectListener {
        void onItemSelected(int position, View itemView);
    }

    public static interface MultiChoiceListener {
        void onSelectingStart();
        void onSelectingEnd();
    }

    /**
     * Base adapter whose final getView wraps getItemView, so the attached controller, if any, sets
     * the background of each produced row. Subclasses supply rows only through getItemView.
     */
    public static abstract class SelectionAdapter<T> extends BaseDataAdapter<T> {

        public SelectionAdapter(Context context) {
            super(context);
        }

        public SelectionAdapter(Context context, List<T> data) {
            super(context, data);
        }

        /**
         * Set by MultiChoiceController.setAdapter through attach. While it is null, getView
         * returns rows without touching their backgrounds.
         */
        MultiChoiceController controller = null;

        void attach(MultiChoiceController controller) {
            this.controller = controller;
        }

        public abstract View getItemView(int position, View convertView, ViewGroup parent);

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View itemView = getItemView(position, convertView, parent);
            if (controller != null) {
                // When a checkable view id is set, only that child of the row is restyled. If
                // findViewById finds nothing, updateItemBackground returns early on the null view.
                if (controller.getCheckableViewId() != -1) {
                    View subView = itemView.findViewById(controller.getCheckableViewId());
                    controller.updateItemBackground(subView, position);
                } else {
                    controller.updateItemBackground(itemView, position);
                }
            }
            return itemView;
        }
    }

    /**
     * Checked by setItemSelected before every change. Returning false vetoes both selecting and
     * deselecting the item, and the click is then ignored.
     */
    public static interface SelectFilter {
        boolean canSelect(Object item, boolean select);
    }

    private ListViewHost listView = null;
    private boolean selecting = false;
    private PopupWindow actionPopup = null;
    private PopupWindow titlePopup = null;
    private Context context = null;

    private BottomActionBar selectionBar = null;
    private TitleBar titleBar = null;
    /**
     * String resource that is formatted with the current selected count to give the title bar
     * text.
     */
    private int titleFormatRes = R.string.multiple_choiced_count;
    private int checkableViewId = -1;
    /**
     * Backgrounds for selected rows, for unselected rows while selecting, and for normal rows. A
     * value of -1 makes updateItemBackground leave that state's background unchanged.
     */
    int selectedBgRes = R.color.background_normal_selected;
    int selectingBgRes = R.drawable.bglistitem_multipleselecting;
    int normalBgRes = R.drawable.old_bglistitem_selector_white_inner;

    /**
     * Kept apart from selectedItems. onItemClick changes it by one for each accepted toggle, and
     * when it reaches zero selection mode ends.
     */
    private int selectedCount = 0;
    private List<T> selectedItems = new ArrayList<T>();
    /**
     * Holds the per-item flag read by isItemSelected. A deselected item stays in the map with
     * false until endSelecting clears the map.
     */
    private Map<T, Boolean> selectedMap = new HashMap<T, Boolean>();
    /**
     * The list's click listener, saved when selection starts and put back by endSelecting.
     */
    private AdapterView.OnItemClickListener originalItemClickListener = null;
    private MultiChoiceListener multiChoiceListener = null;
    private ItemSelectListener itemSelectListener = null;
    private SelectFilter selectFilter = null;

    private boolean initialized = false;

    private SelectionAdapter<T> adapter = null;

    /**
     * context is assigned before createSelectionBar runs because the default bar is built from it.
     * The popups are not created here; initPopups creates them.
     */
    public MultiChoiceController(Context context, ListViewHost listView) {
        this.listView = listView;
        this.context = context;
        selectionBar = createSelectionBar();
        titleBar = new TitleBar(context);
        titleBar.addButton(new ButtonBuilder(context).setTextRes(R.string.old_quit),
                new DismissClickListener());
    }

    /**
     * Records a selection change for an adapter index and reports whether it was applied. A
     * negative index (a header row) or a filter veto returns false and changes nothing. Example:
     * selecting index 3 stores item→true and appends the item to selectedItems; deselecting it
     * later stores false and removes it. The caller, not this method, updates selectedCount.
     */
    private boolean setItemSelected(int position, boolean selected) {
        if (position < 0) {
            return false;
        }
        T item = adapter.getItem(position);
        if (selectFilter != null && !selectFilter.canSelect(item, selected)) {
            return false;
        }

        selectedMap.put(item, selected);
        if (selected) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        return true;
    }

    /**
     * Attached to the title bar's quit button. The private constructor means only this controller
     * creates instances.
     */
    public class DismissClickListener implements View.OnClickListener {
        private DismissClickListener() {
        }

        @Override
        public void onClick(View v) {
            endSelecting();
        }

    }

    /**
     * Overridable factory for the bottom bar. It is called once, from the constructor.
     */
    protected BottomActionBar createSelectionBar() {
        return new BottomActionBar(context);
    }

    public void addBarItem(BarItemView barItem) {
        addBarItemWithListener(barItem, null);
    }

    public void addBarItemWithListener(BarItemView barItem, View.OnClickListener listener) {
        selectionBar.addItem(barItem, listener);
    }

    public BottomActionBar getSelectionBar() {
        return selectionBar;
    }

    public int getCheckableViewId() {
        return checkableViewId;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public List<T> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Looks up each selected item's current adapter index with indexOf, in selection order.
     * Indices are found at call time, not stored.
     */
    public int[] getSelectedIds() {
        int[] ids = new int[selectedItems.size()];
        int index = 0;
        for (T item : selectedItems) {
            ids[index] = adapter.indexOf(item);
            index++;
        }
        return ids;
    }

    public ItemSelectListener getItemSelectListener() {
        return itemSelectListener;
    }

    public MultiChoiceListener getMultiChoiceListener() {
        return multiChoiceListener;
    }

    /**
     * Must be called before a long click can start selection. It registers this controller as the
     * long-click listener and creates the two non-focusable popups that onItemLongClick shows.
     */
    void initPopups() {
        listView.setOnItemLongClickListener(this);
        actionPopup = new PopupWindow(selectionBar, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        titlePopup = new PopupWindow(titleBar, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        initialized = true;
    }

    public boolean isItemSelected(T item) {
        // An item with no map entry counts as not selected.
        return selectedMap.get(item) != null ? selectedMap.get(item) : false;
    }

    public boolean isSelecting() {
        return selecting;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Ends any current selection first so that no state refers to the previous adapter's items. It
     * then attaches the new adapter so that the adapter's getView consults this controller.
     */
    public void setAdapter(SelectionAdapter<T> adapter) {
        endSelecting();
        if (adapter != null) {
            adapter.attach(this);
        }
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In selection mode each tap toggles the tapped item. Positions include list headers, so
        // they are first shifted to adapter indices. Example: with 1 header, tapping position 4
        // toggles adapter item 3. If 2 items were selected and item 3 was not, the count becomes 3
        // and the title shows 3.
        if (selecting) {
            int adapterIndex = position - listView.getHeaderViewsCount();
            // A header row gives a negative index. originalStat is then false, and setItemSelected
            // rejects the toggle.
            boolean originalStat = adapterIndex >= 0 && isItemSelected(adapter.getItem(adapterIndex));
            if (!setItemSelected(adapterIndex, !originalStat)) {
                return;
            }
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(position, view);
            }

            // The count follows the direction of the toggle. Deselecting the last selected item
            // brings it to 0 and leaves selection mode, and refreshVisibleItems then restores the
            // row backgrounds.
            int newSelectedCount = originalStat ? selectedCount - 1 : selectedCount + 1;
            selectedCount = newSelectedCount;
            if (selectedCount == 0) {
                endSelecting();
                return;
            }
            // Only the tapped row is restyled here, rather than refreshing the whole list.
            updateItemBackground(view, adapterIndex);
            titleBar.setTitleText(context.getString(titleFormatRes, newSelectedCount));
        } else {
            // This listener is installed only when selection starts and is swapped back when it
            // ends, so a click outside selection mode is logged as an error.
            Log4Android.getInstance().error("ERROR. request on !selecting");
        }
    }

    /**
     * Entry point of selection mode. The long-pressed item becomes the first selection, the popups
     * open at the bottom and top of the list host, further long clicks are turned off, and item
     * clicks are redirected here. It returns false, leaving the long click to the list, when
     * selection is already running or when the item cannot be selected (a header row or a filter
     * veto).
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (selecting) {
            return false;
        }
        if (!setItemSelected(position - listView.getHeaderViewsCount(), true)) {
            return false;
        }
        selecting = true;
        actionPopup.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
        titlePopup.showAtLocation(listView, Gravity.TOP, 0, 0);
        listView.setLongClickable(false);

        selectedCount += 1;
        titleBar.setTitleText(context.getString(titleFormatRes, selectedCount));
        // Rebinds all rows so that unselected rows switch to the selecting background.
        adapter.notifyDataSetChanged();
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(position, view);
        }
        // The existing click listener must be saved before it is replaced, because endSelecting
        // puts it back.
        originalItemClickListener = listView.getOnItemClickListener();
        listView.setOnItemClickListener(this);

        if (multiChoiceListener != null) {
            multiChoiceListener.onSelectingStart();
        }

        Log4Android.getInstance().debug("onItemLongClick, position=" + position);
        return true;
    }

    /**
     * Does nothing unless selecting, so setAdapter and destroySelecting can call it at any time.
     * State is cleared before refreshVisibleItems so that rows are repainted with the normal
     * background. After that the listeners, long-clickability and popups are restored.
     */
    public void endSelecting() {
        if (!selecting) {
            return;
        }
        selecting = false;
        selectedMap.clear();
        selectedItems.clear();
        selectedCount = 0;

        refreshVisibleItems();
        listView.setOnItemClickListener(originalItemClickListener);
        listView.setLongClickable(true);

        actionPopup.dismiss();
        titlePopup.dismiss();

        if (multiChoiceListener != null) {
            multiChoiceListener.onSelectingEnd();
        }
    }

    /**
     * Leaves selection mode and detaches the long-click listener, so a long click no longer starts
     * selection.
     */
    public void destroySelecting() {
        endSelecting();
        listView.setOnItemLongClickListener(null);
        listView.setLongClickable(false);
    }

    /**
     * Repaints the backgrounds of the rows now on screen without rebinding them. Child views are
     * indexed from the first visible position, and header rows (negative adapter index) are
     * skipped.
     */
    void refreshVisibleItems() {
        for (int i = listView.getFirstVisiblePosition(); i <= listView.getLastVisiblePosition(); i++) {
            View itemView = listView.getChildAt(i - listView.getFirstVisiblePosition());
            if (itemView == null) {
                continue;
            }
            int adapterIndex = i - listView.getHeaderViewsCount();
            if (adapterIndex < 0) {
                continue;
            }
            View subView = itemView;
            if (checkableViewId != -1) {
                subView = itemView.findViewById(checkableViewId);
            }
            updateItemBackground(subView, adapterIndex);
        }
    }

    /**
     * Picks the background in priority order: selected first, then the selecting mode, then
     * normal. Out-of-range indices, such as footer rows, are ignored. Padding is read before
     * setBackgroundResource and restored after it, because a new background drawable can replace
     * the view's padding.
     */
    void updateItemBackground(View subView, int adapterIndex) {
        if (subView == null) {
            return;
        }
        if (adapterIndex < 0 || adapterIndex >= adapter.getCount()) {
            return;
        }

        int left = subView.getPaddingLeft();
        int top = subView.getPaddingTop();
        int right = subView.getPaddingRight();
        int bottom = subView.getPaddingBottom();
        if (isItemSelected(adapter.getItem(adapterIndex))) {
            if (selectedBgRes != -1) {
                subView.setBackgroundResource(selectedBgRes);
            }
        } else if (isSelecting()) {
            if (selectingBgRes != -1) {
                subView.setBackgroundResource(selectingBgRes);
            }
        } else {
            if (normalBgRes != -1) {
                subView.setBackgroundResource(normalBgRes);
            }
        }
        subView.setPadding(left, top, right, bottom);
    }

    public void setCheckableViewId(int checkableViewId) {
        this.checkableViewId = checkableViewId;
    }

    public void setSelectingBackground(int selectingBgRes){
        this.selectingBgRes = selectingBgRes;
    }
    
    /**
     * Also sets the selecting background to the normal one. Unselected rows therefore look
     * unchanged during selection unless setSelectingBackground is called afterwards.
     */
    public void setItemBackgrounds(int selectedBgRes, int normalBgRes) {
        this.selectedBgRes = selectedBgRes;
        this.normalBgRes = normalBgRes;
        selectingBgRes = normalBgRes;
    }

    public void setSelectFilter(SelectFilter selectFilter) {
        this.selectFilter = selectFilter;
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setMultiChoiceListener(MultiChoiceListener multiChoiceListener) {
        this.multiChoiceListener = multiChoiceListener;
    }

    public void setTitleFormatRes(int titleFormatRes) {
        this.titleFormatRes = titleFormatRes;
    }
}
