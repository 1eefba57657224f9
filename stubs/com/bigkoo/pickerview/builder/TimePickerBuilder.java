// Stand-in for the Android-PickerView library (not served): collects a date picker's settings and
// builds it. Wheel labels, visible fields and text size only style the wheels, which are not
// drawn here.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private int layoutRes;
    private CustomListener customListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /**
     * Ignored here; in Android-PickerView the six flags show or hide the year, month, day, hour,
     * minute and second wheels, in that order.
     */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean center) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, start, end, layoutRes, customListener);
    }
}
