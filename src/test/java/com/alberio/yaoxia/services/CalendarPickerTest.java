/*
 * Builds one month page of the calendar Adapter under Robolectric, using RecyclerView's create and
 * bind calls, and reads that page's 42-cell day grid. It then clicks day cells directly. The pick
 * callback stores each (view, date) pair in a list, so the list's size shows whether a click got
 * past the max date. Bind has to come before the grid and its adapter can be read.
 */
package com.alberio.yaoxia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.calendar.Adapter;
import com.alberio.yaoxia.app.weiget.calendar.CalendarConfig;
import com.alberio.yaoxia.app.weiget.calendar.CalendarSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The date-range picker's month pages (clinic appointments, bills): a page shows its month with the
 * entry's day selected; a tapped day up to the latest allowed date is handed on with its page, a later
 * day is refused and the selection stays.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPickerTest {

    @Test
    public void daysAfterMaxDateCannotBePicked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        CalendarConfig config = new CalendarConfig();
        // The max date is 20 March, so day 25 below falls after it and day 10 falls before it.
        config.setMaxDate(ymd.parse("2026-03-20"));
        List<Object[]> picked = new ArrayList<>();
        // Only page 0 is bound below, and the assertions show it as March with the 15th selected.
        Adapter adapter = new Adapter(context, Arrays.asList("2026-03-15", "2026-02-15"), config,
                (calendar, date) -> picked.add(new Object[]{calendar, date}));
        // The raw type lets the test call onCreateViewHolder and onBindViewHolder without naming
        // the holder type of Adapter.
        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter pages = adapter;
        // View type 0 and a new FrameLayout as parent are enough to inflate a page.
        RecyclerView.ViewHolder holder = pages.onCreateViewHolder(new FrameLayout(context), 0);
        pages.onBindViewHolder(holder, 0);
        GridView grid = holder.itemView.findViewById(R.id.calendarGv);
        ListAdapter days = grid.getAdapter();
        // 42 cells are six weeks of seven days.
        assertEquals(42, days.getCount());
        // 1 March 2026 is a Sunday, so the grid starts on it: cell i is day i + 1.
        TextView selected = (TextView) days.getView(14, null, grid);
        assertEquals("15", selected.getText().toString());
        // White text marks the selected day.
        assertEquals(Color.WHITE, selected.getCurrentTextColor());

        // Cell 24 is 25 March, five days past the max date, so its click must not reach the
        // callback.
        TextView late = (TextView) days.getView(24, null, grid);
        late.performClick();
        assertEquals(0, picked.size());

        // Cell 9 is 10 March, which is within the limit.
        TextView early = (TextView) days.getView(9, null, grid);
        early.performClick();
        assertEquals(1, picked.size());
        // The first argument is the bound page's root view itself.
        assertSame(holder.itemView, picked.get(0)[0]);
        assertEquals("2026-03-10", ymd.format((Date) picked.get(0)[1]));
        // The selection moves: the new day turns white and the old 15th goes back to the
        // unselected colour 0xFF333333.
        assertEquals(Color.WHITE, ((TextView) days.getView(9, null, grid)).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) days.getView(14, null, grid)).getCurrentTextColor());
    }
}
