// Stand-in for the Android-PickerView library (not served): a date picker shown as a dialog with
// the caller's layout. It keeps the chosen date inside the allowed range; no wheels are drawn, so
// the date changes only through setDate.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final View content;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end,
                          int layoutRes, CustomListener customListener) {
        this.listener = listener;
        this.start = start;
        this.end = end;
        dialog = new Dialog(context);
        content = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(content);
        if (customListener != null) {
            customListener.customLayout(content);
        }
        setDate(date);
    }

    /** Sets the shown date, moved into the allowed range. */
    public void setDate(Calendar date) {
        Calendar d = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        if (start != null && d.before(start)) {
            d = (Calendar) start.clone();
        }
        if (end != null && d.after(end)) {
            d = (Calendar) end.clone();
        }
        this.date = d;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the shown date to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), content);
        }
    }
}
