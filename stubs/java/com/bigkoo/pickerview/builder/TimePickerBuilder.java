// Stand-in for Android-PickerView's TimePickerBuilder: date and range are used; its other own setters are accepted only.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    /**
     * The library shows only the year, month, day, hour, minute and second wheels marked true;
     * this stub always shows a date and ignores the array.
     */
    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder setTitleSize(int size) { return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { return this; }

    public TimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) { return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
