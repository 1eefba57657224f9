/*
 * Shows a two-wheel range picker inside a bottom sheet and reports the chosen range to an
 * OnSelectListener as "lower~upper". The constructor picks the option list by type and registers a
 * sheet callback. When the sheet attaches its view, bindViews wires the buttons, optionally puts
 * the unlimited entry first, restores the preset positions and fills both wheels from the same
 * list. The wheel listeners keep firstIndex and secondIndex current and, except for type 3, pull a
 * wheel back when the lower value would pass the upper. Each method first offers the call to
 * PatchProxy and returns the patched result when one is supported, and records JaCoCo coverage
 * probes through $jacocoInit.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.utils.CityUtil;
import com.pelrotia.matchmaker.hongniang.view.widget.CustomerPickerView;
import com.pelrotia.matchmaker.hongniang.view.widget.WheelPicker;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Range picker dialog whose state is filled in two stages: the constructor sets type, title and
 * option list, and bindViews fills the wheels once the sheet's view exists.
 */
public class CustomerRangePickerDialog extends BaseDialog {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bottom sheet that inflates the two-wheel layout; its callback runs bindViews on attach and
     * reset on close.
     */
    private BottomSheetHelper sheet;
    private OnSelectListener listener;
    private CustomerPickerView firstPicker;
    private CustomerPickerView secondPicker;
    /**
     * Both adapters are built over items itself, while firstItems and secondItems are copies taken
     * at the same moment, so a wheel position i reads the same entry in either.
     */
    private WheelPicker.WheelAdapter firstAdapter;
    private WheelPicker.WheelAdapter secondAdapter;
    private TextView titleView;
    /**
     * Copies of items made after the unlimited entry is inserted, so index 0 is that entry
     * whenever unlimitedEnabled is true.
     */
    private List<String> firstItems;
    private List<String> secondItems;
    private List<String> items;
    /**
     * Preset wheel positions, first then second; bindViews reads entries 0 and 1, so the list must
     * hold at least two values by then.
     */
    private List<Integer> selectedPositions;
    /**
     * Current wheel position of the lower bound, written by bindViews and the first wheel listener
     * and read by getRangeText.
     */
    private int firstIndex;
    /**
     * Current wheel position of the upper bound, written by bindViews and the second wheel
     * listener and read by getRangeText.
     */
    private int secondIndex;
    private int type; //1、身高 2、年龄 3、在线时间
    private String title;
    /**
     * When true, position 0 on both wheels means no limit, and getRangeText turns it into -1 for
     * types 1 and 2.
     */
    private boolean unlimitedEnabled;
    /**
     * Preset range text matched against items to choose the starting positions; null or empty
     * starts both wheels at 0.
     */
    private String selectedValue;

    /**
     * Label of the no-limit entry; the wheel listeners compare entries with it to skip the numeric
     * order check.
     */
    private static final String UNLIMITED_LABEL = "不限";

    /**
     * Puts the unlimited label at position 0, shifting every other option down by one.
     */
    private void addUnlimitedOption() {
        // When a Robust patch supports this method the patched result replaces the body below; the
        // same guard opens every method and listener here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25476, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Because the entry goes in at index 0, the wheel positions, the copies and the matched
        // preset positions all count it as position 0.
        items.add(0, UNLIMITED_LABEL);
        probes[50] = true;
    }

    /**
     * Returns entries start (inclusive) to end (exclusive) of items, taken from a copy.
     */
    private List<String> sliceItems(int start, int end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end)}, this,
                changeQuickRedirect, false, 25472, new Class[]{int.class, int.class}, List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Copying first makes the returned view depend on the copy, so later changes to items do
        // not show through it.
        List<String> newItems = new ArrayList<>(items);
        probes[43] = true;
        // subList needs 0 <= start <= end <= size or it throws IndexOutOfBoundsException; the
        // callers here pass the whole range 0 to items.size().
        List<String> subList = newItems.subList(start, end);
        probes[44] = true;
        return subList;
    }

    /**
     * Builds the string passed to OnSelectListener as "lower~upper". For types 1 and 2 with the
     * unlimited option on, index 0 on either wheel is sent as -1. For example, firstIndex 0 and
     * secondIndex 5 give "-1~" followed by entry 5 of secondItems.
     */
    private String getRangeText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25477, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String text;
        String upperText;
        boolean[] probes = $jacocoInit();
        // Type 3 sends the raw entries with no -1 mapping, so with the unlimited option on,
        // position 0 sends the label itself.
        if (this.type == 3) {
            int lowerIndex = this.firstIndex;
            int upperIndex = this.secondIndex;
            // String.valueOf just passes the entry through; the index must be inside firstItems or
            // get throws.
            String lowerValue = String.valueOf(firstItems.get(lowerIndex));
            String upperValue = String.valueOf(secondItems.get(upperIndex));
            text = lowerValue + "~" + upperValue;
            probes[59] = true;
        } else {
            probes[51] = true;
            // With the unlimited option on, index 0 stands for no limit and is sent as -1
            if (this.unlimitedEnabled && this.firstIndex == 0) {
                probes[52] = true;
                text = "-1";
            } else {
                text = String.valueOf(firstItems.get(this.firstIndex));
                probes[53] = true;
            }
            probes[54] = true;
            // The upper bound follows the same rule, so firstIndex 3 and secondIndex 0 give entry
            // 3 of firstItems followed by "~-1".
            if (this.unlimitedEnabled && this.secondIndex == 0) {
                probes[55] = true;
                upperText = "-1";
            } else {
                upperText = String.valueOf(secondItems.get(this.secondIndex));
                probes[56] = true;
            }
            probes[57] = true;
            text = text + "~" + upperText;
            probes[58] = true;
        }
        return text;
    }

    /**
     * Binds the sheet's views and builds both wheels; it must run before the OK button can call
     * getRangeText, since firstItems, secondItems and both indices are set here.
     */
    private void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25471, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.firstPicker = (CustomerPickerView) view.findViewById(R.id.picker_tab_0);
        probes[10] = true;
        this.secondPicker = (CustomerPickerView) view.findViewById(R.id.picker_tab_1);
        probes[11] = true;
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        probes[12] = true;
        // The title comes from the constructor argument, so it is fixed for the life of the
        // dialog.
        this.titleView.setText(this.title);
        probes[13] = true;
        // The content layout is looked up as optional: when present it gets a click listener that
        // does nothing and the inherited background color.
        View contentLayout = view.findViewById(R.id.sheetContentLayout);
        if (contentLayout == null) {
            probes[14] = true;
        } else {
            probes[15] = true;
            // Consumes clicks on the content area
            contentLayout.setOnClickListener(new View.OnClickListener() {
                // Each anonymous class keeps its own coverage probe array and patch hook, separate
                // from the outer class.
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25495,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    $jacocoInit()[1] = true;
                }

                // Returns this listener class's probe array, fetched once from the JaCoCo agent
                // and cached in $jacocoData unless a patch supplies one.
                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25496,
                            new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-7690744101742839264L,
                                "com/pelrotia/matchmaker/hongniang/view/dialog/CustomerRangePickerDialog$2", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            // backgroundColor comes from BaseDialog; null leaves the layout's own background in
            // place.
            Integer background = backgroundColor;
            if (background == null) {
                probes[16] = true;
            } else {
                probes[17] = true;
                contentLayout.setBackgroundColor(background.intValue());
                probes[18] = true;
            }
        }
        // The OK button reports the range, then closes the dialog.
        view.findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25497,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                // Without a listener the OK button still closes the dialog, and no range is
                // reported.
                if (listener == null) {
                    probes[1] = true;
                } else {
                    probes[2] = true;
                    // getRangeText reads firstIndex and secondIndex as the wheel listeners last
                    // left them.
                    listener.onSelected(getRangeText());
                    probes[3] = true;
                }
                clickable = true;
                probes[4] = true;
                hide();
                probes[5] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25498,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5745002229178740599L,
                            "com/pelrotia/matchmaker/hongniang/view/dialog/CustomerRangePickerDialog$3", 6);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[19] = true;
        // The cancel button closes without calling the listener, so nothing is reported.
        view.findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25499,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                hide();
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25500,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(9022616070107012349L,
                            "com/pelrotia/matchmaker/hongniang/view/dialog/CustomerRangePickerDialog$4", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[20] = true;
        // The unlimited entry must be added before the preset is matched and the lists are copied,
        // so that all later indices include it.
        if (!this.unlimitedEnabled) {
            probes[21] = true;
        } else {
            addUnlimitedOption();
            probes[22] = true;
        }
        // With no preset both wheels start at position 0, which is the unlimited entry when that
        // option is on.
        if (StringUtils.isEmpty(this.selectedValue)) {
            probes[23] = true;
            this.selectedPositions.add(0);
            probes[24] = true;
            this.selectedPositions.add(0);
            probes[25] = true;
        } else {
            // The matched indices count positions in items after the unlimited entry has been
            // added, and the result replaces the list made in the constructor.
            this.selectedPositions = CityLocator.findMatchingIndices(this.items, this.selectedValue);
            probes[26] = true;
        }
        // An empty match result falls back to positions 0 and 0, the same as having no preset.
        if (this.selectedPositions.size() != 0) {
            probes[27] = true;
        } else {
            probes[28] = true;
            this.selectedPositions.add(0);
            probes[29] = true;
            this.selectedPositions.add(0);
            probes[30] = true;
        }
        // The whole range is copied, so firstItems holds the same entries in the same order as the
        // adapter's items.
        this.firstItems = sliceItems(0, this.items.size());
        probes[31] = true;
        this.firstAdapter = new WheelPicker.WheelAdapter(this.items);
        probes[32] = true;
        this.firstPicker.setAdapter(this.firstAdapter);
        probes[33] = true;
        this.firstPicker.setSelectedItemPosition(this.selectedPositions.get(0).intValue());
        probes[34] = true;
        // The index is set directly because a programmatic position change may not reach
        // onWheelSelected, and getRangeText needs a valid index even if the wheel is never
        // touched.
        this.firstIndex = this.selectedPositions.get(0).intValue();
        probes[35] = true;
        // The first wheel's listener keeps firstIndex current and holds the lower bound at or
        // below the upper.
        this.firstPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onWheelSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25502,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                // The position is stored before any check, so type 3 and the unlimited cases keep
                // exactly what the user picked.
                firstIndex = position;
                probes[2] = true;
                // Type 3 has no order check, and an unlimited entry on either wheel also skips it,
                // since that label cannot be parsed as a number.
                if (type == 3) {
                    probes[3] = true;
                    return;
                } else if (firstItems.get(position).equals(CustomerRangePickerDialog.UNLIMITED_LABEL)) {
                    probes[4] = true;
                } else if (secondItems.get(secondIndex).equals(CustomerRangePickerDialog.UNLIMITED_LABEL)) {
                    probes[5] = true;
                } else {
                    // Both entries must parse as integers here or parseInt throws
                    // NumberFormatException. For example, lower "180" against upper "170" gives
                    // 180 > 170, so the first wheel snaps to secondIndex.
                    int firstValue = Integer.parseInt(firstItems.get(firstIndex));
                    int secondValue = Integer.parseInt(secondItems.get(secondIndex));
                    // Keep the lower bound from passing the upper bound
                    if (firstValue > secondValue) {
                        probes[7] = true;
                        // Both wheels show the same list, so moving the first wheel to secondIndex
                        // makes lower equal to upper.
                        firstPicker.setSelectedItemPosition(secondIndex);
                        probes[8] = true;
                        firstIndex = secondIndex;
                        probes[9] = true;
                    } else {
                        probes[6] = true;
                    }
                }
                probes[10] = true;
            }

            @Override
            public void onWheelScrolled(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25501,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }

            @Override
            public void onWheelScrollStateChanged(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25503,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                $jacocoInit()[11] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25504,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6504235380373018142L,
                            "com/pelrotia/matchmaker/hongniang/view/dialog/CustomerRangePickerDialog$5", 12);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[36] = true;
        // Same full copy as firstItems, so the two lists match entry for entry.
        this.secondItems = sliceItems(0, this.items.size());
        probes[37] = true;
        this.secondAdapter = new WheelPicker.WheelAdapter(this.items);
        probes[38] = true;
        this.secondPicker.setAdapter(this.secondAdapter);
        probes[39] = true;
        // Uses the second preset position; the list filled earlier always holds at least two
        // entries when it falls back to zeros.
        this.secondPicker.setSelectedItemPosition(this.selectedPositions.get(1).intValue());
        probes[40] = true;
        this.secondIndex = this.selectedPositions.get(1).intValue();
        probes[41] = true;
        // The second wheel's listener mirrors the first: it keeps secondIndex current and holds
        // the upper bound at or above the lower.
        this.secondPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onWheelSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25506,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                // Stored first, as on the first wheel, so the early returns still keep the new
                // position.
                secondIndex = position;
                probes[2] = true;
                // As on the first wheel, type 3 and any unlimited entry skip the numeric order
                // check.
                if (type == 3) {
                    probes[3] = true;
                    return;
                } else if (secondItems.get(position).equals(CustomerRangePickerDialog.UNLIMITED_LABEL)) {
                    probes[4] = true;
                } else if (firstItems.get(firstIndex).equals(CustomerRangePickerDialog.UNLIMITED_LABEL)) {
                    probes[5] = true;
                } else {
                    // For example, lower "30" against upper "25" gives 30 > 25, so the second
                    // wheel is moved back to firstIndex.
                    int firstValue = Integer.parseInt(firstItems.get(firstIndex));
                    int secondValue = Integer.parseInt(secondItems.get(secondIndex));
                    // Keep the upper bound from dropping below the lower bound
                    if (firstValue > secondValue) {
                        probes[7] = true;
                        // Setting the same index as the first wheel gives equal bounds, which is
                        // allowed.
                        secondPicker.setSelectedItemPosition(firstIndex);
                        probes[8] = true;
                        secondIndex = firstIndex;
                        probes[9] = true;
                    } else {
                        probes[6] = true;
                    }
                }
                probes[10] = true;
            }

            @Override
            public void onWheelScrolled(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25505,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }

            @Override
            public void onWheelScrollStateChanged(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25507,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                $jacocoInit()[11] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25508,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(475130682831011047L,
                            "com/pelrotia/matchmaker/hongniang/view/dialog/CustomerRangePickerDialog$6", 12);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[42] = true;
    }

    /**
     * Same as the five-argument constructor with the unlimited option turned on.
     */
    public CustomerRangePickerDialog(Context context, String title, int type, String selectedValue) {
        this(context, title, type, selectedValue, true);
        $jacocoInit()[0] = true;
    }

    /**
     * Sets up state and the sheet only; no views exist yet, and the wheels are built later in
     * bindViews when the sheet attaches its view.
     */
    public CustomerRangePickerDialog(Context context, String title, int type, String selectedValue, boolean unlimitedOption) {
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        // Starts empty and is filled or replaced in bindViews.
        this.selectedPositions = new ArrayList();
        // Only types 1 and 2 have their own lists; any other value, including 3, gets the hour
        // options.
        if (type == 1) {
            probes[2] = true;
            this.items = CityUtil.getHeightOptions();
            probes[3] = true;
        } else if (type == 2) {
            probes[4] = true;
            this.items = CityUtil.getAgeOptions();
            probes[5] = true;
        } else {
            this.items = CityUtil.getHourOptions();
            probes[6] = true;
        }
        this.type = type;
        this.title = title;
        this.unlimitedEnabled = unlimitedOption;
        this.selectedValue = selectedValue;
        probes[7] = true;
        // The sheet inflates the two-wheel layout; the callback below ties its life cycle to this
        // dialog.
        this.sheet = new BottomSheetHelper(context, R.layout.customer_picker_bottom_two_sheet_layout);
        probes[8] = true;
        this.sheet.setCallback(new BottomSheetHelper.Callback() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onShow() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25491, new Class[0], void.class).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }

            // The sheet's view only exists from this point, so every view lookup and wheel setup
            // waits for it.
            @Override
            public void onViewAttached(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25492,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                CustomerRangePickerDialog.this.bindViews(view);
                probes[2] = true;
            }

            // Closing the sheet calls reset from BaseDialog.
            @Override
            public void onClose() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25493, new Class[0], void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                CustomerRangePickerDialog.this.reset();
                probes[3] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25494,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1475032948359035191L,
                            "com/pelrotia/matchmaker/hongniang/view/dialog/CustomerRangePickerDialog$1", 4);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[9] = true;
    }

    /**
     * Shows the base dialog first, then the sheet that holds the wheels.
     */
    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25474, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.show();
        probes[46] = true;
        this.sheet.show();
        probes[47] = true;
    }

    /**
     * Hides the base dialog first, then fades the sheet out; both buttons end here.
     */
    @Override
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25475, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.hide();
        probes[48] = true;
        this.sheet.fadeOut();
        probes[49] = true;
    }

    /**
     * Receives the range built by getRangeText, for example "-1~" followed by an upper entry when
     * the lower wheel is at no limit.
     */
    public interface OnSelectListener {
        void onSelected(String range);
    }

    /**
     * Set it before the user taps OK; if it is null at that moment, the dialog closes without
     * reporting.
     */
    public void setListener(OnSelectListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 25473,
                new Class[]{OnSelectListener.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.listener = listener;
        probes[45] = true;
    }

    /**
     * Returns the outer class's probe array: a patch may supply it; otherwise it is fetched once
     * from the JaCoCo offline agent with this class's id, name and probe count of 72, and cached.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25490, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        // The fetch runs only on first use, and every later call reuses the cached array.
        if (probes == null) {
            probes = Offline.getProbes(-6898391720652529392L,
                    "com/pelrotia/matchmaker/hongniang/view/dialog/CustomerRangePickerDialog", 72);
            $jacocoData = probes;
        }
        return probes;
    }
}
