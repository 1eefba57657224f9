/*
 * Shows a wheel of year labels and reports the chosen year as text and as a Date. The constructor
 * fixes the label format, attaches a WheelAdapter, fills it through populateYears and then selects
 * defaultIndex, the current-year row. populateYears lists 150 years up to the current one and,
 * unless years are restricted to before it, 150 future years. It also records the indexes that
 * getDateAt relies on. Selection callbacks from WheelPicker go to onItemSelected, which passes the
 * label and its Date to an OnDaySelectedListener.
 */
package com.pelrotia.matchmaker.hongniang.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class WheelYearPicker extends WheelPicker {

    /**
     * Receives the selected row index, its label as shown, and the Date from getDateAt. That Date
     * is the live time for the current-year row, the parsed label for other rows, or null if
     * parsing failed.
     */
    public interface OnDaySelectedListener {
        void onDaySelected(WheelYearPicker picker, int position, String name, Date date);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * formatItem uses this format to build labels and getDateAt uses it to parse them back.
     * setDateFormat repopulates the list so the existing labels match the new pattern.
     */
    private SimpleDateFormat dateFormat;
    /**
     * The number of years listed up to and including the current year, and, unless restricted, the
     * number listed after it.
     */
    public static final int YEAR_RANGE = 150;
    /**
     * After populateYears both point at the current-year row, except that todayIndex is -1 when
     * mustBelowThisYear removed that row. At todayIndex, getDateAt returns the
     * live time instead of a parsed label.
     */
    private int todayIndex, defaultIndex;
    private boolean mustBelowThisYear = false;
    private OnDaySelectedListener daySelectedListener;

    /**
     * Holds the label strings. populateYears replaces its data wholesale on every call.
     */
    WheelAdapter adapter;

    public WheelYearPicker(Context context) {
        this(context, null);
        $jacocoInit()[0] = true;
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // dateFormat and adapter must exist before populateYears, which formats every label and
        // hands the list to the adapter. selectDefaultItem comes last because it reads the
        // defaultIndex that populateYears sets.
        dateFormat = new SimpleDateFormat("yyyy", getCurrentLocale());
        $jacocoInit[2] = true;
        adapter = new WheelAdapter();
        $jacocoInit[3] = true;
        setAdapter(adapter);
        $jacocoInit[4] = true;
        populateYears();
        $jacocoInit[5] = true;
        selectDefaultItem();
        $jacocoInit[6] = true;
    }

    private void selectDefaultItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26823, new Class[0], void.class).isSupported) {
            return;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        setSelectedItemPosition(defaultIndex);
        $jacocoInit[37] = true;
    }

    private void populateYears() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26820, new Class[0], void.class).isSupported) {
            return;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        List<String> years = new ArrayList<>();
        $jacocoInit[18] = true;
        Calendar now = Calendar.getInstance();
        $jacocoInit[19] = true;
        // Starts 150 years back and steps forward one year before each add. With Y as the current
        // year, the labels run from Y-149 to Y: 150 entries with the current year last.
        now.add(Calendar.YEAR, -YEAR_RANGE);
        $jacocoInit[20] = true;
        for (int i = -YEAR_RANGE; i < 0; i++) {
            $jacocoInit[21] = true;
            now.add(Calendar.YEAR, 1);
            $jacocoInit[22] = true;
            years.add(formatItem(now.getTime()));
            $jacocoInit[23] = true;
        }
        if (mustBelowThisYear) {
            $jacocoInit[25] = true;
            // Drops the current year, leaving Y-149 to Y-1 (149 entries).
            years.remove(years.size() - 1);
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[24] = true;
        }
        // Example: when unrestricted, defaultIndex and todayIndex are both 149. When restricted,
        // defaultIndex is 148 (the Y-1 row) and todayIndex is -1, so no row returns the live time.
        defaultIndex = years.size() - 1;
        todayIndex = mustBelowThisYear ? -1 : defaultIndex;
        $jacocoInit[27] = true;
        // A fresh Calendar restarts from now, and the loop adds Y+1 to Y+150, giving 300 entries
        // in all.
        now = Calendar.getInstance();
        if (mustBelowThisYear) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            for (int i = 0; i < YEAR_RANGE; i++) {
                $jacocoInit[31] = true;
                now.add(Calendar.YEAR, 1);
                $jacocoInit[32] = true;
                years.add(formatItem(now.getTime()));
                $jacocoInit[33] = true;
            }
            $jacocoInit[30] = true;
        }
        adapter.setData(years);
        $jacocoInit[34] = true;
    }

    /**
     * Rebuilds the labels with the new pattern. Unlike the constructor, it does not call
     * selectDefaultItem.
     */
    public WheelYearPicker setDateFormat(SimpleDateFormat mFormat) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mFormat}, this, changeQuickRedirect, false, 26815,
                new Class[]{SimpleDateFormat.class}, WheelYearPicker.class);
        if (result.isSupported) {
            return (WheelYearPicker) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        dateFormat = mFormat;
        $jacocoInit[7] = true;
        populateYears();
        $jacocoInit[8] = true;
        return this;
    }

    /**
     * Repopulates at once, so the current and future years are removed or restored. Like
     * setDateFormat, it does not reselect the default row.
     */
    public void setMustBelowThisYear(boolean mustBelowThisYear) {
        if (PatchProxy.proxy(new Object[]{new Byte(mustBelowThisYear ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 26816, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        this.mustBelowThisYear = mustBelowThisYear;
        $jacocoInit[9] = true;
        populateYears();
        $jacocoInit[10] = true;
    }

    public Date getCurrentDate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26825, new Class[0],
                Date.class);
        if (result.isSupported) {
            return (Date) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        Date date = getDateAt(super.getCurrentItemPosition());
        $jacocoInit[39] = true;
        return date;
    }

    public int getCurrentYear() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26827, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        // Parses the visible label as an integer, which works with the default yyyy pattern. A
        // pattern from setDateFormat that produces labels other than digits makes Integer.valueOf
        // throw NumberFormatException.
        int currentYear = Integer.valueOf(adapter.getItemText(getCurrentItemPosition()));
        $jacocoInit[49] = true;
        return currentYear;
    }

    /**
     * Returns the same value as getDefaultItemPosition, as set by the latest populateYears call.
     */
    public int getDefaultDayIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26824, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        int i = defaultIndex;
        $jacocoInit[38] = true;
        return i;
    }

    private Date getDateAt(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                26826, new Class[]{int.class}, Date.class);
        if (result.isSupported) {
            return (Date) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[40] = true;
        String yearString = adapter.getItemText(position);
        $jacocoInit[41] = true;
        Calendar now = Calendar.getInstance();
        Date data = null;
        // Only the current-year row returns the live time. Other rows parse their label, which
        // with the yyyy pattern gives the start of that year. A parse failure is printed and
        // leaves the result null.
        if (position != todayIndex) {
            $jacocoInit[42] = true;
            try {
                data = dateFormat.parse(yearString);
                $jacocoInit[45] = true;
            } catch (ParseException e) {
                $jacocoInit[46] = true;
                e.printStackTrace();
                $jacocoInit[47] = true;
            }
        } else {
            $jacocoInit[43] = true;
            data = now.getTime();
            $jacocoInit[44] = true;
        }
        $jacocoInit[48] = true;
        return data;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 26822,
                new Class[]{OnDaySelectedListener.class}, void.class).isSupported) {
            return;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        daySelectedListener = listener;
        $jacocoInit[36] = true;
    }

    @Override
    public int getDefaultItemPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26819, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        int i = defaultIndex;
        $jacocoInit[17] = true;
        return i;
    }

    @Override
    public String formatItem(Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 26821,
                new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        String str = dateFormat.format(item);
        $jacocoInit[35] = true;
        return str;
    }

    @Override
    public void onItemSelected(int position, Object o) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), o}, this, changeQuickRedirect, false, 26817,
                new Class[]{int.class, Object.class}, void.class).isSupported) {
            return;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        // With no listener, a selection is ignored. Otherwise o is the row's label String and
        // getDateAt supplies the matching Date.
        if (daySelectedListener == null) {
            $jacocoInit[11] = true;
        } else {
            String mSelectDate = (String) o;
            $jacocoInit[12] = true;
            Date data = getDateAt(position);
            $jacocoInit[13] = true;
            daySelectedListener.onDaySelected(this, position, mSelectDate, data);
            $jacocoInit[14] = true;
        }
        $jacocoInit[15] = true;
    }

    @Override
    public void onItemChanged(int position, Object o) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), o}, this, changeQuickRedirect, false, 26818,
                new Class[]{int.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Scroll-time changes do nothing here; only onItemSelected reaches the listener.
        $jacocoInit()[16] = true;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached static probe array, fetched from Offline.getProbes on first use, unless
     * PatchProxy supplies one.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26828, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(6965263835044763129L, "com/pelrotia/matchmaker/hongniang/view/widget/WheelYearPicker", 50);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
