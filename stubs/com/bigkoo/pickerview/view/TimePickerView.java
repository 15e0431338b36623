// Stand-in for Android-PickerView (com.bigkoo.pickerview) TimePickerView: year/month/day/hour/minute/
// second wheels (setType picks which show, setLabel suffixes them), years limited by setRangDate.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] columns = new NumberPicker[6];
    private final int[] from = new int[6];
    private final int startYear, endYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        for (int i = 0; i < 6; i++) {
            columns[i] = addWheel(false);
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                columns[i].setVisibility(android.view.View.GONE);
            }
        }
        columns[0].setOnValueChangedListener((p, o, n) -> updateDays());
        columns[1].setOnValueChangedListener((p, o, n) -> updateDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        fill(0, startYear, endYear, date.get(Calendar.YEAR));
        fill(1, 1, 12, date.get(Calendar.MONTH) + 1);
        fill(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
    }

    private void fill(int column, int from, int to, int value) {
        NumberPicker w = columns[column];
        boolean shown = mPickerOptions.type != null && column < mPickerOptions.type.length && mPickerOptions.type[column];
        String label = mPickerOptions.labels != null && column < mPickerOptions.labels.length
                && mPickerOptions.labels[column] != null ? mPickerOptions.labels[column] : "";
        List<String> labels = new ArrayList<>();
        for (int v = from; v <= to; v++) labels.add((column > 0 && v < 10 ? "0" + v : String.valueOf(v)) + label);
        setWheelItems(w, labels, value - from);
        if (!shown) w.setVisibility(android.view.View.GONE);
        this.from[column] = from;
    }

    private int value(int column) {
        return columns[column].getValue() + from[column];
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, 1);
        int day = Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        fill(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), day);
    }

    /** The date the wheels show; hidden wheels keep the value of the initial date. */
    private Calendar getSelectedCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelectedCalendar().getTime(), clickView);
        }
    }
}
