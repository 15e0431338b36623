/*
 * Backs a RecyclerView of month grids: each list entry becomes one CalendarSelection that fills
 * the parent and is styled by the shared CalendarConfig. Views are made once per holder and
 * re-pointed in onBindViewHolder through next(entry, position). Each bind replaces the grid's
 * day-click listener, so a tap always reports the grid that now shows that entry.
 */
package com.alberio.yaoxia.app.weiget.calendar;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

/**
 * One month grid (CalendarSelection) per "yyyy-MM-dd" entry; a tapped day is handed on with the
 * grid it was tapped in.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    public interface OnPickerClickListener {
        void onPreviewPic(CalendarSelection calendar, Date date);
    }

    private final Context context;
    private final List<String> list;
    private final CalendarConfig calendarConfig;
    private final OnPickerClickListener listener;

    public Adapter(Context context, List<String> list, CalendarConfig calendarConfig, OnPickerClickListener listener) {
        this.context = context;
        this.list = list;
        this.calendarConfig = calendarConfig;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null one.
        CalendarSelection view = new CalendarSelection(context != null ? context : parent.getContext());
        // MATCH_PARENT in both directions makes each month fill the list's viewport as one page.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setCalendarConfig(calendarConfig);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalendarSelection calendar = (CalendarSelection) holder.itemView;
        // Recycled holders keep their view, so the entry and the listener are set again on every
        // bind; the lambda captures the grid of this bind.
        calendar.next(list.get(position), position);
        calendar.setOnDayClickListener(date -> {
            if (listener != null) {
                listener.onPreviewPic(calendar, date);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(CalendarSelection itemView) {
            super(itemView);
        }
    }
}
